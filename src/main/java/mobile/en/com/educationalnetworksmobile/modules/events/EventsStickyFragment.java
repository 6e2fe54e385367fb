/*
 * Shows a paginated list of events grouped by day, with a month header row inserted wherever the
 * month or year changes. onCreateView builds the request parameters, either from the homescreen
 * module's params or from a department id. It then renders the events cached in
 * Constants.mEventModelList, or asks EventsHelper for numOfDays days starting today. Every
 * response arrives through onEventsResponseReceived or onFailure. Each successful batch is
 * appended to the shared cache and to mEventList, mCalendar moves to the day after the last
 * returned date, and the whole row list is rebuilt. onLoadMore requests the next batch from
 * mCalendar, while pull-to-refresh clears the cache and restarts from today through eventsApiCall.
 */
package mobile.en.com.educationalnetworksmobile.modules.events;

import android.content.Context;
import android.os.Bundle;
import android.util.Log;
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
import java.util.Calendar;
import java.util.HashMap;
import java.util.List;

import mobile.en.com.educationalnetworksmobile.R;
import mobile.en.com.educationalnetworksmobile.activites.NavigationActivity;
import mobile.en.com.educationalnetworksmobile.adapters.EventsAdapterDesignWhite;
import mobile.en.com.educationalnetworksmobile.constants.Constants;
import mobile.en.com.educationalnetworksmobile.helpers.EventsHelper;
import mobile.en.com.educationalnetworksmobile.listeners.OkClickListener;
import mobile.en.com.educationalnetworksmobile.listeners.OnLoadMoreListener;
import mobile.en.com.educationalnetworksmobile.utils.ApiErrorHandler;
import mobile.en.com.educationalnetworksmobile.utils.DataBuilder;
import mobile.en.com.educationalnetworksmobile.utils.DateUtils;
import mobile.en.com.educationalnetworksmobile.utils.DialogUtils;
import mobile.en.com.educationalnetworksmobile.utils.NetworkUtil;
import mobile.en.com.educationalnetworksmobile.utils.Utils;
import mobile.en.com.educationalnetworksmobile.utils.ViewUtils;
import mobile.en.com.models.events.Event;
import mobile.en.com.models.events.EventsData;
import mobile.en.com.models.events.EventsModel;
import mobile.en.com.models.schoolverification.HomescreenItem;
import mobile.en.com.models.schoolverification.Param;

/**
 * To show Events data
 */

public class EventsStickyFragment extends Fragment implements EventsHelper.OnEventsResponseReceived, OnLoadMoreListener {

    //Views
    private RecyclerView mRecyclerView;
    /**
     * Error layout that Utils.setErrorView swaps in for the list; updateList swaps the list back.
     */
    private RelativeLayout mEmptyView;
    private EventsAdapterDesignWhite mEventsAdapter;
    private ImageView mImgScrollTop;
    private SwipeRefreshLayout mSwipeRefreshLayout;

    //Variables
    private HomescreenItem mHomescreenItem;
    /**
     * Read from the "is_from_departments" argument; chooses where the request parameters come
     * from.
     */
    private Boolean mIsFromDepartments;
    private String mToolbarTitleString;
    /**
     * Parameters sent with every getEvents call and also handed to the adapter.
     */
    private HashMap<String, String> mParamsMap;
    /**
     * Start date of the next request. After each batch it is the day after the last returned date;
     * Calendar.add rolls day 31 over to day 1 of the next month.
     */
    private Calendar mCalendar;
    private EventsHelper mEventsHelper;
    /**
     * Number of days each request asks for.
     */
    private int numOfDays = 10;
    /**
     * All day groups received so far, in arrival order; every render flattens the whole list
     * again.
     */
    private ArrayList<EventsModel> mEventList;
    /**
     * Flat rows of events plus month headers; addHeaders clears and refills this list and returns
     * it for setList.
     */
    private List<Event> mItemsList;

    public EventsStickyFragment() {
        // Required empty public constructor
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        View view = inflater.inflate(R.layout.fragment_events, container, false);
        mRecyclerView = view.findViewById(R.id.events_list);
        mEmptyView = view.findViewById(R.id.included_error_layout);
        mImgScrollTop = view.findViewById(R.id.img_scroll_top);
        // Setting a click listener, even a null one, makes the root clickable, so taps on empty
        // areas are taken by this fragment instead of reaching the views beneath it.
        view.setOnClickListener(null);
        mEventsHelper = new EventsHelper(getActivity());
        mItemsList = new ArrayList<>();
        mEventList = new ArrayList<>();
        mParamsMap = new HashMap<>();
        // The "homescreen_module" argument is required; its params and title are used in the
        // non-department branch.
        mHomescreenItem = getArguments().getParcelable("homescreen_module");
        mRecyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));

        Param param;
        // The adapter starts empty; rows arrive later through setList.
        mEventsAdapter = new EventsAdapterDesignWhite(new ArrayList<>(), getActivity(), mRecyclerView, mHomescreenItem);

        mSwipeRefreshLayout = view.findViewById(R.id.swipe_refresh_layout);
        // Pull-to-refresh stays disabled until the first response enables it, so a refresh cannot
        // start during the initial load.
        mSwipeRefreshLayout.setEnabled(false);
        mSwipeRefreshLayout.setColorSchemeColors(ContextCompat.getColor(getActivity(), ViewUtils.getThemeColors(getActivity().getTheme(), R.attr.colorAccent)));
        // A refresh discards the shared cache so that the reload starts again from today.
        mSwipeRefreshLayout.setOnRefreshListener(() ->
        {
            Constants.mEventModelList = new ArrayList<EventsModel>();
            eventsApiCall();
        });
        mToolbarTitleString = "Calendar";
        final Toolbar toolbar = getActivity().findViewById(R.id.toolbar);
        final TextView toolbarTitle = getActivity().findViewById(R.id.toolbar_title);

        mIsFromDepartments = getArguments().getBoolean("is_from_departments");

        // Each Param adds its key name and id to the map; a repeated key keeps the last id.
        if (!mIsFromDepartments) {

            for (int i = 0; i < mHomescreenItem.getParams().size(); i++) {
                param = mHomescreenItem.getParams().get(i);
                mParamsMap.put(param.getSerialisedKeyNameofId(), param.getId());
            }
            mToolbarTitleString = mHomescreenItem.getTitle();
            NavigationActivity.screenGoogleAnalystics(getActivity(),
                    mHomescreenItem.getTitle());
            toolbarTitle.setText(mToolbarTitleString);
        } else {

            // The department branch sends a single "id": the prefix (default "d") followed by
            // rec_id, so rec_id "42" with no prefix gives "d42".
            String evenAppendString = getArguments().getString("event_append_string", "d");
            mParamsMap.put("id", evenAppendString + getArguments().getString("rec_id"));

            numOfDays = 10;
        }
        // The toolbar's own title is blanked; the separate toolbar_title TextView carries the
        // text.
        toolbar.setTitle("");

        mRecyclerView.setAdapter(mEventsAdapter);

        mImgScrollTop.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // The same near/far scroll rule as above applies: fewer than 10 rows down scrolls
                // smoothly, otherwise it jumps.
                if (((LinearLayoutManager) mRecyclerView.getLayoutManager())
                        .findFirstCompletelyVisibleItemPosition() < 10) {
                    mRecyclerView.smoothScrollToPosition(0);
                } else {
                    mRecyclerView.scrollToPosition(0);
                }

                if (getActivity() instanceof NavigationActivity) {

                    NavigationActivity activity = (NavigationActivity) getActivity();
                    // translationY 0 brings the bottom navigation back to its resting position in
                    // case scrolling had slid it away.
                    activity.mBottomNavigationView.animate()
                            .translationY(0);
                }
                ViewUtils.hideTheViews(mImgScrollTop);
            }
        });

        mRecyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {

                if (dy > 0 || dy < 0) {

                    ViewUtils.hideTheViews(mImgScrollTop);
                }
            }

            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {

                if (newState == RecyclerView.SCROLL_STATE_IDLE) {

                    // When idle, the button is hidden at the top or when the list holds fewer than
                    // 4 rows, and shown otherwise.
                    if (((LinearLayoutManager) mRecyclerView.getLayoutManager())
                            .findFirstCompletelyVisibleItemPosition() == 0) {

                        ViewUtils.hideTheViews(mImgScrollTop);
                    } else {

                        if (mRecyclerView.getLayoutManager().getItemCount() < 4) {
                            ViewUtils.hideTheViews(mImgScrollTop);

                        } else {
                            ViewUtils.showTheViews(mImgScrollTop);

                        }

                    }
                }
                super.onScrollStateChanged(recyclerView, newState);
            }
        });

        mEventsAdapter.setParamsMap(mParamsMap);
        mCalendar = Calendar.getInstance();
        mEventsAdapter.setOnLoadMoreListener(this);
        // The cached path needs both the flag and a non-empty shared list, so reopening reuses
        // earlier pages without a request; otherwise the first page is fetched.
        if (Constants.isEventsDataLoaded && !Constants.mEventModelList.isEmpty()) {
            try {
                List<EventsModel> events;

                events = Constants.mEventModelList;

                // This runs before the size check; an empty cache is loaded again from the
                // server instead of reaching here.
                Calendar cal = DateUtils.getTimeCalendar(events.get(events.size() - 1).getDate(), "yyyy-MM-dd");
                // Paging continues from the day after the last cached date rather than from today.
                cal.add(Calendar.DAY_OF_MONTH, 1);
                mCalendar = cal;

                if (events.size() != 0) {
                    if (mSwipeRefreshLayout.isRefreshing()) {
                        mEventList.clear();
                        mItemsList.clear();
                        mEventsAdapter.setLoaded();
                    }
                    Log.v("EVENT SIZE...", "SIZE...******." + events.size());
                    // Each Event is stamped with its group's date, reset to not animated, and
                    // given the number of events on that day.
                    for (int i = 0; i < events.size(); i++) {
                        EventsModel eventsModel = events.get(i);
                        for (int k = 0; k < eventsModel.getEvents().size(); k++) {
                            Event event = eventsModel.getEvents().get(k);
                            event.setDate(eventsModel.getDate());
                            event.setIsAnimated(false);
                            event.setEventsCount(eventsModel.getEvents().size());
                        }
                    }
                    mEventList.addAll(events);
                    updateList(mEventList);
                } else if (mItemsList.size() == 0) {
                    DialogUtils.hideProgressDialog();
                    mEventsAdapter.removeLastItem();
                    mEventsAdapter.setLoaded();
                    Utils.setErrorView(mRecyclerView, mEmptyView, getActivity(),
                            getContext() != null ? ContextCompat.getDrawable(getContext(), R.drawable.ic_no_events) : null,
                            getString(R.string.no_events),
                            getString(R.string.come_back_later), "", true);
                } else {
                    updateList(mEventList);
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        } else {
            // The first request starts today; Calendar.MONTH is 0-based, so adding 1 gives 1–12.
            mEventsHelper.getEvents(EventsStickyFragment.this, mEmptyView, mRecyclerView,
                    mParamsMap, mCalendar.get(Calendar.YEAR),
                    mCalendar.get(Calendar.MONTH) + 1, mCalendar.get(Calendar.DAY_OF_MONTH),
                    numOfDays, true, mSwipeRefreshLayout);
        }
        return view;
    }

    private void updateList(final List<EventsModel> events) {
        // Restores the list if an earlier error had replaced it with the empty view.
        if (mRecyclerView.getVisibility() == View.GONE) {
            ViewUtils.showTheViews(mRecyclerView);
            ViewUtils.hideTheViews(mEmptyView);
        }
        DialogUtils.hideProgressDialog();
        // The trailing row is removed and the loading state reset before the new rows are set;
        // this pairs with addPaginationItem in onLoadMore.
        mEventsAdapter.removeLastItem();
        mEventsAdapter.setLoaded();
        // Every call rebuilds the rows from all of mEventList, not only the newest batch.
        mEventsAdapter.setList(constructEvents(events));
    }

    /**
     * Flattens the day groups into one row per event. Copies are made with the Event copy
     * constructor and given the group's date, then passed to addHeaders.
     */
    private List<Event> constructEvents(List<EventsModel> events) {
        List<Event> items = new ArrayList<>();
        for (int i = 0; i < events.size(); i++) {
            EventsModel eventsModel = events.get(i);
            for (int k = 0; k < eventsModel.getEvents().size(); k++) {
                Event event = new Event(eventsModel.getEvents().get(k));
                event.setDate(eventsModel.getDate());
                items.add(event);
            }
        }
        return addHeaders(items);
    }

    /**
     * The first event gets no header. Any later event whose month or year differs from the
     * previous event's gets a header row before it, so events in Jan, Jan, Feb give [Jan, Jan,
     * header, Feb]. Comparing the year as well means the same month in two different years still
     * splits. An empty input returns the emptied mItemsList.
     */
    private List<Event> addHeaders(List<Event> list) {

        mItemsList.clear();
        String month = null, year = null, presentMonth, presentYear;
        for (int i = 0; i < list.size(); i++) {
            Event event = list.get(i);
            String eventDate = event.getDate();

            presentMonth = DateUtils.convertedDate(eventDate, "yyyy-MM-dd", "MMM");
            presentYear = DateUtils.convertedDate(eventDate, "yyyy-MM-dd", "yyyy");

            if (i == 0) {

                mItemsList.add(event);
            } else {

                // month and year are null only when i is 0, and that case takes the first branch.
                if (month.equalsIgnoreCase(presentMonth) && year.equalsIgnoreCase(presentYear)) {
                    mItemsList.add(event);
                } else {
                    // Month header before the first event of a new month
                    mItemsList.add(new Event(eventDate, false, 0, 0, true));
                    mItemsList.add(event);
                }
            }
            month = presentMonth;
            year = presentYear;
        }

        return mItemsList;
    }

    @Override
    public void onEventsResponseReceived(final EventsData eventsData) {
        // A success needs no error object and at least one day group; anything else takes the
        // end-of-list path below.
        if (eventsData.getError() == null && eventsData.getEventsList().size() != 0) {

            // Only the first successful response is stored in DataBuilder and sets the flag that
            // enables the cached path.
            if (!Constants.isEventsDataLoaded) {
                DataBuilder.getInstance().setEventsData(eventsData);
                Constants.isEventsDataLoaded = true;
            }
            // The shared cache grows with every page until a refresh replaces it.
            Constants.mEventModelList.addAll(eventsData.getEventsList());
            List<EventsModel> events;
            events = eventsData.getEventsList();
            Calendar cal = DateUtils.getTimeCalendar(events.get(events.size() - 1).getDate(), "yyyy-MM-dd");
            cal.add(Calendar.DAY_OF_MONTH, 1);
            mCalendar = cal;

            if (events.size() != 0) {
                // During a refresh the old rows are dropped and the load-more listener, which
                // eventsApiCall detached, is attached again.
                if (mSwipeRefreshLayout.isRefreshing()) {
                    mEventList.clear();
                    mItemsList.clear();
                    mEventsAdapter.setLoaded();
                    mEventsAdapter.setOnLoadMoreListener(this);
                }
                Log.v("EVENT SIZE...", "SIZE...." + events.size());
                for (int i = 0; i < events.size(); i++) {
                    EventsModel eventsModel = events.get(i);
                    for (int k = 0; k < eventsModel.getEvents().size(); k++) {
                        Event event = eventsModel.getEvents().get(k);
                        event.setDate(eventsModel.getDate());
                        event.setIsAnimated(false);
                        event.setEventsCount(eventsModel.getEvents().size());
                    }
                }
                mEventList.addAll(events);
                updateList(mEventList);
                Log.v("item List,...", "Item list..***." + mEventList.size());
            } else if (mItemsList.size() == 0) {
                DialogUtils.hideProgressDialog();
                mEventsAdapter.removeLastItem();
                mEventsAdapter.setLoaded();
                Utils.setErrorView(mRecyclerView, mEmptyView, getActivity(),
                        getContext() != null ? ContextCompat.getDrawable(getContext(), R.drawable.ic_no_events) : null,
                        getString(R.string.no_events),
                        getString(R.string.come_back_later), "", true);
            } else {
                updateList(mEventList);
            }

        } else {
            // Any error or empty batch marks the end of the list, so pagination stops asking for
            // more.
            mEventsAdapter.removeLastItem();
            mEventsAdapter.setLoaded();
            mEventsAdapter.setEndOfList(true);
            DialogUtils.hideProgressDialog();
            if (eventsData != null && eventsData.getError() != null) {
                switch (eventsData.getError().getCode()) {
                    // For code "2002" the load-more listener is also detached, so scrolling down
                    // triggers no further requests.
                    case "2002": {
                        mEventsAdapter.removeLastItem();
                        mEventsAdapter.setLoaded();
                        mEventsAdapter.setOnLoadMoreListener(null);
                    }
                }
                ApiErrorHandler.showError(getActivity(),
                        eventsData.getError(), mRecyclerView, mEmptyView, true, false);
            } else {

                // With no error object, the empty view is shown only if nothing is on screen yet;
                // otherwise the existing rows are kept.
                if (mItemsList.size() == 0) {
                    try {
                        Utils.setErrorView(mRecyclerView, mEmptyView, getActivity(),
                                getContext() != null ? ContextCompat.getDrawable(getContext(), R.drawable.ic_no_events) : null,
                                getString(R.string.no_events),
                                getString(R.string.come_back_later), "", true);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                } else {
                    updateList(mEventList);
                }

            }
        }
        // Every response re-enables pull-to-refresh and stops its spinner.
        mSwipeRefreshLayout.setEnabled(true);
        mSwipeRefreshLayout.setRefreshing(false);
    }

    @Override
    public void onFailure() {

        mEventsAdapter.remove(null);
        // With nothing loaded, the empty view is shown; otherwise the rows stay, and refresh and
        // load-more are enabled again.
        if (mEventList.size() == 0) {

            Utils.setErrorView(mRecyclerView, mEmptyView,
                    getActivity(),
                    getActivity() != null ? ContextCompat.getDrawable(getActivity(), R.drawable.ic_no_events) : null,
                    getString(R.string.no_events),
                    getString(R.string.come_back_later), "", true);
        } else {
            mSwipeRefreshLayout.setEnabled(true);
            mSwipeRefreshLayout.setRefreshing(false);
            mEventsAdapter.setOnLoadMoreListener(this);
        }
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
        if (getActivity() instanceof NavigationActivity) {
            // Only inside NavigationActivity: clears the stored event details and shows the bottom
            // bar again.
            DataBuilder.getInstance().setEventDetails(null);
            ((NavigationActivity) getActivity()).showBottomNavigationBar();
        }
    }

    @Override
    public void onLoadMore() {
        if (getContext() != null) {
            if (NetworkUtil.isConnectionAvailable(getContext())) {
                mSwipeRefreshLayout.setEnabled(false);
                mEventsAdapter.addPaginationItem();
                mEventsHelper.getEvents(EventsStickyFragment.this, mEmptyView, mRecyclerView
                        , mParamsMap, mCalendar.get(Calendar.YEAR), mCalendar.get(Calendar.MONTH) + 1,
                        mCalendar.get(Calendar.DAY_OF_MONTH), numOfDays, false, mSwipeRefreshLayout);
            } else {

                DialogUtils.showCustomAlertDialog(getActivity(),
                        ContextCompat.getDrawable(getContext(), R.drawable.ic_sleep),
                        getContext().getString(R.string.no_network_title),
                        getContext().getString(R.string.no_network_sub_text),
                        getContext().getString(R.string.OK), "", false, true, false,
                        new OkClickListener() {
                            @Override
                            public void onOkClicked() {
                                mEventsAdapter.removeLastItem();
                                mEventsAdapter.setLoaded();
                            }

                            @Override
                            public void onCancelClicked() {
                            }
                        });
            }
        }
    }

    /**
     * Called by pull-to-refresh. It resets pagination (the end-of-list flag is cleared and the
     * load-more listener detached until the response re-attaches it) and restarts from today's
     * date.
     */
    public void eventsApiCall() {

        if (mobile.en.com.educationalnetworksmobile.helpers.NetworkUtil.isConnectionAvailable(getActivity())) {
            mEventsAdapter.removeLastItem();
            mEventsAdapter.setLoaded();
            mEventsAdapter.setEndOfList(false);
            mEventsAdapter.setOnLoadMoreListener(null);
            mCalendar = Calendar.getInstance();
            mEventsHelper.getEvents(EventsStickyFragment.this, mEmptyView, mRecyclerView,
                    mParamsMap, mCalendar.get(Calendar.YEAR),
                    mCalendar.get(Calendar.MONTH) + 1, mCalendar.get(Calendar.DAY_OF_MONTH),
                    numOfDays, false, mSwipeRefreshLayout);
        } else {
            mSwipeRefreshLayout.setRefreshing(false);
            // If the shared flag is already set, it is only cleared and no dialog is shown; both
            // dialog buttons also clear it.
            if (Constants.isAlertDialogVisible) {
                Constants.isAlertDialogVisible = false;
            } else {
                DialogUtils.showCustomAlertDialog(getContext(),
                        ContextCompat.getDrawable(getContext(), R.drawable.ic_sleep),
                        getContext().getString(R.string.no_network_title),
                        getContext().getString(R.string.no_network_sub_text),
                        getContext().getString(R.string.OK), "", false, true, false,
                        new OkClickListener() {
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
    }
}
