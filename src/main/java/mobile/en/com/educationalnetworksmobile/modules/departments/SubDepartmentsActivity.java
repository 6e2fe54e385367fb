/*
 * Shows a list of sub-departments handed over by the launching activity, using a custom toolbar
 * title and a scroll-to-top button. The list comes from the Intent extra "departments_list" and
 * the title from "actionbar_title". The theme and font style are applied before the layout is
 * inflated. The list, the empty view, the toolbar and the title are all handed to
 * SubDepartmentsAdapter. The scroll listener hides the button while the list moves and, once
 * scrolling stops, shows it whenever the first row is not fully in view.
 */
package mobile.en.com.educationalnetworksmobile.modules.departments;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.AppBarLayout;

import io.github.inflationx.viewpump.ViewPumpContextWrapper;

import java.util.List;

import mobile.en.com.datastore.EdunetPreferences;
import mobile.en.com.educationalnetworksmobile.R;
import mobile.en.com.educationalnetworksmobile.activites.BaseActivity;
import mobile.en.com.educationalnetworksmobile.activites.NavigationActivity;
import mobile.en.com.educationalnetworksmobile.adapters.SubDepartmentsAdapter;
import mobile.en.com.educationalnetworksmobile.constants.Constants;
import mobile.en.com.educationalnetworksmobile.utils.ViewUtils;
import mobile.en.com.models.department.Department;

public class SubDepartmentsActivity extends BaseActivity {

    //Views
    private RecyclerView mRecyclerView;
    /**
     * Error/empty layout: this activity never shows it; it is only passed on to the adapter.
     */
    private RelativeLayout mEmptyView;
    private TextView mTitle;
    private Toolbar mToolbar;
    /**
     * Floating button: hidden during any scroll, shown when idle away from the top, hidden again
     * after it is tapped.
     */
    private ImageView mImgScrollTop;

    //Variables
    private String mTitleString;
    /**
     * Null when the extra is absent; a null or empty list leaves the RecyclerView without an
     * adapter.
     */
    private List<Department> mSubDepartmentsList;
    private SubDepartmentsAdapter mSubDepartmentsAdapter;
    /**
     * Kept as a field so both listeners can query the first completely visible position.
     */
    private LinearLayoutManager mLayoutManager;


    /*This method wraps the base context with ViewPump*/
    @Override
    protected void attachBaseContext(final Context newBase) {
        // Wrapping here, before any layout is inflated, sends this activity's view inflation
        // through ViewPump.
        super.attachBaseContext(ViewPumpContextWrapper.wrap(newBase));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {

        // Theme and font style must be set before super.onCreate and setContentView, or the
        // inflated views would not pick them up; applyStyle with true overrides attributes already
        // set by the theme.
        ViewUtils.setAppTheme(this, Constants.CURRENT_THEME);
        getTheme().applyStyle(EdunetPreferences.getInstance(this).getFontStyle().getResId(), true);
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_sub_departments);


        // Initialising the views
        mRecyclerView = findViewById(R.id.department_category_list);
        mEmptyView = findViewById(R.id.included_error_layout);
        mLayoutManager = new LinearLayoutManager(this);
        mRecyclerView.setLayoutManager(mLayoutManager);
        mImgScrollTop = findViewById(R.id.img_scroll_top);


        // Get the extras from previous activity
        mSubDepartmentsList = getIntent().getExtras().getParcelableArrayList("departments_list");
        // getExtras() is dereferenced directly, so this activity expects to be started with
        // extras; a missing title key yields null.
        mTitleString = getIntent().getExtras().getString("actionbar_title");
        mToolbar = findViewById(R.id.toolbar);
        mTitle = findViewById(R.id.toolbar_title);

        //Animating the action bar
        AppBarLayout appBarLayout = findViewById(R.id.appbar_layout);
        ViewUtils.animateAppBar(appBarLayout);

        //Setting the action bar name
        if (mTitleString != null && mToolbar != null) {
            // The toolbar's own title is blanked so that only the custom TextView shows the text.
            mToolbar.setTitle("");
            mTitle.setText(mTitleString);
            setSupportActionBar(mToolbar);

            //Sending the events to googleAnalytics
            NavigationActivity.screenGoogleAnalystics(SubDepartmentsActivity.this, mTitle.getText().toString());

            // setting the actionbar icon
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            getSupportActionBar().setDisplayShowHomeEnabled(true);
            // The up arrow behaves exactly like the back button.
            mToolbar.setNavigationOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                    onBackPressed();
                }
            });
        }
        if (mSubDepartmentsList != null && mSubDepartmentsList.size() != 0) {

            updateList(mSubDepartmentsList);
        }

        mImgScrollTop.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // Near the top the scroll is animated; farther down it jumps. For example, a first
                // visible position of 4 scrolls smoothly, while 25 jumps straight to 0.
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

                // Any non-zero vertical movement, up or down, hides the button.
                if (dy > 0 || dy < 0) {

                    ViewUtils.hideTheViews(mImgScrollTop);
                }
            }

            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {

                // Visibility is decided only once scrolling stops: hidden when row 0 is fully
                // visible, shown otherwise.
                if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    if (mLayoutManager.findFirstCompletelyVisibleItemPosition() == 0) {
                        ViewUtils.hideTheViews(mImgScrollTop);
                    } else {
                        ViewUtils.showTheViews(mImgScrollTop);
                    }
                }

                super.onScrollStateChanged(recyclerView, newState);
            }
        });
    }

    /**
     * Updates the contents of recyclerView with sub departments
     *
     * @param departmentsList - List of sub departments
     */
    private void updateList(List<Department> departmentsList) {

        mSubDepartmentsAdapter = new SubDepartmentsAdapter(departmentsList,
                SubDepartmentsActivity.this,
                mEmptyView, mToolbar, mTitleString);
        mRecyclerView.setAdapter(mSubDepartmentsAdapter);
    }
}
