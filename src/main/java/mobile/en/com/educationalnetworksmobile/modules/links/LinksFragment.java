/*
 * Shows a paged list of links for one record in a RecyclerView, fetched through LinksHelper in
 * pages described by an offset and a count. onCreateView reads the arguments, sets the toolbar
 * title, wires the scroll-to-top button and swipe refresh, then asks for the first page. Each
 * response comes back through onLinksResponseReceived and is passed to loadlinksData, which
 * appends the page to mLinks and advances the offset. onLoadMore asks for the next page, and
 * eventApicall restarts paging from zero for a pull-to-refresh. Swipe refresh stays disabled until
 * a response or failure re-enables it, and again while a further page loads.
 */
package mobile.en.com.educationalnetworksmobile.modules.links;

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

import java.io.UnsupportedEncodingException;
import java.net.URLDecoder;
import java.util.ArrayList;
import java.util.List;

import mobile.en.com.educationalnetworksmobile.R;
import mobile.en.com.educationalnetworksmobile.activites.NavigationActivity;
import mobile.en.com.educationalnetworksmobile.adapters.LinksAdapter;
import mobile.en.com.educationalnetworksmobile.constants.Constants;
import mobile.en.com.educationalnetworksmobile.helpers.LinksHelper;
import mobile.en.com.educationalnetworksmobile.listeners.OkClickListener;
import mobile.en.com.educationalnetworksmobile.listeners.OnLoadMoreListener;
import mobile.en.com.educationalnetworksmobile.utils.ApiErrorHandler;
import mobile.en.com.educationalnetworksmobile.utils.DataBuilder;
import mobile.en.com.educationalnetworksmobile.utils.DialogUtils;
import mobile.en.com.educationalnetworksmobile.utils.NetworkUtil;
import mobile.en.com.educationalnetworksmobile.utils.Utils;
import mobile.en.com.educationalnetworksmobile.utils.ViewUtils;
import mobile.en.com.models.links.LinksData;
import mobile.en.com.models.links.LinksModel;

/**
 * Acts as the callback for LinksHelper responses and as the adapter's load-more listener, so
 * paging requests start and end in this class.
 */
public class LinksFragment extends Fragment implements LinksHelper.OnLinksResponseReceived,OnLoadMoreListener {
    private RelativeLayout mEmptyView;
    private ImageView mImgScrollTop;
    private SwipeRefreshLayout mSwipeRefreshLayout;
    private Toolbar toolbar;
    private TextView toolbarTitle;
    private List<LinksModel> mLinks;
    private RecyclerView mRecyclerView;
    private LinksAdapter mLinksAdapter;
    private LinearLayoutManager mLayoutManager;
    private String mToolbarTitleString;
    private LinksHelper mLinksHelper;
    /**
     * Boxed value read from the arguments; onDestroyView unboxes it to decide whether to restore
     * the previous title.
     */
    private Boolean mIsFromDepartments;
    private String recordId="";
    private String linkLabel = "";
    /**
     * Offset of the next page, kept equal to the number of links loaded so far: 0 at first, 10
     * after a first page of ten, 20 after a second.
     */
    int start = 0;
    /**
     * Page size sent with every request; eventApicall sets it back to 10.
     */
    int show = 10;
    
    
    public LinksFragment() {
        // Required empty public constructor
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(final LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        View view = inflater.inflate(R.layout.fragment_links, container, false);

        // Sets static flags on Utils, which outlive this fragment.
        Utils.fromlinksFragment = false;
        Utils.isLinksLoaded = true;

        /* Initialize views */
        mRecyclerView = view.findViewById(R.id.links_list);
        mEmptyView = view.findViewById(R.id.included_error_layout);
        mSwipeRefreshLayout = view.findViewById(R.id.swipe_refresh_layout);
        mImgScrollTop = view.findViewById(R.id.img_scroll_top);
        // Pull-to-refresh stays off until loadlinksData or onFailure turns it on, so a refresh
        // cannot start before the first page arrives.
        mSwipeRefreshLayout.setEnabled(false);
        mSwipeRefreshLayout.setColorSchemeColors(ContextCompat.getColor(getActivity(),
                ViewUtils.getThemeColors(getActivity().getTheme(), R.attr.colorPrimary)));
        mSwipeRefreshLayout.setOnRefreshListener(this::eventApicall);
        mLinksHelper = new LinksHelper(getActivity());
        mLinks = new ArrayList<>();

        try {
            // The key has no percent escapes, so decoding returns it unchanged; the catch only
            // runs if UTF-8 is not supported, and then reads the same literal key.
            linkLabel = getArguments().getString(URLDecoder.decode("link_label", "UTF-8"));
        } catch (UnsupportedEncodingException e) {
            linkLabel = getArguments().getString("link_label");
        }

        mToolbarTitleString = linkLabel;
        toolbar = getActivity().findViewById(R.id.toolbar);
        // The record id is sent with every page request, including refreshes and load-more.
        recordId = getArguments().getString("rec_id");
        toolbarTitle = getActivity().findViewById(R.id.toolbar_title);
        mIsFromDepartments = getArguments().getBoolean("is_from_departments");

        toolbar.setTitle("");
        toolbarTitle.setText(mToolbarTitleString);
        mLayoutManager = new LinearLayoutManager(getActivity());
        mRecyclerView.setLayoutManager(mLayoutManager);
        // The adapter starts empty; updateList hands it mLinks once a page arrives.
        mLinksAdapter = new LinksAdapter(new ArrayList<>(), getActivity(), mRecyclerView, mToolbarTitleString);
        mRecyclerView.setAdapter(mLinksAdapter);

        mImgScrollTop.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Targets within the first ten rows scroll smoothly. From farther down, for
                // example with the first visible row at 40, the list jumps straight to the top.
                if (mLayoutManager.findFirstCompletelyVisibleItemPosition() < 10) {
                    mRecyclerView.smoothScrollToPosition(0);
                } else {
                    mRecyclerView.scrollToPosition(0);
                }
                if (getActivity() instanceof NavigationActivity) {
                    NavigationActivity activity = (NavigationActivity) getActivity();
                    // Slides the bottom navigation bar back to its resting position, since
                    // scrolling to the top would otherwise leave it hidden.
                    NavigationActivity.mBottomNavigationView.animate().translationY(0);
                }
                ViewUtils.hideTheViews(mImgScrollTop);
            }
        });

        mRecyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                // Any vertical movement hides the button; onScrollStateChanged shows it again once
                // scrolling stops away from the top.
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
        
        mLinksAdapter.setOnLoadMoreListener(this);
        /*  Get links response... */
        mLinksHelper.getLinks(this, mEmptyView, mRecyclerView, recordId,linkLabel,true,mSwipeRefreshLayout,start ,show);
        return view;
    }

    /**
     * Pull-to-refresh handler: reloads from offset 0 when online, and otherwise stops the spinner
     * and warns that there is no network.
     */
    public void eventApicall() {
        if (NetworkUtil.isConnectionAvailable(getContext())) {
            // Clears any load-more placeholder and loading state, then detaches the load-more
            // listener so paging cannot start during the refresh; loadlinksData attaches it again.
            mLinksAdapter.remove(null);
            mLinksAdapter.setLoaded();
            mLinksAdapter.setOnLoadMoreListener(null);
            start = 0;
            show = 10;
            mLinksHelper.getLinks(this, mEmptyView, mRecyclerView, recordId, linkLabel, false, mSwipeRefreshLayout, 0, 10);
        } else {
            mSwipeRefreshLayout.setRefreshing(false);
            // If the flag is already set, it is cleared and no second dialog is shown.
            if (Constants.isAlertDialogVisible) {
                Constants.isAlertDialogVisible = false;
            } else {
                DialogUtils.showCustomAlertDialog(getContext(), ContextCompat.getDrawable(getContext(), R.drawable.ic_sleep),
                        getContext().getString(R.string.no_network_title),
                        getContext().getString(R.string.no_network_sub_text),
                        getContext().getString(R.string.OK), "", false, true, false
                        , new OkClickListener() {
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

    private void updateList(List<LinksModel> links) {
        // The list may have been hidden by an error or empty view, so it is shown again before new
        // data is set.
        if (mRecyclerView.getVisibility() == View.GONE) {
            ViewUtils.showTheViews(mRecyclerView);
            ViewUtils.hideTheViews(mEmptyView);
        }
        mLinksAdapter.setList(links);
    }
    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
    }

    @Override
    public void onDetach() {
        super.onDetach();
        // With no back stack entries left, detaching this fragment also finishes the host
        // activity.
        if (getFragmentManager().getBackStackEntryCount() == 0) {
            getActivity().finish();
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Puts back the title that was passed in the arguments, unless the fragment was opened
        // from departments.
        if (!mIsFromDepartments) toolbarTitle.setText(getArguments().getString("current_screen_title"));
    }

    @Override
    public void onResume() {
        super.onResume();
        if (getActivity() instanceof NavigationActivity) {
            NavigationActivity activity = (NavigationActivity) getActivity();
            activity.showBottomNavigationBar();
        }
    }

    @Override
    public void onLinksResponseReceived(LinksData links) {
        // The response is cached before the attachment check, so it is stored even when the
        // fragment is no longer added.
        DataBuilder.getInstance().setLinks(links);
        if (getActivity() != null && isAdded()) {
            loadlinksData(links);
        }
    }

    public void loadlinksData(LinksData links){
        // Removes the null placeholder that onLoadMore added before the request.
        mLinksAdapter.remove(null);
        mLinksAdapter.setLoaded();

        // Success needs no error and a non-empty page; an empty page falls through to the later
        // branches.
        if (links.getError() == null && (links.getLinksList() != null && links.getLinksList().size() != 0)) {
            // A spinner still running means this is a refresh response, so the old items are
            // dropped and the load-more listener detached by eventApicall is attached again.
            if (mSwipeRefreshLayout.isRefreshing()) {
                mLinks.clear();
                mLinksAdapter.addItem(null);
                mLinksAdapter.setLoaded();
                mLinksAdapter.setOnLoadMoreListener(this);
            }
            mLinks.addAll(links.getLinksList());
            mLinksAdapter.notifyItemRangeChanged(mLinks.size() + 1, links.getLinksList().size());
            // The next offset is the new total; after pages of 10 and 4 items it becomes 14.
            start = mLinks.size()  ;
            DialogUtils.hideProgressDialog();
            updateList(mLinks);
        } else if (links != null && links.getError() != null) {
            // Error code "4001" also turns paging off; every error is then shown through
            // ApiErrorHandler.
            switch (links.getError().getCode()) {
                case "4001":
                    mLinks.remove(null);
                    mLinksAdapter.setLoaded();
                    mLinksAdapter.setOnLoadMoreListener(null);
                    break;
            }
            ApiErrorHandler.showError(getActivity(), links.getError(), mRecyclerView, mEmptyView, true, false);
        } else if (mLinks.size() == 0) {
            Utils.setErrorView(mRecyclerView, mEmptyView, getActivity(), getContext() != null ? ContextCompat.getDrawable(getContext(), R.drawable.ic_no_links) : null, getString(R.string.no_links), getString(R.string.come_back_later), "", true);
        } else {
            mLinks.remove(null);
            mLinksAdapter.setLoaded();
            mLinksAdapter.setOnLoadMoreListener(null);
        }
        // Runs after every branch, so refresh is always usable again once a response has been
        // handled.
        mSwipeRefreshLayout.setEnabled(true);
        mSwipeRefreshLayout.setRefreshing(false);
    }

    @Override
    public void onFailure() {
        if (getActivity() != null && isAdded()) {
            mSwipeRefreshLayout.setEnabled(true);
            mSwipeRefreshLayout.setRefreshing(false);
            Utils.setErrorView(mRecyclerView, mEmptyView, getActivity(), getContext() == null ? null : ContextCompat.getDrawable(getContext(), R.drawable.ic_no_links), getString(R.string.no_links), getString(R.string.come_back_later), "", true);
        }
    }

    @Override
    public void onLoadMore() {
        if (NetworkUtil.isConnectionAvailable(getContext())) {
            // Refresh is disabled while the next page loads and is re-enabled in loadlinksData.
            mSwipeRefreshLayout.setEnabled(false);
            // The null item stands in for the loading row until loadlinksData removes it.
            mLinksAdapter.addItem(null);
            mLinksHelper.getLinks(this, mEmptyView, mRecyclerView, recordId, linkLabel, false, mSwipeRefreshLayout, start, show);
        } else {
            // While offline, paging is detached. OK attaches it again and resets the loading state
            // so a later scroll can retry; cancel leaves paging off.
            mLinksAdapter.setOnLoadMoreListener(null);
            DialogUtils.showCustomAlertDialog(getActivity(), ContextCompat.getDrawable(getContext(), R.drawable.ic_sleep), getContext().getString(R.string.no_network_title),
                    getContext().getString(R.string.no_network_sub_text), getContext().getString(R.string.OK), "", false, true, false
                    , new OkClickListener() {
                        @Override
                        public void onOkClicked() {
                            mLinksAdapter.setOnLoadMoreListener(LinksFragment.this);
                            mLinksAdapter.remove(null);
                            mLinksAdapter.setLoaded();
                        }

                        @Override
                        public void onCancelClicked() {
                        }
                    });
        }
    }
}
