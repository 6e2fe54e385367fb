/*
 * Shows a school's home dashboard as one scrolling list inside NavigationActivity and keeps
 * push-notification registration in step with it. makeDashboardApiCall starts a request whose
 * result comes back through onDashboardResponseReceived into loadDashBoardItems. There,
 * prepareItems flattens the server's modules into dashboardListItems, and updateList sends each
 * item through addToAdapter, which posts it to the adapter on a Handler. A null adapter entry acts
 * as a loading placeholder, and loadCount together with requestInProgress decides when loading has
 * ended and the refresh spinner stops. Many flags live in static fields of Constants, Utils and
 * NavigationActivity, so other screens read and change the same state.
 */
package mobile.en.com.educationalnetworksmobile.modules.dashboard;

import android.content.Context;
import android.content.DialogInterface;
import android.content.res.Resources;
import android.graphics.PorterDuff;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.Toolbar;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.firebase.iid.FirebaseInstanceId;
import com.google.gson.Gson;

import im.ene.toro.widget.Container;

import java.security.KeyStore;
import java.security.KeyStoreException;
import java.util.ArrayList;
import java.util.List;

import mobile.en.com.datastore.EdunetPreferences;
import mobile.en.com.educationalnetworksmobile.R;
import mobile.en.com.educationalnetworksmobile.activites.NavigationActivity;
import mobile.en.com.educationalnetworksmobile.adapters.DashboardAdapterDesignWhite;
import mobile.en.com.educationalnetworksmobile.cache.ImageCache;
import mobile.en.com.educationalnetworksmobile.cache.ImageParams;
import mobile.en.com.educationalnetworksmobile.constants.Constants;
import mobile.en.com.educationalnetworksmobile.helpers.DashboardHelper;
import mobile.en.com.educationalnetworksmobile.helpers.NetworkUtil;
import mobile.en.com.educationalnetworksmobile.helpers.PushProvisionServicesHelper;
import mobile.en.com.educationalnetworksmobile.helpers.SchoolDataHelper;
import mobile.en.com.educationalnetworksmobile.listeners.OkClickListener;
import mobile.en.com.educationalnetworksmobile.utils.ApiErrorHandler;
import mobile.en.com.educationalnetworksmobile.utils.DashBoardDataBuilder;
import mobile.en.com.educationalnetworksmobile.utils.DataBindingUtils;
import mobile.en.com.educationalnetworksmobile.utils.DataBuilder;
import mobile.en.com.educationalnetworksmobile.utils.DialogUtils;
import mobile.en.com.educationalnetworksmobile.utils.Utils;
import mobile.en.com.educationalnetworksmobile.utils.ViewUtils;
import mobile.en.com.models.dashboard.Dashboard;
import mobile.en.com.models.dashboard.DashboardData;
import mobile.en.com.models.dashboard.DashboardItem;
import mobile.en.com.models.events.Event;
import mobile.en.com.models.push.PushFailureModel;
import mobile.en.com.models.schoolverification.SchoolData;
import mobile.en.com.models.schoolverification.SchoolModel;
import mobile.en.com.networkmanager.NetworkManager;

/**
 * Dashboard home screen
 */
public class DashboardFragment extends Fragment implements DashboardHelper.OnDashboardResponseReceived,
        PushProvisionServicesHelper.OnPushProvisionServicesResponseReceived, SchoolDataHelper.OnSchoolDataResponseRecieved {

    /**
     * Layout type given to news items that have no image info or no image path; the three-argument
     * addToAdapter stamps it on the item with setType.
     */
    private static final int LINEAR_LAYOUT = 0;
    /**
     * Static, so the same alert icon instance is reachable from outside this fragment; updateList
     * sets its visibility and click handler on every pass over the items.
     */
    public static ImageView mImgAlertTop;
    private DashboardAdapterDesignWhite mAdapterNew;
    public RecyclerView mRecyclerView;
    private LinearLayoutManager mLayoutManager;
    private View view;
    FragmentNavigation mFragmentNavigation;
    private SwipeRefreshLayout mSwipeRefreshLayout;
    /**
     * Set when a dashboard request starts, and cleared in onFailure or in loadDashBoardItems when
     * the response carries no error; while it is set, makeDashboardApiCall returns at once, so a
     * second tap or pull cannot start a parallel request.
     */
    private boolean requestInProgress = false;
    /**
     * Flat list built by prepareItems from the server modules; its size is the target that
     * addToAdapter compares loadCount against.
     */
    private List<DashboardItem> dashboardListItems;
    /**
     * Number of items the posted adapter runnables have added since makeDashboardApiCall or
     * loadDashBoardItems last reset it to 0.
     */
    private int loadCount;
    private DashboardHelper mDashboardHelper;
    private DashboardHelper.OnDashboardResponseReceived mOnDashboardResponseReceived;
    PushProvisionServicesHelper.OnPushProvisionServicesResponseReceived mOnPushProvisionServicesResponseReceived;
    public RelativeLayout mEmptyView;
    /**
     * Screen width in pixels, read in onActivityCreated and used to decide whether a news summary
     * or bulletin message fits on one line.
     */
    private int width;
    private Handler handler;
    private ImageView mImgScrollTop;
    private SchoolModel mSchoolModel;
    private EdunetPreferences mEdunetPreferences;
    private SchoolDataHelper mSchoolDataHelper;
    public TextView mToolbarTitle;
    public TextView toolbarLogout;


    /**
     * When Constants.isFromMyClasses is set, the fragment only asks NavigationActivity to open the
     * classes screen, and none of the toolbar, adapter or refresh setup below runs. Otherwise it
     * depends on the views that onCreateView caches, which runs before this callback, and on a
     * NavigationActivity host. It wires the toolbar, adapter, refresh and scroll-to-top handlers,
     * then starts the first dashboard request.
     */
    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        if (Constants.isFromMyClasses){
            try {
                ((NavigationActivity) getActivity()).classesNavigate();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }else {
            if (getActivity() != null && getActivity() instanceof NavigationActivity) {
                mDashboardHelper = new DashboardHelper(getActivity());
                mSchoolModel = ((NavigationActivity) getActivity()).getmSchoolModel();
                Toolbar toolbar = (Toolbar) getActivity().findViewById(R.id.toolbar);
                mToolbarTitle = (TextView) getActivity().findViewById(R.id.toolbar_title);
                toolbarLogout = (TextView) getActivity().findViewById(R.id.ll_logout);
                toolbarLogout.setVisibility(View.GONE);

                // The school model's icon flags are copied into static Utils fields, where other
                // code reads them.
                Utils.isNotificationIcon = mSchoolModel.getdisplayNotificationIcon();
                Utils.isLoginIcon = mSchoolModel.getdisplayLoginIcon();
                toolbar.setTitle("");

                if (mToolbarTitle != null) {
                    // While Constants.isUserProfileClicked is set, the title reads "Contact Us"
                    // instead of the school's optimum display name.
                    if (Constants.isUserProfileClicked)
                        mToolbarTitle.setText("Contact Us");
                    else {
                        mToolbarTitle.setText(Utils.getOptimumDisplayName(mSchoolModel, mToolbarTitle, getActivity()));
                    }
                }

                mLayoutManager = new LinearLayoutManager(getActivity());
                mRecyclerView.setLayoutManager(mLayoutManager);
                mRecyclerView.setHasFixedSize(true);
                // The adapter starts empty; makeDashboardApiCall adds the null placeholder and
                // addToAdapter adds the real items later.
                mAdapterNew = new DashboardAdapterDesignWhite(new ArrayList<>(), getActivity(), this);
                mRecyclerView.setAdapter(mAdapterNew);

                mSwipeRefreshLayout.setColorSchemeColors(ContextCompat.getColor(getActivity(), ViewUtils.getThemeColors(getActivity().getTheme(), R.attr.colorPrimary)));
                // Pull-to-refresh reloads only when a connection exists. Offline, it stops the
                // spinner; if Constants.isAlertDialogVisible is already true, it only clears the
                // flag and opens no dialog. Either button of the no-network dialog resets the
                // flag.
                mSwipeRefreshLayout.setOnRefreshListener(() -> {
                    if (NetworkUtil.isConnectionAvailable(getContext())) {
                        makeDashboardApiCall();
                    } else {
                        mSwipeRefreshLayout.setRefreshing(false);

                        if (Constants.isAlertDialogVisible) {
                            Constants.isAlertDialogVisible = false;
                        } else
                            DialogUtils.showCustomAlertDialog(getContext(), ContextCompat.getDrawable(getContext(), R.drawable.ic_sleep), getContext().getString(R.string.no_network_title)
                                    , getContext().getString(R.string.no_network_sub_text), getContext().getString(R.string.OK), "", false, true, false, new OkClickListener() {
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


                // The try-again text belongs to the error layout that Utils.setErrorView shows;
                // tapping it reissues the request, which makeDashboardApiCall ignores while
                // another one is in flight.
                TextView textView = (TextView) view.findViewById(R.id.text_try_again);
                textView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        makeDashboardApiCall();
                    }
                });

                // Refresh stays disabled until addToAdapter adds the last expected item or a
                // failure path enables it again, so the user cannot pull during the first load.
                mSwipeRefreshLayout.setEnabled(false);
                width = Resources.getSystem().getDisplayMetrics().widthPixels;

                makeDashboardApiCall();

                handler = new Handler();
                mImgScrollTop.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // Within the first ten rows the list animates back to the top; farther
                        // down it jumps, which avoids a long smooth scroll. The bottom navigation
                        // bar is then slid back into view and the button is hidden.
                        if (mLayoutManager.findFirstCompletelyVisibleItemPosition() < 10) {
                            mRecyclerView.smoothScrollToPosition(0);
                        } else {
                            mRecyclerView.scrollToPosition(0);
                        }
                        if (getActivity() instanceof NavigationActivity) {
                            NavigationActivity activity = (NavigationActivity) getActivity();
                            NavigationActivity.mBottomNavigationView.animate().translationY(0);
                        }
                        ViewUtils.hideTheViewsInvisible(mImgScrollTop);
                    }
                });


                // Turns on home-as-up and the drawer indicator in the activity's action bar, and
                // syncs the toggle state so the drawer icon matches this screen.
                if (((NavigationActivity) getActivity()).getSupportActionBar() != null) {
                    ((NavigationActivity) getActivity()).getSupportActionBar().setDisplayHomeAsUpEnabled(true);
                    ((NavigationActivity) getActivity()).disableSwipeDrawer(false);
                }
                if (((NavigationActivity) getActivity()).mDrawer != null) {
                    ((NavigationActivity) getActivity()).mDrawer.getActionBarDrawerToggle().setDrawerIndicatorEnabled(true);
                    ((NavigationActivity) getActivity()).mDrawer.getActionBarDrawerToggle().syncState();
                }
            }
        }

    }

    public RecyclerView getmRecyclerView() {
        return mRecyclerView;
    }

    /**
     * Accepts a Container and stores it in the RecyclerView field that the rest of the fragment
     * uses.
     */
    public void setmRecyclerView(Container mRecyclerView) {
        this.mRecyclerView = mRecyclerView;
    }

    public void setmLayoutManager(LinearLayoutManager mLayoutManager) {
        this.mLayoutManager = mLayoutManager;
    }

    public LinearLayoutManager getmLayoutManager() {
        return mLayoutManager;
    }

    @Override
    public void onDetach() {
        super.onDetach();
    }

    public SchoolModel getmSchoolModel() {
        return mSchoolModel;
    }

    /**
     * Takes no arguments; all setup happens in the lifecycle callbacks.
     */
    public static DashboardFragment newInstance() {
        return new DashboardFragment();
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    /**
     * Turns dashboardListItems into adapter entries and chooses, per module, how each item is
     * prepared. A null or empty list, or a null context, is handled as a failure through
     * onFailure. Each added item is posted through addToAdapter with the full list size as its
     * target. Any exception thrown inside the loop is caught and printed, and the items after the
     * failing one are not added.
     */
    public void updateList() {
        // If an earlier error view hid the list, the list is shown again and the error layout
        // hidden before refilling.
        if (mRecyclerView.getVisibility() == View.GONE) {
            ViewUtils.showTheViews(mRecyclerView);
            ViewUtils.hideTheViews(mEmptyView);
        }

        if (dashboardListItems == null || dashboardListItems.size() == 0 || getContext() == null) {
            onFailure();
            return;
        }


        // Reset before the loop; a HOME_PAGE_ALERT item sets it again, and the posted adapter
        // runnables read it when they run to lower their target count by one.
        Constants.HAS_ALERT = false;
        try {
            for (int i = 0; i < dashboardListItems.size(); i++) {
                DashboardItem dashboardItem = dashboardListItems.get(i);

                // NEWS items go through fetchNewsItemImages, which also picks a layout type, and
                // PHOTO_ALBUM items go through fetchAlbumCoverPhotos, which sizes the cover. Most
                // other modules are added unchanged.
                if (dashboardItem.getModule().equalsIgnoreCase("NEWS")) {
                    fetchNewsItemImages(dashboardItem);
                } else if (dashboardItem.getModule().equalsIgnoreCase("SPOTLIGHT")) {
                    addToAdapter(dashboardItem, dashboardListItems.size());
                } else if (dashboardItem.getModule().equalsIgnoreCase("PHOTO_ALBUM")) {
                    fetchAlbumCoverPhotos(dashboardItem);
                    // Hide the separator when this is the last item or the next item is also a photo/video
                    if ((i == dashboardListItems.size() - 1) ||
                            ((i + 1) < dashboardListItems.size() && isPhotoOrVideo(dashboardListItems.get(i + 1)))) {
                        // Example: for modules PHOTO_ALBUM, VIDEO, NEWS, the album at index 0
                        // loses its separator because the next item is a video, while the video at
                        // index 1 keeps it because NEWS follows.
                        dashboardItem.setSeparatorVisible(false);
                    }
                } else if (dashboardItem.getModule().equalsIgnoreCase("VIDEO")) {
                    addToAdapter(dashboardItem, dashboardListItems.size());
                    // Hide the separator when this is the last item or the next item is also a photo/video
                    if ((i == dashboardListItems.size() - 1) ||
                            ((i + 1) < dashboardListItems.size() && isPhotoOrVideo(dashboardListItems.get(i + 1)))) {
                        dashboardItem.setSeparatorVisible(false);
                    }
                } else if (dashboardItem.getModule().equalsIgnoreCase("BULLETIN_BOARD")) {
                    // A bulletin message counts as multi-line if it contains a line break, or if
                    // ViewUtils.textNotFitsWidth reports that it does not fit the screen width
                    // less 40dp. An empty message leaves the flag untouched.
                    if (!TextUtils.isEmpty(dashboardItem.getMessage())) {
                        if (dashboardItem.getMessage().contains("\n") || dashboardItem.getMessage().contains("\r")) {
                            dashboardItem.setSummaryMultiLine(true);
                        } else {
                            dashboardItem.setSummaryMultiLine(ViewUtils.textNotFitsWidth(view.getContext(), dashboardItem.getMessage(), width - dpToPx(40, view.getContext())));
                        }
                    }
                    addToAdapter(dashboardItem, dashboardListItems.size());
                } else if (dashboardItem.getModule().equalsIgnoreCase("INSTAGRAM_FEED")) {
                    addToAdapter(dashboardItem, dashboardListItems.size());
                } else if (dashboardItem.getModule().equalsIgnoreCase("FACEBOOK_PAGE_FEED")) {
                    addToAdapter(dashboardItem, dashboardListItems.size());
                } else if (dashboardItem.getModule().equalsIgnoreCase("TWITTER_FEED")) {
                    addToAdapter(dashboardItem, dashboardListItems.size());
                } else if (dashboardItem.getModule().equalsIgnoreCase("ROTATING_IMAGES")) {
                    addToAdapter(dashboardItem, dashboardListItems.size());
                } else if (dashboardItem.getModule().equalsIgnoreCase("HOME_PAGE_ALERT")) {
                    // An alert item is never added to the adapter; it only sets HAS_ALERT, which
                    // is why the addToAdapter target drops by one. The popup opens by itself only
                    // while neither SHOWPOP nor ALERTCANCELED is set. Tapping the alert icon hides
                    // the icon and reopens the same alert.
                    Constants.HAS_ALERT = true;
                    if (!Constants.SHOWPOP) if (!Constants.ALERTCANCELED)
                        DialogUtils.showAlertMessageDialog(getContext(), dashboardItem);
                    mImgAlertTop.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            mImgAlertTop.setVisibility(View.INVISIBLE);
                            DialogUtils.showAlertMessageDialog(getContext(), dashboardItem);
                        }
                    });
                } else {
                    addToAdapter(dashboardItem, dashboardListItems.size());
                }

            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        // INVISIBLE keeps the icon's space in the layout, while GONE removes it when no alert item
        // was found.
        if (Constants.SHOWPOP) {
            mImgAlertTop.setVisibility(View.INVISIBLE);
        } else if (Constants.HAS_ALERT) {
            mImgAlertTop.setVisibility(View.VISIBLE);
        } else {
            mImgAlertTop.setVisibility(View.GONE);
        }
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        Log.v("Data is loaded..", "Data loaded...");
        super.onSaveInstanceState(outState);
    }

    /**
     * Inflates the layout, caches every view the other callbacks use, and registers this fragment
     * as the dashboard callback. mRecyclerView, mSwipeRefreshLayout and mImgScrollTop are set only
     * here, so onActivityCreated must run after this method.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        view = inflater.inflate(R.layout.fragment_dashboard, container, false);
        // Passing null still makes the root view clickable, so taps on empty areas stop at this
        // fragment instead of reaching views beneath it.
        view.setOnClickListener(null);
        NavigationActivity.screenGoogleAnalystics(getActivity(), "DashBoard");
        mOnDashboardResponseReceived = this;
        mEmptyView = (RelativeLayout) view.findViewById(R.id.included_error_layout);
        mSchoolDataHelper = new SchoolDataHelper(getActivity());
        mImgScrollTop = (ImageView) view.findViewById(R.id.img_scroll_top);
        mImgAlertTop = (ImageView) view.findViewById(R.id.img_alert);
        mEdunetPreferences = EdunetPreferences.getInstance(getActivity());
        // Tints the alert icon with the theme's colorPrimary.
        mImgAlertTop.setColorFilter(ContextCompat.getColor(getContext(), ViewUtils.getThemeColors(getContext().getTheme(), R.attr.colorPrimary)), PorterDuff.Mode.SRC_ATOP);

        mRecyclerView = (RecyclerView) view.findViewById(R.id.recycler_view_dashboard_modules);
        mSwipeRefreshLayout = (SwipeRefreshLayout) view.findViewById(R.id.swipe_refresh_layout);
        mSwipeRefreshLayout.setEnabled(false);
        mRecyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                // Any vertical movement hides the scroll-to-top button; it comes back only when
                // scrolling settles away from the first row.
                if (dy > 0 || dy < 0) {
                    ViewUtils.hideTheViewsInvisible(mImgScrollTop);
                }
            }

            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    // The call returns 0 only when the first row is fully on screen. Any other
                    // value shows the button, including NO_POSITION (-1) when no row is fully
                    // visible.
                    if (mLayoutManager.findFirstCompletelyVisibleItemPosition() != 0) {
                        ViewUtils.showTheViews(mImgScrollTop);
                    } else {
                        ViewUtils.hideTheViewsInvisible(mImgScrollTop);
                    }
                }
                super.onScrollStateChanged(recyclerView, newState);
            }
        });

        // Callback for branded district push registration
        mOnPushProvisionServicesResponseReceived = new PushProvisionServicesHelper.OnPushProvisionServicesResponseReceived() {
            @Override
            public void onPushProvisionServicesResponseReceived(String response) {

            }

            @Override
            public void onPushProvisionFailure() {

            }
        };

        return view;
    }


    /**
     * Multiplies by the display density and rounds to the nearest pixel; for example, 40dp at
     * density 2.625 gives 105px.
     */
    public static int dpToPx(int dp, Context context) {
        return Math.round(dp * context.getResources().getDisplayMetrics().density);
    }


    private void setvalueinkeystore() {
        try {
            KeyStore keyStore = KeyStore.getInstance("AndroidKeyStore");
            keyStore.getProvider().put("secretKey1", "samplekeystorevalue");

            Log.e("test", "keystore " + keyStore.getProvider().get("secretKey1"));
            keyStore.getProvider().remove("secretKey1");
            Log.e("test", "keystore " + keyStore.getProvider().get("secretKey1"));

        } catch (KeyStoreException e) {
            e.printStackTrace();
        }
    }


    /**
     * Case-insensitive check that updateList uses to tell whether the next item is also media.
     */
    private boolean isPhotoOrVideo(DashboardItem dashboardItem) {
        return dashboardItem.getModule().equalsIgnoreCase("PHOTO_ALBUM") ||
                dashboardItem.getModule().equalsIgnoreCase("VIDEO");
    }

    /**
     * Caches the response in the DashBoardDataBuilder singleton, which onResume checks to decide
     * whether to redo push and domain setup. A null notification count triggers a push "Insert"
     * registration with the device UUID and the current Firebase token, and a null or zero count
     * clears the new-notification icon. A positive count is set to 0 on the data object when an
     * activity is attached. The items are loaded whichever branch ran.
     */
    @Override
    public void onDashboardResponseReceived(DashboardData dashboardData) {
        DashBoardDataBuilder.getInstance().setDashBoardData(dashboardData);
        if (dashboardData.getNewNotificationsCount() == null || dashboardData.getNewNotificationsCount() == 0) {
            // Register For Push Notifications
            if (dashboardData.getNewNotificationsCount() == null) {
                final String refreshedToken = FirebaseInstanceId.getInstance().getToken();
                if (getActivity() != null && isAdded())
                    new PushProvisionServicesHelper(getActivity()).pushProvisionServices(this, "Insert", EdunetPreferences.getInstance(getActivity()).createAndReturnUUID(),
                            "Android", refreshedToken);
            }
            if (getActivity() != null)
                ((NavigationActivity) getActivity()).setNewNotificationIcon(false);
        } else {
            if (getActivity() != null)
                dashboardData.setNewNotificationsCount(0);
        }
        loadDashBoardItems(dashboardData);

    }

    /**
     * Ends the request and removes the loading placeholder. When the spinner is not showing, the
     * list is replaced by an error view: "no dashboard" with no button when online, or the
     * no-network view with a try-again button when offline. During a pull-to-refresh, the current
     * list stays, refresh is enabled again and a generic failure dialog opens. Nothing is shown
     * once the fragment is detached.
     */
    @Override
    public void onFailure() {
        requestInProgress = false;
        mAdapterNew.remove(null);
        if (getActivity() != null && isAdded()) {
            if (!mSwipeRefreshLayout.isRefreshing()) {
                if (mobile.en.com.educationalnetworksmobile.utils.NetworkUtil.isConnectionAvailable(getActivity())) {
                    Utils.setErrorView(mRecyclerView, mEmptyView, getActivity(),
                            getActivity() != null ? ContextCompat.getDrawable(getActivity(), R.drawable.ic_no_dashboard) : null,
                            getString(R.string.no_dashboard),
                            getString(R.string.come_back_later),
                            "", true
                    );

                } else {
                    Utils.setErrorView(mRecyclerView, mEmptyView, getActivity(),
                            getActivity() != null ? ContextCompat.getDrawable(getActivity(), R.drawable.ic_sleep) : null,
                            getActivity().getString(R.string.no_network_title),
                            getActivity().getString(R.string.no_network_sub_text),
                            getActivity().getString(R.string.try_again), false
                    );
                }

            } else {
                mSwipeRefreshLayout.setEnabled(true);
                mSwipeRefreshLayout.setRefreshing(false);

                DialogUtils.showCustomAlertDialog(getActivity(), null, getString(R.string.failure), getString(R.string.something_went_wrong), getString(R.string.OK), "", false, false, false,
                        new OkClickListener() {
                            @Override
                            public void onOkClicked() {

                            }

                            @Override
                            public void onCancelClicked() {

                            }
                        });

            }
        }
    }

    /**
     * Keeps the host as FragmentNavigation only when it implements that interface; otherwise
     * mFragmentNavigation stays null.
     */
    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        if (context instanceof FragmentNavigation) {
            mFragmentNavigation = (FragmentNavigation) context;
        }
    }


    /**
     * Implemented by the host to push another fragment onto its navigation.
     */
    public interface FragmentNavigation {
        void pushFragment(Fragment fragment);
    }

    /**
     * Marks the summary as multi-line by the same rule that bulletin messages use, then picks a
     * layout. An image path lets DataBindingUtils choose the layout from the item; missing image
     * info or a missing path falls back to LINEAR_LAYOUT. If an exception is thrown, it is printed
     * and the item is not added.
     */
    private void fetchNewsItemImages(final DashboardItem dashboardItem) {

        try {
            if (!TextUtils.isEmpty(dashboardItem.getSummary())) {
                if (dashboardItem.getSummary().contains("\n") || dashboardItem.getSummary().contains("\r")) {
                    dashboardItem.setSummaryMultiLine(true);
                } else {
                    dashboardItem.setSummaryMultiLine(ViewUtils.textNotFitsWidth(view.getContext(), dashboardItem.getSummary(), width - dpToPx(40, view.getContext())));
                }
            }
            if (dashboardItem.getImagesInfo() != null) {
                String urlPath = dashboardItem.getImagesInfo().getPath();
                if (urlPath != null) {
                    addToAdapter(dashboardItem, dashboardListItems.size(), DataBindingUtils.getLayoutType(dashboardItem, getContext()));
                } else {
                    addToAdapter(dashboardItem, dashboardListItems.size(), LINEAR_LAYOUT);
                }
            } else {
                addToAdapter(dashboardItem, dashboardListItems.size(), LINEAR_LAYOUT);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    /**
     * Scales an album cover to the full screen width and stores the resulting size in ImageCache,
     * keyed by the photo location. Items without a cover, a location or image info, or with a
     * non-positive width or height, are added without a cache entry.
     */
    private void fetchAlbumCoverPhotos(DashboardItem dashboardItem) {

        if (dashboardItem.getAlbumCover() != null && dashboardItem.getAlbumCover().getPhotoLocation() != null
                && dashboardItem.getAlbumCover().getImagesInfo() != null) {

            Integer imageWidth = dashboardItem.getAlbumCover().getImagesInfo().getWidth();
            Integer imageHeight = dashboardItem.getAlbumCover().getImagesInfo().getHeight();

            int screenWidth = Resources.getSystem().getDisplayMetrics().widthPixels;

            // If API doesn't return photo dimensions, we are using 60% screen width as a generic dimension
            if (imageWidth == null) {
                imageWidth = (int) (screenWidth * 0.6);
            }

            if (imageHeight == null) {
                // The fallback height is 60% of the fallback width; on a 1080px screen the
                // fallbacks come to 648 by 388 pixels after the int casts.
                imageHeight = (int) (screenWidth * 0.6 * 0.6);
            }

            if (imageWidth == 0 || imageHeight == 0 || imageWidth <= 0 || imageHeight <= 0) {
                addToAdapter(dashboardItem, dashboardListItems.size());
                return;
            }


            // Every branch below applies the same formula, height divided by (width /
            // screenWidth), which keeps the aspect ratio at full screen width. For a 1600 by 900
            // cover on a 1080px screen, the ratio is about 1.78 and the height becomes 900 /
            // 1.481, or 607 after truncation.
            float imageAspectRatio = (float) imageWidth / imageHeight;

            if (imageAspectRatio > 1) {
//                 Image is horizontal
                imageHeight = (int) (imageHeight / ((float) imageWidth / screenWidth));
            } else if (imageAspectRatio <= 0.79) {
//                 Image is vertical
                imageHeight = (int) (imageHeight / ((float) imageWidth / screenWidth));
            } else {
//                Image is square
                imageHeight = (int) (imageHeight / ((float) imageWidth / screenWidth));
            }

            imageWidth = screenWidth;

            addToAdapter(dashboardItem, dashboardListItems.size());
            // ImageParams carries the item's record id and type along with the scaled width and
            // height.
            ImageParams imageParams = new ImageParams(dashboardItem.getRecId(), imageWidth, imageHeight, dashboardItem.getType());
            ImageCache.getImageCache().addImageDetailsToCache(dashboardItem.getAlbumCover().getPhotoLocation(), imageParams);


        } else {
            addToAdapter(dashboardItem, dashboardListItems.size());
        }
    }


    /**
     * Posts the add to the Handler created in onActivityCreated, so every adapter change runs on
     * that Handler's looper. The runnable skips the item once loadCount would exceed size. When
     * loadCount reaches the target, it removes the null placeholder, enables refresh and stops the
     * spinner. The target is size, or size - 1 when HAS_ALERT is set, because the alert item is
     * never added; with five items including one alert, the fourth add ends loading.
     */
    private void addToAdapter(final DashboardItem dashboardItem, final int size) {

        handler.post(() -> {
            if (loadCount + 1 > size) {
                return;
            }
            mAdapterNew.add(dashboardItem);
            loadCount++;
            int mSize = Constants.HAS_ALERT ? size - 1 : size;
            if (loadCount == mSize) {
                mAdapterNew.remove(null);
                mSwipeRefreshLayout.setEnabled(true);
                mSwipeRefreshLayout.setRefreshing(false);
            }
        });

    }


    /**
     * Starts a dashboard request unless one is in flight; before sending, it zeroes loadCount and
     * removes and re-adds the null placeholder. Offline, a request is still made when no items
     * were ever prepared. If items exist, it shows the no-network error view when the spinner is
     * idle, or, during a pull-to-refresh, a dialog whose OK scrolls the list to the top. The
     * progress dialog is hidden on every path except the early return.
     */
    public void makeDashboardApiCall() {

        if (requestInProgress) {
            return;
        }
        if (mobile.en.com.educationalnetworksmobile.utils.NetworkUtil.isConnectionAvailable(getActivity())) {
            requestInProgress = true;
            loadCount = 0;
            mAdapterNew.remove(null);
            mAdapterNew.add(null);
            mDashboardHelper.getDashboard(mOnDashboardResponseReceived, mRecyclerView, mEmptyView, false, mSwipeRefreshLayout);
        } else {
            if (dashboardListItems == null) {
                requestInProgress = true;
                loadCount = 0;
                mAdapterNew.remove(null);
                mAdapterNew.add(null);
                mDashboardHelper.getDashboard(mOnDashboardResponseReceived, mRecyclerView, mEmptyView, false, mSwipeRefreshLayout);

            } else if (!mSwipeRefreshLayout.isRefreshing()) {

                Utils.setErrorView(mRecyclerView, mEmptyView, getActivity(),
                        getActivity() != null ? ContextCompat.getDrawable(getActivity(), R.drawable.ic_sleep) : null,
                        getActivity().getString(R.string.no_network_title),
                        getActivity().getString(R.string.no_network_sub_text),
                        getActivity().getString(R.string.try_again), false);
                ViewUtils.showTheViews(mEmptyView);

                mSwipeRefreshLayout.setRefreshing(false);
                mSwipeRefreshLayout.setEnabled(false);

            } else {
                mSwipeRefreshLayout.setRefreshing(false);
                DialogUtils.showCustomAlertDialog(getActivity(), ContextCompat.getDrawable(getActivity(), R.drawable.ic_sleep), getActivity().getString(R.string.no_network_title)
                        , getActivity().getString(R.string.no_network_sub_text), getActivity().getString(R.string.OK), "", false, true, false, new OkClickListener() {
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
        DialogUtils.hideProgressDialog();
    }


    /**
     * Calls DataBuilder.makeNullInstance whenever an instance exists. Offline, it only clears
     * isAlertDialogVisible. Online with no cached dashboard data, it shows the bottom bar (unless
     * coming from My Classes), retries stored push registrations and then points
     * Constants.URL_DOMAIN back at the school's site; this order matters because each retry moves
     * URL_DOMAIN to its own host. Online with cached data, isFromMyClassesBack only shows the
     * bottom bar. On Lollipop and above, the status bar is tinted with primaryThemeColor.
     */
    @Override
    public void onResume() {
        super.onResume();
        Log.e("Dashboard_resume", "onResumeCalled Dashboard");

        if (DataBuilder.getInstance() != null) {
            DataBuilder.makeNullInstance();
        }
        if (!NetworkUtil.isConnectionAvailable(getContext())) {
            Constants.isAlertDialogVisible = false;
        } else if(DashBoardDataBuilder.getInstance().getDashBoardData() == null) {
            if (getActivity() instanceof NavigationActivity && !Constants.isFromMyClasses) {
                ((NavigationActivity) getActivity()).showBottomNavigationBar();
            }
            // Handle all the pending push registration apis


            handlePendingPushRegistrationRequests();
            // mSchoolModel stays null when onActivityCreated took the My Classes path, in which
            // case the domain is left as the retries set it.
            if (mSchoolModel != null) {
                Constants.URL_DOMAIN = mSchoolModel.getWWWSiteURL();
                NetworkManager.getInstance(getContext()).resetApiService();
            }
        } else if (Constants.isFromMyClassesBack)
            ((NavigationActivity) getActivity()).showBottomNavigationBar();


        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            Window window = getActivity().getWindow();
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            window.setStatusBarColor(ContextCompat.getColor(getActivity(), ViewUtils.getThemeColors(getActivity().getTheme(), R.attr.primaryThemeColor)));
        }

    }

    @Override
    public void onPause() {
        super.onPause();
    }


    /**
     * Same as the two-argument form, but it sets the layout type first.
     */
    private void addToAdapter(final DashboardItem dashboardItem, final int size, final int layoutType) {
        handler.post(() -> {
            if (loadCount + 1 > size) {
                return;
            }
            // The layout type is stamped on the item inside the runnable, only when the item is
            // not skipped, just before it is added.
            dashboardItem.setType(layoutType);
            mAdapterNew.add(dashboardItem);

            loadCount++;
            int mSize = Constants.HAS_ALERT ? size - 1 : size;
            if (loadCount == mSize) {
                mAdapterNew.remove(null);
                mSwipeRefreshLayout.setEnabled(true);
                mSwipeRefreshLayout.setRefreshing(false);
            }
        });
    }


    /**
     * Rebuilds dashboardListItems and the four static feed lists in Constants from the server
     * modules. Each item is tagged with its module's name and params; non-calendar items also get
     * the module's social media fields. Null items are skipped. The method returns the same list
     * object the field holds.
     */
    private List<DashboardItem> prepareItems(List<Dashboard> dashboardList) {

        if (dashboardListItems == null)
            dashboardListItems = new ArrayList<>();
        dashboardListItems.clear();
        Constants.instadashboarditem.clear();
        Constants.twitterdashboarditem.clear();
        Constants.fbdashboarditem.clear();
        Constants.rotateimageitem.clear();
        int weblinks = 0;
        int twitterlength = 0;
        int fblength = 0;
        int instalength = 0;
        int rotatelength = 0;
        for (int j = 0; j < dashboardList.size(); j++) {
            for (int i = 0; i < dashboardList.get(j).getItems().size(); i++) {
                DashboardItem dashboardItem = dashboardList.get(j).getItems().get(i);
                if (dashboardItem != null) {
                    // Calendar items are split into one copy per event, each copy holding a
                    // one-event list dated with the item's date. A synthetic WEBLINKS item goes
                    // before the first event of each run of calendar items, and weblinks returns
                    // to 0 only after a non-calendar item. So the modules EVENTS_CALENDAR (3
                    // events), NEWS, EVENTS_CALENDAR (1 event) give WEBLINKS, three events, the
                    // news item, WEBLINKS, one event.
                    if (dashboardList.get(j).getModule().equalsIgnoreCase("EVENTS_CALENDAR")) {
                        List<Event> events = dashboardItem.getEvents();
                        for (int k = 0; k < events.size(); k++) {
                            if (weblinks == 0) {
                                DashboardItem dashboardItem2 = new DashboardItem();
                                dashboardItem2.setModule("WEBLINKS");
                                dashboardListItems.add(dashboardItem2);
                                weblinks = 1;
                            }

                            DashboardItem item = new DashboardItem(dashboardItem);
                            item.setModule(dashboardList.get(j).getModule());
                            item.setParams(dashboardList.get(j).getParams());

                            ArrayList<Event> eventList = new ArrayList<>();
                            Event e = new Event(events.get(k));
                            e.setDate(dashboardItem.getDate());
                            eventList.add(e);
                            item.setItems(eventList);

                            dashboardListItems.add(item);
                        }
                    } else {
                        dashboardItem.setModule(dashboardList.get(j).getModule());
                        dashboardItem.setSocialMediaID(dashboardList.get(j).getSocialMediaID());
                        dashboardItem.setSocialMediaName(dashboardList.get(j).getSocialMediaName());
                        dashboardItem.setProfileImageURL(dashboardList.get(j).getProfileImageURL());
                        dashboardItem.setParams(dashboardList.get(j).getParams());
                        // Only spotlight and the three social feed modules copy the module title
                        // onto each item.
                        if (dashboardList.get(j).getModule().equalsIgnoreCase("SPOTLIGHT") || dashboardList.get(j).getModule().equalsIgnoreCase("INSTAGRAM_FEED")
                                || dashboardList.get(j).getModule().equalsIgnoreCase("FACEBOOK_PAGE_FEED") || dashboardList.get(j).getModule().equalsIgnoreCase("TWITTER_FEED")) {
                            dashboardItem.setTitle(dashboardList.get(j).getTitle());
                        }

                        // Each feed or rotating-images module adds only its first item to the
                        // list, while every item goes into the matching static Constants list;
                        // three Twitter items give one list entry and three entries in
                        // twitterdashboarditem. The flags last for the whole call, not per module,
                        // so a second module of the same kind adds no entry.
                        if (dashboardList.get(j).getModule().equalsIgnoreCase("TWITTER_FEED")) {
                            if (twitterlength == 0) {
                                dashboardListItems.add(dashboardItem);
                                twitterlength = 1;
                            }
                            Constants.twitterdashboarditem.add(dashboardItem);
                        } else if (dashboardList.get(j).getModule().equalsIgnoreCase("FACEBOOK_PAGE_FEED")) {
                            if (fblength == 0) {
                                dashboardListItems.add(dashboardItem);
                                fblength = 1;
                            }
                            Constants.fbdashboarditem.add(dashboardItem);
                        } else if (dashboardList.get(j).getModule().equalsIgnoreCase("INSTAGRAM_FEED")) {
                            if (instalength == 0) {
                                dashboardListItems.add(dashboardItem);
                                instalength = 1;
                            }
                            Constants.instadashboarditem.add(dashboardItem);
                        } else if (dashboardList.get(j).getModule().equalsIgnoreCase("ROTATING_IMAGES")) {
                            if (rotatelength == 0) {
                                dashboardListItems.add(dashboardItem);
                                rotatelength = 1;
                            }
                            Constants.rotateimageitem.add(dashboardItem);
                        } else {
                            dashboardListItems.add(dashboardItem);

                        }

                        weblinks = 0;
                    }
                }
            }
        }
        return dashboardListItems;
    }

    /**
     * Opts into the options menu so that onCreateOptionsMenu runs, where the menu is cleared so
     * this screen shows no items.
     */
    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        setHasOptionsMenu(true);
    }
    /**
     * Retries each push registration that preferences hold as failed. Before each call it sets
     * Constants.URL_DOMAIN to the stored host and resets NetworkManager's API service. Push mode 0
     * sends "Insert" and any other value "Delete". Entries without website ids use the plain
     * registration; the others use the branded-district form with those ids. URL_DOMAIN is left on
     * the last host, so callers must restore it afterwards, as onResume does.
     */
    public void handlePendingPushRegistrationRequests() {
        ArrayList<PushFailureModel> mFailedHostsList = Utils.getFailedHostsFromPreferences(getActivity());
        if (mFailedHostsList == null || mFailedHostsList.size() == 0) {
            return;
        }
        for (PushFailureModel pushModel : mFailedHostsList) {
            String refreshedToken = FirebaseInstanceId.getInstance().getToken();
            Constants.URL_DOMAIN = pushModel.getHost();
            NetworkManager.getInstance(getContext()).resetApiService();
            if (pushModel.getWebsiteIds() == null) {
                new PushProvisionServicesHelper(getActivity()).pushProvisionServices(this, pushModel.getPushMode() == 0 ? "Insert" : "Delete",
                        EdunetPreferences.getInstance(getActivity()).createAndReturnUUID(), "Android", refreshedToken);
            } else {
                new PushProvisionServicesHelper(getActivity()).pushProvisionServicesForBrandedDistrict(this, pushModel.getHost(), pushModel.getPushMode() == 0 ? "Insert" : "Delete",
                        EdunetPreferences.getInstance(getActivity()).createAndReturnUUID(), "Android", refreshedToken, pushModel.getWebsiteIds());
            }
        }
    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        super.onCreateOptionsMenu(menu, inflater);
        menu.clear();
    }

    @Override
    public void onStart() {
        super.onStart();
    }

    @Override
    public void onPushProvisionFailure() {

    }

    @Override
    public void onPushProvisionServicesResponseReceived(String response) {

    }

    /**
     * Without an error, it marks the request done. A non-empty module list resets the adapter to
     * just the placeholder, zeroes loadCount and rebuilds the items through prepareItems and
     * updateList, while an empty list shows the "no dashboard" view. With an error, refresh is
     * enabled and the spinner stopped, ApiErrorHandler shows the error, and the data is kept in
     * Utils.dbData with Utils.isAPIError set. In both cases, a branded-district build with
     * isFavoritesChecked set clears that flag and checks school data, either held in DataBuilder
     * or fetched for the selected school.
     */
    public void loadDashBoardItems(DashboardData dashboardData) {
        if (dashboardData.getError() == null) {
            requestInProgress = false;
            Utils.isAPIError = false;
            List<Dashboard> dashboardList = dashboardData.getDashboardList();
            if (dashboardList.size() != 0) {
                if (dashboardListItems != null) {
                    dashboardListItems.clear();
                }
                mAdapterNew.removeAll();
                mAdapterNew.add(null);
                loadCount = 0;
                prepareItems(dashboardList);
                updateList();
            } else {
                mAdapterNew.remove(null);
                Utils.setErrorView(mRecyclerView, mEmptyView, getActivity(),
                        getActivity() != null ? ContextCompat.getDrawable(getActivity(), R.drawable.ic_no_dashboard) : null,
                        getString(R.string.no_dashboard),
                        getString(R.string.come_back_later),
                        "", true
                );
            }
        } else {
            mSwipeRefreshLayout.setEnabled(true);
            mSwipeRefreshLayout.setRefreshing(false);
            mAdapterNew.remove(null);
            ApiErrorHandler.showError(getActivity(), dashboardData.getError(), mRecyclerView, mEmptyView, true, false);
            Utils.isAPIError = true;
            Utils.dbData = dashboardData;
        }

        try {
            if (getActivity() != null && getActivity().getResources().getString(R.string.schoolType).equalsIgnoreCase("BRANDED_DISTRICT") && Constants.isFavoritesChecked) {
                Constants.isFavoritesChecked = false;
                if (DataBuilder.getInstance().getSchoolData() != null) {
                    loadSchoolData(DataBuilder.getInstance().getSchoolData());
                } else {
                    mSchoolDataHelper.getSchoolData(this, null, "", "", null, EdunetPreferences.getInstance(getActivity()).getUserSelectedSchoolId());
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Caches the school data in DataBuilder, then runs the same check as loadSchoolData and
     * registers push for the stored mandatory schools plus the managed-school list when the stored
     * schools and the server list disagree. An error response shows its message in a dialog unless
     * Constants.isSchollLoaded is set.
     */
    @Override
    public void onSchoolDataResponseRecieved(SchoolData schoolDataModel) {
        DataBuilder.getInstance().setSchoolData(schoolDataModel);
        if (schoolDataModel.getError() == null) {
            String websiteIds = "";
            ArrayList<SchoolModel> mSchoolsListFromPreferences = Utils.getSchoolsListFromPreferences(getActivity());
            int count = 0;
            for (int i = 0; i < mSchoolsListFromPreferences.size(); i++) {
                for (int k = 0; k < schoolDataModel.getSchoolList().size(); k++) {
                    if (mSchoolsListFromPreferences.get(i).getWebsiteID().equalsIgnoreCase(schoolDataModel.getSchoolList().get(k).getWebsiteID())) {
                        count++;
                    }
                }
            }

            if (count != mSchoolsListFromPreferences.size()) {
                for (int j = 0; j < mSchoolsListFromPreferences.size(); j++) {
                    if (j == 0) {
                        if (mSchoolsListFromPreferences.get(j).isMandatory()) {
                            websiteIds = mSchoolsListFromPreferences.get(j).getWebsiteID();
                        }
                    } else {
                        if (mSchoolsListFromPreferences.get(j).isMandatory()) {
                            websiteIds = websiteIds + "," + mSchoolsListFromPreferences.get(j).getWebsiteID();
                        }
                    }
                }
                ArrayList<String> manageSchoolList = Utils.get_Manage_School_List(getActivity());
                if (manageSchoolList != null) {
                    for (int k = 0; k < manageSchoolList.size(); k++) {
                        Log.v("manage school list...", "managed schoollist..." + manageSchoolList.get(k));

                        if (k == 0)
                            websiteIds = websiteIds + manageSchoolList.get(k);
                        else
                            websiteIds = websiteIds + "," + manageSchoolList.get(k);

                    }
                }
               makeBrandedDistrictPushNotificationRegistration(websiteIds);
            }
        } else {
            if (!Constants.isSchollLoaded) {

                AlertDialog.Builder builder;
                builder = new AlertDialog.Builder(getActivity(), R.style.AppCompatAlertDialogStyle);
                builder.setTitle("");
                builder.setMessage(schoolDataModel.getError().getMessage());
                builder.setPositiveButton("OK", new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int which) {
                    }
                });
                builder.show();
            }
        }
    }

    /**
     * Works like onSchoolDataResponseRecieved on data already held in DataBuilder, without storing
     * it again.
     */
    public void loadSchoolData(SchoolData schoolDataModel) {
        if (schoolDataModel.getError() == null) {
            String websiteIds = "";
            ArrayList<SchoolModel> mSchoolsListFromPreferences = Utils.getSchoolsListFromPreferences(getActivity());
            int count = 0;
            for (int i = 0; i < mSchoolsListFromPreferences.size(); i++) {
                for (int k = 0; k < schoolDataModel.getSchoolList().size(); k++) {
                    if (mSchoolsListFromPreferences.get(i).getWebsiteID().equalsIgnoreCase(schoolDataModel.getSchoolList().get(k).getWebsiteID())) {
                        count++;
                    }
                }
            }
            // count is the number of matching website-id pairs. Stored schools A and B against a
            // server list holding only A give a count of 1, not 2, so registration runs; with A
            // and B both mandatory and no managed list, the ids become "A,B".
            if (count != mSchoolsListFromPreferences.size()) {
                for (int j = 0; j < mSchoolsListFromPreferences.size(); j++) {
                    if (j == 0) {
                        if (mSchoolsListFromPreferences.get(j).isMandatory()) {
                            websiteIds = mSchoolsListFromPreferences.get(j).getWebsiteID();
                        }
                    } else {
                        if (mSchoolsListFromPreferences.get(j).isMandatory()) {
                            websiteIds = websiteIds + "," + mSchoolsListFromPreferences.get(j).getWebsiteID();
                        }
                    }
                }
                ArrayList<String> manageSchoolList = Utils.get_Manage_School_List(getActivity());
                if (manageSchoolList != null) {
                    for (int k = 0; k < manageSchoolList.size(); k++) {
                        if (k == 0)
                            websiteIds = websiteIds + manageSchoolList.get(k);
                        else
                            websiteIds = websiteIds + "," + manageSchoolList.get(k);
                    }
                }
                makeBrandedDistrictPushNotificationRegistration(websiteIds);

            }
        } else {
            if (!Constants.isSchollLoaded) {
                AlertDialog.Builder builder;
                builder = new AlertDialog.Builder(getActivity(), R.style.AppCompatAlertDialogStyle);
                builder.setTitle("");
                builder.setMessage(schoolDataModel.getError().getMessage());
                builder.setPositiveButton("OK", (dialog, which) -> {
                });
                builder.show();
            }
        }
    }

    /**
     * When its guard passes, it adds a PushFailureModel carrying the website ids to the stored
     * failed-hosts list and saves the list as JSON in preferences before sending. It then sends a
     * branded-district "Insert" with the device UUID and Firebase token, reporting to the listener
     * created in onCreateView.
     */
    private void makeBrandedDistrictPushNotificationRegistration(String websiteIds) {
        Log.v("Dashboard data list...", "Dashboiard data list.."+websiteIds);
        if (!TextUtils.isEmpty("") && !TextUtils.isEmpty(websiteIds)) {
            final String refreshedToken = FirebaseInstanceId.getInstance().getToken();
            ArrayList<PushFailureModel> mFailedHostsList = Utils.getFailedHostsFromPreferences(getActivity());
            if (mFailedHostsList == null) {
                mFailedHostsList = new ArrayList<>();
            }
            mFailedHostsList.add(new PushFailureModel("", 0, false, websiteIds));
            Gson gson = new Gson();
            String json = gson.toJson(mFailedHostsList);
            EdunetPreferences.getInstance(getActivity()).setFailedPushHostsList(json);
            // Register the same in Branded district sites also
            new PushProvisionServicesHelper(getActivity()).pushProvisionServicesForBrandedDistrict(mOnPushProvisionServicesResponseReceived, "", "Insert", mEdunetPreferences.createAndReturnUUID(),
                    "Android", refreshedToken, websiteIds);
        }
    }

}
