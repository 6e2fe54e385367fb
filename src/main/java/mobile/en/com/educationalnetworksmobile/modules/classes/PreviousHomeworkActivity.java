/*
 * Shows a paged list of homework assignments for one class, fetched through HomeworkHelper
 * starting at an offset passed in the launching intent. onCreate sets up the list, adapter,
 * swipe-to-refresh and scroll-to-top button, then sends the first request. Results come back
 * through onHomeworkResponseReceived or onFailure, which change the shared item list, move the
 * paging offset `start` forward and turn refresh back on. When the adapter asks for more items,
 * onLoadMore adds a null placeholder row and requests the next page, and each response removes
 * that row. A static Constants.homeworkmodelPosition other than -1 makes the response handler open
 * the screen for that list position once items have loaded.
 */
package mobile.en.com.educationalnetworksmobile.modules.classes;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;
import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import io.github.inflationx.viewpump.ViewPumpContextWrapper;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import mobile.en.com.datastore.EdunetPreferences;
import mobile.en.com.educationalnetworksmobile.R;
import mobile.en.com.educationalnetworksmobile.activites.BaseActivity;
import mobile.en.com.educationalnetworksmobile.activites.NavigationActivity;
import mobile.en.com.educationalnetworksmobile.adapters.HomeworkAdapter;
import mobile.en.com.educationalnetworksmobile.constants.Constants;
import mobile.en.com.educationalnetworksmobile.databinding.ActivityPreviousHomeworkLayoutBinding;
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
 * Implements both the response callback and the load-more callback, so the activity passes itself
 * to HomeworkHelper and to the adapter.
 */
public class PreviousHomeworkActivity extends BaseActivity implements HomeworkHelper.OnHomeworkResponseReceived, OnLoadMoreListener {


    /**
     * Read from the "title_url" extra and handed to the adapter unchanged.
     */
    String homescreentitle;
    RelativeLayout mStaff_data_holder;
    /**
     * Holds the class's staff names in the same order as the class model's getStaff() list.
     */
    private String[] mStaffArray;
    private mobile.en.com.models.classes.Class mClassModel;
    private List<Homework> mHomeworkList;
    private HomeworkAdapter mHomeworkAdapter;
    /**
     * Set to the activity itself in onCreate and passed as the callback by the refresh listener
     * and the retry after a failed navigation.
     */
    private HomeworkHelper.OnHomeworkResponseReceived mOnHomeworkResponseReceived;
    private RecyclerView mRecyclerView;
    private HomeworkHelper mHomeworkHelper;
    /**
     * Class record id from the "class_rec_id" extra; no request is sent while it is empty, and a
     * result with code 1 can replace it.
     */
    private String recordID;
    private RelativeLayout mEmptyView;
    private LinearLayoutManager mLayoutManager;
    private ImageView mImgScrollTop;
    private SwipeRefreshLayout mSwipeRefreshLayout;
    /**
     * Offset of the next page to request. It starts at `index`, grows by the size of each
     * non-empty page, and goes back to `index` on refresh or to 0 on some activity results.
     */
    int start = 0;
    /**
     * Starting offset from the "index" extra. Pull-to-refresh resets paging to this value, not to
     * 0.
     */
    private int index;
    private ActivityPreviousHomeworkLayoutBinding mBinding;

    @Override
    protected void attachBaseContext(Context newBase) {
        // Wraps the base context so view inflation for this activity passes through ViewPump's
        // interceptors.
        super.attachBaseContext(ViewPumpContextWrapper.wrap(newBase));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The app theme and the chosen font style are applied before super.onCreate and
        // setContentView, so the views inflated afterwards use them.
        ViewUtils.setAppTheme(PreviousHomeworkActivity.this, Constants.CURRENT_THEME);
        PreviousHomeworkActivity.this.getTheme().applyStyle(EdunetPreferences.getInstance(PreviousHomeworkActivity.this).getFontStyle().getResId(), true);
        super.onCreate(savedInstanceState);
        mBinding = DataBindingUtil.setContentView(this, R.layout.activity_previous_homework_layout);
        mHomeworkList = new ArrayList<>();
        // Assumes the intent has extras. The class model itself may be missing, which is checked
        // further down.
        mClassModel = getIntent().getExtras().getParcelable("class_details");
        homescreentitle= getIntent().getExtras().getString("title_url");
        index= getIntent().getExtras().getInt("index");
        // Clears any pending list position from earlier, so the first response does not open a
        // detail screen for a stale index.
        Constants.homeworkmodelPosition=-1;
        mOnHomeworkResponseReceived = this;
        start = index;
        Log.e("startvalue", "value == " + start);
        recordID = getIntent().getStringExtra("class_rec_id");
        mSwipeRefreshLayout = findViewById(R.id.swipe_refresh_layout);
        // Refresh stays disabled until the first response or failure turns it on, so a pull cannot
        // start a second request while the first load is still running.
        mSwipeRefreshLayout.setEnabled(false);
        mSwipeRefreshLayout.setColorSchemeColors(ContextCompat.getColor(PreviousHomeworkActivity.this, ViewUtils.getThemeColors(PreviousHomeworkActivity.this.getTheme(), R.attr.colorPrimary)));
        // On refresh: drop the loading placeholder, reset the adapter's loading state and detach
        // load-more, then restart at `index` with the flag set to false. The response handler sees
        // isRefreshing(), clears the old list before adding the new page, and reattaches
        // load-more.
        mSwipeRefreshLayout.setOnRefreshListener(() -> {
            if (NetworkUtil.isConnectionAvailable(PreviousHomeworkActivity.this)) {
                Constants.homeworkmodelPosition=-1;
                mHomeworkAdapter.remove(null);
                mHomeworkAdapter.setLoaded();
                mHomeworkAdapter.setOnLoadMoreListener(null);
                start=index;
                mHomeworkHelper.getHomework(mOnHomeworkResponseReceived, recordID, start, mRecyclerView, mBinding.getRoot(), false, mSwipeRefreshLayout,"true");
            } else {
                mSwipeRefreshLayout.setRefreshing(false);
                // If Constants.isAlertDialogVisible is set, this pull only clears the flag and
                // shows no dialog. Otherwise the no-network dialog is shown, and either button
                // clears the flag.
                if (Constants.isAlertDialogVisible) {
                    Constants.isAlertDialogVisible = false;
                } else {
                    DialogUtils.showCustomAlertDialog(PreviousHomeworkActivity.this, ContextCompat.getDrawable(PreviousHomeworkActivity.this, R.drawable.ic_sleep), getApplicationContext().getString(R.string.no_network_title), getApplicationContext().getString(R.string.no_network_sub_text), getApplicationContext().getString(R.string.OK), "", false, true, false, new OkClickListener() {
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
        mLayoutManager = new LinearLayoutManager(PreviousHomeworkActivity.this);
        mRecyclerView.setLayoutManager(mLayoutManager);
        // The adapter gets the same list instance that the response handlers change, so
        // notifyDataSetChanged is enough to show added or cleared items.
        mHomeworkAdapter = new HomeworkAdapter(this.mHomeworkList, PreviousHomeworkActivity.this, this.mRecyclerView, this.mClassModel,homescreentitle);
        mRecyclerView.setAdapter(mHomeworkAdapter);
        mHomeworkHelper = new HomeworkHelper(PreviousHomeworkActivity.this);
        mEmptyView = findViewById(R.id.included_error_layout);
        ViewUtils.animateAppBar(findViewById(R.id.appbar_layout));
        mHomeworkAdapter.setOnLoadMoreListener(this);
        Log.d(getLocalClassName(), "recordId = " + recordID);
        // Copies staff names into mStaffArray by index. For example, two staff entries give an
        // array of length 2 in the same order.
        if (mClassModel != null) {
            mBinding.setClasses(mClassModel);
            mStaffArray = new String[mClassModel.getStaff().size()];
            for (int i = 0; i < mClassModel.getStaff().size(); i++) {
                mStaffArray[i] = mClassModel.getStaff().get(i).getName();
            }

        }
        // The first load passes true as its flag, while refresh and paging pass false.
        if (!TextUtils.isEmpty(recordID)) {
            mHomeworkHelper.getHomework(PreviousHomeworkActivity.this, recordID, start, mRecyclerView, mBinding.getRoot(), true, mSwipeRefreshLayout, "true");
        }
        Toolbar toolbar = findViewById(R.id.toolbar_homework);
        TextView mTextTitle = findViewById(R.id.toolbar_title);
        mImgScrollTop.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Positions under 10 get an animated scroll. Further down, for example at position
                // 50, the list jumps to the top at once instead of animating through every row.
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
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                // Any vertical movement hides the button. It only comes back once scrolling
                // settles.
                if (dy > 0 || dy < 0) {
                    ViewUtils.hideTheViews(mImgScrollTop);
                }
            }

            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                // When scrolling stops, the button shows unless item 0 is fully visible.
                // findFirstCompletelyVisibleItemPosition returns -1 when no item fits completely,
                // which also counts as "not at the top".
                if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    if (mLayoutManager.findFirstCompletelyVisibleItemPosition() != 0) {
                        ViewUtils.showTheViews(mImgScrollTop);
                    } else
                        ViewUtils.hideTheViews(mImgScrollTop);
                }
                super.onScrollStateChanged(recyclerView, newState);
            }
        });
        if (toolbar != null) {
            // The toolbar's own title is cleared so that only the custom title view shows the
            // fixed text. The analytics screen name is read back from that view.
            toolbar.setTitle("");
            mTextTitle.setText("Assignments");
            setSupportActionBar(toolbar);
            NavigationActivity.screenGoogleAnalystics(this, mTextTitle.getText().toString());
            // setSupportActionBar was just called, so getSupportActionBar() returns the action bar
            // built from this toolbar.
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
     * Copies the fields of a class Staff entry into a staff Item and opens StaffDetailsActivity
     * with it under "staff_details". Does nothing for null.
     */
    private void navigateToStaffDetails(Staff classStaff) {
        if (classStaff != null) {
            Item staffModel = new Item();
            staffModel.setTitle(classStaff.getName());
            staffModel.setPosition(classStaff.getPosition());
            staffModel.setIsThumbnailRound(classStaff.isThumbnailRound());
            staffModel.setThumbnail(classStaff.getThumbnail());
            staffModel.setImage(classStaff.getImage());
            staffModel.setEmail(classStaff.getEmail());
            staffModel.setRecordId(classStaff.getRECID());
            Intent intent = new Intent(PreviousHomeworkActivity.this, StaffDetailsActivity.class);
            Bundle bundle = new Bundle();
            bundle.putParcelable("staff_details", staffModel);
            bundle.putString("actionbar_title", getString(R.string.homework_assignments));
            intent.putExtras(bundle);
            startActivity(intent);
        }
    }

    @Override
    protected void onResume() {
        super.onResume();

    }

    @Override
    public void onHomeworkResponseReceived(HomeworkData homeworkData) {
        // Removes the null placeholder row and marks loading finished before the result is
        // checked, so the spinner row goes away on success, empty result and error alike.
        mHomeworkAdapter.remove(null);
        mHomeworkAdapter.setLoaded();
        if (homeworkData.getError() == null) {
            List<Homework> homeworkList = homeworkData.getHomeworkList();
            if (homeworkList.size() != 0) {
                // A pulled refresh replaces the list instead of appending to it, and reattaches
                // the load-more listener that the refresh listener detached.
                if (mSwipeRefreshLayout.isRefreshing()) {
                    this.mHomeworkList.clear();
                    mHomeworkAdapter.setLoaded();
                    mHomeworkAdapter.setOnLoadMoreListener(this);
                }
                this.mHomeworkList.addAll(homeworkList);
                // The next page starts after the items received from the requested offset. If 20
                // items came from offset 0 and the next page adds 15, the following request uses
                // offset 35.
                start += homeworkList.size();
                DialogUtils.hideProgressDialog();
                mHomeworkAdapter.notifyDataSetChanged();

                try {
                    if (Constants.homeworkmodelPosition!=-1) {
                        movetosubmthomework(mHomeworkList);
                        Constants.homeworkmodelPosition = -1;
                    }

                }catch (Exception e){
                    mHomeworkHelper.getHomework(mOnHomeworkResponseReceived, recordID, start, mRecyclerView, mBinding.getRoot(), false, mSwipeRefreshLayout, "true");
                }

            } else if (this.mHomeworkList.size() == 0) {
                Utils.setErrorView(mRecyclerView, mEmptyView, PreviousHomeworkActivity.this, ContextCompat.getDrawable(PreviousHomeworkActivity.this, R.drawable.ic_no_homeworks), getString(R.string.no_homeworks), getString(R.string.come_back_later), "", true);
            } else {
                mHomeworkAdapter.remove(null);
                mHomeworkAdapter.setLoaded();
                mHomeworkAdapter.setOnLoadMoreListener(null);
            }
        } else {
            // On an API error, a dialog is shown whose OK button closes the activity, and the
            // empty-state view is shown behind it.
            ApiErrorHandler.showError(PreviousHomeworkActivity.this, homeworkData.getError(), new OkClickListener() {
                @Override
                public void onOkClicked() {
                    PreviousHomeworkActivity.this.finish();
                }

                @Override
                public void onCancelClicked() {
                }
            });
            if (homeworkData.getError().getCode() != null)
                switch (homeworkData.getError().getCode()) {
                    case "401":
                        break;
                    case "403":
                    case "404":
                        break;
                }
            Utils.setErrorView(mRecyclerView, mEmptyView, PreviousHomeworkActivity.this, ContextCompat.getDrawable(this, R.drawable.ic_no_homeworks), getString(R.string.no_homeworks), getString(R.string.come_back_later), "", true);

        }
        // Runs after every response, so refresh becomes available after the first load and any
        // spinner stops.
        mSwipeRefreshLayout.setEnabled(true);

        mSwipeRefreshLayout.setRefreshing(false);
    }

    /**
     * Opens the screen for the item at Constants.homeworkmodelPosition. An item with an empty
     * vREC_ID goes to the submit screen, but only if it has a due date. Any other item goes to the
     * teacher discussion screen, or to account verification first if the current user still has a
     * verification code. The pending position is cleared at the end. Exceptions thrown here reach
     * the caller's catch block, skipping that reset.
     */
    private void movetosubmthomework(List<Homework> homeworkList) {

        if (TextUtils.isEmpty(homeworkList.get(Constants.homeworkmodelPosition).getvREC_ID())) {
            SimpleDateFormat inSdf = new SimpleDateFormat("yyyy-MM-dd", Locale.ENGLISH);
            // The due date is read as year-month-day and rewritten as full month name plus
            // two-digit day, giving a title such as "Assignment Due <Month> 05". This output
            // format uses the device's default locale for the month name.
            SimpleDateFormat outSdf = new SimpleDateFormat("MMMM dd");
            try {
                if (!TextUtils.isEmpty(homeworkList.get(Constants.homeworkmodelPosition).getDue())) {
                    String str = outSdf.format(inSdf.parse(homeworkList.get(Constants.homeworkmodelPosition).getDue()));
                    Intent intent = new Intent(this, SubmitHomeworkActivity.class);
                    intent.putExtra("title", "Assignment Due " + str);
                    intent.putExtra("assignmentID", homeworkList.get(Constants.homeworkmodelPosition).getvREC_ID());
                    Bundle bundle = new Bundle();
                    bundle.putParcelable("class_details", Constants.classmodel);
                    bundle.putParcelable("homescreen_module", homeworkList.get(Constants.homeworkmodelPosition));
                    intent.putExtras(bundle);
                    startActivity(intent);
                }
            } catch (ParseException e) {
                e.printStackTrace();
            }
        } else {
            // The signed-in user is looked up by the current domain key in the stored profile map.
            UserProfileData currentUser = Utils.getUserProfileHashMap(getApplicationContext()).get(Constants.URL_DOMAIN);
            if (TextUtils.isEmpty(currentUser.getUserProfile().getVerificationCode())) {
                Intent intent = new Intent(this, HomeworkContactTeacherActivty.class);
                intent.putExtra("title", "Discussion");
                intent.putExtra("FROM", "");
                intent.putExtra("vREC_ID", homeworkList.get(Constants.homeworkmodelPosition).getvREC_ID());
                startActivity(intent);
            } else {
                Intent intent = new Intent(this, VerifyAccountActivity.class);
                intent.putExtra("FROM", "HOMEWORK");
                intent.putExtra("vREC_ID", homeworkList.get(Constants.homeworkmodelPosition).getvREC_ID());
                intent.putExtra("DISCUSSIONCUNT",homeworkList.get(Constants.homeworkmodelPosition).getDiscussionCount());
                startActivity(intent);
            }
        }
        Constants.homeworkmodelPosition=-1;

    }


    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }

    @Override
    public void onFailure() {
        if (!isFinishing()) {
            mSwipeRefreshLayout.setEnabled(true);
            mSwipeRefreshLayout.setRefreshing(false);
            Utils.setErrorView(mRecyclerView, this.mEmptyView, PreviousHomeworkActivity.this, ContextCompat.getDrawable(this, R.drawable.ic_no_homeworks), getString(R.string.something_went_wrong), "", "", true);
        }

    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == RESULT_OK) {
            // Request 10005 with RESULT_OK: for a student with a token, the list is reloaded from
            // offset 0. Other users see a message first and reload after pressing OK.
            if (requestCode == 10005) {
                UserProfileData mCurrentUser = Utils.getUserProfileHashMap(getApplicationContext()).get(Constants.URL_DOMAIN);
                if (mCurrentUser != null && !TextUtils.isEmpty(mCurrentUser.getToken())) {
                    if (mCurrentUser.getUserProfile().isStudent()) {
                        if (!TextUtils.isEmpty(recordID)) {
                            mHomeworkList.clear();
                            mHomeworkAdapter.notifyDataSetChanged();
                            // These reloads restart paging at 0, not at the `index` that refresh
                            // uses.
                            start = 0;
                            mHomeworkHelper.getHomework(PreviousHomeworkActivity.this, recordID, 0, mRecyclerView, mBinding.getRoot(), true, mSwipeRefreshLayout,"true");
                        }
                    } else {
                        String errMsg = "";
                        // Only users who are neither parent nor alumnus but are marked "other" get
                        // the "not permitted" text. Everyone else gets the students-only text.
                        // Both branches set a message, so the dialog appears whenever this branch
                        // runs.
                        if (!mCurrentUser.getUserProfile().isParent() && !mCurrentUser.getUserProfile().isAlumnus() && mCurrentUser.getUserProfile().isOther())
                            errMsg = "Online submissions not permitted";
                        else
                            errMsg = "Online submissions permitted for students.";
                        if (!errMsg.equalsIgnoreCase("")) {
                            DialogUtils.showCustomAlertDialogWithoutStyle(PreviousHomeworkActivity.this, null, "", errMsg, getString(R.string.OK), "", false, false, new OkClickListener() {
                                @Override
                                public void onOkClicked() {
                                    if (!TextUtils.isEmpty(recordID)) {
                                        mHomeworkList.clear();
                                        mHomeworkAdapter.notifyDataSetChanged();
                                        start = 0;
                                        mHomeworkHelper.getHomework(PreviousHomeworkActivity.this, recordID, 0, mRecyclerView, mBinding.getRoot(), true, mSwipeRefreshLayout,"true");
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

        } else if (resultCode == 1) {
            // The assignment runs before the emptiness test, so recordID takes whatever "vREC_ID"
            // the result carries, even an empty value. A non-empty value reloads from 0 with the
            // flag set to false.
            if (!TextUtils.isEmpty(recordID = data.getStringExtra("vREC_ID"))) {
                mHomeworkList.clear();
                mHomeworkAdapter.notifyDataSetChanged();
                start = 0;
                mHomeworkHelper.getHomework(PreviousHomeworkActivity.this, recordID, 0, mRecyclerView, mBinding.getRoot(), false, mSwipeRefreshLayout,"true");
            }
        } else if (resultCode == 2222) {
            // Result code 2222 reloads from 0 and also clears any pending position, so the reload
            // does not open a detail screen again.
            if (!TextUtils.isEmpty(recordID)) {
                mHomeworkList.clear();
                mHomeworkAdapter.notifyDataSetChanged();
                start = 0;
                Constants.homeworkmodelPosition=-1;
                mHomeworkHelper.getHomework(PreviousHomeworkActivity.this, recordID, 0, mRecyclerView, mBinding.getRoot(), true, mSwipeRefreshLayout,"true");
            }
        }


    }

    @Override
    public void onLoadMore() {
        try {
            if (NetworkUtil.isConnectionAvailable(PreviousHomeworkActivity.this)) {
                mSwipeRefreshLayout.setEnabled(false);
                this.mHomeworkAdapter.addItem(null);
                mHomeworkHelper.getHomework(PreviousHomeworkActivity.this, recordID, start, mRecyclerView, mBinding.getRoot(), false, mSwipeRefreshLayout,"true");
            } else {
                this.mHomeworkAdapter.setOnLoadMoreListener(null);
                DialogUtils.showCustomAlertDialog(PreviousHomeworkActivity.this, ContextCompat.getDrawable(PreviousHomeworkActivity.this, R.drawable.ic_sleep), getString(R.string.no_network_title), getString(R.string.no_network_sub_text), getString(R.string.OK), "", false, true, false, new OkClickListener() {
                    @Override
                    public void onOkClicked() {
                        // OK removes any placeholder row, resets the loading state and reattaches
                        // this listener, so the next scroll to the end tries again. Cancel leaves
                        // load-more detached.
                        PreviousHomeworkActivity.this.mHomeworkAdapter.remove(null);
                        PreviousHomeworkActivity.this.mHomeworkAdapter.setLoaded();
                        PreviousHomeworkActivity.this.mHomeworkAdapter.setOnLoadMoreListener(PreviousHomeworkActivity.this);
                    }

                    @Override
                    public void onCancelClicked() {

                    }
                });
            }
        } catch (Exception ignore) {
        }

    }

}
