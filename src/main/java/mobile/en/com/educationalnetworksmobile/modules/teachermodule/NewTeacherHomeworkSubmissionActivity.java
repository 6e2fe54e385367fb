/*
 * Shows one homework's due date, description and attachments as a header, with the student
 * submissions that TeacherReviewHomeworkListHelper loads for REC_ID and CLASS_REC_ID listed below
 * it. onCreate reads the intent extras, fills the header from the parcelled Homework, sets up both
 * lists and starts the first load. The helper answers through onReviewHomeworkListResponseReceived
 * or onFailure, which fill the shared mList behind mAdapter and turn swipe refresh back on. A pull
 * to refresh, or any activity result while online, reloads the list, and FILTER_FLAG decides which
 * submissions each response keeps.
 */
package mobile.en.com.educationalnetworksmobile.modules.teachermodule;

import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import io.github.inflationx.viewpump.ViewPumpContextWrapper;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.TimeZone;

import mobile.en.com.datastore.EdunetPreferences;
import mobile.en.com.educationalnetworksmobile.R;
import mobile.en.com.educationalnetworksmobile.activites.BaseActivity;
import mobile.en.com.educationalnetworksmobile.activites.NavigationActivity;
import mobile.en.com.educationalnetworksmobile.adapters.NewClassesAttachmentAdapter;
import mobile.en.com.educationalnetworksmobile.adapters.NewTeachersReviewHomeworkAdapter;
import mobile.en.com.educationalnetworksmobile.constants.Constants;
import mobile.en.com.educationalnetworksmobile.helpers.TeacherReviewHomeworkListHelper;
import mobile.en.com.educationalnetworksmobile.listeners.OkClickListener;
import mobile.en.com.educationalnetworksmobile.utils.DateUtils;
import mobile.en.com.educationalnetworksmobile.utils.DialogUtils;
import mobile.en.com.educationalnetworksmobile.utils.NetworkUtil;
import mobile.en.com.educationalnetworksmobile.utils.Utils;
import mobile.en.com.educationalnetworksmobile.utils.ViewUtils;
import mobile.en.com.models.classes.Homework;
import mobile.en.com.models.teacherhomeworkmodule.ReviewHomeworkModel;

/**
 * Implements the helper's callback interface so the helper can hand each loaded list, or a
 * failure, back to this screen.
 */
public class NewTeacherHomeworkSubmissionActivity extends BaseActivity implements TeacherReviewHomeworkListHelper.OnReviewHomeworkListResponseReceived {


    /**
     * Values taken from the intent: REC_ID and CLASS_REC_ID go into every helper request,
     * FILTER_FLAG picks the filter in the response handler, TITLE becomes the toolbar title, and
     * UserDetails is the user record id kept under the "DASHBOARD" filter.
     */
    String REC_ID, FILTER_FLAG, CLASS_REC_ID, TITLE, UserDetails;
    RecyclerView mattachments_container;
    LinearLayout rl_attachments_holder;
    TextView muser_attachment_count;
    Homework homework;
    TextView mTextDate, mTextTitle, mTextMsg, view_more, mToolBarTitle;
    private RelativeLayout mEmptyView;
    private RecyclerView mRecyclerView;
    /**
     * Backs mAdapter for the whole life of the screen; responses are appended to it, and it is
     * cleared only when a response arrives while the refresh spinner is running.
     */
    private List<ReviewHomeworkModel> mList = new ArrayList<ReviewHomeworkModel>();
    private Toolbar toolbar;
    private ImageView mImgScrollTop;
    private LinearLayoutManager mLayoutManager;
    private NewTeachersReviewHomeworkAdapter mAdapter;
    private SwipeRefreshLayout mSwipeRefreshLayout;
    TeacherReviewHomeworkListHelper teacherReviewHomeworkListHelper;


    @Override
    protected void attachBaseContext(Context newBase) {
        // Wraps the base context with ViewPump so that views inflated by this activity pass
        // through ViewPump's inflation hooks.
        super.attachBaseContext(ViewPumpContextWrapper.wrap(newBase));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Theme and font style are applied before super.onCreate and setContentView, because the
        // layout is inflated with whatever theme is set at that moment.
        ViewUtils.setAppTheme(this, Constants.CURRENT_THEME);
        ViewUtils.setFontFaceStyle(this, Constants.CURRENT_FONT_STYLE);
        getTheme().applyStyle(EdunetPreferences.getInstance(this).getFontStyle().getResId(), true);
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_new_teacher_homework_submission);

        toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        Intent getDetailsIntent = getIntent();
        REC_ID = getDetailsIntent.getStringExtra("rec_id");
        CLASS_REC_ID = getDetailsIntent.getStringExtra("class_rec_id");
        FILTER_FLAG = getDetailsIntent.getStringExtra("FILTER_FLAG");
        TITLE = getDetailsIntent.getStringExtra("TITLE");
        // A missing extra makes getStringExtra return null, so UserDetails is set to "" only if
        // reading throws.
        try {
            UserDetails = getDetailsIntent.getStringExtra("UserDetails");
        } catch (Exception e) {
            UserDetails = "";
        }
        Bundle data = getIntent().getExtras();
        // With no extras at all, data is null and this call throws; the catch leaves homework
        // null, and the header blocks below then fall into their own catches and hide the date and
        // attachments.
        try {
            homework = data.getParcelable("Homeworkdata");
        } catch (Exception e) {
        }
        toolbar.setNavigationOnClickListener(v -> onBackPressed());
        teacherReviewHomeworkListHelper = new TeacherReviewHomeworkListHelper(this);
        mRecyclerView = (RecyclerView) findViewById(R.id
                .class_list);
        mEmptyView = (RelativeLayout) findViewById(R.id.included_error_layout);
        mSwipeRefreshLayout = (SwipeRefreshLayout) findViewById(R.id.swipe_refresh_layout);
        mToolBarTitle = findViewById(R.id.toolbar_title);
        mToolBarTitle.setText(TITLE);
        mImgScrollTop = (ImageView) findViewById(R.id.img_scroll_top);
        mTextDate = findViewById(R.id.txt_date);
        mTextTitle = findViewById(R.id.text_title);
        mTextMsg = findViewById(R.id.text_message);
        view_more = (TextView) findViewById(R.id.view_more);
        muser_attachment_count = (TextView) findViewById(R.id.user_attachment_count);
        mattachments_container = (RecyclerView) findViewById(R.id.attachments_container);
        // Stays disabled until the first response or failure enables it, so a pull cannot start a
        // second load while the first is still running.
        mSwipeRefreshLayout.setEnabled(false);
        Drawable drawable;
        drawable = getResources().getDrawable(R.drawable.ic_baseline_arrow_back_ios_24);
        toolbar.setNavigationIcon(drawable);
        try {
            // When the formatted due text starts with a digit, the label becomes "Due on "
            // followed by it, otherwise "Due " followed by it, and the first letter is then
            // upper-cased. Any exception, including a null homework or an empty string at
            // charAt(0), hides the date view instead.
            String str = DateUtils.smartDate("yyyy-MM-dd", homework.getDue(),
                    TimeZone.getDefault().toString(), TimeZone.getDefault().toString());
            String newString = "";
            if (Character.isDigit(str.charAt(0))) {
                newString = "Due on " + str;
            } else {
                newString = "Due " + str;
            }
            String capitalized = newString.substring(0, 1).toUpperCase()
                    + newString.substring(1);
            mTextDate.setText(capitalized);

        } catch (Exception e) {
            e.printStackTrace();
            mTextDate.setVisibility(View.GONE);
        }
        mTextTitle.setVisibility(View.GONE);
        rl_attachments_holder = findViewById(R.id.rl_attachments_holder);
        try {
            mTextMsg.setText(homework.getDescription());
            // This local list is separate from the mList field. Files are added before images, so
            // when there are files they fill the first rows.
            List mList = new ArrayList<>();
            mList.clear();

            if (homework.getFiles().getFiles() != null) {
                mList.addAll(homework.getFiles().getFiles());
            }
            if (homework.getFiles().getImages() != null) {
                mList.addAll(homework.getFiles().getImages());
            }

            LinearLayoutManager layoutManager1;

            layoutManager1 = new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false);
            mattachments_container.setLayoutManager(layoutManager1);
            try {
                if (mList != null && mList.size() == 0) {
                    mattachments_container.setVisibility(View.GONE);
                    rl_attachments_holder.setVisibility(View.GONE);

                } else {
                    // With more than two attachments the adapter is told to show 2. For example, 5
                    // attachments show 2 with the label "+3 more". A tap shows all 5 and sets
                    // "View Less", and the next tap goes back to 2. The toggle is decided by the
                    // label text, so the "View Less" string here and in the comparison must match.
                    if (mList.size() > 2) {
                        layoutManager1 = new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false);
                        mattachments_container.setLayoutManager(layoutManager1);
                        mattachments_container.setHasFixedSize(true);
                        NewClassesAttachmentAdapter mAdapter = new NewClassesAttachmentAdapter(mList, this, homework.getFiles().getPath(), 2);
                        mattachments_container.setAdapter(mAdapter);

                        int remaining_items = mList.size() - 2;
                        muser_attachment_count.setText("+" + remaining_items + " more");

                        muser_attachment_count.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                if (muser_attachment_count.getText().toString().equalsIgnoreCase("View Less")) {
                                    mAdapter.resetadapter(2);
                                    muser_attachment_count.setText("+" + remaining_items + " more");
                                } else {
                                    mAdapter.resetadapter(mList.size());
                                    muser_attachment_count.setText("View Less");
                                }
                            }
                        });

                    } else {
                        // With one or two attachments every item is shown, and no toggle listener
                        // is attached to the count label.
                        layoutManager1 = new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false);
                        mattachments_container.setLayoutManager(layoutManager1);
                        mattachments_container.setHasFixedSize(true);
                        NewClassesAttachmentAdapter mAdapter = new NewClassesAttachmentAdapter(mList, this, homework.getFiles().getPath(), mList.size());
                        mattachments_container.setAdapter(mAdapter);

                    }
                    mattachments_container.setVisibility(View.VISIBLE);
                }

            } catch (Exception e) {
                mattachments_container.setVisibility(View.GONE);
                rl_attachments_holder.setVisibility(View.GONE);
            }

        } catch (Exception e) {
            mattachments_container.setVisibility(View.GONE);
            rl_attachments_holder.setVisibility(View.GONE);
            e.printStackTrace();

        }
        // The spinner colour is resolved from the theme's colorPrimary attribute, so it follows
        // the theme set at the top of onCreate.
        mSwipeRefreshLayout.setColorSchemeColors(ContextCompat.getColor(this, (ViewUtils.
                getThemeColors(getTheme(), R.attr.colorPrimary))));
        NavigationActivity.screenGoogleAnalystics(this, "Teacher Submitted Homework List");

        mSwipeRefreshLayout.setOnRefreshListener(() -> {
            // The spinner is still running when the reload answers, so the response handler clears
            // mList instead of appending to it. The reload passes false where the first load
            // passes true.
            if (NetworkUtil.isConnectionAvailable(NewTeacherHomeworkSubmissionActivity.this)) {
                mAdapter.remove(null);
                teacherReviewHomeworkListHelper.getReviewHomework(this, mRecyclerView, mEmptyView, REC_ID, false, CLASS_REC_ID);
            } else {
                // Offline, the spinner is stopped. The shared Constants.isAlertDialogVisible flag
                // is checked: if it is set, it is cleared and no dialog appears; otherwise the
                // no-network dialog is shown, and both of its buttons clear the flag.
                mSwipeRefreshLayout.setRefreshing(false);

                // handle Alert
                if (Constants.isAlertDialogVisible) {
                    Constants.isAlertDialogVisible = false;
                } else {
                    DialogUtils.showCustomAlertDialog(this, null, getApplicationContext().getString(R.string.no_network_title),
                            getApplicationContext().getString(R.string.no_network_sub_text), getApplicationContext().getString(R.string.OK), "", false, true, false,
                            new OkClickListener() {
                                @Override
                                public void onOkClicked() {
                                    Constants.isAlertDialogVisible = false;

                                }

                                @Override
                                public void onCancelClicked() {
                                    Constants.isAlertDialogVisible = false;

                                }
                            }

                    );
                }
            }
        });
        // The field mAdapter is only assigned here, after the refresh listener is registered. The
        // listener reads the field when a pull happens, so it uses this adapter.
        mLayoutManager = new LinearLayoutManager(this);
        mRecyclerView.setLayoutManager(mLayoutManager);
        mAdapter = new NewTeachersReviewHomeworkAdapter(mList, NewTeacherHomeworkSubmissionActivity.this, mRecyclerView);
        mRecyclerView.setAdapter(mAdapter);
        // This first load runs before swipe refresh is enabled, and passes true where later
        // reloads pass false.
        teacherReviewHomeworkListHelper.getReviewHomework(this, mRecyclerView, mEmptyView, REC_ID, true, CLASS_REC_ID);
        mImgScrollTop.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Within the first 10 rows the list scrolls smoothly to the top; farther down it
                // jumps. For example, with row 40 first visible it goes straight to 0 without
                // animating through 40 rows.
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
                // Any vertical movement hides the button. It comes back only when scrolling stops
                // away from the top.
                if (dy > 0 || dy < 0) {
                    ViewUtils.hideTheViews(mImgScrollTop);
                }
            }

            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    // findFirstCompletelyVisibleItemPosition returns RecyclerView.NO_POSITION (-1)
                    // when no row is fully visible, and that also counts as away from the top, so
                    // the button is shown.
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
        // Back always returns result code 2222 with an empty "vREC_ID" extra, whatever happened on
        // this screen.
        Intent returnIntent = new Intent();
        returnIntent.putExtra("vREC_ID", "");
        setResult(2222, returnIntent);
        super.onBackPressed();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Runs for any request or result code. Setting the spinner first makes the response
        // handler replace the rows instead of appending a second copy.
        if (NetworkUtil.isConnectionAvailable(this)) {
            mSwipeRefreshLayout.setRefreshing(true);
            teacherReviewHomeworkListHelper.getReviewHomework(this, mRecyclerView, mEmptyView, REC_ID, false, CLASS_REC_ID);
        }
    }

    /**
     * Shows the same message as an empty response.
     */
    public void showError() {
        Utils.setErrorView(mRecyclerView, mEmptyView, this, null, "Currently", "no Assignment submitted!", "", true);

    }

    @Override
    public void onReviewHomeworkListResponseReceived(ArrayList<ReviewHomeworkModel> allSubmittedHomeWorkModels) {

        try {
            // An empty response only shows the empty view; mList and the adapter keep whatever
            // they held.
            if (!allSubmittedHomeWorkModels.isEmpty()) {
                mAdapter.remove(null);
                // Outside a refresh the new rows are appended to the existing ones.
                if (mSwipeRefreshLayout.isRefreshing()) {
                    mList.clear();
                }
                // "PENDING" removes entries whose submission status is "2". For example, statuses
                // "1", "2" and "0" leave two rows. Both filters remove through the iterator so the
                // list can be changed while it is walked.
                if (FILTER_FLAG.equalsIgnoreCase("PENDING")) {
                    Iterator<ReviewHomeworkModel> iterator = allSubmittedHomeWorkModels.iterator();
                    while (iterator.hasNext()) {
                        ReviewHomeworkModel temp = iterator.next();
                        if (temp.getSubmissionStatus().equalsIgnoreCase("2")) {
                            iterator.remove();
                        }
                    }

                }

                // "DASHBOARD" keeps only entries whose user REC_ID equals UserDetails, ignoring
                // case.
                if (FILTER_FLAG.equalsIgnoreCase("DASHBOARD")) {
                    Iterator<ReviewHomeworkModel> iterator = allSubmittedHomeWorkModels.iterator();
                    while (iterator.hasNext()) {
                        ReviewHomeworkModel temp = iterator.next();
                        if (!temp.getUser().getREC_ID().equalsIgnoreCase(UserDetails)) {
                            iterator.remove();
                        }

                    }
                }

                mList.addAll(allSubmittedHomeWorkModels);
                mAdapter.notifyDataSetChanged();
                mEmptyView.setVisibility(View.GONE);
                mRecyclerView.setVisibility(View.VISIBLE);
            } else {
                Utils.setErrorView(mRecyclerView, mEmptyView, this, null, "Currently", "no Assignment submitted!", "", true);
            }
            // Swipe refresh is enabled from here on, so pull to refresh works only after a first
            // answer.
            mSwipeRefreshLayout.setEnabled(true);
            mSwipeRefreshLayout.setRefreshing(false);
        } catch (NullPointerException ne) {
            ne.printStackTrace();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onFailure() {
        // A failed request keeps the rows already shown; with none it says the load failed.
        if (mList.isEmpty()) {
            Utils.setErrorView(mRecyclerView, mEmptyView, this, null, "Unable to load", "submissions. Pull down to retry.", "", true);
        }
        // Failure also enables swipe refresh, so the user can pull to retry.
        mSwipeRefreshLayout.setEnabled(true);
        mSwipeRefreshLayout.setRefreshing(false);
    }
}
