/*
 * Shows a paged, pull-to-refresh list of bulletin posts for one home-screen module, fetched
 * through BulletinBoardHelper in slices bounded by start and end. onCreateView builds the views
 * and either renders the first page cached in DataBuilder or requests it. The helper answers
 * through onBulletinBoardResponseReceived or onFailure. A good answer appends rows to
 * mBulletinList, marks each new row's summary as multi-line or not, and hands the whole list to
 * the adapter. Reaching the list's end calls onLoadMore, which adds a null placeholder row and
 * requests the next slice from offset start, while a swipe refresh resets the offset and replaces
 * the rows.
 */
package mobile.en.com.educationalnetworksmobile.modules.bulletinboard;

import android.content.Context;
import android.content.res.Resources;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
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
import mobile.en.com.educationalnetworksmobile.adapters.BulletinAdapterDesignWhite;
import mobile.en.com.educationalnetworksmobile.constants.Constants;
import mobile.en.com.educationalnetworksmobile.helpers.BulletinBoardHelper;
import mobile.en.com.educationalnetworksmobile.listeners.OkClickListener;
import mobile.en.com.educationalnetworksmobile.listeners.OnLoadMoreListener;
import mobile.en.com.educationalnetworksmobile.utils.ApiErrorHandler;
import mobile.en.com.educationalnetworksmobile.utils.DataBuilder;
import mobile.en.com.educationalnetworksmobile.utils.DialogUtils;
import mobile.en.com.educationalnetworksmobile.utils.NetworkUtil;
import mobile.en.com.educationalnetworksmobile.utils.Utils;
import mobile.en.com.educationalnetworksmobile.utils.ViewUtils;
import mobile.en.com.models.bulletin.BulletinBoard;
import mobile.en.com.models.bulletin.BulletinBoardData;
import mobile.en.com.models.schoolverification.HomescreenItem;

public class BulletinBoardFragment extends Fragment implements BulletinBoardHelper.OnBulletinBoardResponseReceived, OnLoadMoreListener {

    View view;
    private RecyclerView mRecyclerView;
    private RelativeLayout mEmptyView;
    private BulletinAdapterDesignWhite mBulletinAdapter;
    private BulletinBoardHelper mBulletinBoardHelper;
    private List<BulletinBoard> mBulletinList;
    private HomescreenItem mHomescreenItem;
    private SwipeRefreshLayout mSwipeRefreshLayout;
    private BulletinBoardHelper.OnBulletinBoardResponseReceived mOnBulletinBoardResponseReceived;
    private LinearLayoutManager mLayoutManager;
    /**
     * Full physical screen width in pixels, taken from system resources rather than from this
     * fragment's own container.
     */
    private int width;
    private ImageView mImgScrollTop;

    private Handler handler;
    /**
     * Offset of the next slice to request, and also the index in mBulletinList where rows not yet
     * measured begin; updateList moves it to the list size after each page.
     */
    int start = 0;
    /**
     * Sent unchanged with every request; only bulletinApicall writes it, and only back to 10.
     */
    int end = 10;

    public BulletinBoardFragment() {
        // Required empty public constructor
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);

    }

    /*
     * Converts dp to pixels
     * */
    public static int dpToPx(int dp, Context context) {
        // Rounds to the nearest pixel, e.g. 40 dp at density 2.625 gives 105 px.
        float density = context.getResources().getDisplayMetrics().density;
        return Math.round((float) dp * density);
    }

    /**
     * Runs on swipe refresh. Offline, it stops the spinner and shows a no-network dialog, unless
     * the shared flag is already set, in which case it only clears the flag. Online, it drops the
     * placeholder row and detaches load-more; loadBulletinBoardData reattaches it because the
     * spinner is still running when the answer arrives.
     */
    public void bulletinApicall() {
        if (NetworkUtil.isConnectionAvailable(getContext())) {
            mBulletinAdapter.remove(null);
            mBulletinAdapter.setLoaded();
            mBulletinAdapter.setOnLoadMoreListener(null);
            // Resetting the offset makes the request ask for the first slice again, and makes
            // updateList re-measure every row.
            start=0;
            end=10;
            // The cache in DataBuilder is cleared first, so a refresh always refetches from the
            // network.
            DataBuilder.getInstance().setBulletinBoardData(null);
            if (DataBuilder.getInstance().getBulletinBoardData() != null) {
                loadBulletinBoardData(DataBuilder.getInstance().getBulletinBoardData());
            } else {
                mBulletinBoardHelper.getBulletinBoard(mOnBulletinBoardResponseReceived, mEmptyView, mRecyclerView, false, mSwipeRefreshLayout,start,end);
            }
        } else {
            mSwipeRefreshLayout.setRefreshing(false);
            if (Constants.isAlertDialogVisible) {
                Constants.isAlertDialogVisible = false;
            } else {
                DialogUtils.showCustomAlertDialog(getContext(), ContextCompat.getDrawable(getContext(), R.drawable.ic_sleep),
                        getContext().getString(R.string.no_network_title),
                        getContext().getString(R.string.no_network_sub_text), getContext().getString(R.string.OK), "", false, true, false, new OkClickListener() {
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

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        view = inflater.inflate(R.layout.fragment_bulletin_board, container, false);
        mRecyclerView = view.findViewById(R.id.bulletin_list);
        mEmptyView = view.findViewById(R.id.included_error_layout);
        view.setOnClickListener(null);
        mOnBulletinBoardResponseReceived = this;
        mSwipeRefreshLayout = (SwipeRefreshLayout) view.findViewById(R.id.swipe_refresh_layout);
        // Refresh stays off until the first answer or failure turns it back on, so the first load
        // and a refresh cannot overlap.
        mSwipeRefreshLayout.setEnabled(false);
        mSwipeRefreshLayout.setColorSchemeColors(ContextCompat.getColor(getActivity(), ViewUtils.getThemeColors(getActivity().getTheme(), R.attr.colorPrimary)));
        width = Resources.getSystem().getDisplayMetrics().widthPixels;
        mSwipeRefreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                bulletinApicall();
            }
        });

        mBulletinBoardHelper = new BulletinBoardHelper(getActivity());
        mBulletinList = new ArrayList<BulletinBoard>();

        // The arguments must hold a HomescreenItem under this key, since its title is read right
        // below.
        mHomescreenItem = getArguments().getParcelable("homescreen_module");

        Toolbar toolbar = getActivity().findViewById(R.id.toolbar);

        //get ref to the toolbar title textview
        TextView tv = (TextView) getActivity().findViewById(R.id.toolbar_title);
        mImgScrollTop = (ImageView) view.findViewById(R.id.img_scroll_top);

        //set the title to the toolbar
        tv.setText(mHomescreenItem.getTitle());
        // An empty toolbar title leaves only the separate title TextView showing the module's
        // name.
        toolbar.setTitle("");

        NavigationActivity.screenGoogleAnalystics(getActivity(), mHomescreenItem.getTitle());
        mLayoutManager = new LinearLayoutManager(getActivity());

        mRecyclerView.setLayoutManager(mLayoutManager);
        mBulletinAdapter = new BulletinAdapterDesignWhite(new ArrayList<>(), getActivity(), mRecyclerView, mHomescreenItem);
        mRecyclerView.setAdapter(mBulletinAdapter);

        mImgScrollTop.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Within the first ten rows the list animates back to the top; further down it
                // jumps straight there instead of animating past every row.
                if (mLayoutManager.findFirstCompletelyVisibleItemPosition() < 10) {
                    mRecyclerView.smoothScrollToPosition(0);
                } else {
                    mRecyclerView.scrollToPosition(0);
                }
                if (getActivity() instanceof NavigationActivity) {
                    NavigationActivity mNavigationActivity = (NavigationActivity) getActivity();
                    // Moves the bottom navigation bar back to its resting position so it is fully
                    // visible again.
                    NavigationActivity.mBottomNavigationView.animate().translationY(0);
                }
                ViewUtils.hideTheViews(mImgScrollTop);
            }
        });

        mRecyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                // Any vertical movement hides the scroll-to-top button; it reappears only when
                // scrolling stops somewhere other than the very top.
                if (dy > 0 ||dy <0 )
                {
                    ViewUtils.hideTheViews(mImgScrollTop);
                }
            }

            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    if (mLayoutManager.findFirstCompletelyVisibleItemPosition() != 0)
                        ViewUtils.showTheViews(mImgScrollTop);
                    else
                        ViewUtils.hideTheViews(mImgScrollTop);
                }
                super.onScrollStateChanged(recyclerView, newState);
            }
        });
        // Load-more is registered before the first request so the adapter can ask for later pages.
        // A first page already cached in DataBuilder is rendered without touching the network.
        mBulletinAdapter.setOnLoadMoreListener(this);
        if (DataBuilder.getInstance().getBulletinBoardData() != null) {
            loadBulletinBoardData(DataBuilder.getInstance().getBulletinBoardData());
        } else {
            mBulletinBoardHelper.getBulletinBoard(this, mEmptyView, mRecyclerView, true, mSwipeRefreshLayout,start,end);
        }
        return view;
    }

    /**
     * Measures only the rows appended since the last call, then passes the whole list to the
     * adapter. For example, a first page of 10 rows with start 0 measures rows 0 to 9 and sets
     * start to 10. A second page of 10 measures rows 10 to 19 and sets start to 20.
     */
    private void updateList(final List<BulletinBoard> bulletinList) {
        if (mRecyclerView.getVisibility() == View.GONE) {
            ViewUtils.showTheViews(mRecyclerView);
            ViewUtils.hideTheViews(mEmptyView);
        }
        for (int i = start;i < mBulletinList.size(); i++) {
            fetchForBulletinItem(bulletinList.get(i));
        }
        start = mBulletinList.size();
        mBulletinAdapter.setList(bulletinList);
    }

    /**
     * Marks a summary as multi-line when the message holds a line break or does not fit in the
     * screen width minus 40 dp. A null or empty message leaves the flag as it was.
     */
    private void fetchForBulletinItem(BulletinBoard bulletinBoard) {
        if (!TextUtils.isEmpty(bulletinBoard.getMessage())) {

            if (bulletinBoard.getMessage().contains("\n") || bulletinBoard.getMessage().contains("\r")) {
                bulletinBoard.setSummaryMultiLine(true);
            } else {
                bulletinBoard.setSummaryMultiLine(ViewUtils.textNotFitsWidth(view.getContext(), bulletinBoard.getMessage(), width - dpToPx(40, view.getContext())));
            }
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
    public void onBulletinBoardResponseReceived(BulletinBoardData bulletinBoardData) {

        // Takes out the null placeholder row that onLoadMore added, and lets the adapter fire
        // load-more again.
        mBulletinAdapter.remove(null);
        mBulletinAdapter.setLoaded();

        // Only a non-empty list without an error is cached and shown. An empty list with no error
        // ends paging and shows the "no bulletins" view when no rows are loaded.
        if (bulletinBoardData.getError() == null && bulletinBoardData.getBulletinList() != null && bulletinBoardData.getBulletinList().size() != 0) {
            // Only the first slice is cached, so a later visit to this screen starts from that
            // single page and pages onward from there.
            if (start == 0)
                DataBuilder.getInstance().setBulletinBoardData(bulletinBoardData);
            loadBulletinBoardData(bulletinBoardData);
        } else if (bulletinBoardData != null && bulletinBoardData.getError() != null) {
            switch (bulletinBoardData.getError().getCode()) {
                // Code 4001 also detaches load-more so no further slices are requested. Every
                // error, whatever its code, is then shown through ApiErrorHandler.
                case "4001":
                    mBulletinAdapter.remove(null);
                    mBulletinAdapter.setLoaded();
                    mBulletinAdapter.setOnLoadMoreListener(null);
                    break;
            }
            ApiErrorHandler.showError(getActivity(), bulletinBoardData.getError(), mRecyclerView, mEmptyView, true, false);
        } else {
            mBulletinAdapter.setOnLoadMoreListener(null);
            if (mBulletinList.size() == 0 && isAdded())
                Utils.setErrorView(mRecyclerView, mEmptyView, getActivity(), getContext() != null ?ContextCompat.getDrawable(getContext(), R.drawable.ic_no_bulletin) : null,
                        getString(R.string.no_bulletins), getString(R.string.come_back_later), "", true);
        }
        // Whatever the answer, refresh is enabled again and any running spinner stops.
        mSwipeRefreshLayout.setEnabled(true);
        mSwipeRefreshLayout.setRefreshing(false);
    }

    public void loadBulletinBoardData(BulletinBoardData bulletinBoardData) {
        // A running spinner means this answer follows bulletinApicall, so the old rows are cleared
        // and the fresh first page replaces them instead of being appended.
        if (mSwipeRefreshLayout.isRefreshing()) {
            mBulletinList.clear();
            mBulletinAdapter.addItem(null);
            mBulletinAdapter.setLoaded();
            mBulletinAdapter.setOnLoadMoreListener(this);
        }
        // New rows are appended to the running list, which updateList then measures from index
        // start.
        mBulletinList.addAll(bulletinBoardData.getBulletinList());
        this.mBulletinAdapter.notifyItemRangeChanged(mBulletinList.size() + 1, bulletinBoardData.getBulletinList().size());
        DialogUtils.hideProgressDialog();
        updateList(mBulletinList);
    }


    @Override
    public void onResume() {
        super.onResume();
        // Make sure the bottom navigation bar is visible
        if (getActivity() instanceof NavigationActivity) {
            ((NavigationActivity) getActivity()).showBottomNavigationBar();
        }
    }

    @Override
    public void onFailure() {
        // The failure callback can arrive after the fragment has left its activity; the guard
        // skips the view and resource calls that need a host.
        if (getActivity() != null && isAdded()) {
            mSwipeRefreshLayout.setEnabled(true);
            mSwipeRefreshLayout.setRefreshing(false);
            Utils.setErrorView(mRecyclerView, mEmptyView, getActivity(), getContext() == null ? null : ContextCompat.getDrawable(getContext(), R.drawable.ic_no_bulletin), getString(R.string.no_bulletins),
                    getString(R.string.come_back_later), "", true);
        }
    }

    @Override
    public void onLoadMore() {
        // Refresh is turned off while a page loads so a refresh cannot reset start mid-request.
        // The null item shows a loading row at the end of the list until the answer removes it.
        if (NetworkUtil.isConnectionAvailable(getContext())) {
            mSwipeRefreshLayout.setEnabled(false);
            mBulletinAdapter.addItem(null);
            mBulletinBoardHelper.getBulletinBoard(this, mEmptyView, mRecyclerView, false, mSwipeRefreshLayout,start,end);
        }
        else {
            // Offline, load-more is detached so scrolling does not keep firing it while the dialog
            // is up. OK reattaches it and removes the placeholder row. Cancel leaves it detached,
            // so paging stays stopped until a refresh reattaches it.
            mBulletinAdapter.setOnLoadMoreListener(null);
            DialogUtils.showCustomAlertDialog(getActivity(), ContextCompat.getDrawable(getContext(), R.drawable.ic_sleep),
                    getContext().getString(R.string.no_network_title),
                    getContext().getString(R.string.no_network_sub_text), getContext().getString(R.string.OK), "", false, true, false, new OkClickListener() {
                        @Override
                        public void onOkClicked() {
                            mBulletinAdapter.setOnLoadMoreListener(BulletinBoardFragment.this);
                            mBulletinAdapter.remove(null);
                            mBulletinAdapter.setLoaded();
                        }

                        @Override
                        public void onCancelClicked() {

                        }
                    });
        }
    }
}
