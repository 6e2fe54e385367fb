/*
 * Shows a class's homework assignments as a paged, pull-to-refresh list and routes the user from
 * it to staff details, discussions, verification or submission screens. HomeworkHelper fetches
 * pages into onHomeworkResponseReceived or onFailure, and the field start carries the offset of
 * the next page between onLoadMore and those callbacks. The static Constants.homeworkmodelPosition
 * is shared state: when it holds an index at response time, movetosubmthomework opens a screen for
 * that list entry and the field is then reset to -1. onActivityResult reloads from offset zero
 * depending on the result code the child screen returned.
 */
package mobile.en.com.educationalnetworksmobile.modules.classes;

import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.Toolbar;
import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import io.github.inflationx.viewpump.ViewPumpContextWrapper;

import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;

import mobile.en.com.datastore.EdunetPreferences;
import mobile.en.com.educationalnetworksmobile.R;
import mobile.en.com.educationalnetworksmobile.activites.BaseActivity;
import mobile.en.com.educationalnetworksmobile.activites.NavigationActivity;
import mobile.en.com.educationalnetworksmobile.adapters.HomeworkAdapter;
import mobile.en.com.educationalnetworksmobile.constants.Constants;
import mobile.en.com.educationalnetworksmobile.databinding.ActivityHomeworkDetailsLayoutBinding;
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
 * Acts as its own HomeworkHelper response receiver and as the adapter's load-more listener, so
 * paging and results both come back into this instance.
 */
public class HomeworkActivity extends BaseActivity implements HomeworkHelper.OnHomeworkResponseReceived, OnLoadMoreListener {

    private ActivityHomeworkDetailsLayoutBinding mBinding;
    /**
     * Class parcelled in under "class_details"; may be null, in which case no binding, staff list
     * or staff navigation is set up.
     */
    private mobile.en.com.models.classes.Class mClassModel;
    /**
     * Record id of the class whose homework is requested; case 1 of onActivityResult can replace
     * it with an id returned by a child screen.
     */
    private String recordID;
    /**
     * Always this activity, kept in a field so lambdas and inner listeners can pass it to
     * HomeworkHelper.
     */
    private HomeworkHelper.OnHomeworkResponseReceived mOnHomeworkResponseReceived;

    private HomeworkAdapter mHomeworkAdapter;
    private RecyclerView mRecyclerView;
    private LinearLayoutManager mLayoutManager;
    private List<Homework> mHomeworkList;
    private HomeworkHelper mHomeworkHelper;
    private SwipeRefreshLayout mSwipeRefreshLayout;
    private RelativeLayout mEmptyView;

    private ImageView mImgScrollTop;

    /**
     * Staff names in the same order as mClassModel.getStaff(), so a chooser position indexes both.
     */
    private String[] mStaffArray;
    RelativeLayout mStaff_data_holder;
    String homescreentitle;

    /**
     * Offset of the next page to request; reset to 0 on refresh and recalculated from the list
     * size after each non-empty response.
     */
    int start = 0;

    @Override
    protected void attachBaseContext(Context newBase) {
        // Wraps the base context with ViewPump so view inflation for this screen passes through
        // its interceptors.
        super.attachBaseContext(ViewPumpContextWrapper.wrap(newBase));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Theme and font style are applied before super.onCreate and setContentView so the
        // inflated layout picks them up.
        ViewUtils.setAppTheme(this, Constants.CURRENT_THEME);
        getTheme().applyStyle(EdunetPreferences.getInstance(this).getFontStyle().getResId(), true);
        super.onCreate(savedInstanceState);
        mBinding = DataBindingUtil.setContentView(this, R.layout.activity_homework_details_layout);

        mHomeworkList = new ArrayList<>();
        mClassModel = getIntent().getExtras().getParcelable("class_details");
        homescreentitle = getIntent().getExtras().getString("title_url");
        // Clears any pending jump to a list entry left in the shared static from an earlier
        // screen.
        Constants.homeworkmodelPosition = -1;
        mOnHomeworkResponseReceived = this;
        recordID = getIntent().getStringExtra("class_rec_id");
        mSwipeRefreshLayout = findViewById(R.id.swipe_refresh_layout);
        mStaff_data_holder = findViewById(R.id.staff_data_holder);
        // Pull-to-refresh stays disabled until the first response or failure arrives, which
        // re-enables it.
        mSwipeRefreshLayout.setEnabled(false);
        mSwipeRefreshLayout.setColorSchemeColors(ContextCompat.getColor(this, ViewUtils.getThemeColors(getTheme(), R.attr.colorPrimary)));
        // A refresh removes any null loading entry, resets paging and requests from offset zero;
        // the response then clears the list because isRefreshing() is still true.
        mSwipeRefreshLayout.setOnRefreshListener(() -> {
            if (NetworkUtil.isConnectionAvailable(this)) {
                Constants.homeworkmodelPosition = -1;
                mHomeworkAdapter.remove(null);
                mHomeworkAdapter.setLoaded();
                start = 0;
                mHomeworkHelper.getHomework(mOnHomeworkResponseReceived, recordID, start, mRecyclerView, mBinding.getRoot(), false, mSwipeRefreshLayout, "false");
            } else {
                mSwipeRefreshLayout.setRefreshing(false);
                // When the shared flag is already set, it is only cleared and no second no-network
                // dialog is shown; both dialog buttons also clear it.
                if (Constants.isAlertDialogVisible) {
                    Constants.isAlertDialogVisible = false;
                } else {
                    DialogUtils.showCustomAlertDialog(this, ContextCompat.getDrawable(this, R.drawable.ic_sleep), getApplicationContext().getString(R.string.no_network_title), getApplicationContext().getString(R.string.no_network_sub_text), getApplicationContext().getString(R.string.OK), "", false, true, false, new OkClickListener() {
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
        // The adapter receives the same list object that responses append to, and the recycler
        // view it may use for load-more detection.
        mHomeworkAdapter = new HomeworkAdapter(mHomeworkList, HomeworkActivity.this, mRecyclerView, mClassModel, homescreentitle);
        mRecyclerView.setAdapter(mHomeworkAdapter);
        mHomeworkHelper = new HomeworkHelper(this);

        mEmptyView = findViewById(R.id.included_error_layout);


        ViewUtils.animateAppBar(findViewById(R.id.appbar_layout));
        Log.d(getLocalClassName(), "recordId = " + recordID);
        if (mClassModel != null) {
            mBinding.setClasses(mClassModel);
            // Builds the name array used by the staff chooser, one entry per staff member in list
            // order.
            mStaffArray = new String[mClassModel.getStaff().size()];
            for (int i = 0; i < mClassModel.getStaff().size(); i++) {
                mStaffArray[i] = mClassModel.getStaff().get(i).getName();
            }

        }
        // The first page is requested only when a record id was passed; otherwise the list stays
        // empty and the refresh control stays disabled.
        if (!TextUtils.isEmpty(recordID)) {
            mHomeworkHelper.getHomework(this, recordID, start, mRecyclerView, mBinding.getRoot(), true, mSwipeRefreshLayout, "false");
        }
        Toolbar toolbar = findViewById(R.id.toolbar_homework);
        TextView mToolbarTitle = findViewById(R.id.toolbar_title);
        mImgScrollTop.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Short distances scroll smoothly and longer ones jump; when no item is fully
                // visible the position is -1, which also takes the smooth path.
                if (mLayoutManager.findFirstCompletelyVisibleItemPosition() < 10)
                    mRecyclerView.smoothScrollToPosition(0);
                else
                    mRecyclerView.scrollToPosition(0);

                ViewUtils.hideTheViews(mImgScrollTop);
            }
        });
        mRecyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                // Any vertical movement hides the scroll-to-top button; it reappears only once
                // scrolling stops.
                if (dy > 0 || dy < 0) {
                    ViewUtils.hideTheViews(mImgScrollTop);
                }
            }

            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    // Shown when scrolling settles anywhere other than with the first item fully
                    // visible at the top.
                    if (mLayoutManager.findFirstCompletelyVisibleItemPosition() != 0)
                        ViewUtils.showTheViews(mImgScrollTop);
                    else
                        ViewUtils.hideTheViews(mImgScrollTop);
                }
                super.onScrollStateChanged(recyclerView, newState);
            }
        });
        if (toolbar != null) {
            toolbar.setTitle("");
            mToolbarTitle.setText("Assignments");
            setSupportActionBar(toolbar);
            // Called after setText so it receives the "Assignments" title rather than an empty
            // string.
            NavigationActivity.screenGoogleAnalystics(this, mToolbarTitle.getText().toString());
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            getSupportActionBar().setDisplayShowHomeEnabled(true);
            toolbar.setNavigationOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    onBackPressed();
                }
            });
        }
        mStaff_data_holder.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // More than one staff member opens a chooser; exactly one goes straight to its
                // details; a null class, null staff list or empty list does nothing.
                if (mClassModel != null && mClassModel.getStaff() != null && mClassModel.getStaff().size() > 1) {
                    AlertDialog.Builder builder = new AlertDialog.Builder(HomeworkActivity.this, R.style.AlertDialogCustom);
                    builder.setTitle("Choose a Staff");
                    builder.setItems(mStaffArray, new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int item) {
                            // The chosen row index maps directly to the staff list because
                            // mStaffArray was filled in the same order.
                            Staff staff = mClassModel.getStaff().get(item);
                            if (staff != null)
                                navigateToStaffDetails(staff);
                        }
                    });
                    AlertDialog alert = builder.create();
                    alert.show();
                } else
                    //code for navigating to staff details
                    if (mClassModel != null && mClassModel.getStaff() != null && mClassModel.getStaff().size() != 0)
                        navigateToStaffDetails(mClassModel.getStaff().get(0));
            }
        });


    }


    /**
     * Copies the class staff fields into the staff Item model that StaffDetailsActivity reads from
     * "staff_details", with the assignments title as its action bar title.
     */
    private void navigateToStaffDetails(Staff classStaff) {
        if (classStaff != null) {
            Item staff = new Item();
            staff.setTitle(classStaff.getName());
            staff.setPosition(classStaff.getPosition());
            staff.setIsThumbnailRound(classStaff.isThumbnailRound());
            staff.setThumbnail(classStaff.getThumbnail());
            staff.setImage(classStaff.getImage());
            staff.setEmail(classStaff.getEmail());
            staff.setRecordId(classStaff.getRECID());
            Intent intent = new Intent(HomeworkActivity.this, StaffDetailsActivity.class);
            Bundle bundle = new Bundle();
            bundle.putParcelable("staff_details", staff);
            bundle.putString("actionbar_title", getString(R.string.homework_assignments));
            intent.putExtras(bundle);
            startActivity(intent);
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    /**
     * Handles every page result: first drops the null loading entry added by onLoadMore, then
     * either appends items, shows an empty view or reports the error.
     */
    @Override
    public void onHomeworkResponseReceived(HomeworkData homeworkData) {
        mHomeworkAdapter.remove(null);
        mHomeworkAdapter.setLoaded();
        if (homeworkData.getError() == null) {

            List<Homework> modules = homeworkData.getHomeworkList();
            if (modules.size() != 0) {
                // A pending pull-to-refresh means this is a fresh first page, so the old entries
                // are discarded before appending.
                if (mSwipeRefreshLayout.isRefreshing()) {
                    mHomeworkList.clear();
                    mHomeworkAdapter.setLoaded();
                }
                mHomeworkList.addAll(modules);
                // A null entry is left at the end of the list after each non-empty page.
                mHomeworkList.add(null);
                // The next page offset leaves out the trailing null, so with 10 items received the
                // list holds 11 entries and the next request starts at 10.
                start = mHomeworkList.size() - 1;
                DialogUtils.hideProgressDialog();
                mHomeworkAdapter.notifyDataSetChanged();
                try {
                    // A stored index triggers navigation to that entry once the list has been
                    // refreshed.
                    if (Constants.homeworkmodelPosition != -1) {
                        movetosubmthomework(mHomeworkList);
                        Constants.homeworkmodelPosition = -1;
                    }

                } catch (Exception ex) {
                    // If navigation throws, for example because the stored index is beyond the
                    // entries loaded so far, the next page is requested and the index is kept for
                    // the next response; with index 15 and 11 entries loaded, a request at offset
                    // 10 follows.
                    mHomeworkHelper.getHomework(mOnHomeworkResponseReceived, recordID, start, mRecyclerView, mBinding.getRoot(), false, mSwipeRefreshLayout, "false");
                }

            } else if (mHomeworkList.size() == 0) {

                // An empty page with nothing loaded yet shows the no-assignments view; an empty
                // page after earlier pages only ends the paging state.
                Utils.setErrorView(mRecyclerView, mEmptyView, HomeworkActivity.this, ContextCompat.getDrawable(HomeworkActivity.this, R.drawable.ic_no_homeworks), "Could not find any assignment due", "Click here to see past assignments", "", true);
            } else {
                mHomeworkAdapter.remove(null);
                mHomeworkAdapter.setLoaded();
            }
        } else {
            // Pressing OK in the error dialog closes this screen; the error view below is shown
            // regardless.
            ApiErrorHandler.showError(this, homeworkData.getError(), new OkClickListener() {
                @Override
                public void onOkClicked() {
                    finish();
                }

                @Override
                public void onCancelClicked() {

                }
            });
            // The result of hashCode() is discarded; it is only called when the error has a code.
            if (homeworkData.getError().getCode() != null)
                homeworkData.getError().getCode().hashCode();
            Utils.setErrorView(mRecyclerView, mEmptyView, HomeworkActivity.this, ContextCompat.getDrawable(HomeworkActivity.this, R.drawable.ic_no_homeworks), getString(R.string.no_homeworks), getString(R.string.come_back_later), "", true);
        }
        // Refresh is re-enabled after every response, including ones that followed a load-more
        // that disabled it.
        mSwipeRefreshLayout.setEnabled(true);
        mSwipeRefreshLayout.setRefreshing(false);
    }

    /**
     * Opens the screen for the entry at Constants.homeworkmodelPosition, which must be a valid
     * index into modulesList; an invalid index throws back into the caller's catch.
     */
    private void movetosubmthomework(List<Homework> modulesList) {
        // An entry with a vREC_ID leads to its discussion; one without leads to submission keyed
        // on its due date.
        if (TextUtils.isEmpty(modulesList.get(Constants.homeworkmodelPosition).getvREC_ID()) == false) {
            UserProfileData userProfile = Utils.getUserProfileHashMap(getApplicationContext()).get(Constants.URL_DOMAIN);
            // A profile with no verification code goes straight to the discussion screen;
            // otherwise the account is verified first, with FROM set to HOMEWORK and the
            // discussion count passed along.
            if (TextUtils.isEmpty(userProfile.getUserProfile().getVerificationCode())) {
                Intent intent = new Intent(HomeworkActivity.this, HomeworkContactTeacherActivty.class);
                intent.putExtra("title", "Discussion");
                intent.putExtra("FROM", "");
                intent.putExtra("vREC_ID", modulesList.get(Constants.homeworkmodelPosition).getvREC_ID());
                startActivity(intent);

            } else {
                Intent intent = new Intent(HomeworkActivity.this, VerifyAccountActivity.class);
                intent.putExtra("FROM", "HOMEWORK");
                intent.putExtra("vREC_ID", modulesList.get(Constants.homeworkmodelPosition).getvREC_ID());
                intent.putExtra("DISCUSSIONCUNT", modulesList.get(Constants.homeworkmodelPosition).getDiscussionCount());
                startActivity(intent);
            }

        } else {

            // The due value is parsed as year-month-day and rewritten as the full month name and
            // two-digit day, the target format using the device's default locale.
            DateFormat originalFormat = new SimpleDateFormat("yyyy-MM-dd", Locale.ENGLISH);
            DateFormat targetFormat = new SimpleDateFormat("MMMM dd");
            Date date = null;
            String formattedDate = "";
            try {

                if (!TextUtils.isEmpty(modulesList.get(Constants.homeworkmodelPosition).getDue())) {
                    date = originalFormat.parse(modulesList.get(Constants.homeworkmodelPosition).getDue());
                    formattedDate = targetFormat.format(date);
                    // The submission screen is opened only when a due value is present; an empty
                    // due value starts nothing.
                    Intent intent = new Intent(HomeworkActivity.this, SubmitHomeworkActivity.class);
                    intent.putExtra("title", "Assignment Due " + formattedDate);
                    intent.putExtra("assignmentID", modulesList.get(Constants.homeworkmodelPosition).getvREC_ID());
                    Bundle bundle = new Bundle();
                    // The class details come from the shared Constants.classmodel rather than this
                    // screen's mClassModel.
                    bundle.putParcelable("class_details", Constants.classmodel);
                    bundle.putParcelable("homescreen_module", modulesList.get(Constants.homeworkmodelPosition));
                    intent.putExtras(bundle);
                    startActivity(intent);
                }


            } catch (ParseException e) {
                e.printStackTrace();
            }

        }
        // Always cleared on normal return so a later response does not navigate again.
        Constants.homeworkmodelPosition = -1;
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }


    @Override
    public void onFailure() {
        // Skips view updates when the activity is already closing.
        if (!isFinishing()) {
            mSwipeRefreshLayout.setEnabled(true);
            mSwipeRefreshLayout.setRefreshing(false);
            Utils.setErrorView(mRecyclerView, mEmptyView, HomeworkActivity.this, ContextCompat.getDrawable(HomeworkActivity.this, R.drawable.ic_no_homeworks), getString(R.string.something_went_wrong), "", "", true);
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Branches on the result code first; RESULT_OK is further narrowed by request code, while
        // codes 1 and 2222 apply to any request.
        switch (resultCode) {
            case Activity.RESULT_OK:
                // For request 10005 nothing happens unless a profile with a non-empty token exists
                // for the current domain.
                if (requestCode == 10005) {
                    UserProfileData userProfile = Utils.getUserProfileHashMap(getApplicationContext()).get(Constants.URL_DOMAIN);
                    String userRole = "";
                    if (userProfile != null && !TextUtils.isEmpty(userProfile.getToken())
                    ) {
                        // Students get an immediate reload from offset zero, leaving userRole
                        // empty so no dialog follows.
                        if (userProfile.getUserProfile().isStudent()) {
                            if (!TextUtils.isEmpty(recordID)) {
                                mHomeworkList.clear();
                                mHomeworkHelper.getHomework(this, recordID, 0, mRecyclerView, mBinding.getRoot(), true, mSwipeRefreshLayout, "false");
                            }
                        } else {
                            // Non-students get a message about online submissions; parents, alumni
                            // and unmatched roles share one text, other roles get the second.
                            if (userProfile.getUserProfile().isParent() || userProfile.getUserProfile().isAlumnus())
                                userRole = "Online submissions permitted for students.";
                            else if (userProfile.getUserProfile().isOther())
                                userRole = "Online submissions not permitted";
                            else
                                userRole = "Online submissions permitted for students.";
                        }

                        // The reload for non-students waits until the message dialog's OK is
                        // pressed.
                        if (userRole.equalsIgnoreCase("") == false) {
                            DialogUtils.showCustomAlertDialogWithoutStyle(HomeworkActivity.this, null, "", userRole, getString(R.string.OK), "", false, false, new OkClickListener() {
                                @Override
                                public void onOkClicked() {
                                    if (!TextUtils.isEmpty(recordID)) {
                                        mHomeworkList.clear();
                                        mHomeworkHelper.getHomework(HomeworkActivity.this, recordID, 0, mRecyclerView, mBinding.getRoot(), true, mSwipeRefreshLayout, "false");
                                    }
                                }

                                @Override
                                public void onCancelClicked() {

                                }
                            });


                        }
                    }
                }
                break;

            case 1:
                // Result code 1 brings back a new record id, which replaces the current one before
                // reloading without the progress flag.
                recordID = data.getStringExtra("vREC_ID");
                if (!TextUtils.isEmpty(recordID)) {
                    mHomeworkList.clear();
                    mHomeworkHelper.getHomework(this, recordID, 0, mRecyclerView, mBinding.getRoot(), false, mSwipeRefreshLayout, "false");
                }
                break;

            // Result code 2222 reloads from offset zero and cancels any pending jump to an entry.
            case 2222:
                if (!TextUtils.isEmpty(recordID)) {
                    mHomeworkList.clear();
                    Constants.homeworkmodelPosition = -1;
                    mHomeworkHelper.getHomework(this, recordID, 0, mRecyclerView, mBinding.getRoot(), true, mSwipeRefreshLayout, "false");
                }
                break;
        }
    }

    /**
     * Requests the next page at offset start; the response removes the loading entry and
     * recalculates start.
     */
    @Override
    public void onLoadMore() {

        try {
            if (NetworkUtil.isConnectionAvailable(this)) {
                // Refresh is disabled while a page loads so a pull cannot start a second request;
                // the response or failure re-enables it.
                mSwipeRefreshLayout.setEnabled(false);
                // Adds a null entry as the loading row that onHomeworkResponseReceived later
                // removes.
                mHomeworkAdapter.addItem(null);
                mHomeworkHelper.getHomework(this, recordID, start, mRecyclerView, mBinding.getRoot(), false, mSwipeRefreshLayout, "false");
            } else {
                DialogUtils.showCustomAlertDialog(this, ContextCompat.getDrawable(this, R.drawable.ic_sleep), getString(R.string.no_network_title), getString(R.string.no_network_sub_text), getString(R.string.OK), "", false, true, false, new OkClickListener() {
                    @Override
                    public void onOkClicked() {
                        // Without a connection the loading entry is removed only when OK is
                        // pressed, so the list can request again.
                        mHomeworkAdapter.remove(null);
                        mHomeworkAdapter.setLoaded();
                    }

                    @Override
                    public void onCancelClicked() {

                    }
                });
            }
        } catch (Exception ex) {

        }

    }

    /**
     * Opens past assignments for this class starting at index 0; mClassModel must be non-null
     * here.
     */
    public void Intenttoprevioushomework() {
        Intent prevIntent = new Intent(HomeworkActivity.this, PreviousHomeworkActivity.class);
        prevIntent.putExtra("class_rec_id", mClassModel.getRECID());
        prevIntent.putExtra("index", 0);
        Bundle bundle = new Bundle();
        bundle.putParcelable("class_details", mClassModel);
        prevIntent.putExtras(bundle);
        startActivity(prevIntent);
    }
}
