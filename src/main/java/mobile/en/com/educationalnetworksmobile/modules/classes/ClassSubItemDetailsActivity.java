/*
 * Hosts one class module's screen. It reads the DepartmentDetail and record id from the extras,
 * titles its own toolbar, and fills the content frame on first creation. Links get a
 * CategoriesFragment built here with a class-prefixed key. Every other module is handed to
 * DepartmentDetailsAdapter.navigateToSublevel, which opens it in the same frame. On recreation
 * nothing is added, since the fragment manager restores what was there.
 */
package mobile.en.com.educationalnetworksmobile.modules.classes;

import android.content.Context;
import android.os.Bundle;

import androidx.databinding.DataBindingUtil;

import io.github.inflationx.viewpump.ViewPumpContextWrapper;
import mobile.en.com.datastore.EdunetPreferences;
import mobile.en.com.educationalnetworksmobile.R;
import mobile.en.com.educationalnetworksmobile.activites.BaseActivity;
import mobile.en.com.educationalnetworksmobile.adapters.DepartmentDetailsAdapter;
import mobile.en.com.educationalnetworksmobile.constants.Constants;
import mobile.en.com.educationalnetworksmobile.databinding.ActivityClassSubDetailsLayoutBinding;
import mobile.en.com.educationalnetworksmobile.modules.links.CategoriesFragment;
import mobile.en.com.educationalnetworksmobile.utils.ViewUtils;
import mobile.en.com.models.department.DepartmentDetail;

/**
 * One sub-item of a class (its albums, calendar, links, videos ...): the module's list screen for
 * the class record "rec_id", shown in this screen's content frame under its own toolbar.
 */
public class ClassSubItemDetailsActivity extends BaseActivity {

    @Override
    protected void attachBaseContext(Context newBase) {
        // Wrapping the base context with ViewPump lets its interceptors act on every view this
        // screen inflates.
        super.attachBaseContext(ViewPumpContextWrapper.wrap(newBase));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Theme and font style are applied before super.onCreate and setContentView so that the
        // inflated layout picks them up.
        ViewUtils.setAppTheme(this, Constants.CURRENT_THEME);
        getTheme().applyStyle(EdunetPreferences.getInstance(this).getFontStyle().getResId(), true);
        super.onCreate(savedInstanceState);
        ActivityClassSubDetailsLayoutBinding binding = DataBindingUtil.setContentView(this, R.layout.activity_class_sub_details_layout);

        Bundle extras = getIntent().getExtras();
        DepartmentDetail departmentDetail = extras.getParcelable("department_detail");
        String title = departmentDetail.getTitle();
        // The system title is blanked because the name is shown in the toolbar's own title view.
        binding.toolbar.setTitle("");
        binding.toolbarTitle.setText(title);
        setSupportActionBar(binding.toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        binding.toolbar.setNavigationOnClickListener(v -> onBackPressed());

        // Only the first creation adds a fragment; after a rotation the restored fragment stays
        // instead of being replaced.
        if (savedInstanceState == null && "links".equalsIgnoreCase(departmentDetail.getModule())) {
            // navigateToSublevel would key the links with the department prefix "d"; these are
            // the class's links, which the school keys with "c" and the class record id.
            CategoriesFragment links = new CategoriesFragment();
            Bundle arguments = new Bundle();
            arguments.putBoolean("is_from_departments", true);
            // The caller's actionbar_title becomes the previous-screen title, and the module title
            // becomes this screen's title.
            arguments.putString("current_screen_title", extras.getString("actionbar_title"));
            arguments.putString("actionbar_title", title);
            // For example, a rec_id extra of 42 is sent as c42.
            arguments.putString("rec_id", "c" + extras.getString("rec_id"));
            links.setArguments(arguments);
            getSupportFragmentManager().beginTransaction().replace(R.id.content_frame, links).commit();
        } else if (savedInstanceState == null) {
            // Not from a class row here, so the module's own screen opens in this content frame;
            // class events carry the "cl" suffix and albums live under "classes/".
            DepartmentDetailsAdapter.navigateToSublevel(departmentDetail, binding.toolbar, extras.getString("rec_id"), this,
                    false, false, "cl", "classes/", null, R.id.content_frame, true, title,
                    extras.getString("actionbar_title"), false);
        }
    }
}
