package mobile.en.com.educationalnetworksmobile.modules.teachermodule;

import androidx.recyclerview.widget.RecyclerView;

import mobile.en.com.educationalnetworksmobile.adapters.NewTeachersHomeworkAdapter;
import mobile.en.com.models.classes.HomeworkData;

/**
 * The newer design of the teacher's assignment list, opened from the class details and the
 * dashboard's assignment slider. It is a TeacherHomeworkActivity (NewTeachersHomeworkAdapter casts
 * its host to one) with the newer rows and form; "HOMEWORK_REC_ID" scrolls to that assignment.
 */
public class NewTeacherHomeworkActivity extends TeacherHomeworkActivity {

    private NewTeachersHomeworkAdapter mNewAdapter;

    @Override
    protected RecyclerView.Adapter createAdapter() {
        mNewAdapter = new NewTeachersHomeworkAdapter(mHomeworkList, this, mRecyclerView, mClassRecId, mClassName);
        return mNewAdapter;
    }

    @Override
    protected void setEditMode(boolean isEditMode) {
        mNewAdapter.setEditMode(isEditMode);
    }

    @Override
    protected java.lang.Class<?> addHomeworkScreen() {
        return NewAddHomeworkActivity.class;
    }

    @Override
    public void onHomeworkResponseReceived(HomeworkData data) {
        super.onHomeworkResponseReceived(data);
        String homeworkRecId = getIntent().getStringExtra("HOMEWORK_REC_ID");
        for (int i = 0; homeworkRecId != null && i < mHomeworkList.size(); i++) {
            if (homeworkRecId.equals(mHomeworkList.get(i).getRECID())) {
                mRecyclerView.scrollToPosition(i);
                break;
            }
        }
    }
}
