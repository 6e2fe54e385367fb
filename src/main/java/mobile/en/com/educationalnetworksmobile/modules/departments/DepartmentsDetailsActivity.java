/*
 * Shows the sub-level listing for one department, opened with a Department or a DepartmentDetail
 * parcelable in its intent extras. onCreate themes the screen and sets the toolbar title from
 * whichever object is present. It then asks DepartmentDetailsHelper for entries keyed by that
 * object's record id with type "d", and the helper answers through
 * onDepartmentDetailsResponseReceived or onFailure on this activity. A non-empty response is
 * cached in DataBuilder and either opens its single entry directly or fills the RecyclerView
 * through DepartmentDetailsAdapter, while an empty, erroneous or failed response swaps in the
 * error layout. Swipe-to-refresh stays disabled until the first answer arrives.
 */
package mobile.en.com.educationalnetworksmobile.modules.departments;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.android.material.appbar.AppBarLayout;

import io.github.inflationx.viewpump.ViewPumpContextWrapper;

import java.util.List;

import mobile.en.com.datastore.EdunetPreferences;
import mobile.en.com.educationalnetworksmobile.R;
import mobile.en.com.educationalnetworksmobile.activites.BaseActivity;
import mobile.en.com.educationalnetworksmobile.activites.NavigationActivity;
import mobile.en.com.educationalnetworksmobile.adapters.DepartmentDetailsAdapter;
import mobile.en.com.educationalnetworksmobile.constants.Constants;
import mobile.en.com.educationalnetworksmobile.helpers.DepartmentDetailsHelper;
import mobile.en.com.educationalnetworksmobile.modules.webview.WebViewFragment;
import mobile.en.com.educationalnetworksmobile.utils.DataBuilder;
import mobile.en.com.educationalnetworksmobile.utils.Utils;
import mobile.en.com.educationalnetworksmobile.utils.ViewUtils;
import mobile.en.com.models.department.Department;
import mobile.en.com.models.department.DepartmentDetail;
import mobile.en.com.models.department.DepartmentDetailsData;

public class DepartmentsDetailsActivity extends BaseActivity implements DepartmentDetailsHelper.OnDepartmentDetailsResponseReceived {
    private RecyclerView mRecyclerView;
    private RelativeLayout mEmptyView;
    private DepartmentDetailsHelper mDepartmentDetailsHelper;
    /**
     * The same object as this, assigned in onCreate and handed to the helper by the
     * swipe-to-refresh lambda.
     */
    private DepartmentDetailsHelper.OnDepartmentDetailsResponseReceived mOnDepartmentDetailsResponseReceived;
    private SwipeRefreshLayout mSwipeRefreshLayout;
    private LinearLayoutManager mLayoutManager;
    /**
     * Set only when a response has more than one entry; a single entry is opened directly and
     * leaves this untouched.
     */
    private List<DepartmentDetail> mDepartmentDetailsList;
    /**
     * Read from the intent extras under "department" and "department_detail"; wherever both are
     * checked, mDepartment wins.
     */
    private Department mDepartment;
    private DepartmentDetail mDepartmentDetail;
    private DepartmentDetailsAdapter mDepartmentDetailsAdapter;
    private Toolbar mToolbar;
    private TextView mTitle;
    private ImageView mImgScrollTop;

    @Override
    protected void attachBaseContext(Context newBase) {
        // Wraps the base context with ViewPump so its interceptors apply to every view this
        // activity inflates.
        super.attachBaseContext(ViewPumpContextWrapper.wrap(newBase));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Theme and font style are applied before super.onCreate and setContentView so that the
        // inflated views pick them up.
        ViewUtils.setAppTheme(this, Constants.CURRENT_THEME);
        getTheme().applyStyle(EdunetPreferences.getInstance(this).getFontStyle().getResId(), true);
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_department_details);
        mRecyclerView = findViewById(R.id.department_category_list);
        mEmptyView = findViewById(R.id.included_error_layout);

        mLayoutManager = new LinearLayoutManager(this);
        mRecyclerView.setLayoutManager(mLayoutManager);
        mDepartmentDetailsHelper = new DepartmentDetailsHelper(this);
        mImgScrollTop = findViewById(R.id.img_scroll_top);
        mOnDepartmentDetailsResponseReceived = this;
        mSwipeRefreshLayout = findViewById(R.id.swipe_refresh_layout);
        // Pull-to-refresh stays off until the response or failure callback enables it, so no
        // refresh can start while the initial load is running.
        mSwipeRefreshLayout.setEnabled(false);
        mSwipeRefreshLayout.setColorSchemeColors(ContextCompat.getColor(this, ViewUtils.getThemeColors(getTheme(), R.attr.colorPrimary)));
        // The refresh passes false where the initial load passes true, and true as its last
        // argument. It falls back to the detail's uREC_ID when no Department was supplied. The
        // fields it reads are set only below, but the listener cannot fire while the layout is
        // disabled.
        mSwipeRefreshLayout.setOnRefreshListener(() -> mDepartmentDetailsHelper.getDepartments(mOnDepartmentDetailsResponseReceived,
                mEmptyView, mRecyclerView, mDepartment != null ? mDepartment.getRECID() : mDepartmentDetail.getuREC_ID(),
                "d", false, mSwipeRefreshLayout, true));
        // getExtras() is dereferenced directly, so the activity has to be started with extras
        // holding at least one of these keys.
        mDepartment = getIntent().getExtras().getParcelable("department");
        mDepartmentDetail = getIntent().getExtras().getParcelable("department_detail");

        mToolbar = findViewById(R.id.toolbar);
        mTitle = findViewById(R.id.toolbar_title);

        AppBarLayout appBarLayout = findViewById(R.id.appbar_layout);
        ViewUtils.animateAppBar(appBarLayout);

        // The title comes from the Department name first, otherwise from the detail title. With
        // neither, the layout's own title text stays and is still the text reported to analytics.
        if (mToolbar != null) {
            mToolbar.setTitle("");
            if (mDepartment != null && mDepartment.getName() != null && !TextUtils.isEmpty(mDepartment.getName())) {
                mTitle.setText(mDepartment.getName());
            } else if (mDepartmentDetail != null && mDepartmentDetail.getTitle() != null && !TextUtils.isEmpty(mDepartmentDetail.getTitle())) {
                mTitle.setText(mDepartmentDetail.getTitle());
            }
            setSupportActionBar(mToolbar);
            NavigationActivity.screenGoogleAnalystics(this, mTitle.getText().toString());
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            getSupportActionBar().setDisplayShowHomeEnabled(true);

            mToolbar.setNavigationOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // The up arrow goes through onBackPressed so it gets the same title reset and
                    // web-view history handling as the system back key.
                    onBackPressed();
                }
            });
        }
        // The initial load passes true where refresh passes false. The detail branch also needs a
        // non-null uREC_ID. With neither object nothing is requested, and the swipe layout stays
        // disabled because no callback arrives.
        if (mDepartment != null)
            mDepartmentDetailsHelper.getDepartments(this, mEmptyView, mRecyclerView, mDepartment.getRECID(), "d", true,
                    mSwipeRefreshLayout, false);

        else if (mDepartmentDetail != null && mDepartmentDetail.getuREC_ID() != null)
            mDepartmentDetailsHelper.getDepartments(this, mEmptyView, mRecyclerView
                    , mDepartmentDetail.getuREC_ID(), "d", true,
                    mSwipeRefreshLayout, false);

        mImgScrollTop.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // Scrolls back smoothly from near the top but jumps from farther down. For
                // example, first fully visible item 4 animates, while item 25 snaps. The method
                // returns -1 when no item is fully visible, which also takes the smooth path.
                if (mLayoutManager.findFirstCompletelyVisibleItemPosition() < 10) {
                    mRecyclerView.smoothScrollToPosition(0);
                } else {
                    mRecyclerView.scrollToPosition(0);
                }
                ViewUtils.hideTheViews(mImgScrollTop);
            }
        });

        mRecyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                // Any vertical movement hides the button; it can reappear only after scrolling
                // comes to rest.
                if (dy > 0 || dy < 0) {
                    ViewUtils.hideTheViews(mImgScrollTop);
                }
            }

            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    // At rest the button shows unless item 0 is the first fully visible item; an
                    // empty list yields -1 and so also shows it.
                    if (mLayoutManager.findFirstCompletelyVisibleItemPosition() != 0) {
                        ViewUtils.showTheViews(mImgScrollTop);
                    } else {
                        ViewUtils.hideTheViews(mImgScrollTop);
                    }
                }
                super.onScrollStateChanged(recyclerView, newState);
            }
        });
    }

    /**
     * Brings the list back if an earlier error view hid it, then passes the parent's record id and
     * title (used as both title and subtitle) to the adapter layer.
     */
    private void updateList(List<DepartmentDetail> departmentDetails) {
        String uREC_ID = null;
        String title = null;
        if (mRecyclerView.getVisibility() == View.GONE) {
            ViewUtils.showTheViews(mRecyclerView);
            ViewUtils.hideTheViews(mEmptyView);
        }
        if (mDepartment != null) {
            uREC_ID = mDepartment.getRECID();
            title = mDepartment.getName();
        }
        else if (mDepartmentDetail != null) {
            uREC_ID = mDepartmentDetail.getRECID();
            title = mDepartmentDetail.getTitle();
        }
        String subTitle = title;
        // A single entry skips the list: navigateToSublevel opens it straight into
        // R.id.content_frame, and the RecyclerView gets no new adapter. Two or more entries get a
        // fresh adapter on every response.
        if (departmentDetails.size() == 1) {
            DepartmentDetailsAdapter.navigateToSublevel(departmentDetails.get(0), mToolbar, uREC_ID
                    , this, false, false, "",
                    "departments/", null, R.id.content_frame, false, title, subTitle, false);
        } else {
            mDepartmentDetailsList = departmentDetails;
            mDepartmentDetailsAdapter = new DepartmentDetailsAdapter(departmentDetails, this,
                    mRecyclerView, mToolbar, uREC_ID, title, subTitle, false);
            mRecyclerView.setAdapter(mDepartmentDetailsAdapter);
        }
    }

    @Override
    public void onDepartmentDetailsResponseReceived(DepartmentDetailsData departmentDetails) {
        // Every response stops the spinner and enables pull-to-refresh, the first one included.
        mSwipeRefreshLayout.setRefreshing(false);
        mSwipeRefreshLayout.setEnabled(true);
        // Success needs no error and a non-empty list, and the data is cached in DataBuilder
        // before the list is built. A null or empty list, or any error, shows the no-departments
        // view instead.
        if (departmentDetails.getError() == null && departmentDetails.getDepartmentDetailsList() != null
                && departmentDetails.getDepartmentDetailsList().size() != 0) {
            Log.d(getLocalClassName(), "Array size = " + departmentDetails.getDepartmentDetailsList().size());
            DataBuilder.getInstance().setDepartmentDetails(departmentDetails);
            updateList(departmentDetails.getDepartmentDetailsList());
        } else {
            // An exception while building the error view is printed and otherwise ignored, leaving
            // the screen as it was.
            try {
                Utils.setErrorView(mRecyclerView, mEmptyView,
                        DepartmentsDetailsActivity.this, ContextCompat.getDrawable(DepartmentsDetailsActivity.this, R.drawable.ic_no_departments),
                        getString(R.string.no_departments),
                        getString(R.string.come_back_later), "", true);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    @Override
    public void onBackPressed() {
        // With an empty fragment back stack the title is reset using the same
        // Department-then-detail choice that onCreate made.
        if (getSupportFragmentManager().getBackStackEntryCount() == 0) {
            if (mDepartment != null && mDepartment.getName() != null && !TextUtils.isEmpty(mDepartment.getName())) {
                mTitle.setText(mDepartment.getName());
            } else if (mDepartmentDetail != null && mDepartmentDetail.getTitle() != null && !TextUtils.isEmpty(mDepartmentDetail.getTitle())) {
                mTitle.setText(mDepartmentDetail.getTitle());
            }
        }

        // A web view fragment tagged "webview_fragment" takes back presses while it has page
        // history; only after that does normal back handling run.
        Fragment fragment = getSupportFragmentManager().findFragmentByTag("webview_fragment");
        if (fragment instanceof WebViewFragment) {
            WebViewFragment webViewFragment = (WebViewFragment) fragment;
            if (webViewFragment.canGoBack()) {
                webViewFragment.goBack();
            } else
                super.onBackPressed();
        } else
            super.onBackPressed();
    }

    @Override
    public void onFailure() {
        // Returns early when there is no application context. Otherwise it mirrors the
        // empty-response path, using the application context to build the error view.
        if (getApplicationContext() == null) return;
        mSwipeRefreshLayout.setEnabled(true);
        mSwipeRefreshLayout.setRefreshing(false);
        try {
            Utils.setErrorView(mRecyclerView, mEmptyView,
                    getApplicationContext(), getApplicationContext() == null ? null : ContextCompat.getDrawable(getApplicationContext(), R.drawable.ic_no_departments),
                    getString(R.string.no_departments),
                    getString(R.string.come_back_later), "", true);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
