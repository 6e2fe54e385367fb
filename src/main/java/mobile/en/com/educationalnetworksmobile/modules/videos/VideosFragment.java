/*
 * Shows a scrollable list of videos inside NavigationActivity. The list belongs either to a
 * home-screen module or, when opened with the departments flag, to a record whose ids come from
 * the arguments. onCreateView reads the arguments, sets up the toolbar and drawer, the adapter,
 * pull-to-refresh and a scroll-to-top button. It then either shows the list cached in DataBuilder
 * or asks VideoHelper for it. VideoHelper answers through the OnVideoResponseReceived callbacks
 * implemented here, which update the cache and route the result to loadVideosData or to an
 * empty-state view.
 */
package mobile.en.com.educationalnetworksmobile.modules.videos;

import android.content.Context;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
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
import mobile.en.com.educationalnetworksmobile.adapters.VideosAdapterDesignWhite;
import mobile.en.com.educationalnetworksmobile.helpers.NetworkUtil;
import mobile.en.com.educationalnetworksmobile.helpers.VideoHelper;
import mobile.en.com.educationalnetworksmobile.listeners.OkClickListener;
import mobile.en.com.educationalnetworksmobile.utils.ApiErrorHandler;
import mobile.en.com.educationalnetworksmobile.utils.DataBuilder;
import mobile.en.com.educationalnetworksmobile.utils.DialogUtils;
import mobile.en.com.educationalnetworksmobile.utils.Utils;
import mobile.en.com.educationalnetworksmobile.utils.ViewUtils;
import mobile.en.com.models.schoolverification.HomescreenItem;
import mobile.en.com.models.videos.VideosData;
import mobile.en.com.models.videos.VideosModel;

/**
 * Implements the helper's callback so that the first load, pull-to-refresh and videoApicall can
 * all pass this fragment as the receiver of results.
 */
public class VideosFragment extends Fragment implements VideoHelper.OnVideoResponseReceived {
    private RecyclerView mRecyclerView;
    private VideosAdapterDesignWhite mVideosAdapter;
    private TextView toolbarTitle;
    private RelativeLayout mEmptyView;
    private List<VideosModel> mVideosList;
    /**
     * Chooses between module mode (false), which reads the title from the home-screen item and may
     * use the cache, and department mode (true), which reads the title and ids from the arguments
     * and always fetches.
     */
    private Boolean mIsFromDepartments;
    private String mToolbarTitleString;
    private VideoHelper mVideoHelper;
    private VideoHelper.OnVideoResponseReceived mOnVideoResponseReceived;
    private SwipeRefreshLayout mSwipeRefreshLayout;
    private ImageView mImgScrollTop;
    private LinearLayoutManager mLayoutManager;
    private HomescreenItem mHomescreenItem;
    /**
     * Stays empty in module mode; in department mode it takes the arguments' ids, which may be
     * null if a key is absent. Every getVideos call in this class passes both ids.
     */
    private String recordId = "";
    private String userRecordId = "";

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_videos, container, false);
        mRecyclerView = (RecyclerView) view.findViewById(R.id.videos_list);
        mEmptyView = view.findViewById(R.id.included_error_layout);
        mOnVideoResponseReceived = this;
        mSwipeRefreshLayout = view.findViewById(R.id.swipe_refresh_layout);
        // Pull-to-refresh stays off until loadVideosData or onFailure enables it, so no pull can
        // start before the first answer arrives.
        mSwipeRefreshLayout.setEnabled(false);
        mSwipeRefreshLayout.setColorSchemeColors(ContextCompat.getColor(getActivity(), ViewUtils.getThemeColors(getActivity().getTheme(), R.attr.colorPrimary)));
        // The lambda reads mVideoHelper when a pull happens, not now, so assigning the helper two
        // lines later is enough. Refresh passes false where the first load passes true.
        mSwipeRefreshLayout.setOnRefreshListener(() -> mVideoHelper.getVideos(mOnVideoResponseReceived, mRecyclerView, mEmptyView, recordId, false, mSwipeRefreshLayout,userRecordId));
        mEmptyView.setOnClickListener(null);
        mVideoHelper = new VideoHelper(getActivity());
        mVideosList = new ArrayList<>();
        mToolbarTitleString = "Videos";
        mImgScrollTop = (ImageView) view.findViewById(R.id.img_scroll_top);
        // getArguments() must be non-null here, or this line throws.
        mHomescreenItem = getArguments().getParcelable("homescreen_module");
        Toolbar toolbar = (Toolbar) getActivity().findViewById(R.id.toolbar);
        toolbarTitle = (TextView) getActivity().findViewById(R.id.toolbar_title);
        // Bundle.getBoolean returns false for a missing key, so arguments without this flag are
        // handled as module mode, which then needs a "homescreen_module" item with a title.
        mIsFromDepartments = getArguments().getBoolean("is_from_departments");
        if (!mIsFromDepartments) {
            mHomescreenItem = getArguments().getParcelable("homescreen_module");
            mToolbarTitleString = mHomescreenItem.getTitle();
        } else {
            mToolbarTitleString = getArguments().getString("actionbar_title");
            recordId = getArguments().getString("rec_id");
            userRecordId=getArguments().getString("user_rec_id");

        }
        toolbarTitle.setText(mToolbarTitleString);
        if (toolbar != null) {
            toolbar.setTitle("");
        }

        // Reports the resolved screen title through NavigationActivity before the toolbar branches
        // below run.
        NavigationActivity.screenGoogleAnalystics(getActivity(), mToolbarTitleString);
        // A case-sensitive substring test on the title just set. For any title containing
        // "History", the page's own toolbar becomes the support action bar, with a tinted back
        // arrow.
        if (toolbarTitle.getText().toString().contains("History")) {
            ((AppCompatActivity) getActivity()).setSupportActionBar(toolbar);
            ((AppCompatActivity) getActivity()).getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            ((AppCompatActivity) getActivity()).getSupportActionBar().setDisplayShowHomeEnabled(true);
            Drawable upArrow = ContextCompat.getDrawable(getActivity(), R.drawable.abc_ic_ab_back_material);
            if (upArrow != null) {
                upArrow.setColorFilter(ContextCompat.getColor(getActivity(), R.color.toolbar_icon_color), PorterDuff.Mode.SRC_ATOP);
                if (((AppCompatActivity) getActivity()).getSupportActionBar() != null) {
                    ((AppCompatActivity) getActivity()).getSupportActionBar().setHomeAsUpIndicator(upArrow);
                }
            }
        }
        // Repeats the "History" test. In that case the navigation button is wired to go back and
        // then restore the drawer and the videos screen; otherwise the drawer toggle is
        // re-enabled.
        if (toolbarTitle.getText().toString().contains("History")) {
            ((AppCompatActivity) getActivity()).setSupportActionBar(toolbar);
            ((AppCompatActivity) getActivity()).getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            ((AppCompatActivity) getActivity()).getSupportActionBar().setDisplayShowHomeEnabled(true);
            Drawable upArrow = ContextCompat.getDrawable(getActivity(), R.drawable.abc_ic_ab_back_material);
            if (upArrow != null) {
                upArrow.setColorFilter(ContextCompat.getColor(getActivity(), R.color.toolbar_icon_color), PorterDuff.Mode.SRC_ATOP);

                if (((AppCompatActivity) getActivity()).getSupportActionBar() != null) {
                    ((AppCompatActivity) getActivity()).getSupportActionBar().setHomeAsUpIndicator(upArrow);
                }
            }
            toolbar.setNavigationOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Order matters: the back press runs first, then the host resets its drawer
                    // and opens videos again.
                    getActivity().onBackPressed();
                    ((NavigationActivity) getActivity()).setNavigationDrawer();
                    ((NavigationActivity) getActivity()).navigateToVideos();
                }
            });

        } else {
            ///Code for enabling drawer after other fragment enables disabled tool bar///
            try {
                ((AppCompatActivity) getActivity()).getSupportActionBar().setHomeButtonEnabled(true);
                if (((NavigationActivity) getActivity()).getSupportActionBar() != null) {
                    ((NavigationActivity) getActivity()).getSupportActionBar().setDisplayHomeAsUpEnabled(true);
                    ((NavigationActivity) getActivity()).disableSwipeDrawer(false);
                }
                if (((NavigationActivity) getActivity()).mDrawer != null) {
                    ((NavigationActivity) getActivity()).mDrawer.getActionBarDrawerToggle().setDrawerIndicatorEnabled(true);
                    ((NavigationActivity) getActivity()).mDrawer.getActionBarDrawerToggle().syncState();
                }
            } catch (Exception e) {
            }
        }
        mLayoutManager = new LinearLayoutManager(getActivity());
        mRecyclerView.setLayoutManager(mLayoutManager);
        // The adapter starts with an empty list; data reaches it later through updateList.
        mVideosAdapter = new VideosAdapterDesignWhite(new ArrayList<VideosModel>(), getActivity(), mRecyclerView,mHomescreenItem );
        mRecyclerView.setAdapter((mVideosAdapter));
        mImgScrollTop.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Scrolls smoothly to the top when the first fully visible row is near it, and
                // jumps otherwise. For example, at row 4 the scroll animates, while at row 25 it
                // jumps straight to row 0.
                if(mLayoutManager.findFirstCompletelyVisibleItemPosition()<10){
                    mRecyclerView.smoothScrollToPosition(0);
                }else{
                    mRecyclerView.scrollToPosition(0);
                }
                if (getActivity() instanceof NavigationActivity) {
                    NavigationActivity navigationActivity = (NavigationActivity) getActivity();
                    // Slides the bottom navigation back into view, because the list is back at its
                    // top.
                    navigationActivity.mBottomNavigationView.animate().translationY(0);
                }
                ViewUtils.hideTheViews(mImgScrollTop);
            }
        });
        mRecyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                // Any vertical movement, up or down, hides the button; it only reappears when the
                // list settles.
                if (dy > 0 || dy < 0) {
                    ViewUtils.hideTheViews(mImgScrollTop);
                }
            }

            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    // Once idle, the button shows unless row 0 is fully visible. When no row is
                    // fully visible, the layout manager returns NO_POSITION (-1), which also shows
                    // it.
                    if (mLayoutManager.findFirstCompletelyVisibleItemPosition() != 0)
                        ViewUtils.showTheViews(mImgScrollTop);
                    else
                        ViewUtils.hideTheViews(mImgScrollTop);
                }
                super.onScrollStateChanged(recyclerView, newState);
            }
        });

        // Cached data wins; the network is hit only when nothing is cached, so pull-to-refresh is
        // the only way to replace a cached list. Only the module's own list is cached: a category
        // or department list is always fetched.
        if (!mIsFromDepartments && DataBuilder.getInstance().getVideosData() != null) {
            loadVideosData(DataBuilder.getInstance().getVideosData());
        } else
            mVideoHelper.getVideos(this, mRecyclerView, mEmptyView, recordId, true, mSwipeRefreshLayout,userRecordId);
        return view;
    }

    /**
     * Hands the adapter the fragment's own mVideosList after it has been refilled.
     */
    private void updateList(List<VideosModel> newList) {
        mVideosAdapter.setList(newList);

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
    public void onDestroyView() {
        super.onDestroyView();
        // Puts back the toolbar title of the screen underneath. It is read from the
        // "current_screen_title" argument, so a missing key leaves the title null.
        toolbarTitle.setText(getArguments().getString("current_screen_title"));
    }

    @Override
    public void onResume() {
        super.onResume();
        // Shows the bottom navigation each time the page resumes, but only in a NavigationActivity
        // host.
        if (getActivity() instanceof NavigationActivity) {
            (((NavigationActivity) getActivity())).showBottomNavigationBar();
        }
    }

    @Override
    public void onVideoResponseReceived(VideosData videosData) {
        // The module's response is cached before it is shown, only when it has no error and at
        // least one item; any other response drops the cache, so a later onCreateView reuses
        // only a successful list and otherwise asks the network again.
        if (!mIsFromDepartments)
            DataBuilder.getInstance().setVideosData(videosData.getError() == null && videosData.getVideosList() != null && videosData.getVideosList().size() != 0 ? videosData : null);
        // The cache above is updated even when the answer arrives after the fragment was detached;
        // only drawing is skipped then.
        if (getActivity() != null && isAdded())
            loadVideosData(videosData);
    }

    /**
     * This function is called to load data of videos
     */
    public void loadVideosData(VideosData videosData) {
        // Every answer ends the refresh spinner and allows further pulls, whether it succeeded or
        // not.
        mSwipeRefreshLayout.setEnabled(true);
        mSwipeRefreshLayout.setRefreshing(false);
        List<VideosModel> videosModelList = videosData.getVideosList();
        // Success needs no error object and at least one item, the same test used for caching. For
        // example, an empty list with no error goes to the no-videos view below.
        if (videosData.getError() == null && videosModelList != null && videosModelList.size() != 0) {
            mVideosList.clear();
            mVideosList.addAll(videosModelList);
            mVideosAdapter.notifyDataSetChanged();
            // The progress dialog is hidden only on this success path; the error paths leave it to
            // the error handlers.
            DialogUtils.hideProgressDialog();
            updateList(mVideosList);
        } else {
            // An error that carries a code goes to ApiErrorHandler. An error without a code, or no
            // error with an empty or null list, shows the generic no-videos view.
            if (videosData.getError() != null && videosData.getError().getCode() != null) {
                ApiErrorHandler.showError(getActivity(), videosData.getError(), mRecyclerView,mEmptyView,true, false);
            } else {
                Utils.setErrorView(mRecyclerView, mEmptyView, getActivity(), getActivity() == null ? null : ContextCompat.getDrawable(getActivity(), R.drawable.ic_no_videos), getString(R.string.no_videos), getString(R.string.come_back_later), "", true);
            }
        }
    }

    @Override
    public void onFailure() {
        // A failed request shows the same no-videos view as an empty answer, and re-enables
        // refresh only while the fragment is attached.
        if (getActivity() != null && isAdded()) {
            mSwipeRefreshLayout.setEnabled(true);
            mSwipeRefreshLayout.setRefreshing(false);
            Utils.setErrorView(mRecyclerView, mEmptyView, getActivity(), getActivity() == null ? null : ContextCompat.getDrawable(getActivity(), R.drawable.ic_no_videos), getString(R.string.no_videos), getString(R.string.come_back_later), "", true);
        }
    }
    /**
     * Reloads through the helper with the same arguments as pull-to-refresh, but only when
     * NetworkUtil reports a connection.
     */
    public void videoApicall() {
        if (NetworkUtil.isConnectionAvailable(getContext())) {
            mVideoHelper.getVideos(mOnVideoResponseReceived, mRecyclerView, mEmptyView, recordId, false,
                    mSwipeRefreshLayout, userRecordId);
        }
        else {
            // When offline, the spinner is stopped first, because no answer will come to stop it,
            // and then a no-network dialog with a single OK button is shown.
            mSwipeRefreshLayout.setRefreshing(false);
            DialogUtils.showCustomAlertDialog(getActivity(),
                    ContextCompat.getDrawable(getActivity(), R.drawable.ic_sleep),
                    getActivity().getString(R.string.no_network_title),
                    getActivity().getString(R.string.no_network_sub_text), getActivity().getString(R.string.OK), "", false,
                    true, false, new OkClickListener() {
                        @Override
                        public void onOkClicked() {
                            mRecyclerView.scrollTo(0,0);
                        }

                        @Override
                        public void onCancelClicked() {
                        }
                    });
        }
    }
}
