/*
 * Shows the list of push notifications and reloads it on first display, pull-to-refresh, the
 * try-again button and an "UPDATE_NOTIFICATIONS" broadcast. makeNotificationsApiCall ignores calls
 * while a request is pending, puts a null row in the adapter as a loading placeholder, and asks
 * NotificationsHelper for data. The helper answers through onNotificationsResponseReceived. On
 * success, updateList starts a background thread that works out each row's layout type and posts
 * every row to the main thread. There addToAdapter accepts only posts from the current load
 * thread, counts them, and on the last row removes the placeholder and stores the newest date. A
 * 3007 error code triggers one push registration; when it succeeds, the list is fetched again.
 */
package mobile.en.com.educationalnetworksmobile.modules.notifications;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.Menu;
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

import com.google.firebase.iid.FirebaseInstanceId;

import java.util.ArrayList;
import java.util.List;

import mobile.en.com.datastore.EdunetPreferences;
import mobile.en.com.educationalnetworksmobile.R;
import mobile.en.com.educationalnetworksmobile.activites.NavigationActivity;
import mobile.en.com.educationalnetworksmobile.adapters.NotificationsAdapter;
import mobile.en.com.educationalnetworksmobile.constants.Constants;
import mobile.en.com.educationalnetworksmobile.helpers.NetworkUtil;
import mobile.en.com.educationalnetworksmobile.helpers.NotificationsHelper;
import mobile.en.com.educationalnetworksmobile.helpers.PushProvisionServicesHelper;
import mobile.en.com.educationalnetworksmobile.listeners.OkClickListener;
import mobile.en.com.educationalnetworksmobile.utils.ApiErrorHandler;
import mobile.en.com.educationalnetworksmobile.utils.DataBindingUtils;
import mobile.en.com.educationalnetworksmobile.utils.DialogUtils;
import mobile.en.com.educationalnetworksmobile.utils.Utils;
import mobile.en.com.educationalnetworksmobile.utils.ViewUtils;
import mobile.en.com.models.push.Notification;
import mobile.en.com.models.push.NotificationsData;

public class NotificationsFragment extends Fragment implements NotificationsHelper
        .OnNotificationsResponseReceived , PushProvisionServicesHelper.OnPushProvisionServicesResponseReceived{

    private RecyclerView mRecyclerView;
    private List<Notification> mNotificationsList;
    private NotificationsAdapter mNotificationsAdapter;
    private LinearLayoutManager mLayoutManager;
    /**
     * Set when a fetch starts and cleared in both response callbacks, so overlapping fetches are
     * dropped rather than queued.
     */
    private boolean requestInProgress;
    private View view;
    private SwipeRefreshLayout mSwipeRefreshLayout;
    private ImageView mImgScrollTop;
    private EdunetPreferences mEdunetPreferences;
    private RelativeLayout mEmptyView;
    private String mToolbarTitleString;
    TextView toolbarTitle, toolbarLogout;
    private BroadcastReceiver mBroadcastReciever;

    /**
     * Rows added by the current load; read and written only inside main-thread posts, apart from
     * the resets before a load.
     */
    private int loadCount = 0;
    /**
     * Created in onCreateView on the main thread, so its posts run there, where the adapter may be
     * changed.
     */
    private Handler handler;
    /**
     * Identifies the newest load; posts whose thread differs are dropped in addToAdapter.
     */
    private Thread mLoadThread;
    /**
     * Cleared before the first registration attempt, so a fragment instance registers for push at
     * most once.
     */
    public boolean shouldTryRegisterForNotifications = true;

    public NotificationsFragment() {
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setHasOptionsMenu(true);
    }

    public static NotificationsFragment newInstance() {
        return new NotificationsFragment();
    }

    public static int dpToPx(int dp, Context c) {
        // Scales by screen density and rounds; for example 16 dp at density 2.0 gives 32 px, and
        // at 1.5 gives 24.
        return Math.round(dp * (c.getResources().getDisplayMetrics().density));
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        IntentFilter mIntentFilter = new IntentFilter();
        mIntentFilter.addAction("UPDATE_NOTIFICATIONS");
        // Registered here and unregistered in onDestroyView, pairing one registration with each
        // created view.
        mBroadcastReciever = new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                ViewUtils.showToast(getContext(), "New notification recieved, updating list");
                makeNotificationsApiCall();
            }
        };
        getActivity().registerReceiver(mBroadcastReciever,mIntentFilter);

        mImgScrollTop.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // Within the first ten rows the scroll is animated; further down it jumps, so a
                // long animated scroll never happens.
                if (mLayoutManager.findFirstCompletelyVisibleItemPosition() < 10) {
                    mRecyclerView.smoothScrollToPosition(0);
                } else {
                    mRecyclerView.scrollToPosition(0);
                }


                if (getActivity() instanceof NavigationActivity) {
                    NavigationActivity navigationActivity = (NavigationActivity) getActivity();
                    // Translates the activity's static bottom bar back to 0 so it is fully shown
                    // again after scrolling up.
                    NavigationActivity.mBottomNavigationView.animate().translationY(0);
                }

                ViewUtils.hideTheViews(mImgScrollTop);


            }
        });

        // The refresh spinner takes the theme's colorAccent, resolved from the current activity
        // theme.
        mSwipeRefreshLayout.setColorSchemeColors(ContextCompat.getColor(getActivity(),
                ViewUtils.getThemeColors((getActivity().getTheme()), R.attr.colorAccent)));

        // Swipe refresh is disabled in onCreateView, so this listener only runs if something turns
        // it back on.
        mSwipeRefreshLayout.setOnRefreshListener(() -> {
            if (NetworkUtil.isConnectionAvailable(getContext())) {
                makeNotificationsApiCall();
            } else {
                mSwipeRefreshLayout.setRefreshing(false);
                // A static flag keeps a second no-network dialog from stacking on one already
                // shown; both buttons, and onResume while offline, clear it.
                if (!Constants.isAlertDialogVisible) {
                    DialogUtils.showCustomAlertDialog(
                            getContext(),
                            ContextCompat.getDrawable(getContext(), R.drawable.ic_sleep),
                            getContext().getString(R.string.no_network_title),
                            getContext().getString(R.string.no_network_sub_text),
                            getContext().getString(R.string.OK),
                            "",
                            false, true, false, new OkClickListener() {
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

        TextView mTextTryAgain = view.findViewById(R.id.text_try_again);
        mTextTryAgain.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                makeNotificationsApiCall();
            }
        });
        mLayoutManager = new LinearLayoutManager(getActivity());
        mRecyclerView.setLayoutManager(mLayoutManager);

        // Starts empty; rows and the null loading placeholder are added later through add.
        mNotificationsAdapter = new NotificationsAdapter(new ArrayList<>(), getActivity(), mRecyclerView);

        mRecyclerView.setAdapter(mNotificationsAdapter);

        toolbarTitle = getActivity().findViewById(R.id.toolbar_title);
        toolbarLogout = getActivity().findViewById(R.id.ll_logout);
        // Hides the activity's logout view while this fragment is shown.
        toolbarLogout.setVisibility(View.GONE);
        if (toolbarTitle != null)
            toolbarTitle.setText(mToolbarTitleString);
        Toolbar toolbar = getActivity().findViewById(R.id.toolbar);
        if (toolbar != null)
            toolbar.setTitle("");
        // Hides the up arrow and locks the navigation drawer's swipe while the list is showing.
        if (getActivity() != null && getActivity() instanceof NavigationActivity && ((NavigationActivity) getActivity()).getSupportActionBar() != null) {
            ((NavigationActivity) getActivity()).getSupportActionBar().setDisplayHomeAsUpEnabled(false);
            //navigation drawer..
            ((NavigationActivity) getActivity()).disableSwipeDrawer(true);
        }
        // First load, made once all views, listeners and the adapter above exist.
        makeNotificationsApiCall();
    }

    @Override
    public void onPrepareOptionsMenu(Menu menu) {
        super.onPrepareOptionsMenu(menu);
        // Clears the menu so no options items from the host show on this screen.
        menu.clear();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        view = inflater.inflate(R.layout.fragment_notifications_layout, container, false);
        NavigationActivity.screenGoogleAnalystics(getActivity(),"Notification");

        mRecyclerView = view.findViewById(R.id.notifications_list);
        mEmptyView = view.findViewById(R.id.included_error_layout);
        mImgScrollTop = view.findViewById(R.id.img_scroll_top);
        mSwipeRefreshLayout = view.findViewById(R.id.swipe_refresh_layout);
        // Resets a static flag held in Constants when this view is created.
        Constants.isDashboard = false;
        mSwipeRefreshLayout.setEnabled(false);
        mNotificationsList = new ArrayList<>();

        mEdunetPreferences = EdunetPreferences.getInstance(getActivity());

        Log.v("Edunetpreferances..","Edupreferances.."+mEdunetPreferences.getdisplayNotificationIconFlag()+".."+"static data.."+Utils.isNotificationIcon);

        mToolbarTitleString = "Notifications";

        mRecyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                // Any vertical movement hides the scroll-to-top button; once scrolling stops it is
                // shown again unless row 0 is fully visible.
                if (dy > 0 || dy < 0) {
                    ViewUtils.hideTheViews(mImgScrollTop);
                }
            }

            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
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
        mEmptyView = (RelativeLayout) view.findViewById(R.id.included_error_layout);
        View.OnClickListener listener = null;
        view.setOnClickListener(listener);

        handler = new Handler();
        return view;
    }

    private void updateList(final List<Notification> notificationsList) {
        // Brings the list back if an error view had replaced it.
        if (mRecyclerView.getVisibility() == View.GONE) {
            ViewUtils.showTheViews(mRecyclerView);
            ViewUtils.hideTheViews(mEmptyView);
        }
        loadCount = 0;
        // mLoadThread is assigned before start, so this thread's posts already match it when they
        // run.
        mLoadThread = new Thread() {
            @Override
            public void run() {
                // The list given here is a copy, so this thread never reads mNotificationsList
                // while the main thread clears or refills it.
                for (int i = 0; i < notificationsList.size(); i++) {
                    fetchImagesInNotifications(notificationsList.get(i), notificationsList.size());
                }
            }
        };
        mLoadThread.start();
    }

    private void fetchImagesInNotifications(final Notification notification, int totalCount) {
        // The layout type is computed on the background thread, and only for notifications with an
        // image path; all others use type 0.
        if (notification.getImagesInfo() != null && notification.getImagesInfo().getPath() != null) {
            addToAdapter(notification, totalCount, DataBindingUtils.getLayoutType(notification, getContext()));
        } else {
            addToAdapter(notification, totalCount, 0);
        }
    }

    private void addToAdapter(final Notification notification, final int totalCount, final int layoutType) {
        // The posting thread is captured here so the main-thread block can tell which load the row
        // came from.
        final Thread loader = Thread.currentThread();
        handler.post(() -> {

            // Drops posts from an older load's thread and stops a load from adding more than
            // totalCount rows.
            if (loader != mLoadThread || loadCount + 1 > totalCount) {
                return;
            }
            // setType changes the notification object itself, which mNotificationsList also holds.
            notification.setType(layoutType);
            mNotificationsAdapter.add(notification);
            loadCount++;
            // For example, with three notifications loadCount goes 1, 2, 3; at 3 the loading
            // placeholder is removed and the date is saved, and a fourth post from that load would
            // be dropped.
            if (loadCount == totalCount) {
                mNotificationsAdapter.remove(null);

                // Saves the date of the first notification in server order, keyed by
                // Constants.URL_DOMAIN.
                Utils.insertNotificationRequestDataToPreferences(getContext(), Constants.URL_DOMAIN, mNotificationsList.get(0).getDate());
            }

        });
    }

    @Override
    public void onFailure() {
        try {
            // Cleared first so a later refresh is not blocked by this failed request.
            requestInProgress = false;
            mNotificationsAdapter.remove(null);
            Utils.setErrorView(mRecyclerView, mEmptyView, getContext(),
                    getContext() != null ? ContextCompat.getDrawable(getContext(), R.drawable.ic_no_notifications) : null,
                    getString(R.string.no_notifications), getString(R.string.come_back_later), "", true);
        } catch (IllegalStateException e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        if (getActivity() instanceof NavigationActivity) {
            NavigationActivity navigationActivity = (NavigationActivity) getActivity();
            navigationActivity.showBottomNavigationBar();
        }



        // Going offline clears the dialog guard, so the no-network dialog can show again after the
        // screen resumes.
        if (!NetworkUtil.isConnectionAvailable(getContext()))
            Constants.isAlertDialogVisible = false;
    }

    @Override
    public void onDestroyView() {
        if (mBroadcastReciever != null) {
            // Nulled after unregistering so a second call to onDestroyView does not unregister the
            // receiver again.
            getActivity().unregisterReceiver(mBroadcastReciever);
            mBroadcastReciever = null;
        }
        super.onDestroyView();
    }

    @Override
    public void onPushProvisionServicesResponseReceived(String response) {

        DialogUtils.hideProgressDialog();

        // Registration succeeded, so the list is fetched again; requestInProgress was already
        // cleared when the error response arrived.
        makeNotificationsApiCall();

    }

    @Override
    public void onPushProvisionFailure() {
        DialogUtils.hideProgressDialog();
    }

    @Override
    public void onNotificationsResponseReceived(NotificationsData notificationsData) {
        requestInProgress = false;

        DialogUtils.hideProgressDialog();

        // Success needs no error and at least one notification; the current rows are then
        // replaced, with a fresh loading placeholder shown until updateList finishes.
        if (notificationsData.getError() == null && notificationsData.getNotifications() != null && notificationsData.getNotifications().size() != 0) {
            mNotificationsList.clear();
            mNotificationsAdapter.removeAll();
            mNotificationsAdapter.add(null);
            mNotificationsList.addAll(notificationsData.getNotifications());

            // A copy goes to the load thread; see updateList.
            updateList(new ArrayList<>(mNotificationsList));
        } else {
            // No rows will load, so the placeholder added by makeNotificationsApiCall is removed.
            mNotificationsAdapter.remove(null);

            if (notificationsData.getError() != null) {

                ApiErrorHandler.showError(getActivity(),notificationsData.getError(),mRecyclerView,mEmptyView,true,false);


            } else {
                 // The attachment check comes before getString, which needs an attached fragment.
                 if (isAdded() && !isDetached() && getActivity() != null) {
                    Utils.setErrorView(mRecyclerView, mEmptyView, getContext(),
                            getContext() != null ? ContextCompat.getDrawable(getContext(), R.drawable.ic_no_notifications) : null,
                            getString(R.string.no_notifications), getString(R.string.come_back_later), "", true);
                }
            }
        }

        // The code is compared ignoring case; the flag is cleared before the request, so a second
        // 3007 response does not register again.
        if (notificationsData.getError() != null
                && notificationsData.getError().getCode().equalsIgnoreCase("3007") && shouldTryRegisterForNotifications) {

            shouldTryRegisterForNotifications = false;
            String tokenString = FirebaseInstanceId.getInstance().getToken();
            DialogUtils.displayProgressDialog(getContext());
            PushProvisionServicesHelper mPushProvisionServicesHelper = new PushProvisionServicesHelper(getActivity());
            // Registers this device with the "Insert" action, the UUID kept in preferences, the
            // platform "Android" and the current Firebase token.
            mPushProvisionServicesHelper.pushProvisionServices(this, "Insert",
                    EdunetPreferences.getInstance(getActivity()).createAndReturnUUID(),   "Android",tokenString);
        }
    }

    public void makeNotificationsApiCall() {

        if (requestInProgress) {
            return;
        }
        if (NetworkUtil.isConnectionAvailable(getActivity())) {

            // Resets the row count before a new load, alongside the reset in updateList.
            loadCount = 0;
            requestInProgress = true;
            // The null row is the loading placeholder that the callbacks and addToAdapter later
            // remove.
            mNotificationsAdapter.add(null);
            NotificationsHelper notificationsHelper = new NotificationsHelper(getContext());
            notificationsHelper.getNotifications(this, mRecyclerView, mEmptyView, false, null, null);
        } else {
            // Offline, the error view shows instead of the list; its try-again text is wired in
            // onActivityCreated to call this method again.
            Utils.setErrorView(mRecyclerView, mEmptyView, getActivity(),
                    getActivity() != null ? ContextCompat.getDrawable(getActivity(), R.drawable.ic_sleep) : null,
                    getActivity().getString(R.string.no_network_title), getActivity().getString(R.string.no_network_sub_text), getActivity().getString(R.string.try_again), false);
            ViewUtils.showTheViews(view);
        }
    }
}
