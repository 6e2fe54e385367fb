/*
 * Shows the list of bell schedules for one home screen module inside the host activity. When the
 * view is created it uses the schedules cached in DataBuilder if there are any; otherwise it asks
 * BellSchedulesHelper to load them. The helper reports back through
 * onBellSchedulesResponseReceived or onFailure. A received response is cached and handed to
 * loadBellSchedules, which fills the list or shows an empty or error view. Pull-to-refresh reloads
 * from the network, and the shared Constants.isAlertDialogVisible flag decides whether an offline
 * refresh shows the no-network dialog.
 */
package mobile.en.com.educationalnetworksmobile.modules.bellschedules;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import java.util.ArrayList;
import java.util.List;

import mobile.en.com.educationalnetworksmobile.R;
import mobile.en.com.educationalnetworksmobile.activites.NavigationActivity;
import mobile.en.com.educationalnetworksmobile.adapters.BellSchedulesAdapter;
import mobile.en.com.educationalnetworksmobile.constants.Constants;
import mobile.en.com.educationalnetworksmobile.helpers.BellSchedulesHelper;
import mobile.en.com.educationalnetworksmobile.listeners.OkClickListener;
import mobile.en.com.educationalnetworksmobile.utils.ApiErrorHandler;
import mobile.en.com.educationalnetworksmobile.utils.DataBuilder;
import mobile.en.com.educationalnetworksmobile.utils.DialogUtils;
import mobile.en.com.educationalnetworksmobile.utils.NetworkUtil;
import mobile.en.com.educationalnetworksmobile.utils.Utils;
import mobile.en.com.educationalnetworksmobile.utils.ViewUtils;
import mobile.en.com.models.bellschedules.BellSchedules;
import mobile.en.com.models.bellschedules.Schedule;
import mobile.en.com.models.schoolverification.HomescreenItem;

/**
 * Lists the bell schedules, taken from the cached data or loaded from the API.
 */
public class BellSchedulesListFragment extends Fragment implements BellSchedulesHelper.OnBellSchedulesResponseReceived {

    private RecyclerView mRecyclerView;
    private RelativeLayout mEmptyView;
    private BellSchedulesHelper mBellSchedulesHelper;
    private List<Schedule> mBellScheduleList;
    private BellSchedulesAdapter mBellSchedulesAdapter;
    private SwipeRefreshLayout mSwipeRefreshLayout;
    private LinearLayoutManager mLayoutManager;
    private ImageView mImgScrollTop;

    int start = 0;
    int end = 10;


    public BellSchedulesListFragment() {
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_bell_schedules, container, false);
        mRecyclerView = (RecyclerView) view.findViewById(R.id.bell_schedules_list);
        mEmptyView = view.findViewById(R.id.included_error_layout);

        // The arguments must hold a HomescreenItem under "homescreen_module". Its title becomes
        // the toolbar title and the analytics screen name, and the item is passed to the adapter.
        Bundle bundle = getArguments();
        final HomescreenItem homescreenItem = bundle.getParcelable("homescreen_module");

        // The toolbar and title view come from the host activity's layout, not this fragment's.
        Toolbar toolbar = getActivity().findViewById(R.id.toolbar);
        TextView toolbarTitle = getActivity().findViewById(R.id.toolbar_title);
        mImgScrollTop = view.findViewById(R.id.img_scroll_top);

        toolbarTitle.setText(homescreenItem.getTitle());
        toolbar.setTitle("");
        NavigationActivity.screenGoogleAnalystics(getActivity(),homescreenItem.getTitle());

        // Setting even a null click listener makes the root view clickable, so taps are consumed
        // here and do not reach views underneath.
        view.setOnClickListener(null);

        mBellSchedulesHelper = new BellSchedulesHelper(getActivity());
        mBellScheduleList = new ArrayList<>();

        mLayoutManager = new LinearLayoutManager(getActivity());
        mRecyclerView.setLayoutManager(mLayoutManager);


        mSwipeRefreshLayout = view.findViewById(R.id.swipe_refresh_layout);
        // Resolves the theme's colorAccent attribute to a color resource and uses it for the
        // refresh spinner.
        mSwipeRefreshLayout.setColorSchemeColors(ContextCompat.getColor(getActivity(), ViewUtils.getThemeColors(getActivity().getTheme(), R.attr.colorAccent)));

        // The refresh listener is registered before the adapter is created below. The adapter only
        // needs to exist once a refresh actually fires.
        mSwipeRefreshLayout.setOnRefreshListener(() -> {
            if (NetworkUtil.isConnectionAvailable(getContext())) {
                mSwipeRefreshLayout.setRefreshing(true);
                mBellSchedulesAdapter.remove(null);
                start = 0;
                // Raising the flag here means the next offline refresh clears it and shows no
                // dialog.
                Constants.isAlertDialogVisible = true;
                makeBellScheduleApiCall();
            } else {
                mSwipeRefreshLayout.setRefreshing(false);
                // When the flag is up, the offline refresh only clears it. When it is down, the
                // dialog is shown and closing it clears the flag. After a connected refresh, one
                // offline refresh passes silently and the next one shows the dialog.
                if (Constants.isAlertDialogVisible) {
                    Constants.isAlertDialogVisible = false;
                } else {
                    DialogUtils.showCustomAlertDialog(getContext(), ContextCompat.getDrawable(getContext(), R.drawable.ic_sleep),
                            getContext().getString(R.string.no_network_title), getContext().getString(R.string.no_network_sub_text), getContext().getString(R.string.OK), "", false, true, false, new OkClickListener() {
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


        // The adapter starts empty. It receives mBellScheduleList later through updateList.
        mBellSchedulesAdapter = new BellSchedulesAdapter(new ArrayList<>(), getActivity(), mRecyclerView, homescreenItem);
        mRecyclerView.setAdapter(mBellSchedulesAdapter);


        mImgScrollTop.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                /**
                 * If the current presented position is in the first[10 items] of the list then only a smooth scroll will get triggered to scroll to the top of the list.
                 * If its far down the list a plain scroll will get triggered.
                 */
                if (mLayoutManager.findFirstCompletelyVisibleItemPosition() < 10) {
                    mRecyclerView.smoothScrollToPosition(0);
                } else {
                    mRecyclerView.scrollToPosition(0);
                }

                // When hosted by NavigationActivity, jumping to the top also slides the bottom
                // navigation bar back into view.
                if (getActivity() instanceof NavigationActivity) {
                    NavigationActivity navigationActivity = (NavigationActivity) BellSchedulesListFragment.this.getActivity();
                    navigationActivity.mBottomNavigationView.animate().translationY(0);
                }

                ViewUtils.hideTheViews(mImgScrollTop);
            }
        });

        mRecyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {

                //While the user scrolls, the scroll to top button is hidden.
                if (dy > 0 || dy < 0) {
                    // Any vertical movement, up or down, hides the button.
                    ViewUtils.hideTheViews(mImgScrollTop);

                }
            }

            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                // Once scrolling stops, the button shows unless item 0 is the first fully visible
                // item. If no item is fully visible the position is -1, so it shows.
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


        // Cached schedules skip the network entirely. Only pull-to-refresh replaces them.
        if (DataBuilder.getInstance().getBellSchedules() != null) {
            loadBellSchedules(DataBuilder.getInstance().getBellSchedules());
        } else {
            makeBellScheduleApiCall();
        }
        return view;
    }

    /**
     * When online, the helper loads the schedules, gets the list and empty view for its display,
     * and reports back through this fragment's callbacks. When offline, the spinner stops and a
     * dialog is shown; its OK button resets the list's scroll to 0,0.
     */
    public void makeBellScheduleApiCall() {
        if (mobile.en.com.educationalnetworksmobile.helpers.NetworkUtil.isConnectionAvailable(getContext())) {
            mBellSchedulesHelper.getBellSchedules(this, mRecyclerView, mEmptyView, null, true);
        } else {
            mSwipeRefreshLayout.setRefreshing(false);
            DialogUtils.showCustomAlertDialog(getActivity(), ContextCompat.getDrawable(getActivity(), R.drawable.ic_sleep),
                    getActivity().getString(R.string.no_network_title),
                    getActivity().getString(R.string.no_network_sub_text), getActivity().getString(R.string.OK), "", false, true, false, new OkClickListener() {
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

    /**
     * Brings the list back in place of the empty view if an earlier error had hidden it, then
     * gives the adapter the list.
     */
    private void updateList(List<Schedule> bellScheduleList) {
        if (mRecyclerView.getVisibility() == View.GONE) {
            ViewUtils.showTheViews(mRecyclerView);
            ViewUtils.hideTheViews(mEmptyView);
        }

        mBellSchedulesAdapter.setList(bellScheduleList);

    }


    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
    }

    @Override
    public void onDetach() {
        super.onDetach();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Each time the fragment resumes inside NavigationActivity, the bottom navigation bar is
        // shown again.
        if (getActivity() instanceof NavigationActivity) {
            NavigationActivity navigationActivity = (NavigationActivity) BellSchedulesListFragment.this.getActivity();
            navigationActivity.showBottomNavigationBar();
        }
    }

    @Override
    public void onBellSchedulesResponseReceived(BellSchedules bellSchedules) {

        // Every response is cached, including one carrying an error. A later onCreateView then
        // uses it instead of calling the API.
        DataBuilder.getInstance().setBellSchedules(bellSchedules);
        loadBellSchedules(bellSchedules);
    }

    public void loadBellSchedules(BellSchedules bellSchedules) {
        // There are three outcomes. No error with schedules present fills the list. No error with
        // an empty list shows the no-schedules view. Anything else goes to ApiErrorHandler.
        if (bellSchedules.getError() == null && bellSchedules.getSchedules() != null) {
            if (bellSchedules.getSchedules().size() != 0) {
                // A refresh in progress means the new data replaces the old. For example, 5 shown
                // and 4 returned leaves 4. Without a refresh, the schedules are appended.
                if (mSwipeRefreshLayout.isRefreshing()) {
                    mBellScheduleList.clear();
                    mBellSchedulesAdapter.removeAll();
                }

                mBellScheduleList.addAll(bellSchedules.getSchedules());
                mBellSchedulesAdapter.notifyDataSetChanged();
                DialogUtils.hideProgressDialog();
                updateList(mBellScheduleList);
                mSwipeRefreshLayout.setEnabled(true);
                mSwipeRefreshLayout.setRefreshing(false);
            } else {
                mSwipeRefreshLayout.setRefreshing(false);
                // getString needs the fragment to be attached, so the empty view is set only while
                // it is added.
                if (isAdded()) {
                    Utils.setErrorView(mRecyclerView, mEmptyView, getActivity(), getContext() == null ? null : ContextCompat.getDrawable(getContext(), R.drawable.ic_no_bell_schedules), getString(R.string.no_bell_schedules), getString(R.string.come_back_later), "", true);
                }

            }
        } else {

            mSwipeRefreshLayout.setRefreshing(false);
            // This branch is also reached when the error is null but the schedules are null, and
            // then a null error is passed on.
            ApiErrorHandler.showError(getActivity(), bellSchedules.getError(), mRecyclerView, mEmptyView, true, false);
        }
    }

    @Override
    public void onFailure() {
        // A detached fragment cannot build the error view with getString, so it only resets the
        // refresh control.
        if (getActivity() == null || !isAdded()) {
            mSwipeRefreshLayout.setEnabled(true);
            mSwipeRefreshLayout.setRefreshing(false);
        } else {
            mSwipeRefreshLayout.setRefreshing(false);
            Utils.setErrorView(mRecyclerView, mEmptyView, getActivity(), getContext() == null ? null : ContextCompat.getDrawable(getContext(), R.drawable.ic_no_bell_schedules), getString(R.string.something_went_wrong), "", "", true);

        }

    }
}
