/*
 * Lists spotlight entries grouped under date headers and pages backwards in time. onCreateView
 * builds the request parameters from either a home-screen module or a department argument, sets
 * the title, and sends the first request through SpotlightHelper. Results come back to
 * onSpotlightResponseReceived, or to onFailure. Each response's groups are flattened into headers
 * plus items, appended to mSpotlightList and handed to the adapter. The last group's date moves
 * mCalendar to the period before it, and onLoadMore sends that date for the next page. A null
 * entry in the adapter serves as the loading row: onLoadMore adds it and each response removes it.
 */
package mobile.en.com.educationalnetworksmobile.modules.spotlight;

import android.content.Context;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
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
import mobile.en.com.educationalnetworksmobile.adapters.SpotlightAdapter;
import mobile.en.com.educationalnetworksmobile.helpers.SpotlightHelper;
import mobile.en.com.educationalnetworksmobile.listeners.OkClickListener;
import mobile.en.com.educationalnetworksmobile.listeners.OnLoadMoreListener;
import mobile.en.com.educationalnetworksmobile.utils.ApiErrorHandler;
import mobile.en.com.educationalnetworksmobile.utils.DateUtils;
import mobile.en.com.educationalnetworksmobile.utils.DialogUtils;
import mobile.en.com.educationalnetworksmobile.utils.NetworkUtil;
import mobile.en.com.educationalnetworksmobile.utils.Utils;
import mobile.en.com.educationalnetworksmobile.utils.ViewUtils;
import mobile.en.com.models.department.DepartmentDetail;
import mobile.en.com.models.schoolverification.HomescreenItem;
import mobile.en.com.models.schoolverification.Param;
import mobile.en.com.models.spotlight.Item;
import mobile.en.com.models.spotlight.Spotlight;
import mobile.en.com.models.spotlight.SpotlightItem;

/**
 * A simple {@link Fragment} subclass.
 */
public class SpotlightListFragment extends Fragment implements SpotlightHelper.OnSpotlightResponseReceived, OnLoadMoreListener {
    private RecyclerView mRecyclerView;
    private RelativeLayout mEmptyView;
    private SpotlightHelper mSpotlightHelper;
    /**
     * Headers and items from every page received so far, in arrival order; the adapter is given
     * this whole list through setList.
     */
    private List<Item> mSpotlightList;
    private ImageView mImgScrollTop;
    private SpotlightAdapter mSpotlightAdapter;
    /**
     * Date the next page is requested from. It is moved back one period after each response and
     * read by onLoadMore.
     */
    private Calendar mCalendar;
    private SwipeRefreshLayout mSwipeRefreshLayout;
    private LinearLayoutManager mLayoutManager;
    /**
     * Request parameters sent with every page, filled once in onCreateView from the module params
     * or the department ids.
     */
    private HashMap<String, String> mParamsMap;
    private HomescreenItem mHomescreenItem;
    private String mToolbarTitleString;
    /**
     * Chooses where the parameters and title come from: the "department" argument when true,
     * otherwise the "homescreen_module" argument.
     */
    private Boolean mIsFromDepartments;
    private String categoryRecordId = "";
    private TextView toolbarTitle;

    public SpotlightListFragment() {
        // Required empty public constructor
    }

    public RecyclerView getmRecyclerView() {
        return mRecyclerView;
    }

    public void setmRecyclerView(RecyclerView mRecyclerView) {
        this.mRecyclerView = mRecyclerView;
    }

    public void setmLayoutManager(LinearLayoutManager mLayoutManager) {
        this.mLayoutManager = mLayoutManager;
    }

    public LinearLayoutManager getmLayoutManager() {
        return mLayoutManager;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_spotlight, container, false);
        // FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS exists only from API 21, hence the version check; it
        // lets the window draw the system bar backgrounds.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            Window window = getActivity().getWindow();
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        }

        mRecyclerView = view.findViewById(R.id.spotlight_list);
        mEmptyView = view.findViewById(R.id.included_error_layout);
        mImgScrollTop = view.findViewById(R.id.img_scroll_top);
        mSwipeRefreshLayout = view.findViewById(R.id.swipe_refresh_layout);
        // The fragment must be created with arguments, since getArguments() is dereferenced here
        // without a check.
        mHomescreenItem = getArguments().getParcelable("homescreen_module");
        mParamsMap = new HashMap<>();
        Toolbar toolbar = getActivity().findViewById(R.id.toolbar);
        toolbarTitle = getActivity().findViewById(R.id.toolbar_title);
        // Default title, kept when not coming from departments and no module argument is present.
        mToolbarTitleString="Spotlight";
        mIsFromDepartments = getArguments().getBoolean("is_from_departments");
        if (!mIsFromDepartments) {
            mHomescreenItem = getArguments().getParcelable("homescreen_module");
            if (mHomescreenItem != null) {
                // getTitle() is read only when the "homescreen_module" argument is present.
                mToolbarTitleString = mHomescreenItem.getTitle();
                // Each Param adds one entry under its serialised key name; if two params share a
                // key, the later one wins.
                for (Param param : mHomescreenItem.getParams()) {
                    mParamsMap.put(param.getSerialisedKeyNameofCategoryRecordId(), param.getCategoryRecordId());
                }
            }
        }else{

            mToolbarTitleString = getArguments().getString("actionbar_title");
            DepartmentDetail department = getArguments().getParcelable("department");
            // The department's RECID stands in when it has no category id. For example, a null
            // categoryREC_ID and a RECID of "X" send categoryREC_ID=X.
            if (department.getCategoryREC_ID() != null) {
                categoryRecordId = department.getCategoryREC_ID();
            } else {
                categoryRecordId = department.getRECID();
            }
            mParamsMap.put("categoryREC_ID", categoryRecordId);
            mParamsMap.put("courseREC_ID", department.getCourseREC_ID());
            mParamsMap.put("classREC_ID", department.getClassREC_ID());

        }
        // The toolbar and its title view belong to the host activity, so its layout must contain
        // both ids.
        toolbarTitle.setText(mToolbarTitleString);

        // The toolbar's own title is blanked so that only the custom title view shows text.
        toolbar.setTitle("");
        NavigationActivity.screenGoogleAnalystics(getActivity(),mToolbarTitleString);


        mImgScrollTop.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Within the first 10 positions the list scrolls smoothly back to the top; farther
                // down it jumps. A first visible position of 4 scrolls smoothly, while 25 jumps.
                if (mLayoutManager.findFirstCompletelyVisibleItemPosition() < 10) {
                    mRecyclerView.smoothScrollToPosition(0);
                } else {
                    mRecyclerView.scrollToPosition(0);
                }
                if (getActivity() instanceof NavigationActivity) {
                    // Resetting the translation slides the activity's bottom navigation bar back
                    // into view.
                    NavigationActivity.mBottomNavigationView.animate().translationY(0);
                }
                ViewUtils.hideTheViews(mImgScrollTop);
            }
        });

        // Setting even a null listener makes the root view clickable, so touches stop here and do
        // not reach views behind the fragment.
        view.setOnClickListener(null);
        mSpotlightHelper = new SpotlightHelper(getActivity());
        mSpotlightList = new ArrayList<>();
        mCalendar = Calendar.getInstance();
        // Pull-to-refresh starts disabled, so the listener below runs only if the layout is
        // enabled again.
        mSwipeRefreshLayout.setEnabled(false);
        mSwipeRefreshLayout.setColorSchemeColors(ContextCompat.getColor(getActivity(), ViewUtils.getThemeColors(getActivity().getTheme(), R.attr.colorPrimary)));
        mSwipeRefreshLayout.setOnRefreshListener(() -> {
            spotlightApicall();
        });
        mLayoutManager = new LinearLayoutManager(getActivity());
        mRecyclerView.setLayoutManager(mLayoutManager);
        mRecyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                // Any vertical movement hides the scroll-to-top button; the idle check below
                // decides whether it comes back.
                if (dy > 0 || dy < 0) {
                    ViewUtils.hideTheViews(mImgScrollTop);
                }
            }

            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    // The method returns NO_POSITION (-1) when no row is fully visible, and that
                    // also counts as not at the top, so the button shows.
                    if (mLayoutManager.findFirstCompletelyVisibleItemPosition() != 0) {
                        ViewUtils.showTheViews(mImgScrollTop);
                    } else {
                        ViewUtils.hideTheViews(mImgScrollTop);
                    }
                }
                super.onScrollStateChanged(recyclerView, newState);
            }
        });
        // The adapter starts empty and is given mSpotlightList after the first successful
        // response.
        mSpotlightAdapter = new SpotlightAdapter(new ArrayList<>(), getActivity(), mRecyclerView, mToolbarTitleString);
        mRecyclerView.setAdapter(mSpotlightAdapter);
        mSpotlightAdapter.setOnLoadMoreListener(this);
        // Null year, month and day mark the first request; onLoadMore passes the date held in
        // mCalendar instead.
        mSpotlightHelper.getSpotlight(this, mRecyclerView, mEmptyView, mParamsMap, null, null, null, 10);
        return view;
    }

    public void spotlightApicall() {
        mSpotlightHelper.getSpotlight(this, mRecyclerView, mEmptyView, mParamsMap, null, null, null, 10);
    }

    private void updateList(List<Item> listSpotlight) {
        // The list is shown again only if an earlier error or empty view had hidden it.
        if (mRecyclerView.getVisibility() == View.GONE) {
            ViewUtils.showTheViews(mRecyclerView);
            ViewUtils.hideTheViews(mEmptyView);
        }
        mSpotlightAdapter.setList(listSpotlight);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Puts the host toolbar back to the title given in the "current_screen_title" argument
        // once this fragment's view goes away.
        toolbarTitle.setText(getArguments().getString("current_screen_title"));
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
    }

    @Override
    public void onDetach() {
        super.onDetach();
    }

    /*sections getting added*/
    private List<Item> addSectionHeaders(List<SpotlightItem> itemsArrayList) {
        List<Item> consolidatedList = new ArrayList<>();
        for (int itemPosition = 0; itemPosition < itemsArrayList.size(); itemPosition++) {
            SpotlightItem spotlightItem = itemsArrayList.get(itemPosition);
            List<Item> items = spotlightItem.getItems();
            String date = spotlightItem.getDate();
            if (itemPosition == 0) {
                if (!TextUtils.isEmpty(date)) {
                    consolidatedList.add(new Item(date, true));
                }
            } else {
                if (!TextUtils.isEmpty(date)) {
                    consolidatedList.add(new Item(date, true));
                }
            }
            for (int childPosition = 0; childPosition < items.size(); childPosition++) {
                Item childItem = items.get(childPosition);
                childItem.setDate(date);
                consolidatedList.add(childItem);
            }
        }
        return consolidatedList;
    }

    @Override
    /*below response get called from helper class*/
    public void onSpotlightResponseReceived(Spotlight spotlight) {
        // Drops the loading row and resets the adapter's loading state before handling the result,
        // so this happens on every outcome.
        mSpotlightAdapter.remove(null);
        mSpotlightAdapter.setLoaded();
        if (spotlight != null && spotlight.getError() == null) {
            /*updating calendar by parsing the date and necessary calculations */
            if (spotlight == null || spotlight.getSpotlightItems().size() == 0) {
                // The empty-state view appears only if nothing has been loaded yet; an empty later
                // page only ends paging by removing the load-more listener below.
                if (isAdded() && mSpotlightList.size() == 0 && spotlight.getSpotlightItems().size() == 0) {
                    Utils.setErrorView(mRecyclerView, mEmptyView, getActivity(), getContext() == null ? null : ContextCompat.getDrawable(getContext(), R.drawable.ic_no_spotlights), getString(R.string.no_spotlights), getString(R.string.come_back_later), "", true);
                }
                mSpotlightAdapter.remove(null);
                mSpotlightAdapter.setLoaded();
                mSpotlightAdapter.setOnLoadMoreListener(null);
            } else {
                // The period type decides how the last group's date is parsed and how far
                // mCalendar steps back. getType() must be non-null for toLowerCase, and an
                // unlisted type leaves mCalendar unchanged.
                switch (spotlight.getType().toLowerCase()) {
                    case "daily":
                    case "weekly":
                        // For daily and weekly, only the text before " - " is parsed as "MMMM dd,
                        // yyyy", then one day is subtracted. For a range "R1 - R2", the next page
                        // starts the day before R1.
                        mCalendar = DateUtils.getTimeCalendar(spotlight.getSpotlightItems().get(spotlight.getSpotlightItems().size() - 1).getDate().split(" - ")[0], "MMMM dd, yyyy");
                        mCalendar.add(Calendar.DAY_OF_MONTH, -1);
                        break;
                    case "monthly":
                        // For monthly, the date is parsed as "MMMM yyyy" and moved to the previous
                        // month; for yearly, below, it is parsed as "yyyy" and moved back one
                        // year.
                        mCalendar = DateUtils.getTimeCalendar(spotlight.getSpotlightItems().get(spotlight.getSpotlightItems().size() - 1).getDate(), "MMMM yyyy");
                        mCalendar.add(Calendar.MONTH, -1);
                        break;
                    case "yearly":
                        mCalendar = DateUtils.getTimeCalendar(spotlight.getSpotlightItems().get(spotlight.getSpotlightItems().size() - 1).getDate(), "yyyy");
                        mCalendar.add(Calendar.YEAR, -1);
                        break;
                    case "indefinite":
                        // Indefinite spotlights do not page: load-more is switched off and
                        // mCalendar keeps its value.
                        mSpotlightAdapter.setOnLoadMoreListener(null);
                        break;
                }
                List<Item> consolidatedList = addSectionHeaders(spotlight.getSpotlightItems());
                // Appending rather than replacing keeps earlier pages above the new one.
                mSpotlightList.addAll(consolidatedList);
                mSpotlightAdapter.notifyItemRangeChanged(mSpotlightList.size() + 1, mSpotlightList.size());
                DialogUtils.hideProgressDialog();
                updateList(mSpotlightList);
            }
        } else if (isAdded()) {
            if (spotlight != null && spotlight.getError() != null) {
                // An error response that still carries items goes to ApiErrorHandler; one with no
                // items shows the empty state. getSpotlightItems() must be non-null in both cases.
                if (spotlight.getSpotlightItems().size() != 0)
                    ApiErrorHandler.showError(getActivity(), spotlight.getError(), mRecyclerView, mEmptyView, true, false);
                else
                    Utils.setErrorView(mRecyclerView, mEmptyView, getActivity(), getContext() == null ? null : ContextCompat.getDrawable(getContext(), R.drawable.ic_no_spotlights), getString(R.string.no_spotlights), getString(R.string.come_back_later), "", true);
            } else
                Utils.setErrorView(mRecyclerView, mEmptyView, getActivity(), getContext() == null ? null : ContextCompat.getDrawable(getContext(), R.drawable.ic_no_spotlights), getString(R.string.no_spotlights), getString(R.string.come_back_later), "", true);
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        if (getActivity() instanceof NavigationActivity) {
            NavigationActivity navigationActivity = ((NavigationActivity) getActivity());
            navigationActivity.showBottomNavigationBar();
        }
    }

    @Override
    public void onFailure() {
        // The guard keeps getString and the view updates from running once the fragment is
        // detached, where getString would throw IllegalStateException.
        if (getActivity() != null && isAdded())
            Utils.setErrorView(mRecyclerView, mEmptyView, getActivity(), getContext() == null ? null : ContextCompat.getDrawable(getContext(), R.drawable.ic_no_spotlights), getString(R.string.no_spotlights), getString(R.string.come_back_later), "", true);
    }

    @Override
    public void onLoadMore() {
        if (NetworkUtil.isConnectionAvailable(getContext())) {
            // The null entry is the loading row; onSpotlightResponseReceived removes it when the
            // page arrives.
            mSpotlightAdapter.addItem(null);
            // The Calendar fields are sent as strings, and MONTH is zero-based, so a January date
            // sends "0".
            mSpotlightHelper.getSpotlight(this, mRecyclerView, mEmptyView, mParamsMap, String.valueOf(mCalendar.get(Calendar.YEAR)), String.valueOf(mCalendar.get(Calendar.MONTH)), String.valueOf(mCalendar.get(Calendar.DATE)), 10);
        } else {
            // Load-more is switched off while the offline dialog is open; pressing OK reattaches
            // this fragment as listener and resets the loading state, so a later scroll can retry.
            mSpotlightAdapter.setOnLoadMoreListener(null);
            DialogUtils.showCustomAlertDialog(getContext(), ContextCompat.getDrawable(getContext(),
                    R.drawable.ic_sleep), getContext().getString(R.string.no_network_title),
                    getContext().getString(R.string.no_network_sub_text),
                    getContext().getString(R.string.OK), "", false,
                    true, false, new OkClickListener() {
                        @Override
                        public void onOkClicked() {
                            mSpotlightAdapter.setOnLoadMoreListener(SpotlightListFragment.this);
                            mSpotlightAdapter.remove(null);
                            mSpotlightAdapter.setLoaded();
                        }

                        @Override
                        public void onCancelClicked() {

                        }
                    });
        }
    }

}
