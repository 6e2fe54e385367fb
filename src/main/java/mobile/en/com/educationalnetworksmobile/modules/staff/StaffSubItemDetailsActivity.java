package mobile.en.com.educationalnetworksmobile.modules.staff;

import android.content.Context;
import android.os.Bundle;
import android.view.View;

import androidx.databinding.DataBindingUtil;

import io.github.inflationx.viewpump.ViewPumpContextWrapper;

import mobile.en.com.datastore.EdunetPreferences;
import mobile.en.com.educationalnetworksmobile.R;
import mobile.en.com.educationalnetworksmobile.activites.BaseActivity;
import mobile.en.com.educationalnetworksmobile.activites.NavigationActivity;
import mobile.en.com.educationalnetworksmobile.adapters.DepartmentDetailsAdapter;
import mobile.en.com.educationalnetworksmobile.constants.Constants;
import mobile.en.com.educationalnetworksmobile.databinding.ActivityStaffSubDetailsLayoutBinding;
import mobile.en.com.educationalnetworksmobile.modules.links.CategoriesFragment;
import mobile.en.com.educationalnetworksmobile.utils.ViewUtils;
import mobile.en.com.models.department.DepartmentDetail;
import mobile.en.com.models.staff.Item;

/**
 * One page of a staff member (their events, links, videos, albums...): the staff member
 * ("staff_item") on top and the page ("department_detail") below, shown as the department pages
 * show it, for the staff member's "rec_id".
 */
public class StaffSubItemDetailsActivity extends BaseActivity {

    @Override
    protected void attachBaseContext(Context newBase) {
        super.attachBaseContext(ViewPumpContextWrapper.wrap(newBase));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        ViewUtils.setAppTheme(this, Constants.CURRENT_THEME);
        getTheme().applyStyle(EdunetPreferences.getInstance(this).getFontStyle().getResId(), true);
        super.onCreate(savedInstanceState);
        ActivityStaffSubDetailsLayoutBinding binding = DataBindingUtil.setContentView(this, R.layout.activity_staff_sub_details_layout);
        Bundle extras = getIntent().getExtras();
        Item staff = extras.getParcelable(Constants.BundleIDs.STAFF_ITEM);
        DepartmentDetail departmentDetail = extras.getParcelable(Constants.BundleIDs.DEPARTMENT_DETAIL);
        String recordId = extras.getString(Constants.BundleIDs.REC_ID);
        binding.setStaff(staff);
        String title = departmentDetail == null ? "" : departmentDetail.getTitle();

        binding.toolbar.setTitle("");
        binding.toolbarTitle.setText(title);
        setSupportActionBar(binding.toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowHomeEnabled(true);
        binding.toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });
        NavigationActivity.screenGoogleAnalystics(this, title);

        if (savedInstanceState == null && departmentDetail != null && "links".equalsIgnoreCase(departmentDetail.getModule())) {
            // navigateToSublevel (not from staff here) would key the links with the department
            // prefix "d"; these are the staff member's links, keyed with "u" and the record id.
            CategoriesFragment links = new CategoriesFragment();
            Bundle arguments = new Bundle();
            arguments.putBoolean("is_from_departments", true);
            arguments.putString("current_screen_title", title);
            arguments.putString("actionbar_title", title);
            arguments.putString("rec_id", "u" + recordId);
            links.setArguments(arguments);
            getSupportFragmentManager().beginTransaction().replace(R.id.content_frame, links).commit();
        } else if (savedInstanceState == null && departmentDetail != null) {
            // Staff pages are read with the "u" (user) record type and the "users/" directory.
            DepartmentDetailsAdapter.navigateToSublevel(departmentDetail, binding.toolbar, recordId, this,
                    false, false, "u", "users/", staff, R.id.content_frame, true,
                    title, title, false);
        }
    }
}
