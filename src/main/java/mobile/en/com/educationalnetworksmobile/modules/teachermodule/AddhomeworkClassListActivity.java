/*
 * Lists the teacher's classes so the teacher can pick one or more of them, each with a due date,
 * before going on to add homework. TeacherClassesHelper fetches the classes and returns them
 * through onClassResponseReceived, which fills the adapter and shows the prompt and save button.
 * The save button reads the shared mClass list, which the adapter was also built from, and turns
 * the ticked classes into a "RECID:dueDate," string for AddHomeworkActivity. The result code from
 * that screen either closes this one or reloads the classes. Pull to refresh stays off until the
 * first response arrives.
 */
package mobile.en.com.educationalnetworksmobile.modules.teachermodule;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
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
import java.util.List;

import mobile.en.com.datastore.EdunetPreferences;
import mobile.en.com.educationalnetworksmobile.R;
import mobile.en.com.educationalnetworksmobile.activites.BaseActivity;
import mobile.en.com.educationalnetworksmobile.activites.NavigationActivity;
import mobile.en.com.educationalnetworksmobile.adapters.AddHomeworkClassAdapter;
import mobile.en.com.educationalnetworksmobile.constants.Constants;
import mobile.en.com.educationalnetworksmobile.helpers.TeacherClassesHelper;
import mobile.en.com.educationalnetworksmobile.listeners.OkClickListener;
import mobile.en.com.educationalnetworksmobile.utils.DialogUtils;
import mobile.en.com.educationalnetworksmobile.utils.NetworkUtil;
import mobile.en.com.educationalnetworksmobile.utils.Utils;
import mobile.en.com.educationalnetworksmobile.utils.ViewUtils;
import mobile.en.com.models.teacherhomeworkmodule.TeacherclassModel;
import mobile.en.com.models.userprofile.UserProfileData;

/**
 * It intent to have giving home work activity.
 * <p>
 * Purpose to show the teacher's classes
 */

public class AddhomeworkClassListActivity extends BaseActivity implements TeacherClassesHelper.OnClassResponseReceived {
    private Toolbar toolbar;
    UserProfileData userProfileData;
    TeacherClassesHelper mHelper;
    private RecyclerView mRecyclerView;
    private LinearLayoutManager mLayoutManager;
    private RelativeLayout mEmptyView;
    private SwipeRefreshLayout mSwipeRefreshLayout;
    private ImageView mImgScrollTop;
    private AddHomeworkClassAdapter mAdapter;
    private List<TeacherclassModel> mClass = new ArrayList<>();
    TextView mTextSelectClass;
    RelativeLayout rlsave;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Theme, font face and font style are applied before super.onCreate and setContentView, so
        // the inflated layout picks up the chosen styles.
        ViewUtils.setAppTheme(this, Constants.CURRENT_THEME);
        ViewUtils.setFontFaceStyle(this, Constants.CURRENT_FONT_STYLE);
        getTheme().applyStyle(EdunetPreferences.getInstance(this).getFontStyle().getResId(), true);
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_add_homework_teacher_class_list);
        toolbar = (Toolbar) findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        toolbar.setNavigationOnClickListener(view -> onBackPressed());
        mHelper = new TeacherClassesHelper(this);
        // The profile is looked up under the Constants.URL_DOMAIN key and may be null. In that
        // case, and also when it has no user profile, no fetch is made on load, on refresh or on
        // return from the add screen.
        userProfileData = Utils.getUserProfileHashMap(AddhomeworkClassListActivity.this).get(Constants.URL_DOMAIN);
        mRecyclerView = (RecyclerView) findViewById(R.id.class_list);
        mEmptyView = (RelativeLayout) findViewById(R.id.included_error_layout);
        mSwipeRefreshLayout = (SwipeRefreshLayout) findViewById(R.id.swipe_refresh_layout);
        mTextSelectClass = (TextView) findViewById(R.id.text_select_class);
        rlsave = (RelativeLayout) findViewById(R.id.rl_save);
        mImgScrollTop = (ImageView) findViewById(R.id.img_scroll_top);
        // Pull to refresh stays off until onClassResponseReceived turns it on, so a refresh cannot
        // start before the first load has answered.
        mSwipeRefreshLayout.setEnabled(false);
        NavigationActivity.screenGoogleAnalystics(this, "Teacher class list add homework");
        mSwipeRefreshLayout.setColorSchemeColors(ContextCompat.getColor(this, ViewUtils.getThemeColors(getTheme(), R.attr.colorPrimary)));
        // A refresh calls mAdapter.remove(null) and then refetches with the flag false, while the
        // first load and the reload after the add screen pass true.
        this.mSwipeRefreshLayout.setOnRefreshListener(() -> {
            if (NetworkUtil.isConnectionAvailable(this)) {
                mAdapter.remove(null);
                if (userProfileData != null) {
                    if (userProfileData.getUserProfile() != null) {
                        mHelper.getTeachersClasses(AddhomeworkClassListActivity.this,
                                mRecyclerView, mEmptyView, userProfileData.getUserProfile().getRECID(), "u", false,
                                mSwipeRefreshLayout);
                    }
                }
            } else {
                // When offline, the spinner is stopped at once because no request will call back
                // to stop it.
                mSwipeRefreshLayout.setRefreshing(false);
                // The shared Constants.isAlertDialogVisible flag works as a one-shot skip: if it
                // is true, it is only reset and no dialog appears this time. Otherwise the dialog
                // is shown, and either of its buttons clears the flag.
                if (Constants.isAlertDialogVisible) {
                    Constants.isAlertDialogVisible = false;
                } else {
                    DialogUtils.showCustomAlertDialog(this, null, getApplicationContext().getString(R.string.no_network_title), getApplicationContext().getString(R.string.no_network_sub_text), getApplicationContext().getString(R.string.OK), "", false, true, false, new OkClickListener() {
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
        mLayoutManager = new LinearLayoutManager(this);
        mRecyclerView.setLayoutManager(mLayoutManager);
        // The adapter gets the same mClass list that the save handler later scans for ticked
        // classes and due dates.
        mAdapter = new AddHomeworkClassAdapter(mClass, this, mRecyclerView);
        mRecyclerView.setHasFixedSize(true);
        mRecyclerView.setAdapter(mAdapter);
        if (userProfileData != null) {
            if (userProfileData.getUserProfile() != null) {
                mHelper.getTeachersClasses(AddhomeworkClassListActivity.this,
                        mRecyclerView, mEmptyView, userProfileData.getUserProfile().getRECID(), "u", true,
                        mSwipeRefreshLayout);
            }
        }
        mImgScrollTop.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Scrolling to the top animates only when the first fully visible row is below 10,
                // and jumps straight there otherwise. For example, from row 4 it scrolls smoothly,
                // but from row 25 it jumps.
                if (mLayoutManager.findFirstCompletelyVisibleItemPosition() < 10) {
                    mRecyclerView.smoothScrollToPosition(0);
                } else {
                    mRecyclerView.scrollToPosition(0);
                }
                ViewUtils.hideTheViews(mImgScrollTop);
            }
        });
        rlsave.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Only ticked classes are scanned. The first ticked class without a due date stops
                // the loop and sets the due-date message. Otherwise each ticked class adds
                // "RECID:dueDate,", so classes 5 (due X) and 9 (due Y) give "5:X,9:Y," with a
                // trailing comma.
                boolean isSelected = false;
                StringBuilder stringBuilder = null;
                String message = "";
                if (!mClass.isEmpty()) {
                     stringBuilder = new StringBuilder();
                    for (int i = 0; i < mClass.size(); i++) {
                        if (mClass.get(i).getIschecked()) {
                            if (mClass.get(i).getDueDate() == null) {
                                message = "Please provide Due Date";
                                isSelected = true;
                                break;
                            } else {
                                isSelected = true;
                                stringBuilder.append(mClass.get(i).getRECID() + ":" + mClass.get(i).getDueDate());
                                stringBuilder.append(",");
                            }
                        }
                    }
                    // stringBuilder is non-null here because it is created at the top of this
                    // non-empty branch.
                    Log.e("test", stringBuilder.toString());
                }
                // isSelected is set for any ticked class, dated or not, so this message is used
                // only when nothing is ticked or the list is empty.
                if (isSelected == false) {
                    message = "Please select any class";
                }
                // The message stays empty only when at least one class is ticked and every ticked
                // class has a due date, which means stringBuilder was created.
                if (message.equalsIgnoreCase("")) {
                    Intent intent = new Intent(AddhomeworkClassListActivity.this, AddHomeworkActivity.class);
                    intent.putExtra("LIST", stringBuilder.toString());
                    // The request code is 2222, but onActivityResult branches on the result code,
                    // not on this request code.
                    startActivityForResult(intent, 2222);
                    Utils.googleAnalyticsHitsUpdate(AddhomeworkClassListActivity.this, "button_press", "Add Homework", "AddHomeworkActivity");
                } else {
                    DialogUtils.showCustomAlertDialog(AddhomeworkClassListActivity.this, null, "", message, "Ok", "Cancel",
                            false, false, true, new OkClickListener() {
                                @Override
                                public void onOkClicked() {
                                }

                                @Override
                                public void onCancelClicked() {
                                }
                            });
                }
            }
        });
        mRecyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                // Any vertical movement, up or down, hides the scroll-to-top button until
                // scrolling settles.
                if (dy > 0 || dy < 0) {
                    ViewUtils.hideTheViews(mImgScrollTop);
                }
            }

            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                // Once scrolling stops, the button shows whenever the first fully visible position
                // is not 0. That includes -1, which the layout manager returns when no row is
                // fully visible.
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
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A result code of 2222 from the add screen closes this list. A result code of 4444
        // reloads the classes only if the returned intent carries "refresh" set to true.
        if (resultCode == 2222) {
            finish();
        } else if (resultCode == 4444) {
            Boolean refresh = data.getBooleanExtra("refresh", false);
            if (refresh) {
                if (userProfileData != null) {
                    if (userProfileData.getUserProfile() != null) {
                        mHelper.getTeachersClasses(AddhomeworkClassListActivity.this,
                                mRecyclerView, mEmptyView, userProfileData.getUserProfile().getRECID(), "u", true,
                                mSwipeRefreshLayout);
                    }
                }
            }
        }
    }

    @Override
    public void onFailure() {
    }

    /**
     * Swaps the list for the shared error layout with a "No Classes" text. It is called when the
     * fetch returns an empty list.
     */
    public void showError() {
        Utils.setErrorView(mRecyclerView, mEmptyView, this,
                null, "Currently! ", "No Classes", "", true);
    }

    @Override
    public void onClassResponseReceived(ArrayList<TeacherclassModel> arrayList) {
        try {
            mSwipeRefreshLayout.setEnabled(true);
            mSwipeRefreshLayout.setRefreshing(false);
            if (arrayList.size() != 0) {
                mTextSelectClass.setVisibility(View.VISIBLE);
                rlsave.setVisibility(View.VISIBLE);
                updateList(arrayList);
            } else {
                mTextSelectClass.setVisibility(View.GONE);
                rlsave.setVisibility(View.GONE);
                showError();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Visibility is switched back only when the list is hidden, for example after an earlier empty
     * response showed the error view. After that, the adapter gets the new data.
     */
    private void updateList(List<TeacherclassModel> mTeacherclassModels) {
        if (mRecyclerView.getVisibility() == View.GONE) {
            ViewUtils.showTheViews(mRecyclerView);
            ViewUtils.hideTheViews(mEmptyView);
        }
        mAdapter.setList(mTeacherclassModels);
    }

}
