/*
 * Shows the submissions a teacher received for one homework item, identified by the "rec_id" and
 * "class_rec_id" intent extras, in a RecyclerView. TeacherReviewHomeworkListHelper fetches the
 * list and reports back through onReviewHomeworkListResponseReceived or onFailure, which fill the
 * shared mList behind the adapter and end any refresh. Pull-to-refresh and any returning child
 * activity trigger the same fetch again. When FILTER_FLAG is "PENDING", rows whose submission
 * status is "2" are dropped before display. A scroll-to-top button appears whenever scrolling
 * stops away from the first row.
 */
package mobile.en.com.educationalnetworksmobile.modules.teachermodule;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import mobile.en.com.datastore.EdunetPreferences;
import mobile.en.com.educationalnetworksmobile.R;
import mobile.en.com.educationalnetworksmobile.activites.BaseActivity;
import mobile.en.com.educationalnetworksmobile.activites.NavigationActivity;
import mobile.en.com.educationalnetworksmobile.adapters.TeachersReviewHomeworkAdapter;
import mobile.en.com.educationalnetworksmobile.constants.Constants;
import mobile.en.com.educationalnetworksmobile.helpers.TeacherReviewHomeworkListHelper;
import mobile.en.com.educationalnetworksmobile.listeners.OkClickListener;
import mobile.en.com.educationalnetworksmobile.utils.DialogUtils;
import mobile.en.com.educationalnetworksmobile.utils.NetworkUtil;
import mobile.en.com.educationalnetworksmobile.utils.Utils;
import mobile.en.com.educationalnetworksmobile.utils.ViewUtils;
import mobile.en.com.models.teacherhomeworkmodule.ReviewHomeworkModel;

/**
 * Class to display teacher homework submission list
 */
public class TeacherHomeworkSubmissionActivity extends BaseActivity implements TeacherReviewHomeworkListHelper.OnReviewHomeworkListResponseReceived {
    private Toolbar toolbar;
    TeacherReviewHomeworkListHelper teacherReviewHomeworkListHelper;
    private RecyclerView mRecyclerView;
    private RelativeLayout mEmptyView;
    private TeachersReviewHomeworkAdapter mAdapter;
    private SwipeRefreshLayout mSwipeRefreshLayout;
    /**
     * Homework record id sent to the helper on every fetch; null if the caller omitted the
     * "rec_id" extra.
     */
    String REC_ID;
    /**
     * Backing list shared with the adapter; callbacks change it in place and then notify the
     * adapter, so it must never be reassigned.
     */
    private List<ReviewHomeworkModel> mList = new ArrayList<>();
    private ImageView mImgScrollTop;
    private LinearLayoutManager mLayoutManager;
    TextView mToolBarTitle;
    String CLASS_REC_ID;
    /**
     * Compared case-insensitively with "PENDING" in the response callback to choose whether graded
     * rows are hidden.
     */
    String FILTER_FLAG;
    String TITLE;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        ViewUtils.setAppTheme(this, Constants.CURRENT_THEME);
        ViewUtils.setFontFaceStyle(this, Constants.CURRENT_FONT_STYLE);
        getTheme().applyStyle(EdunetPreferences.getInstance(TeacherHomeworkSubmissionActivity.this).getFontStyle().getResId(), true);
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_teacher_homework_submission);
        toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        REC_ID = getIntent().getStringExtra("rec_id");
        CLASS_REC_ID = getIntent().getStringExtra("class_rec_id");
        FILTER_FLAG = getIntent().getStringExtra("FILTER_FLAG");
        TITLE = getIntent().getStringExtra("TITLE");
        toolbar.setNavigationOnClickListener(view -> onBackPressed());
        teacherReviewHomeworkListHelper = new TeacherReviewHomeworkListHelper(this);
        mRecyclerView = findViewById(R.id.class_list);
        mEmptyView = findViewById(R.id.included_error_layout);
        mSwipeRefreshLayout = findViewById(R.id.swipe_refresh_layout);
        mToolBarTitle = findViewById(R.id.toolbar_title);
        mToolBarTitle.setText(TITLE);
        mImgScrollTop = findViewById(R.id.img_scroll_top);
        // Refresh stays off until the first response or failure turns it on, so a pull cannot
        // start a second fetch while the first load is running.
        mSwipeRefreshLayout.setEnabled(false);
        mSwipeRefreshLayout.setColorSchemeColors(ContextCompat.getColor(TeacherHomeworkSubmissionActivity.this, ViewUtils.getThemeColors(getTheme(), R.attr.colorPrimary)));
        NavigationActivity.screenGoogleAnalystics(this, "Teacher Submitted Homework List");
        // The swipe gesture sets refreshing to true before this runs, and the response callback
        // uses that flag to decide whether to clear mList before adding rows.
        mSwipeRefreshLayout.setOnRefreshListener(() -> {
            if (NetworkUtil.isConnectionAvailable(TeacherHomeworkSubmissionActivity.this)) {
                mAdapter.remove(null);
                teacherReviewHomeworkListHelper.getReviewHomework(TeacherHomeworkSubmissionActivity.this, mRecyclerView, mEmptyView, REC_ID, false, CLASS_REC_ID);
            } else {
                mSwipeRefreshLayout.setRefreshing(false);
                // When the shared flag is already set it is only reset and no dialog is shown;
                // both dialog buttons reset it as well.
                if (Constants.isAlertDialogVisible) {
                    Constants.isAlertDialogVisible = false;
                } else {
                    DialogUtils.showCustomAlertDialog(TeacherHomeworkSubmissionActivity.this, null, getApplicationContext().getString(R.string.no_network_title), getApplicationContext().getString(R.string.no_network_sub_text), getApplicationContext().getString(R.string.OK), "", false, true, false, new OkClickListener() {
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
        // The adapter and layout manager are attached before the first fetch so the callback
        // always finds mAdapter set.
        mLayoutManager = new LinearLayoutManager(this);
        mRecyclerView.setLayoutManager(mLayoutManager);
        mAdapter = new TeachersReviewHomeworkAdapter(mList, this, mRecyclerView);
        mRecyclerView.setAdapter(mAdapter);
        // The first load passes true as the fifth argument, while pull-to-refresh and the reload
        // after a child activity pass false.
        teacherReviewHomeworkListHelper.getReviewHomework(this, mRecyclerView, mEmptyView, REC_ID, true, CLASS_REC_ID);
        mImgScrollTop.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Rows near the top animate back, for example from position 4; from a far position
                // such as 50 the list jumps to the top so it does not animate through dozens of
                // rows.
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
                // Any vertical movement hides the button; it only comes back once scrolling
                // settles.
                if (dy > 0 || dy < 0) {
                    ViewUtils.hideTheViews(mImgScrollTop);
                }
            }

            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    // A result of -1 (no row fully visible) also differs from 0, so the button
                    // shows when one tall row fills the screen.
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

    @Override
    public void onBackPressed() {
        // Every back press, by toolbar or system key, returns result code 2222 with an empty
        // "vREC_ID" extra; setResult must run before super finishes the activity.
        Intent returnIntent = new Intent();
        returnIntent.putExtra("vREC_ID","");
        setResult(2222,returnIntent);
        super.onBackPressed();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Any returning activity triggers a reload whatever its request or result code. Setting
        // refreshing to true first makes the callback clear mList instead of adding duplicates.
        // When offline nothing reloads.
        if (NetworkUtil.isConnectionAvailable(TeacherHomeworkSubmissionActivity.this)) {
            mSwipeRefreshLayout.setRefreshing(true);
            teacherReviewHomeworkListHelper.getReviewHomework(this, mRecyclerView, mEmptyView, REC_ID, false, CLASS_REC_ID);
        }

    }

    /**
     * Displays the empty error view
     */
    public void showError() {
        Utils.setErrorView(mRecyclerView, mEmptyView, TeacherHomeworkSubmissionActivity.this, null, "Currently", "no Assignment submitted!", "", true);
    }

    /**
     * Call back method to display the homework submission list
     *
     */
    @Override
    public void onReviewHomeworkListResponseReceived(ArrayList<ReviewHomeworkModel> reviewHomeworkModelArrayList) {

        // Any exception, including one from a null FILTER_FLAG or a null status, is only logged
        // and skips the remaining steps below.
        try {
            if (!reviewHomeworkModelArrayList.isEmpty()) {
                mAdapter.remove(null);
                // A first load appends to the empty list; a refresh replaces its contents.
                if (mSwipeRefreshLayout.isRefreshing()) {
                    mList.clear();
                }
                // Example: statuses "1", "2", "1" with FILTER_FLAG "pending" leave two rows to
                // add.
                if (FILTER_FLAG.equalsIgnoreCase("PENDING")) {
                    Iterator<ReviewHomeworkModel> iterator = reviewHomeworkModelArrayList.iterator();
                    while (iterator.hasNext()) {
                        ReviewHomeworkModel model = iterator.next();
                        if (model.getSubmissionStatus().equalsIgnoreCase("2")) {
                            // Removing through the iterator lets the list shrink while it is being
                            // traversed, which a for-each loop would reject with
                            // ConcurrentModificationException.
                            iterator.remove();
                        }
                    }
                }
                mList.addAll(reviewHomeworkModelArrayList);
                mAdapter.notifyDataSetChanged();
                mEmptyView.setVisibility(View.GONE);
                mRecyclerView.setVisibility(View.VISIBLE);
            } else {
                Utils.setErrorView(mRecyclerView, mEmptyView, TeacherHomeworkSubmissionActivity.this, null, "Currently", "no Assignment submitted!", "", true);
            }

            // These lines run for both non-empty and empty responses, ending any refresh spinner.
            // onFailure stops the spinner too.
            mSwipeRefreshLayout.setEnabled(true);
            mSwipeRefreshLayout.setRefreshing(false);

        } catch (NullPointerException e) {
            e.printStackTrace();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Call back method to show the error view when the request fails
     */
    @Override
    public void onFailure() {
        // Rows already on screen stay visible after a failed refresh; the error view replaces the
        // list only when nothing has loaded yet.
        if (mList.isEmpty()) {
            Utils.setErrorView(mRecyclerView, mEmptyView, TeacherHomeworkSubmissionActivity.this, null, "Unable to load", "submissions. Pull down to retry.", "", true);
        }
        mSwipeRefreshLayout.setEnabled(true);
        mSwipeRefreshLayout.setRefreshing(false);
    }
}
