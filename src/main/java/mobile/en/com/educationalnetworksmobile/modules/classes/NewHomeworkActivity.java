/*
 * Shows one class's upcoming homework as a paged list and links to its staff, to homework
 * submission or discussion, and to previous homework. HomeworkHelper.getHomework fetches a page at
 * offset start, and the result comes back through onHomeworkResponseReceived or onFailure.
 * onLoadMore, pull-to-refresh and onActivityResult all start fetches the same way. The list shared
 * with the adapter uses null entries as placeholders at its tail, and start is set from the list
 * size after each successful page. The static Constants.homeworkmodelPosition carries a row index
 * across reloads, so that after a page arrives the screen can open that row's homework directly.
 */
package mobile.en.com.educationalnetworksmobile.modules.classes;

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

import androidx.appcompat.app.AlertDialog;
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
import java.util.Date;
import java.util.List;
import java.util.Locale;

import mobile.en.com.datastore.EdunetPreferences;
import mobile.en.com.educationalnetworksmobile.R;
import mobile.en.com.educationalnetworksmobile.activites.BaseActivity;
import mobile.en.com.educationalnetworksmobile.activites.NavigationActivity;
import mobile.en.com.educationalnetworksmobile.adapters.NewHomeworkAdapter;
import mobile.en.com.educationalnetworksmobile.constants.Constants;
import mobile.en.com.educationalnetworksmobile.databinding.ActivityNewHomeworkDetailsLayoutBinding;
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
 * Acts as its own HomeworkHelper callback and as the adapter's load-more listener, so every page
 * request and its response pass through this activity.
 */
public class NewHomeworkActivity extends BaseActivity implements HomeworkHelper.OnHomeworkResponseReceived,
        OnLoadMoreListener {
    private RecyclerView mRecyclerView;
    private SwipeRefreshLayout mSwipeRefreshLayout;
    private NewHomeworkAdapter mHomeworkAdapter;
    /**
     * Same list instance given to NewHomeworkAdapter, so changes here take effect after
     * notifyDataSetChanged; it may hold null placeholder entries besides real homework.
     */
    private List<Homework> mHomeworkList;
    private HomeworkHelper.OnHomeworkResponseReceived mOnHomeworkResponseReceived;
    private HomeworkHelper mHomeworkHelper;
    private RelativeLayout mEmptyView;
    private mobile.en.com.models.classes.Class mClassModel;
    private ActivityNewHomeworkDetailsLayoutBinding mBinding;
    /**
     * Class record id read from the "class_rec_id" extra; result code 1 in onActivityResult can
     * replace it with a returned "vREC_ID", and every fetch is skipped while it is empty.
     */
    private String recordID;
    private ImageView mImgScrollTop;
    private LinearLayoutManager mLayoutManager;

    /**
     * Staff names in the same order as mClassModel.getStaff(), so a dialog item index maps
     * straight back to its Staff; stays null when no class model was passed.
     */
    private String[] mStaffArray;
    RelativeLayout mStaff_data_holder;
    TextView toolbar_upcoming_text;
    String homescreentitle;

    @Override
    protected void attachBaseContext(Context newBase) {
        // Wraps the base context with ViewPump so view inflation for this screen goes through its
        // interceptors.
        super.attachBaseContext(ViewPumpContextWrapper.wrap(newBase));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Theme and font style must be applied before super.onCreate and setContentView, or the
        // layout would inflate with the default style.
        ViewUtils.setAppTheme(this, Constants.CURRENT_THEME);
        getTheme().applyStyle(EdunetPreferences.getInstance(this).getFontStyle().getResId(), true);
        super.onCreate(savedInstanceState);
        mBinding = DataBindingUtil.setContentView(this, R.layout.activity_new_homework_details_layout);
        mHomeworkList = new ArrayList<>();
        // Expects the launching intent to carry extras; "class_details" may still be absent, which
        // the null checks below on mClassModel allow for.
        mClassModel = getIntent().getExtras().getParcelable("class_details");
        homescreentitle = getIntent().getExtras().getString("title_url");
        // Clears any pending row to open, so a stale index from an earlier screen is not used on
        // this screen's first response.
        Constants.homeworkmodelPosition = -1;
        mOnHomeworkResponseReceived = this;
        recordID = getIntent().getStringExtra("class_rec_id");
        mSwipeRefreshLayout = findViewById(R.id.swipe_refresh_layout);
        mStaff_data_holder = findViewById(R.id.staff_data_holder);
        toolbar_upcoming_text = findViewById(R.id.toolbar_upcoming_text);
        // Pull-to-refresh stays off until a first response or failure enables it, so a refresh
        // cannot overlap the initial load.
        mSwipeRefreshLayout.setEnabled(false);
        mSwipeRefreshLayout.setColorSchemeColors(ContextCompat.getColor(this,
                ViewUtils.getThemeColors(getTheme(), R.attr.colorPrimary)));
        // A refresh restarts paging from offset 0; the response handler sees isRefreshing and
        // clears the old rows before adding the new page.
        mSwipeRefreshLayout.setOnRefreshListener(() -> {
            if (NetworkUtil.isConnectionAvailable(this)) {
                Constants.homeworkmodelPosition = -1;
                // Drops the null placeholder and resets the adapter's loading state, so a
                // load-more in progress does not leave a footer behind.
                mHomeworkAdapter.remove(null);
                mHomeworkAdapter.setLoaded();
                start = 0;
                mHomeworkHelper.getHomework(mOnHomeworkResponseReceived, recordID, 0, mRecyclerView, mBinding.getRoot(), false, mSwipeRefreshLayout, "false");
            } else {
                mSwipeRefreshLayout.setRefreshing(false);
                // When the shared flag is already set, it is only cleared and no second no-network
                // dialog is shown; otherwise the dialog is shown, and both of its buttons clear
                // the flag.
                if (Constants.isAlertDialogVisible) {
                    Constants.isAlertDialogVisible = false;
                } else
                    DialogUtils.showCustomAlertDialog(this, ContextCompat.getDrawable(this, R.drawable.ic_sleep), getApplicationContext().getString(R.string.no_network_title),
                            getApplicationContext().getString(R.string.no_network_sub_text),
                            getApplicationContext().getString(R.string.OK), "", false, true, false, new OkClickListener() {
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

        });
        mRecyclerView = findViewById(R.id.homework_list);
        mImgScrollTop = findViewById(R.id.img_scroll_top);
        mLayoutManager = new LinearLayoutManager(this);
        mRecyclerView.setLayoutManager(mLayoutManager);
        mHomeworkAdapter = new NewHomeworkAdapter(mHomeworkList, this, mRecyclerView, mClassModel, homescreentitle);
        mRecyclerView.setAdapter(mHomeworkAdapter);
        mHomeworkHelper = new HomeworkHelper(this);
        mEmptyView = findViewById(R.id.included_error_layout);
        ViewUtils.animateAppBar((AppBarLayout) findViewById(R.id.appbar_layout));
        Log.d(getLocalClassName(), "recordId = " + recordID);
        if (mClassModel != null) {
            mBinding.setClasses(mClassModel);
            // Array size equals the staff count; for a class with 3 staff, indexes 0 to 2 hold
            // their names in list order.
            mStaffArray = new String[mClassModel.getStaff().size()];
            for (int i = 0; i < mClassModel.getStaff().size(); i++) {
                mStaffArray[i] = mClassModel.getStaff().get(i).getName();
            }
        }
        // The first page is requested only when a class record id was passed; with none, the list
        // stays empty and refresh stays disabled.
        if (!TextUtils.isEmpty(recordID)) {
            mHomeworkHelper.getHomework(this, recordID, start, mRecyclerView, mBinding.getRoot(), true, mSwipeRefreshLayout, "false");
        }
        Toolbar toolbar = findViewById(R.id.toolbar_homework);
        TextView mTxtTolbarTitle = findViewById(R.id.toolbar_title);
        //Toolbar Back Button Icon


        toolbar.setNavigationIcon(getResources().getDrawable(R.drawable.ic_baseline_arrow_back_ios_24));
        mImgScrollTop.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Short distances use an animated scroll and long ones an instant jump: with item
                // 4 first fully visible it animates, with item 25 it jumps to the top.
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
                // Any vertical movement hides the scroll-to-top button; it reappears only when
                // scrolling stops away from the top.
                if (dy > 0 || dy < 0) {
                    ViewUtils.hideTheViews(mImgScrollTop);
                }

            }

            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    // Shows the button when the first fully visible row is not row 0 and hides it
                    // at the top.
                    if (mLayoutManager.findFirstCompletelyVisibleItemPosition() != 0) ViewUtils.showTheViews(mImgScrollTop);
                    else ViewUtils.hideTheViews(mImgScrollTop);
                }


            }
        });

        if (toolbar != null) {
            toolbar.setTitle("");

            mTxtTolbarTitle.setText("Assignments");
            setSupportActionBar(toolbar);
            NavigationActivity.screenGoogleAnalystics(this, mTxtTolbarTitle.getText().toString());
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            getSupportActionBar().setDisplayShowHomeEnabled(true);
            toolbar.setNavigationOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    onBackPressed();
                }
            });
        }

        mStaff_data_holder.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                // More than one staff member brings up a chooser; exactly one opens that person's
                // details directly; with no staff or no class model the tap does nothing.
                if (mClassModel != null && mClassModel.getStaff() != null && mClassModel.getStaff().size() > 1) {
                    AlertDialog.Builder builder = new AlertDialog.Builder(NewHomeworkActivity.this, R.style.AlertDialogCustom);
                    builder.setTitle("Choose a Staff");
                    builder.setItems(mStaffArray, new DialogInterface.OnClickListener() {
                        public void onClick(DialogInterface dialog, int item) {
                            Staff staff = mClassModel.getStaff().get(item);
                            if (staff != null) {
                                navigateToStaffDetails(staff);
                            }
                        }
                    });
                    AlertDialog alert = builder.create();
                    alert.show();
                } else if (mClassModel != null && mClassModel.getStaff() != null && mClassModel.getStaff().size() != 0) {
                    navigateToStaffDetails(mClassModel.getStaff().get(0));
                }
            }
        });


    }

    /**
     * Copies the class Staff fields into the staff module's Item model, because
     * StaffDetailsActivity reads an Item from the "staff_details" extra.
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
            Intent staffDetails = new Intent(this, StaffDetailsActivity.class);
            Bundle staffDetailsBundle = new Bundle();
            staffDetailsBundle.putParcelable("staff_details", staff);
            staffDetailsBundle.putString("actionbar_title", getString(R.string.homework_assignments));
            staffDetails.putExtras(staffDetailsBundle);
            startActivity(staffDetails);
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    @Override
    public void onHomeworkResponseReceived(HomeworkData homeworkData) {
        // Every response first removes the load-more placeholder added by onLoadMore, before any
        // new rows are added.
        mHomeworkAdapter.remove(null);
        mHomeworkAdapter.setLoaded();
        if (homeworkData.getError() == null) {
            List<Homework> itemList = homeworkData.getHomeworkList();
            if (itemList.size() != 0) {
                toolbar_upcoming_text.setVisibility(View.VISIBLE);
                // On a pull-to-refresh the new page replaces the old rows instead of being
                // appended.
                if (mSwipeRefreshLayout.isRefreshing()) {
                    mHomeworkList.clear();
                    mHomeworkAdapter.setLoaded();
                }
                mHomeworkList.addAll(itemList);
                // A null is appended after each page as the tail placeholder; the count shown in
                // the toolbar subtracts it.
                mHomeworkList.add(null);
                // The next page offset counts the trailing null: with a fresh list, a page of 5
                // items gives 6 entries, so start becomes 6 and the toolbar reads "Upcoming
                // homework (5)".
                start = mHomeworkList.size();
                int kk = start - 1;
                toolbar_upcoming_text.setText("Upcoming homework" + " (" + kk + ")");
                DialogUtils.hideProgressDialog();
                mHomeworkAdapter.notifyDataSetChanged();

                // Opens the homework at the pending row index, if one is set, once its page is in
                // the list.
                try {
                    if (Constants.homeworkmodelPosition != -1) {
                        movetosubmthomework(mHomeworkList);
                        Constants.homeworkmodelPosition = -1;
                    }
                } catch (Exception e) {
                    // Any exception while opening the pending row, such as an index past the rows
                    // loaded so far, fetches the next page instead. Because the reset at the end
                    // of the try was skipped, the same index is tried again on the next response.
                    mHomeworkHelper.getHomework(mOnHomeworkResponseReceived, recordID, start, mRecyclerView, mBinding.getRoot(), false, mSwipeRefreshLayout, "false");
                }
            } else if (mHomeworkList.size() == 0) {
                toolbar_upcoming_text.setVisibility(View.GONE);
                Utils.setErrorView(mSwipeRefreshLayout, mEmptyView, this, ContextCompat.getDrawable(this, R.drawable.ic_no_homeworks),
                        "Could not find any homework due",
                        "View old homeworks", "", true);

            } else {
                mHomeworkAdapter.remove(null);
                mHomeworkAdapter.setLoaded();
            }
        } else {
            ApiErrorHandler.showError(this, homeworkData.getError(), new OkClickListener() {
                @Override
                public void onOkClicked() {
                    finish();
                }

                @Override
                public void onCancelClicked() {

                }
            });

            // The switch has no cases, so the error code has no effect here. The error view below
            // is shown for every API error, also one without a code.
            String errorCode = homeworkData.getError().getCode();
            if (errorCode != null)
                switch (errorCode) {

                }
            // The error dialog and this empty-state view are both shown; OK in the dialog closes
            // the screen.
            Utils.setErrorView(mSwipeRefreshLayout, mEmptyView, this,
                    ContextCompat.getDrawable(this, R.drawable.ic_no_homeworks),
                    getString(R.string.no_homeworks),
                    getString(R.string.come_back_later), "", true);
        }
        // Re-enables pull-to-refresh after any response and stops its spinner, also after errors.
        mSwipeRefreshLayout.setEnabled(true);
        mSwipeRefreshLayout.setRefreshing(false);
    }

    /**
     * Uses Constants.homeworkmodelPosition as an index into the list, so it must be set and in
     * range before the call. An empty vREC_ID goes to submission; a non-empty one goes to
     * discussion or account verification.
     */
    private void movetosubmthomework(List<Homework> mHomeworkList) {
        // The submit screen opens only when a due date is present; otherwise nothing opens here.
        if (TextUtils.isEmpty(mHomeworkList.get(Constants.homeworkmodelPosition).getvREC_ID())) {
            DateFormat submitformat = new SimpleDateFormat("yyyy-MM-dd", Locale.ENGLISH);
            DateFormat returnformat = new SimpleDateFormat("MMMM dd");

            try {

                // The due text must match yyyy-MM-dd; a ParseException is printed and no screen
                // opens. On success the date is reformatted as full month name and day for the
                // title.
                if (!TextUtils.isEmpty(mHomeworkList.get(Constants.homeworkmodelPosition).getDue())) {
                    Date mDate = submitformat.parse((mHomeworkList.get(Constants.homeworkmodelPosition).getDue()));
                    String resultDate = returnformat.format(mDate);

                    Intent intent = new Intent(NewHomeworkActivity.this, NewSubmitHomeworkActivity.class);
                    intent.putExtra("title", "Assignment Due" + " " + resultDate);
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

            // Reads the profile stored for the current domain; its verification code decides which
            // screen the homework opens.
            UserProfileData mUserProfileModels = Utils.getUserProfileHashMap(getApplicationContext()).get(Constants.URL_DOMAIN);

            // Without a verification code the discussion screen opens; with one,
            // VerifyAccountActivity gets the homework id and discussion count so it can continue
            // from there.
            if (TextUtils.isEmpty(mUserProfileModels.getUserProfile().getVerificationCode())) {
                Intent intent1 = new Intent(NewHomeworkActivity.this, NewHomeworkContactTeacherActivty.class);
                intent1.putExtra("title", "Discussion");
                intent1.putExtra("FROM", "");
                intent1.putExtra("vREC_ID", mHomeworkList.get(Constants.homeworkmodelPosition).getvREC_ID());
                startActivity(intent1);
            } else {
                Intent intent = new Intent(NewHomeworkActivity.this, VerifyAccountActivity.class);
                intent.putExtra("FROM", "HOMEWORK");
                intent.putExtra("vREC_ID", mHomeworkList.get(Constants.homeworkmodelPosition).getvREC_ID());
                intent.putExtra("DISCUSSIONCUNT", mHomeworkList.get(Constants.homeworkmodelPosition).getDiscussionCount());
                startActivity(intent);
            }

        }

        // Clears the pending row so a later response does not open it again.
        Constants.homeworkmodelPosition = -1;
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }

    @Override
    public void onFailure() {
        // Skips view updates once the activity is finishing, since its views are being torn down.
        if (!isFinishing()) {
            mSwipeRefreshLayout.setEnabled(true);
            mSwipeRefreshLayout.setRefreshing(false);
            Utils.setErrorView(mRecyclerView, mEmptyView, this,
                    ContextCompat.getDrawable(this, R.drawable.ic_no_homeworks),
                    getString(R.string.something_went_wrong),
                    "", "", true);

        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The switch is on resultCode; request code 10005 is checked only for RESULT_OK.
        switch (resultCode) {
            case RESULT_OK: {
                if (requestCode == 10005) {
                    UserProfileData mUserProfileModels = Utils.getUserProfileHashMap(getApplicationContext()).get(Constants.URL_DOMAIN);
                    if (mUserProfileModels != null && !TextUtils.isEmpty(mUserProfileModels.getToken())) {
                        // Students get the list reloaded from offset 0 at once; other roles first
                        // see a message about online submissions, and the reload runs on OK.
                        if (mUserProfileModels.getUserProfile().isStudent()) {
                            if (!TextUtils.isEmpty(recordID)) {
                                mHomeworkList.clear();
                                mHomeworkHelper.getHomework(this, recordID,
                                        0, mRecyclerView, mBinding.getRoot(), true, mSwipeRefreshLayout, "false");
                            }
                        } else {
                            String cancelMsg = "";
                            // Parents, alumni and any role not matched below get the student-only
                            // message; the "other" role gets the not-permitted one. Every branch
                            // sets a non-empty message, so the dialog always shows.
                            if (mUserProfileModels.getUserProfile().isParent() || mUserProfileModels.getUserProfile().isAlumnus()) {
                                cancelMsg = "Online submissions permitted for students.";
                            } else if (mUserProfileModels.getUserProfile().isOther()) {
                                cancelMsg = "Online submissions not permitted";
                            } else {
                                cancelMsg = "Online submissions permitted for students.";
                            }
                            if (!cancelMsg.equalsIgnoreCase("")) {
                                DialogUtils.showCustomAlertDialogWithoutStyle(this, null, "", cancelMsg, getString(R.string.OK), "", false, false, new OkClickListener() {
                                    @Override
                                    public void onOkClicked() {
                                        if (!TextUtils.isEmpty(recordID)) {
                                            mHomeworkList.clear();
                                            mHomeworkHelper.getHomework(NewHomeworkActivity.this, recordID,
                                                    0, mRecyclerView, mBinding.getRoot(), true, mSwipeRefreshLayout, "false");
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

            }
            break;

            // Result 2222 reloads from offset 0 and clears any pending row, so no homework opens
            // automatically afterwards.
            case 2222: {

                if (!TextUtils.isEmpty(recordID)) {
                    mHomeworkList.clear();
                    Constants.homeworkmodelPosition = -1;
                    mHomeworkHelper.getHomework(this, recordID,
                            0, mRecyclerView, mBinding.getRoot(), true, mSwipeRefreshLayout, "false");
                }
            }
            break;
            case 1: {
                // Result 1 switches the screen to the record id returned in "vREC_ID" and loads
                // its first page.
                recordID = data.getStringExtra("vREC_ID");
                if (!TextUtils.isEmpty(recordID)) {
                    mHomeworkList.clear();
                    mHomeworkHelper.getHomework(this, recordID,
                            0, mRecyclerView, mBinding.getRoot(), false, mSwipeRefreshLayout, "false");
                }

            }
            break;


        }
    }


    /**
     * Offset for the next page request; reset to 0 on refresh and set to the list size after each
     * non-empty page.
     */
    int start = 0;

    @Override
    public void onLoadMore() {
        try {

            if (NetworkUtil.isConnectionAvailable(this)) {
                // Pull-to-refresh is turned off while a page loads, so a refresh cannot clear rows
                // mid-page; the response turns it back on.
                mSwipeRefreshLayout.setEnabled(false);
                // The null added here is the loading placeholder that the response handler removes
                // first.
                mHomeworkAdapter.addItem(null);
                mHomeworkHelper.getHomework(this, recordID, start, mRecyclerView, mBinding.getRoot(), false, mSwipeRefreshLayout, "false");

            } else {

                DialogUtils.showCustomAlertDialog(this, ContextCompat.getDrawable(this, R.drawable.ic_sleep), getString(R.string.no_network_title),
                        getString(R.string.no_network_sub_text),
                        getString(R.string.OK), "",
                        false, true, false, new OkClickListener() {
                            @Override
                            public void onOkClicked() {
                                // Offline, the placeholder is removed and the adapter reset only
                                // when the user taps OK, so load-more can fire again.
                                mHomeworkAdapter.remove(null);
                                mHomeworkAdapter.setLoaded();
                            }

                            @Override
                            public void onCancelClicked() {

                            }
                        });
            }
        } catch (Exception e) {

        }
    }

    /**
     * Opens the previous homework screen for this class, starting at index 0, and does nothing
     * when no class model was passed.
     */
    public void Intenttoprevioushomework() {
        if (mClassModel == null) {
            return;
        }
        Intent oldHomeworkIntent = new Intent(this, NewPreviousHomeworkActivity.class);
        oldHomeworkIntent.putExtra("class_rec_id", mClassModel.getRECID());
        oldHomeworkIntent.putExtra("index", 0);
        Bundle bundle2 = new Bundle();
        bundle2.putParcelable("class_details", mClassModel);
        oldHomeworkIntent.putExtras(bundle2);
        startActivity(oldHomeworkIntent);
    }


}
