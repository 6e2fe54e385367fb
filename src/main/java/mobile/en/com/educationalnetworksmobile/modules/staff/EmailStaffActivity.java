/*
 * Hosts the e-mail form for one staff member. onCreate binds the staff item to the header, sets up
 * the toolbar and, on a first launch, asks DepartmentDetailsAdapter.navigateToSublevel to put the
 * form fragment into content_frame. The staff item, department detail and record id all come from
 * the intent extras. After the activity is recreated, the fragment manager restores the form
 * instead of a new one being added.
 */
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
import mobile.en.com.educationalnetworksmobile.databinding.ActivityEmailStaffBinding;
import mobile.en.com.educationalnetworksmobile.utils.ViewUtils;
import mobile.en.com.models.department.DepartmentDetail;
import mobile.en.com.models.staff.Item;

/**
 * E-mail to one staff member: the staff member ("staff_item") on top and, below, the form that the
 * staff page's "contact" row ("department_detail") opens, which sends to the staff member's
 * "rec_id".
 */
public class EmailStaffActivity extends BaseActivity {

    @Override
    protected void attachBaseContext(Context newBase) {
        // Lets ViewPump intercept view inflation in this activity.
        super.attachBaseContext(ViewPumpContextWrapper.wrap(newBase));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The theme and font style go on before super.onCreate and the data-binding inflation, so
        // the layout gets them.
        ViewUtils.setAppTheme(this, Constants.CURRENT_THEME);
        getTheme().applyStyle(EdunetPreferences.getInstance(this).getFontStyle().getResId(), true);
        super.onCreate(savedInstanceState);
        ActivityEmailStaffBinding binding = DataBindingUtil.setContentView(this, R.layout.activity_email_staff);
        Bundle extras = getIntent().getExtras();
        // Extras are read without a null check. The staff item may be absent, and the code below
        // allows for that.
        Item staff = extras.getParcelable(Constants.BundleIDs.STAFF_ITEM);
        DepartmentDetail departmentDetail = extras.getParcelable(Constants.BundleIDs.DEPARTMENT_DETAIL);
        String recordId = extras.getString(Constants.BundleIDs.REC_ID);
        // Fills the header's bound views from the staff item; a null item leaves them empty.
        binding.setStaff(staff);

        binding.toolbar.setTitle("");
        setSupportActionBar(binding.toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowHomeEnabled(true);
        binding.toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });
        // Analytics uses the fixed e-mail title, not the staff member's name.
        NavigationActivity.screenGoogleAnalystics(this, getString(R.string.staff_email_title));

        // A saved state means the form fragment already exists and will be restored, so adding it
        // again would stack a second copy. With no department detail, only the header is shown.
        if (savedInstanceState == null && departmentDetail != null) {
            // The row's own module ("contact") picks the form; it is not kept on the back stack,
            // so leaving it closes this screen.
            DepartmentDetailsAdapter.navigateToSublevel(departmentDetail, binding.toolbar, recordId, this,
                    false, false, "u", "users/", staff, R.id.content_frame, false,
                    staff == null ? "" : staff.getTitle(), getString(R.string.staff_email_title), false);
        }
    }
}
