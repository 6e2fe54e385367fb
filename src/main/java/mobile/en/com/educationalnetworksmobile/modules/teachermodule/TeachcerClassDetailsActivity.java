package mobile.en.com.educationalnetworksmobile.modules.teachermodule;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.databinding.DataBindingUtil;

import io.github.inflationx.viewpump.ViewPumpContextWrapper;
import mobile.en.com.datastore.EdunetPreferences;
import mobile.en.com.educationalnetworksmobile.R;
import mobile.en.com.educationalnetworksmobile.activites.BaseActivity;
import mobile.en.com.educationalnetworksmobile.constants.Constants;
import mobile.en.com.educationalnetworksmobile.databinding.ActivityTeachcerClassDetailsBinding;
import mobile.en.com.educationalnetworksmobile.utils.ViewUtils;
import mobile.en.com.models.teacherhomeworkmodule.TeacherclassModel;

/**
 * One class of the teacher (from TeachersClassAdapter, request 4444): its title, code, location,
 * staff and description, and the ways on to its homework, its students and a new assignment.
 * Anything done there is reported back with result 4444 so the class list loads again.
 */
public class TeachcerClassDetailsActivity extends BaseActivity {

    private ActivityTeachcerClassDetailsBinding mBinding;
    private TeacherclassModel mClassModel;

    @Override
    protected void attachBaseContext(Context newBase) {
        super.attachBaseContext(ViewPumpContextWrapper.wrap(newBase));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        ViewUtils.setAppTheme(this, Constants.CURRENT_THEME);
        getTheme().applyStyle(EdunetPreferences.getInstance(this).getFontStyle().getResId(), true);
        super.onCreate(savedInstanceState);
        mBinding = DataBindingUtil.setContentView(this, R.layout.activity_teachcer_class_details);
        mClassModel = getIntent().getExtras().getParcelable("class_details");
        mBinding.toolbar.setTitle("");
        setSupportActionBar(mBinding.toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        mBinding.toolbar.setNavigationOnClickListener(view -> onBackPressed());
        mBinding.toolbarTitle.setText(getIntent().getStringExtra("actionbar_title"));
        mBinding.setTeacherclassdetails(mClassModel);
        mBinding.executePendingBindings();

        setRow(mBinding.rowCode, mBinding.textDepartment, mClassModel.getCode());
        setRow(mBinding.rowLocation, mBinding.textTermName, mClassModel.getLocation());
        if (mClassModel.getStaff() != null && !mClassModel.getStaff().isEmpty()) {
            mBinding.textStaffName.setText(mClassModel.getStaff().get(0).getName());
        } else {
            ViewUtils.hideTheViews(mBinding.staffDataHolder);
        }

        mBinding.rlMyHomeworkContainer.setOnClickListener(v -> {
            Intent intent = new Intent(this, TeacherHomeworkActivity.class);
            intent.putExtra("class_rec_id", mClassModel.getRECID());
            intent.putExtra("class_name", mClassModel.getCourseName());
            startActivityForResult(intent, 4444);
        });
        mBinding.rlMyStudentContainer.setOnClickListener(v -> {
            Intent intent = new Intent(this, MyStudentsActivity.class);
            intent.putExtra("class_rec_id", mClassModel.getRECID());
            startActivityForResult(intent, 4444);
        });
        mBinding.llSubmit.setOnClickListener(v -> {
            Intent intent = new Intent(this, AddHomeworkActivity.class);
            intent.putExtra("class_rec_id", mClassModel.getRECID());
            intent.putExtra("class_name", mClassModel.getCourseName());
            startActivityForResult(intent, 2222);
        });
    }

    private void setRow(View row, android.widget.TextView value, String text) {
        if (TextUtils.isEmpty(text)) {
            ViewUtils.hideTheViews(row);
        } else {
            value.setText(text);
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == 4444 || (requestCode == 2222 && resultCode == 2222)) {
            setResult(4444);
        }
    }
}
