/*
 * Lists the classes for a record id and type in a RecyclerView, replacing the activity's centered
 * toolbar title with a side title while it is shown. The arguments choose the source: when not
 * opened from departments, the type is forced to "d" and a homescreen item goes to the adapter;
 * when opened from departments, the type comes from "class_type" and defaults to "d". On creation,
 * a list cached in DataBuilder is reused if its record id and type match the static
 * ClassesFragment keys; otherwise ClassesHelper loads the list and calls back
 * onClassResponseReceived or onFailure. onDestroyView puts back the main toolbar title.
 */
package mobile.en.com.educationalnetworksmobile.modules.classes;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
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
import com.google.android.material.appbar.CollapsingToolbarLayout;

import java.util.ArrayList;
import java.util.List;

import mobile.en.com.educationalnetworksmobile.R;
import mobile.en.com.educationalnetworksmobile.activites.NavigationActivity;
import mobile.en.com.educationalnetworksmobile.adapters.NewClassesAdapter;
import mobile.en.com.educationalnetworksmobile.constants.Constants;
import mobile.en.com.educationalnetworksmobile.helpers.ClassesHelper;
import mobile.en.com.educationalnetworksmobile.helpers.NetworkUtil;
import mobile.en.com.educationalnetworksmobile.listeners.OkClickListener;
import mobile.en.com.educationalnetworksmobile.utils.ApiErrorHandler;
import mobile.en.com.educationalnetworksmobile.utils.DataBuilder;
import mobile.en.com.educationalnetworksmobile.utils.DialogUtils;
import mobile.en.com.educationalnetworksmobile.utils.Utils;
import mobile.en.com.educationalnetworksmobile.utils.ViewUtils;
import mobile.en.com.models.classes.ClassData;
import mobile.en.com.models.schoolverification.HomescreenItem;

public class NewClassesFragment extends Fragment implements ClassesHelper.OnClassResponseReceived {

    CollapsingToolbarLayout collapsing_toolbar;
    FrameLayout content_frame;
    private HomescreenItem mHomescreenItem;
    private ClassesHelper mClassesHelper;
    private ClassesHelper.OnClassResponseReceived mOnClassResponseReceived;
    private LinearLayoutManager mLayoutManager;
    private SwipeRefreshLayout mSwipeRefreshLayout;
    private ImageView mImgScrollTop;
    private TextView toolbarTitle;
    private TextView toolbar_title_side;
    private String currentScreenTitle;
    private NewClassesAdapter mClassesAdapter;
    private RecyclerView mRecyclerView;
    private RelativeLayout mEmptyView;
    /**
     * Default values that onCreateView always overwrites from the arguments before the first load.
     */
    private String uRecordId = "";
    private String type = "u";
    private String mToolbarTitleString;
    AppBarLayout mAppBarLayout;
    /**
     * Set from getBoolean in onCreateView, so it is non-null by the time onDestroyView unboxes it.
     */
    private Boolean mIsFromDepartments;


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {


        View v = inflater.inflate(R.layout.fragment_new_classes, container, false);

        mRecyclerView = v.findViewById(R.id.classes_list);
        mEmptyView = v.findViewById(R.id.included_error_layout);

        // Setting a click listener, even a null one, makes the root clickable, so touches on empty
        // space are consumed and do not reach views underneath.
        v.setOnClickListener(null);

        mClassesHelper = new ClassesHelper(getActivity());
        mOnClassResponseReceived = this;

        mSwipeRefreshLayout = v.findViewById(R.id.swipe_refresh_layout);
        // Pull-to-refresh stays off until the first load ends; the response, failure or cache
        // branch turns it on.
        mSwipeRefreshLayout.setEnabled(false);
        mSwipeRefreshLayout.setColorSchemeColors(ContextCompat.getColor(getActivity(), ViewUtils.getThemeColors(getActivity().getTheme(),
                                                                               R.attr.colorPrimary)));
        // A refresh goes through classesApiCall, which first checks connectivity and then calls
        // getClasses with false in place of the true used for the first load.
        mSwipeRefreshLayout.setOnRefreshListener(() -> classesApiCall());
        mImgScrollTop = ((ImageView) v.findViewById(R.id.img_scroll_top));

        mToolbarTitleString = "Classes";
        // Kept so that onDestroyView can restore the toolbar in the departments case; it is also
        // passed to the adapter.
        currentScreenTitle = getArguments().getString("current_screen_title");

        //toolbar title set
        Toolbar toolbar = getActivity().findViewById(R.id.toolbar);
        toolbarTitle = getActivity().findViewById(R.id.toolbar_title);
        toolbar_title_side = getActivity().findViewById(R.id.toolbar_title_side);
        content_frame = (FrameLayout) getActivity().findViewById(R.id.content_frame);


        // The side title replaces the centered one; onStop hides it again and onResume shows it
        // again.
        toolbarTitle.setVisibility(View.GONE);
        toolbar_title_side.setVisibility(View.VISIBLE);
        mIsFromDepartments = getArguments().getBoolean("is_from_departments");
        if (!mIsFromDepartments) {
            mHomescreenItem = getArguments().getParcelable("homescreen_module");
            mToolbarTitleString = getArguments().getString("actionbar_title");
            uRecordId = getArguments().getString("rec_id");
            // Outside departments the type is always "d", whatever the arguments hold.
            type = "d";
        } else {
            mToolbarTitleString = getArguments().getString("actionbar_title");
            uRecordId = getArguments().getString("rec_id");
            type = getArguments().getString("class_type", "d");
        }

        mAppBarLayout = getActivity().findViewById(R.id.appbar_layout);
        collapsing_toolbar = (CollapsingToolbarLayout) getActivity().findViewById(R.id.collapsing_toolbar);

        toolbar_title_side.setText(mToolbarTitleString);
        // The toolbar's own title is emptied so that only the side title text is visible.
        toolbar.setTitle("");


        NavigationActivity.screenGoogleAnalystics(getActivity(), mToolbarTitleString);

        mLayoutManager = new LinearLayoutManager(getActivity());
        mRecyclerView.setLayoutManager(mLayoutManager);
        mClassesAdapter = new NewClassesAdapter(new ArrayList<>(), getActivity(), mRecyclerView, mHomescreenItem,
                                                mToolbarTitleString, currentScreenTitle);
        mRecyclerView.setAdapter(mClassesAdapter);

        mImgScrollTop.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // If the first fully visible row is 5, the list scrolls smoothly to the top; if it
                // is 40, it jumps there at once instead of animating through every row.
                if (mLayoutManager.findFirstCompletelyVisibleItemPosition() < 10) {
                    mRecyclerView.smoothScrollToPosition(0);
                } else {
                    mRecyclerView.scrollToPosition(0);
                }
                if (getActivity() instanceof NavigationActivity) {
                    // Resets the bottom navigation bar's vertical offset to 0, bringing it back
                    // into view after scrolling may have shifted it.
                    NavigationActivity.mBottomNavigationView.animate().translationY(0);
                }
                ViewUtils.hideTheViews(mImgScrollTop);
            }
        });

        mRecyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                // Any vertical movement hides the button; it can reappear only once scrolling
                // becomes idle.
                if (dy > 0 || dy < 0) {
                    ViewUtils.hideTheViews(mImgScrollTop);
                }
            }

            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    // When no row is fully visible, this returns RecyclerView.NO_POSITION (-1),
                    // which is also not 0, so the button is shown.
                    if (mLayoutManager.findFirstCompletelyVisibleItemPosition() != 0) {
                        ViewUtils.showTheViews(mImgScrollTop);
                    } else {
                        ViewUtils.hideTheViews(mImgScrollTop);
                    }
                }
                super.onScrollStateChanged(recyclerView, newState);
            }
        });

        // A cached list skips the network when it was loaded for the same uRecordId and type; refresh
        // is enabled for it, as after a response.
        if (DataBuilder.getInstance().getClassData() != null
                && TextUtils.equals(uRecordId, ClassesFragment.sCachedRecordId) && TextUtils.equals(type, ClassesFragment.sCachedType)) {
            mSwipeRefreshLayout.setEnabled(true);
            updateList(DataBuilder.getInstance().getClassData().getClassList());
        } else {
            mClassesHelper.getClasses(this, mRecyclerView, mEmptyView, uRecordId, type, true, mSwipeRefreshLayout);
        }
        return v;
    }

    /**
     * When offline, the spinner stops and an alert is shown whose OK scrolls the list back to its
     * origin; no request is made.
     */
    public void classesApiCall() {
        if (NetworkUtil.isConnectionAvailable(getActivity())) {
            mClassesHelper.getClasses(mOnClassResponseReceived, mRecyclerView, mEmptyView, uRecordId, type, false,
                                      mSwipeRefreshLayout);
        } else {
            // Without a request no callback will ever stop the spinner, so it is stopped here.
            mSwipeRefreshLayout.setRefreshing(false);
            DialogUtils
                    .showCustomAlertDialog(getActivity(), ContextCompat.getDrawable(getActivity(), R.drawable.ic_sleep),
                                           getActivity().getString(R.string.no_network_title),
                                           getActivity().getString(R.string.no_network_sub_text),
                                           getActivity().getString(R.string.OK), "", false, true, false,
                                           new OkClickListener() {
                                               @Override
                                               public void onOkClicked() {
                                                   mRecyclerView.scrollTo(0, 0);
                                               }

                                               @Override
                                               public void onCancelClicked() {

                                               }
                                           });
        }
    }

    private void updateList(List<mobile.en.com.models.classes.Class> classList) {
        // Visibility changes only when the list is hidden, for example after an error view
        // replaced it; the adapter receives the new list in every case.
        if (mRecyclerView.getVisibility() == View.GONE) {
            ViewUtils.showTheViews(mRecyclerView);
            ViewUtils.hideTheViews(mEmptyView);
        }
        mClassesAdapter.setList(classList);
    }


    @Override
    public void onDestroyView() {
        super.onDestroyView();

           // When not from departments, the title becomes the current_screen_title argument, or
           // "Classes" if that is null or empty; when from departments, it becomes
           // currentScreenTitle as stored.
           if (!mIsFromDepartments) {
            toolbarTitle
                    .setText(TextUtils.isEmpty(getArguments().getString("current_screen_title")) ? "Classes" : getArguments()
                            .getString("current_screen_title"));
        } else {
               toolbarTitle.setText(currentScreenTitle);
        }
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void onStop() {
        // The side title belongs to this screen only, so it is hidden whenever the fragment stops.
        toolbar_title_side.setVisibility(View.GONE);
        super.onStop();
    }

    @Override
    public void onPause() {
        super.onPause();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Only with a NavigationActivity host: the bottom bar is shown unless
        // Constants.isFromMyClasses is set, and the side title becomes visible again.
        if (getActivity() instanceof NavigationActivity) {
            if (!Constants.isFromMyClasses) {
                ((NavigationActivity) getActivity()).showBottomNavigationBar();
            }
            toolbar_title_side.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void onDetach() {
        super.onDetach();
    }

    @Override
    public void onClassResponseReceived(ClassData classData) {
        // Any exception while handling the response is printed and swallowed, so the views keep
        // their previous state.
        try {
            // After the first response, pull-to-refresh is enabled and its spinner stopped,
            // whatever the result.
            mSwipeRefreshLayout.setEnabled(true);
            mSwipeRefreshLayout.setRefreshing(false);
            if (classData.getError() == null) {
                // Only a non-empty list is cached together with its record id and type keys; an
                // empty result leaves the earlier cache unchanged and shows the no-classes view.
                if (classData.getClassList().size() != 0) {
                    DataBuilder.getInstance().setClassData(classData);
                    ClassesFragment.sCachedRecordId = uRecordId;
                    ClassesFragment.sCachedType = type;
                    updateList(classData.getClassList());
                } else {
                    Utils.setErrorView(mRecyclerView, mEmptyView, getActivity(), getContext() == null ? null :
                            ContextCompat.getDrawable(getContext(), R.drawable.ic_no_classes_error), getString(R.string.no_classes),
                                       getString(R.string.toadd), "", true);
                }
            } else {
                // A response that carries an error is handed to ApiErrorHandler, which decides
                // what the list and empty views show.
                ApiErrorHandler
                        .showError(getActivity(), classData.getError(), mRecyclerView, mEmptyView, true, false);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        try {
            // Activity results are passed to the adapter, and any exception it throws is ignored.
            mClassesAdapter.onActivityResult(requestCode, resultCode, data);
        } catch (Exception e) {

        }
    }

    @Override
    public void onFailure() {
        // The callback can arrive after the fragment has left its activity, and getString needs it
        // attached, so nothing runs then.
        if(getActivity() != null && isAdded()) {
            mSwipeRefreshLayout.setEnabled(true);
            mSwipeRefreshLayout.setRefreshing(false);
            // A failure shows the same no-classes error view as an empty response, but with the
            // come-back-later text instead of the to-add text.
            Utils.setErrorView(mRecyclerView, mEmptyView, getActivity(), getContext() == null ? null : ContextCompat.getDrawable(getContext(), R.drawable.ic_no_classes_error), getString(R.string.no_classes), getString(R.string.come_back_later), "", true);
        }
    }
}
