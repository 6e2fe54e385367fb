/*
 * Shows a class's older homework in a paged RecyclerView, fetching each page through
 * HomeworkHelper and taking the results in onHomeworkResponseReceived. The field start holds the
 * next paging offset. The first load and every pull-to-refresh begin at the index passed in the
 * intent. onLoadMore requests from start after appending a null placeholder row to the adapter.
 * Each response removes that placeholder, appends the items (clearing the list first when a
 * refresh is showing) and advances start, while an empty page ends paging. A position left in the
 * shared Constants.homeworkmodelPosition opens a submit, discussion or verification screen once a
 * page has loaded, and onActivityResult reloads from offset 0 for certain result codes.
 */
package mobile.en.com.educationalnetworksmobile.modules.classes;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.android.material.appbar.AppBarLayout;

import io.github.inflationx.viewpump.ViewPumpContextWrapper;

import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import mobile.en.com.datastore.EdunetPreferences;
import mobile.en.com.educationalnetworksmobile.R;
import mobile.en.com.educationalnetworksmobile.activites.BaseActivity;
import mobile.en.com.educationalnetworksmobile.activites.NavigationActivity;
import mobile.en.com.educationalnetworksmobile.adapters.PreviousHomeworkAdapter;
import mobile.en.com.educationalnetworksmobile.constants.Constants;
import mobile.en.com.educationalnetworksmobile.databinding.ActivityNewPreviousHomeworkLayoutBinding;
import mobile.en.com.educationalnetworksmobile.helpers.HomeworkHelper;
import mobile.en.com.educationalnetworksmobile.listeners.OkClickListener;
import mobile.en.com.educationalnetworksmobile.listeners.OnLoadMoreListener;
import mobile.en.com.educationalnetworksmobile.modules.staff.StaffDetailsActivity;
import mobile.en.com.educationalnetworksmobile.modules.userProfile.VerifyAccountActivity;
import mobile.en.com.educationalnetworksmobile.utils.ApiErrorHandler;
import mobile.en.com.educationalnetworksmobile.utils.DialogUtils;
import mobile.en.com.educationalnetworksmobile.utils.NetworkUtil;
import mobile.en.com.educationalnetworksmobile.utils.Utils;
import mobile.en.com.educationalnetworksmobile.utils.ViewUtils;
import mobile.en.com.models.classes.Homework;
import mobile.en.com.models.classes.HomeworkData;
import mobile.en.com.models.classes.Staff;
import mobile.en.com.models.staff.Item;
import mobile.en.com.models.userprofile.UserProfileData;

/**
 * Serves as both the HomeworkHelper callback for page responses and failures and the adapter's
 * load-more listener, so one instance drives the whole fetch cycle.
 */
public class NewPreviousHomeworkActivity extends BaseActivity implements HomeworkHelper.OnHomeworkResponseReceived, OnLoadMoreListener {

    private ActivityNewPreviousHomeworkLayoutBinding mBinding;

    /**
     * Class record id passed to every getHomework call; a RESULT_FIRST_USER result replaces it
     * before reloading.
     */
    private String recordID;

    private RecyclerView mRecyclerView;

    /**
     * The same list instance is handed to the adapter, so each change here is followed by
     * notifyDataSetChanged or a reload.
     */
    private List<Homework> mHomeworkList;

    private HomeworkHelper mHomeworkHelper;

    private PreviousHomeworkAdapter mHomeworkAdapter;

    private mobile.en.com.models.classes.Class mClassModel;

    private RelativeLayout mEmptyView;

    String homescreentitle;

    private ImageView mImgScrollTop;

    TextView toolbar_upcoming_text;

    private LinearLayoutManager mLayoutManager;

    private SwipeRefreshLayout mSwipeRefreshLayout;

    /**
     * Holds this activity so the refresh lambda and the catch block in the response handler can
     * pass it back to the helper.
     */
    private HomeworkHelper.OnHomeworkResponseReceived mOnHomeworkResponseReceived;

    /**
     * Starting offset from the intent; a refresh resets start to this value instead of 0.
     */
    private int index;
    /**
     * Offset sent with the next page request; it is advanced by the size of each non-empty page.
     */
    int start = 0;

    /**
     * Filled with the class staff names in onCreate when a class model is present.
     */
    private String[] mStaffArray;

    RelativeLayout mStaff_data_holder;

    @Override
    protected void attachBaseContext(Context newBase) {
        // Wrapping the base context with ViewPump lets its inflation interceptors act on every
        // view this activity inflates.
        super.attachBaseContext(ViewPumpContextWrapper.wrap(newBase));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {

        // Theme and font style are applied before super.onCreate and setContentView so the
        // inflated views pick them up.
        ViewUtils.setAppTheme(this, Constants.CURRENT_THEME);
        getTheme().applyStyle(EdunetPreferences.getInstance(this).getFontStyle().getResId(), true);

        super.onCreate(savedInstanceState);

        mBinding = DataBindingUtil.setContentView(this, R.layout.activity_new_previous_homework_layout);

        mHomeworkList = new ArrayList<>();

        // Assumes the launching intent carries extras; with none, getExtras() returns null and
        // these calls throw.
        mClassModel = getIntent().getExtras().getParcelable("class_details");
        homescreentitle = getIntent().getExtras().getString("title_url");
        index = getIntent().getExtras().getInt("index");

        // Clears any position left by another screen so the first load does not trigger
        // navigation.
        Constants.homeworkmodelPosition = -1;

        mOnHomeworkResponseReceived = this;

        // The first page is requested from the intent's index.
        start = index;

        Log.e("startvalue", "value == " + start);

        // Fetching class id from the intent extras
        recordID = getIntent().getStringExtra("class_rec_id");

        mSwipeRefreshLayout = findViewById(R.id.swipe_refresh_layout);

        toolbar_upcoming_text = findViewById(R.id.toolbar_upcoming_text);
        toolbar_upcoming_text.setText("Old assignments");


        // Disabled until the first homework response arrives.
        mSwipeRefreshLayout.setEnabled(false);

        // Configure the refreshing colors
        mSwipeRefreshLayout.setColorSchemeColors(ContextCompat.getColor(this, ViewUtils.getThemeColors(getTheme(), R.attr.colorPrimary)));

        mSwipeRefreshLayout.setOnRefreshListener(() -> {
            // A refresh drops any placeholder row and detaches load-more, then reloads from index;
            // the response handler clears the old items because the layout is still refreshing,
            // and reattaches the listener.
            if (NetworkUtil.isConnectionAvailable(this)) {
                Constants.homeworkmodelPosition = -1;
                mHomeworkAdapter.remove(null);
                mHomeworkAdapter.setLoaded();
                mHomeworkAdapter.setOnLoadMoreListener(null);

                start = index;
                mHomeworkHelper.getHomework(mOnHomeworkResponseReceived, recordID, index, mRecyclerView, mBinding.getRoot(), false, mSwipeRefreshLayout, "false");

            } else {

                mSwipeRefreshLayout.setRefreshing(false);

                // When the alert flag is already set it is only cleared and no dialog appears;
                // otherwise the no-network dialog is shown and either button clears the flag.
                if (Constants.isAlertDialogVisible) {
                    Constants.isAlertDialogVisible = false;
                } else {

                    DialogUtils.showCustomAlertDialog(this, ContextCompat.getDrawable(this, R.drawable.ic_sleep),
                            getApplicationContext().getString(R.string.no_network_title), getApplicationContext().getString(R.string.no_network_sub_text), getApplicationContext().getString(R.string.OK), "", false, true, false,
                            new OkClickListener() {
                                @Override
                                public void onOkClicked() {

                                    Constants.isAlertDialogVisible = false;
                                }

                                @Override
                                public void onCancelClicked() {

                                    Constants.isAlertDialogVisible = false;
                                }
                            });
                }
            }
        });

        mRecyclerView = findViewById(R.id.homework_list);
        mImgScrollTop = findViewById(R.id.img_scroll_top);
        mLayoutManager = new LinearLayoutManager(this);
        mRecyclerView.setLayoutManager(mLayoutManager);

        // The adapter shares mHomeworkList and the RecyclerView, so items added here become
        // visible once it is notified.
        mHomeworkAdapter = new PreviousHomeworkAdapter(mHomeworkList, this, mRecyclerView, mClassModel, homescreentitle);
        mRecyclerView.setAdapter(mHomeworkAdapter);

        mHomeworkHelper = new HomeworkHelper(this);
        mEmptyView = findViewById(R.id.included_error_layout);

        AppBarLayout appBarLayout = findViewById(R.id.appbar_layout);
        ViewUtils.animateAppBar(appBarLayout);

        // Attaching the listener lets the adapter call onLoadMore when the user scrolls near the
        // end.
        mHomeworkAdapter.setOnLoadMoreListener(this);

        Log.d(getLocalClassName(), "recordId = " + recordID);

        if (mClassModel != null) {

            mBinding.setClasses(mClassModel);


            // One name per staff entry, in the same order as the class model's staff list.
            mStaffArray = new String[mClassModel.getStaff().size()];
            for (int i = 0; i < mClassModel.getStaff().size(); i++) {
                mStaffArray[i] = mClassModel.getStaff().get(i).getName();
            }
        }

        // With an empty record id nothing is fetched, so the list stays empty and swipe-to-refresh
        // stays disabled.
        if (!TextUtils.isEmpty(recordID)) {
            mHomeworkHelper.getHomework(this, recordID, start, mRecyclerView, mBinding.getRoot(), true, mSwipeRefreshLayout, "true");
        }

        // Toolbar configuration
        Toolbar toolbar = findViewById(R.id.toolbar_homework);
        TextView textViewTitle = findViewById(R.id.toolbar_title);

        toolbar.setNavigationIcon(getResources().getDrawable(R.drawable.ic_baseline_arrow_back_ios_24));




        mImgScrollTop.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Animates the scroll only when close to the top, e.g. first visible position 4
                // gives a smooth scroll, while 50 jumps at once; NO_POSITION (-1) also counts as
                // close.
                if (mLayoutManager.findFirstCompletelyVisibleItemPosition() < 10) {
                    mRecyclerView.smoothScrollToPosition(0);
                } else
                    mRecyclerView.scrollToPosition(0);


                ViewUtils.hideTheViews(mImgScrollTop);
            }
        });
        mRecyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {

            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {

                // Any vertical movement hides the scroll-to-top button.
                if (dy > 0 || dy < 0) {
                    ViewUtils.hideTheViews(mImgScrollTop);
                }
            }


            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {

                // When scrolling stops, the button shows unless the first row is fully visible.
                if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    if (mLayoutManager.findFirstCompletelyVisibleItemPosition() != 0) {
                        ViewUtils.showTheViews(mImgScrollTop);
                    } else {
                        ViewUtils.hideTheViews(mImgScrollTop);
                    }

                }

                super.onScrollStateChanged(recyclerView, newState);
            }
        });
        if (toolbar != null) {
            // The toolbar's own title is blanked because the course name is shown in the separate
            // title TextView.
            toolbar.setTitle("");
            textViewTitle.setText(mClassModel.getCourseName());

            setSupportActionBar(toolbar);

            // The course name shown in the title is also the screen name reported to analytics.
            NavigationActivity.screenGoogleAnalystics(this, textViewTitle.getText().toString());

            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            getSupportActionBar().setDisplayShowHomeEnabled(true);
            toolbar.setNavigationOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    onBackPressed();
                }
            });
        }
    }


    /**
     * Copies the Staff fields into an Item and opens StaffDetailsActivity with it; a null staff
     * opens nothing.
     */
    private void navigateToStaffDetails(Staff staff) {

        Item selectedStaff = null;

        if (staff != null) {

            selectedStaff = new Item();

            selectedStaff.setTitle(staff.getName());
            selectedStaff.setPosition(staff.getPosition());
            selectedStaff.setIsThumbnailRound(staff.isThumbnailRound());
            selectedStaff.setThumbnail(staff.getThumbnail());
            selectedStaff.setImage(staff.getImage());
            selectedStaff.setEmail(staff.getEmail());
            selectedStaff.setRecordId(staff.getRECID());

            Intent staffDetailsIntent = new Intent(this, StaffDetailsActivity.class);
            Bundle bundle = new Bundle();
            bundle.putParcelable("staff_details", selectedStaff);
            bundle.putString("actionbar_title", getString(R.string.homework_assignments));
            staffDetailsIntent.putExtras(bundle);
            startActivity(staffDetailsIntent);
        }
    }


    @Override
    protected void onResume() {
        super.onResume();
    }

    @Override
    public void onHomeworkResponseReceived(HomeworkData homeworkData) {

        // Removes the null placeholder added by onLoadMore and resets the adapter's loading flag
        // so it can request another page.
        mHomeworkAdapter.remove(null);

        mHomeworkAdapter.setLoaded();


        if (homeworkData.getError() == null) {

            List<Homework> homeworkList = homeworkData.getHomeworkList();

            if (homeworkList.size() != 0) {

                // A refresh replaces the list rather than appending, and load-more is reattached
                // after being detached when the refresh started.
                if (mSwipeRefreshLayout.isRefreshing()) {
                    mHomeworkList.clear();
                    mHomeworkAdapter.setLoaded();
                    mHomeworkAdapter.setOnLoadMoreListener(this);
                }

                mHomeworkList.addAll(homeworkList);
                // start becomes the next paging offset. Example: a first page of 20 items requested
                // from offset 0 gives start = 20 for the following load.
                start += homeworkList.size();
                // Hides the progress dialog once a non-empty page has arrived.
                DialogUtils.hideProgressDialog();

                mHomeworkAdapter.notifyDataSetChanged();

                try {
                    // If a position is pending but not yet loaded, e.g. position 25 with 20 items,
                    // the lookup throws before the reset, so the catch fetches the next page from
                    // start = 20 and the next response retries.
                    if (Constants.homeworkmodelPosition != -1) {
                        movetosubmthomework(mHomeworkList);
                        Constants.homeworkmodelPosition = -1;
                    }
                } catch (Exception e) {
                    mHomeworkHelper.getHomework(mOnHomeworkResponseReceived, recordID, start, mRecyclerView, mBinding.getRoot(), false, mSwipeRefreshLayout, "true");
                }
            } else {

                // An empty page with nothing loaded shows the empty view; after earlier pages it
                // marks the end of data and detaches load-more so no further requests are made.
                if (mHomeworkList.size() == 0) {
                    Utils.setErrorView(mRecyclerView, mEmptyView, this, ContextCompat.getDrawable(this, R.drawable.ic_no_homeworks), getString(R.string.no_homeworks), getString(R.string.come_back_later), "", true);
                } else {

                    mHomeworkAdapter.remove(null);
                    mHomeworkAdapter.setLoaded();
                    mHomeworkAdapter.setOnLoadMoreListener(null);
                }
            }
        } else {
            // Choosing OK in the error dialog closes the activity.
            ApiErrorHandler.showError(this, homeworkData.getError(), new OkClickListener() {
                @Override
                public void onOkClicked() {
                    finish();
                }

                @Override
                public void onCancelClicked() {
                }
            });


            if (homeworkData.getError().getCode() != null)
                homeworkData.getError().getCode().hashCode();


            // The empty view is set up as well, so the list area is not left blank behind the
            // dialog.
            Utils.setErrorView(mRecyclerView, mEmptyView, this,
                    ContextCompat.getDrawable(this, R.drawable.ic_no_homeworks),
                    getString(R.string.no_homeworks), getString(R.string.come_back_later), "", true);

        }

        // Every response re-enables swipe-to-refresh, which starts disabled and is disabled again
        // during each paged load.
        mSwipeRefreshLayout.setEnabled(true);
        mSwipeRefreshLayout.setRefreshing(false);
    }


    /**
     * Uses Constants.homeworkmodelPosition as an index into the loaded list; an item without
     * vREC_ID opens the submit screen, and one with vREC_ID opens either the discussion or the
     * account verification screen.
     */
    private void movetosubmthomework(List<Homework> mHomeworkList) {
        if (TextUtils.isEmpty(mHomeworkList.get(Constants.homeworkmodelPosition).getvREC_ID())) {
            DateFormat originalFormat = new SimpleDateFormat("yyyy-MM-dd", Locale.ENGLISH);
            // The due date is reparsed from yyyy-MM-dd into a full month name and two-digit day;
            // no locale is given here, so the month name follows the device default.
            DateFormat targetFormat = new SimpleDateFormat("MMMM dd");

            try {
                // An item with an empty due date opens nothing, and a parse failure is only
                // printed.
                if (!TextUtils.isEmpty(mHomeworkList.get(Constants.homeworkmodelPosition).getDue())) {
                    String custom_date = targetFormat.format(originalFormat.parse(mHomeworkList.get(Constants.homeworkmodelPosition).getDue()));
                    Intent intent = new Intent(this, SubmitHomeworkActivity.class);
                    intent.putExtra("title", "Assignment Due " + custom_date);
                    // In this branch vREC_ID is empty, so assignmentID carries that empty value.
                    intent.putExtra("assignmentID", mHomeworkList.get(Constants.homeworkmodelPosition).getvREC_ID());
                    Bundle bundle = new Bundle();
                    bundle.putParcelable("class_details", Constants.classmodel);
                    bundle.putParcelable("homescreen_module", mHomeworkList.get(Constants.homeworkmodelPosition));
                    intent.putExtras(bundle);

                    startActivity(intent);
                }
            } catch (ParseException e) {
                e.printStackTrace();
            }
        } else {
            // Assumes a stored profile exists for Constants.URL_DOMAIN; an empty verification code
            // leads to the discussion screen, any other value to account verification.
            if (TextUtils.isEmpty(Utils.getUserProfileHashMap(getApplicationContext()).get(Constants.URL_DOMAIN).getUserProfile().getVerificationCode())) {
                Intent intent = new Intent(this, HomeworkContactTeacherActivty.class);
                intent.putExtra("title", "Discussion");
                intent.putExtra("FROM", "");
                intent.putExtra("vREC_ID", mHomeworkList.get(Constants.homeworkmodelPosition).getvREC_ID());
                startActivity(intent);
            } else {
                Intent intent = new Intent(this, VerifyAccountActivity.class);
                intent.putExtra("FROM", "HOMEWORK");
                intent.putExtra("vREC_ID", mHomeworkList.get(Constants.homeworkmodelPosition).getvREC_ID());
                intent.putExtra("DISCUSSIONCUNT", mHomeworkList.get(Constants.homeworkmodelPosition).getDiscussionCount());
                startActivity(intent);
            }
        }
        // Cleared so later responses do not open the same screen again.
        Constants.homeworkmodelPosition = -1;
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }

    @Override
    public void onFailure() {
        // Skips touching views once the activity is closing.
        if (!isFinishing()) {
            mSwipeRefreshLayout.setEnabled(true);
            mSwipeRefreshLayout.setRefreshing(false);
            Utils.setErrorView(mRecyclerView, mEmptyView, this, ContextCompat.getDrawable(this, R.drawable.ic_no_homeworks), getString(R.string.something_went_wrong), "", "", true);
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // The branches test resultCode, with 2222 as a custom result code; only the RESULT_OK
        // branch also checks requestCode.
        switch (resultCode) {

            case Activity.RESULT_OK:
                // After request 10005 succeeds with a token, a student reloads straight from
                // offset 0; other users first see a message and reload when they press OK.
                if (requestCode == 10005) {
                    UserProfileData userProfileData = Utils.getUserProfileHashMap(getApplicationContext()).get(Constants.URL_DOMAIN);

                    if (userProfileData != null && !TextUtils.isEmpty(userProfileData.getToken())) {
                        if (userProfileData.getUserProfile().isStudent()) {
                            if (!TextUtils.isEmpty(recordID)) {
                                mHomeworkList.clear();
                                mHomeworkAdapter.notifyDataSetChanged();
                                start = 0;
                                mHomeworkHelper.getHomework(this, recordID, 0, mRecyclerView, mBinding.getRoot(), true, mSwipeRefreshLayout, "true");
                            }

                        } else {
                            String isAlumniOrParent = "Online submissions permitted for students.";

                            // The default message is replaced only for a user who is "other" and
                            // neither parent nor alumnus.
                            if (!userProfileData.getUserProfile().isParent() && !userProfileData.getUserProfile().isAlumnus()
                                    && userProfileData.getUserProfile().isOther()) {
                                isAlumniOrParent = "Online submissions not permitted";
                            }

                            if (!isAlumniOrParent.equalsIgnoreCase("")) {
                                DialogUtils.showCustomAlertDialogWithoutStyle(this, null, "", isAlumniOrParent, getString(R.string.OK), "", false, false,
                                        new OkClickListener() {
                                            @Override
                                            public void onOkClicked() {

                                                if (!TextUtils.isEmpty(recordID)) {
                                                    mHomeworkList.clear();
                                                    mHomeworkAdapter.notifyDataSetChanged();
                                                    start = 0;
                                                    mHomeworkHelper.getHomework(NewPreviousHomeworkActivity.this, recordID, 0, mRecyclerView, mBinding.getRoot(), true, mSwipeRefreshLayout, "true");
                                                }
                                            }

                                            @Override
                                            public void onCancelClicked() {

                                            }
                                        });
                            }
                        }
                    }
                }
                break;

            case Activity.RESULT_FIRST_USER:
                // The returned vREC_ID becomes the new record id for the reload; this branch
                // assumes data is not null.
                recordID = data.getStringExtra("vREC_ID");

                if (!TextUtils.isEmpty(recordID)) {
                    mHomeworkList.clear();
                    mHomeworkAdapter.notifyDataSetChanged();
                    start = 0;
                    mHomeworkHelper.getHomework(this, recordID, 0, mRecyclerView, mBinding.getRoot(), false, mSwipeRefreshLayout, "true");
                }
                break;

            case 2222:
                if (!TextUtils.isEmpty(recordID)) {
                    mHomeworkList.clear();
                    mHomeworkAdapter.notifyDataSetChanged();
                    start = 0;
                    // Unlike the other reload branches, this one also clears the pending position
                    // so the reload does not navigate.
                    Constants.homeworkmodelPosition = -1;
                    mHomeworkHelper.getHomework(this, recordID, 0, mRecyclerView, mBinding.getRoot(), true, mSwipeRefreshLayout, "true");
                }
                break;
            default:
                break;
        }
    }

    @Override
    public void onLoadMore() {

        try {

            if (NetworkUtil.isConnectionAvailable(this)) {

                // Refresh is disabled so a pull cannot reset start while a page request is still
                // running.
                mSwipeRefreshLayout.setEnabled(false);
                mHomeworkAdapter.addItem(null);
                mHomeworkHelper.getHomework(this, recordID, start, mRecyclerView, mBinding.getRoot(), false, mSwipeRefreshLayout, "true");
            } else {
                // Offline, load-more is detached so scrolling does not keep retrying; pressing OK
                // removes the placeholder and reattaches the listener.
                mHomeworkAdapter.setOnLoadMoreListener(null);


                DialogUtils.showCustomAlertDialog(this, ContextCompat.getDrawable(this, R.drawable.ic_sleep),
                        getString(R.string.no_network_title), getString(R.string.no_network_sub_text), getString(R.string.OK), "",
                        false, true, false, new OkClickListener() {
                            @Override
                            public void onOkClicked() {


                                mHomeworkAdapter.remove(null);
                                mHomeworkAdapter.setLoaded();
                                mHomeworkAdapter.setOnLoadMoreListener(NewPreviousHomeworkActivity.this);
                            }

                            @Override
                            public void onCancelClicked() {

                            }
                        });
            }
        } catch (Exception e) {
        }
    }
}
