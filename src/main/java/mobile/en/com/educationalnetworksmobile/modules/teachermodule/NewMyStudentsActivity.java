package mobile.en.com.educationalnetworksmobile.modules.teachermodule;

import androidx.recyclerview.widget.RecyclerView;

import mobile.en.com.educationalnetworksmobile.adapters.NewMyStudentsAdapter;

/**
 * The newer design of a class's student accounts (from the class details): the same list and
 * reload on a verified account as MyStudentsActivity, with the newer rows, which open
 * NewVerifyUserActivity.
 */
public class NewMyStudentsActivity extends MyStudentsActivity {

    @Override
    protected RecyclerView.Adapter createAdapter() {
        return new NewMyStudentsAdapter(mStudentList, this, mRecyclerView);
    }
}
