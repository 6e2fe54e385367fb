/*
 * Shows one staff member's profile. It reads the parcelled staff Item and home-screen item from
 * the launching intent's extras and fills the collapsing header's title, position, department and
 * email. It then asks DepartmentDetailsHelper for that member's pages, and the helper answers
 * through onDepartmentDetailsResponseReceived. On success the data is stored in the DataBuilder
 * singleton and handed to updateList, which attaches a new DepartmentDetailsAdapter and stops the
 * app bar from being dragged. On an error a dialog is shown, and its OK button finishes the
 * activity.
 */
package mobile.en.com.educationalnetworksmobile.modules.staff;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.AppBarLayout;

import io.github.inflationx.viewpump.ViewPumpContextWrapper;

import java.util.ArrayList;
import java.util.List;

import mobile.en.com.datastore.EdunetPreferences;
import mobile.en.com.educationalnetworksmobile.R;
import mobile.en.com.educationalnetworksmobile.activites.BaseActivity;
import mobile.en.com.educationalnetworksmobile.activites.NavigationActivity;
import mobile.en.com.educationalnetworksmobile.adapters.DepartmentDetailsAdapter;
import mobile.en.com.educationalnetworksmobile.constants.Constants;
import mobile.en.com.educationalnetworksmobile.databinding.ActivityStaffDetailsLayoutCollapsableBinding;
import mobile.en.com.educationalnetworksmobile.helpers.DepartmentDetailsHelper;
import mobile.en.com.educationalnetworksmobile.listeners.OkClickListener;
import mobile.en.com.educationalnetworksmobile.utils.ApiErrorHandler;
import mobile.en.com.educationalnetworksmobile.utils.DataBuilder;
import mobile.en.com.educationalnetworksmobile.utils.HeaderView;
import mobile.en.com.educationalnetworksmobile.utils.ViewUtils;
import mobile.en.com.models.department.DepartmentDetail;
import mobile.en.com.models.department.DepartmentDetailsData;
import mobile.en.com.models.schoolverification.HomescreenItem;
import mobile.en.com.models.staff.Item;

/**
 * The helper is built with this activity as its listener, so the fetch results come back through
 * the interface methods below.
 */
public class StaffDetailsActivity extends BaseActivity implements DepartmentDetailsHelper.OnDepartmentDetailsResponseReceived {

    private DepartmentDetailsHelper mDepartmentDetailsHelper;
    private RecyclerView mRecyclerView;
    private RelativeLayout mEmptyView;

    /**
     * Holds the last list given to updateList, which is the only place it is assigned.
     */
    private List<DepartmentDetail> mDepartmentDetailsList;
    private DepartmentDetailsAdapter mDepartmentDetailsAdapter;
    private LinearLayoutManager mLayoutManager;

    private Item mItem;
    private HeaderView headerView;

    private AppBarLayout mAppBarLayout;
    /**
     * Comes from the "actionbar_title" extra and may be null; it is passed unchanged to the
     * adapter.
     */
    private String mToolbarTitleString;
    private Toolbar mToolbar;

    private HomescreenItem mHomescreenItem;
    ArrayList<DepartmentDetail> modules;
    @Override
    protected void attachBaseContext(Context newBase) {
        // Wrapping the base context lets ViewPump's interceptors act on every view this activity
        // inflates.
        super.attachBaseContext(ViewPumpContextWrapper.wrap(newBase));
    }
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The theme and font style are applied before super.onCreate and setContentView so the
        // inflated layout picks them up; applyStyle with true overrides attributes the theme
        // already set.
        ViewUtils.setAppTheme(this, Constants.CURRENT_THEME);
        getTheme().applyStyle(EdunetPreferences.getInstance(this).getFontStyle().getResId(), true);

        super.onCreate(savedInstanceState);


        ActivityStaffDetailsLayoutCollapsableBinding binding = DataBindingUtil.setContentView(this, R.layout.activity_staff_details_layout_collapsable);
        Bundle bundle = getIntent().getExtras();
        mDepartmentDetailsHelper = new DepartmentDetailsHelper(this);
        //Binding views
        mRecyclerView = (RecyclerView) findViewById(R.id.department_category_list);
        mEmptyView =(RelativeLayout)findViewById(R.id.included_error_layout);
        headerView = (HeaderView) findViewById(R.id.float_header_view);
        mAppBarLayout = (AppBarLayout) findViewById(R.id.app_bar_layout);
        mLayoutManager = new LinearLayoutManager(this);
        mRecyclerView.setLayoutManager(mLayoutManager);
        // If no staff item was parcelled, mItem stays null: the header is left as inflated,
        // nothing is fetched and updateList never runs.
        mItem = bundle.getParcelable("staff_details");
        mHomescreenItem = bundle.getParcelable("bundle_id_homescreen");

        // The comparison ignores case, so any device reporting this maker gets 15 px of bottom
        // padding on the header.
        if("xiaomi".equalsIgnoreCase(Build.MANUFACTURER)){
            headerView.setPadding(0,0,0,15);
        }
        // Each header field is hidden rather than shown blank when its value is null or the empty
        // string.
        if (mItem != null) {
            if (!TextUtils.isEmpty(mItem.getTitle()))
                headerView.getTitle().setText(mItem.getTitle());
            else
                ViewUtils.hideTheViews(headerView.getTitle());
            if (!TextUtils.isEmpty(mItem.getPosition()))
                headerView.getDesignation().setText(mItem.getPosition());
            else ViewUtils.hideTheViews(headerView.getDesignation());
            // The department view shows the favorite header instead when the department is "My
            // Teachers" in any case and a favorite header exists; for example, department "my
            // teachers" with favorite header "Science" shows "Science".
            if (!TextUtils.isEmpty(mItem.getDepartment()))
                if(mItem.getDepartment().equalsIgnoreCase("My Teachers")&&!TextUtils.isEmpty(mItem.getFavoriteHeader())){
                    headerView.getDepartment().setText(mItem.getFavoriteHeader());

                }else
                headerView.getDepartment().setText(mItem.getDepartment());
            else ViewUtils.hideTheViews(headerView.getDepartment());
            if (!TextUtils.isEmpty(mItem.getEmail()))
                headerView.getEmail().setText(mItem.getEmail());
            else ViewUtils.hideTheViews(headerView.getEmail());
            // Binds the same item to the layout's data-binding variable so bound views can read
            // its fields.
            binding.setStaff(mItem);
            // The staff member's own pages are always fetched; the shared DataBuilder cache may
            // hold another staff member's or department's pages.
            mDepartmentDetailsHelper.getDepartments(this, binding.getRoot(), mEmptyView, mItem.getRecordId(), "u", true, null, true);
        }
        // The toolbar's own title is cleared so only the separate title TextView shows text.
        mToolbar = (Toolbar) findViewById(R.id.toolbar);
        TextView toolbarTitle = (TextView) findViewById(R.id.toolbar_title);
        if (mToolbar != null) {
            mToolbar.setTitle("");
            // Both branches read the same extra. The TextView is set to "Staff" when the
            // home-screen item has a title or the extra is present; otherwise it keeps its layout
            // text.
            if (mHomescreenItem!=null && mHomescreenItem.getTitle()!=null) {
                mToolbarTitleString = bundle.getString("actionbar_title");
                toolbarTitle.setText("Staff");
            } else {
                mToolbarTitleString = bundle.getString("actionbar_title");
                if (mToolbarTitleString != null) {
                    toolbarTitle.setText("Staff");
                }
            }
            // The screen name reported is whatever the title TextView shows after the branch
            // above.
            NavigationActivity.screenGoogleAnalystics(this,toolbarTitle.getText().toString());
            setSupportActionBar(mToolbar);
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            getSupportActionBar().setDisplayShowHomeEnabled(true);
            final Drawable upArrow = ContextCompat.getDrawable(StaffDetailsActivity.this, R.drawable.abc_ic_ab_back_material);
            getSupportActionBar().setHomeAsUpIndicator(upArrow);
            // The up arrow is routed to onBackPressed so it behaves like the back button.
            mToolbar.setNavigationOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    onBackPressed();
                }
            });
        }
    }
    @Override
    protected void onResume() {
        super.onResume();
    }
    @Override
    protected void onPause() {
        super.onPause();
    }
    /**
     * Called only after a successful fetch, which only happens when mItem is set, so the mItem
     * getters below have an item to read.
     */
    private void updateList(List<DepartmentDetail> departmentList) {
        // The list and empty view are swapped only when the list was GONE; a list that is already
        // visible is left as it is.
        if(mRecyclerView.getVisibility() == View.GONE){
            ViewUtils.showTheViews(mRecyclerView);
            ViewUtils.hideTheViews(mEmptyView);
        }
        this.mDepartmentDetailsList = departmentList;
        // A new adapter is built on each call rather than updating the old one.
        mDepartmentDetailsAdapter = new DepartmentDetailsAdapter(departmentList, this,mRecyclerView,mToolbar,mItem.getRecordId(),mItem,mItem.getTitle(),mToolbarTitleString);
        mRecyclerView.setAdapter(mDepartmentDetailsAdapter);
        if (mAppBarLayout.getLayoutParams() != null) { // mAppBarLayout - is object of AppBarLayout
            CoordinatorLayout.LayoutParams layoutParams = (CoordinatorLayout.LayoutParams) mAppBarLayout.getLayoutParams();
            AppBarLayout.Behavior appBarLayoutBehaviour = new AppBarLayout.Behavior();
            // Returning false from canDrag stops the user from collapsing or expanding the app bar
            // by dragging on the bar itself.
            appBarLayoutBehaviour.setDragCallback(new AppBarLayout.Behavior.DragCallback() {
                @Override
                public boolean canDrag(AppBarLayout appBarLayout) {
                    return false;
                }
            });
            layoutParams.setBehavior(appBarLayoutBehaviour);
        }
    }
    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }

    @Override
    public void onDepartmentDetailsResponseReceived(DepartmentDetailsData departmentDetailsData) {
        // A null error marks success; the log line reads the list's size, so a successful response
        // is expected to carry a list.
        if(departmentDetailsData.getError()==null) {
            Log.d(getLocalClassName(), "Array size = " + departmentDetailsData.getDepartmentDetailsList().size());
            // Storing the response overwrites whatever the shared DataBuilder held before, so
            // later readers see this member's pages.
            DataBuilder.getInstance().setDepartmentDetails(departmentDetailsData);
            updateList(departmentDetailsData.getDepartmentDetailsList());
        }else{
            // OK closes the screen; cancel leaves it open with whatever views were already
            // showing.
            ApiErrorHandler.showError(this, departmentDetailsData.getError(), new OkClickListener() {
                @Override
                public void onOkClicked() {
                    finish();
                }

                @Override
                public void onCancelClicked() {

                }
            });
        }
    }

    /**
     * A failed request changes nothing, so the screen stays in the state it was in before the
     * fetch.
     */
    @Override
    public void onFailure() {
    }
}
