/*
 * Shows a paged list of news items for one home-screen module, reusing first-page data held by
 * DataBuilder when present and otherwise asking NewsHelper for pages, whose results come back
 * through onNewsResponseReceived or onFailure. New items are appended to mNewsList, then
 * updateList starts a background thread that measures each item's summary, fetches its image with
 * Glide and picks a layout type. Each item is then posted to the main thread by addToAdapter,
 * which adds it to the adapter as its own row. A null adapter entry serves as the loading row.
 * While a page is being requested or built, swipe refresh and the load-more listener are switched
 * off, and they are switched back on only when loadCount reaches the size of mNewsList.
 */
package mobile.en.com.educationalnetworksmobile.modules.news;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.view.ContextThemeWrapper;
import androidx.appcompat.widget.Toolbar;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.target.Target;
import com.bumptech.glide.signature.ObjectKey;
import com.google.android.material.appbar.AppBarLayout;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import mobile.en.com.educationalnetworksmobile.R;
import mobile.en.com.educationalnetworksmobile.activites.NavigationActivity;
import mobile.en.com.educationalnetworksmobile.adapters.NewsAdapterDesignWhite;
import mobile.en.com.educationalnetworksmobile.cache.ImageCache;
import mobile.en.com.educationalnetworksmobile.cache.ImageParams;
import mobile.en.com.educationalnetworksmobile.constants.Constants;
import mobile.en.com.educationalnetworksmobile.helpers.NewsHelper;
import mobile.en.com.educationalnetworksmobile.listeners.OkClickListener;
import mobile.en.com.educationalnetworksmobile.listeners.OnLoadMoreListener;
import mobile.en.com.educationalnetworksmobile.utils.ApiErrorHandler;
import mobile.en.com.educationalnetworksmobile.utils.DataBindingUtils;
import mobile.en.com.educationalnetworksmobile.utils.DataBuilder;
import mobile.en.com.educationalnetworksmobile.utils.DialogUtils;
import mobile.en.com.educationalnetworksmobile.utils.NetworkUtil;
import mobile.en.com.educationalnetworksmobile.utils.Utils;
import mobile.en.com.educationalnetworksmobile.utils.ViewUtils;
import mobile.en.com.models.news.NewsData;
import mobile.en.com.models.news.NewsModel;
import mobile.en.com.models.schoolverification.HomescreenItem;
import mobile.en.com.models.schoolverification.Param;

public class NewsFragment extends Fragment implements NewsHelper.OnNewsResponseReceived, OnLoadMoreListener {

    private RecyclerView mRecyclerView;
    private NewsHelper mNewsHelper;
    private TextView mTvTryAgain;
    private SwipeRefreshLayout mSwipeRefreshLayout;
    /**
     * Every item received so far, in arrival order; indices from start onward are the ones still
     * waiting to be added to the adapter.
     */
    private List<NewsModel> mNewsList;
    private RelativeLayout mEmptyView;
    private HomescreenItem mHomescreenItem;
    /**
     * Module parameters keyed by serialised key name, handed to the adapter and sent with every
     * getNews request.
     */
    private HashMap<String, String> mParamsMap;
    private LinearLayoutManager mLayoutManager;
    private ImageView mImgScrollTop;
    private View view;
    /**
     * Checked and set only by makeNewsApiCall, so it blocks a second first-page or refresh request
     * but not onLoadMore.
     */
    private boolean requestInProgress;
    private NewsAdapterDesignWhite mNewsAdapter;
    /**
     * Created in onCreateView on the main thread, so runnables posted from the image thread run on
     * the UI thread.
     */
    private Handler handler;
    /**
     * Full display width in pixels from the system resources, not the width of this fragment's
     * view.
     */
    private int width;

    public RecyclerView getmRecyclerView() {
        return mRecyclerView;
    }

    public void setmRecyclerView(RecyclerView mRecyclerView) {
        this.mRecyclerView = mRecyclerView;
    }

    /**
     * The scroll listener and the scroll-to-top button read this field, so a manager set here is
     * the one they query.
     */
    public void setmLayoutManager(LinearLayoutManager layoutManager) {
        this.mLayoutManager = layoutManager;
    }

    /**
     * loadCount counts rows added to the adapter and carries on across pages; it is reset only on
     * refresh, try again and view creation. start is the offset of the next request and the first
     * index updateList processes. end is passed to every getNews call and is never changed in this
     * class.
     */
    private int loadCount = 0;
    int start = 0;
    int end = 10;

    public NewsFragment() {
    }

    /**
     * Converts density-independent pixels using the display density, rounding to the nearest
     * pixel; for example 40 dp at density 2.625 gives 105 px.
     */
    public static int dpToPx(int dp, Context context) {
        float density = context.getResources().getDisplayMetrics().density;
        return Math.round((float) dp * density);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
    }

    public LinearLayoutManager getmLayoutManager() {
        return mLayoutManager;
    }

    @Override
    public void onResume() {
        // Makes the bottom navigation bar visible again whenever this screen resumes inside
        // NavigationActivity.
        if (getActivity() instanceof NavigationActivity) {
            NavigationActivity activity = (NavigationActivity) getActivity();
            activity.showBottomNavigationBar();
        }
        super.onResume();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        // Inflates through a wrapper themed from the global theme setting, so the layout follows
        // the dark or default app theme.
        final Context contextThemeWrapper = (Constants.CURRENT_THEME == Constants.THEME_DARK) ? new ContextThemeWrapper(getActivity(), R.style.AppThemeDark) : new ContextThemeWrapper(getActivity(), R.style.AppThemeDefault);
        LayoutInflater localInflater = LayoutInflater.from(contextThemeWrapper);
        view = localInflater.inflate(R.layout.fragment_news, container, false);
        // Sets static state on Utils and NavigationActivity, which is shared beyond this fragment.
        Utils.isProgressLoading = true;
        NavigationActivity.context = getActivity();

        // Setting a click listener, even a null one, makes the root clickable, so taps on empty
        // space are consumed here rather than reaching views underneath.
        view.setOnClickListener(null);
        mRecyclerView = view.findViewById(R.id.news_list);
        mTvTryAgain = view.findViewById(R.id.text_try_again);
        mImgScrollTop = view.findViewById(R.id.img_scroll_top);
        // Arguments must contain this parcelable; without it the parameter loop and the toolbar
        // title below throw.
        mHomescreenItem = getArguments().getParcelable("homescreen_module");

        mSwipeRefreshLayout = view.findViewById(R.id.swipe_refresh_layout);
        mSwipeRefreshLayout.setColorSchemeColors(ContextCompat.getColor(getActivity(), ViewUtils.getThemeColors(getActivity().getTheme(), R.attr.colorPrimary)));
        // A pull while online drops the loading row, rewinds paging to the first page and requests
        // it; old items are cleared only when that response arrives while still refreshing.
        // Offline, the flag set by an earlier online pull makes the next offline pull only clear
        // it, and a later one shows the no-network dialog, whose buttons clear the flag again.
        mSwipeRefreshLayout.setOnRefreshListener(() -> {
            if (NetworkUtil.isConnectionAvailable(getContext())) {
                mSwipeRefreshLayout.setRefreshing(true);
                mNewsAdapter.remove(null);
                loadCount = 0;
                start = 0;
                Constants.isAlertDialogVisible = true;
                NewsFragment.this.makeNewsApiCall();
            } else {
                mSwipeRefreshLayout.setRefreshing(false);
                if (Constants.isAlertDialogVisible) {
                    Constants.isAlertDialogVisible = false;
                } else {
                    DialogUtils.showCustomAlertDialog(getContext(), ContextCompat.getDrawable(getContext(), R.drawable.ic_sleep), getContext().getString(R.string.no_network_title), getContext().getString(R.string.no_network_sub_text), getContext().getString(R.string.OK), "", false, true, false, new OkClickListener() {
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
        // If two params share a key name, the later id wins.
        mParamsMap = new HashMap<>();
        for (Param param : mHomescreenItem.getParams()) {
            mParamsMap.put(param.getSerialisedKeyNameofId(), param.getId());
        }
        // Try again restarts paging from the first page.
        mTvTryAgain.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                loadCount = 0;
                start = 0;
                makeNewsApiCall();
            }
        });
        mEmptyView = view.findViewById(R.id.included_error_layout);
        mNewsHelper = new NewsHelper(getActivity());
        mNewsList = new ArrayList<>();
        mLayoutManager = new LinearLayoutManager(getActivity());

        mRecyclerView.setLayoutManager(mLayoutManager);
        // The adapter gets its own empty list; rows reach it one at a time through addToAdapter,
        // separate from mNewsList.
        List<NewsModel> dummiesList = new ArrayList<>();
        mNewsAdapter = new NewsAdapterDesignWhite(dummiesList, getActivity(), mRecyclerView, mHomescreenItem);
        mNewsAdapter.setParamsMap(mParamsMap);
        mRecyclerView.setAdapter(mNewsAdapter);

        // Making sure action bar is set

        Toolbar toolbar = getActivity().findViewById(R.id.toolbar);
        // The custom title view shows the module title, and the toolbar's built-in title is
        // blanked so both do not appear.
        TextView mToolbarTitle = getActivity().findViewById(R.id.toolbar_title);
        mToolbarTitle.setText(mHomescreenItem.getTitle());
        toolbar.setTitle("");

        NavigationActivity.screenGoogleAnalystics(getActivity(), mHomescreenItem.getTitle());

        mImgScrollTop.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Within the first 10 positions the list scrolls smoothly; from farther down it
                // jumps straight to the top.
                if (mLayoutManager.findFirstCompletelyVisibleItemPosition() < 10) {
                    mRecyclerView.smoothScrollToPosition(0);
                } else {
                    mRecyclerView.scrollToPosition(0);
                }
                if (getActivity() instanceof NavigationActivity) {
                    final NavigationActivity activity = (NavigationActivity) getActivity();
                    // Resetting the translation slides the bottom navigation bar back into view.
                    NavigationActivity.mBottomNavigationView.animate().translationY(0);
                }
                ViewUtils.hideTheViews(mImgScrollTop);
            }
        });
        mRecyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                // Any vertical movement hides the button, and it returns only when scrolling
                // settles away from the top.
                if (dy > 0 || dy < 0) {
                    ViewUtils.hideTheViews(mImgScrollTop);
                }
            }

            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                // Once scrolling stops, the button shows unless the first item is fully visible.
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
        AppBarLayout toolbarLayout = getActivity().findViewById(R.id.appbar_layout);
        ViewUtils.animateAppBar(toolbarLayout);

        handler = new Handler();
        // Used by the summary width check, which subtracts a 40 dp margin from it.
        width = Resources.getSystem().getDisplayMetrics().widthPixels;


        loadCount = 0;
        start = 0;
        // With cached data the list is rebuilt without a network call; an empty cached list goes
        // straight to the no-news view with load-more off.
        if (DataBuilder.getInstance().getNewsData() != null) {
            List<NewsModel> localNewsList = DataBuilder.getInstance().getNewsData().getNewsList();
            if (localNewsList != null && localNewsList.size() != 0) {
                if (mSwipeRefreshLayout.isRefreshing()) {
                    mNewsList.clear();
                    mNewsAdapter.removeAll();
                    loadCount = 0;
                }
                mNewsList.addAll(localNewsList);
                updateList(mNewsList);
            } else {
                mNewsAdapter.remove(null);
                mNewsAdapter.setOnLoadMoreListener(null);
                Utils.setErrorView(mRecyclerView, mEmptyView, getActivity(), (getActivity() != null) ? ContextCompat.getDrawable(getContext(), R.drawable.ic_news_error) : null, getString(R.string.no_news), getString(R.string.come_back_later), "", true);
            }
        } else {
            // Without cached data, the first page is requested.
            makeNewsApiCall();
        }
        return view;
    }

    /**
     * Runs on the main thread in the order the image thread posts. totalSize is the size of
     * mNewsList when the item was processed. For example, after a first page of 10 and a second
     * page of 10, loadCount climbs from 10 to 20, and the twentieth post finishes the page and
     * sets start to 20.
     */
    private void addToAdapter(final NewsModel newsItem, final int totalSize, final int type) {
        handler.post(() -> {
            // Once loadCount has reached the total, further posts are dropped.
            if (loadCount + 1 > totalSize)
                return;
            newsItem.setType(type);
            mNewsAdapter.add(newsItem);
            // The last row of the page removes the loading row, re-arms load-more and re-enables
            // refresh.
            if (++loadCount == totalSize) {
                mNewsAdapter.remove(null);
                mNewsAdapter.setOnLoadMoreListener(this);
                start = mNewsList.size();
                mSwipeRefreshLayout.setEnabled(true);
                mSwipeRefreshLayout.setRefreshing(false);
            }
        });
    }

    private void updateList(final List<NewsModel> newsList) {
        // Refresh stays disabled until addToAdapter completes the page.
        mSwipeRefreshLayout.setEnabled(false);
        // A list hidden behind an error view is shown again once items arrive.
        if (mRecyclerView.getVisibility() == View.GONE) {
            ViewUtils.showTheViews(mRecyclerView);
            ViewUtils.hideTheViews(mEmptyView);
        }
        // A separate thread is needed because fetchImagesForNewsItem blocks on the image download.
        final Thread thread = new Thread() {
            @Override
            public void run() {
                // Only items from start onward are processed, so earlier pages are not measured or
                // added twice.
                for (int i = start; i < mNewsList.size(); i++)
                    fetchImagesForNewsItem(newsList.get(i));
            }
        };

        thread.start();
    }

    /**
     * For each item from start onward, marks the summary as multi-line when it contains a line
     * break or does not fit the display width minus 40 dp, and asks DataBindingUtils for a layout
     * type when the item has an image.
     */
    private void decideLayout(List<NewsModel> mNewsList) {
        for (int i = start; i < mNewsList.size(); i++) {
            NewsModel newsItem = mNewsList.get(i);


            if (!TextUtils.isEmpty(newsItem.getSummary())) {
                if (!newsItem.getSummary().contains("\n") && !newsItem.getSummary().contains("\r")) {
                    newsItem.setSummaryMultiLine(ViewUtils.textNotFitsWidth(view.getContext(), newsItem.getSummary(), width - dpToPx(40, view.getContext())));
                } else {
                    // response is given in a multiline layout
                    newsItem.setSummaryMultiLine(true);
                }
            }
            if (newsItem.getImage() != null) {
                newsItem.setType(DataBindingUtils.getLayoutType(newsItem, getContext()));
            }
        }
    }

    /**
     * Runs on the image thread and always ends in one addToAdapter post, unless the context is
     * gone. Type 0 means no usable image, and types 1 to 3 follow the downloaded image width.
     */
    private void fetchImagesForNewsItem(final NewsModel newsItem) {


        // A single-line summary is measured against the display width minus the 40 dp margin. A
        // summary containing line breaks instead has each pair of newlines removed, its title has
        // each pair collapsed to one, and a null title becomes empty.
        if (!TextUtils.isEmpty(newsItem.getSummary())) {
            if (!newsItem.getSummary().contains("\n") && !newsItem.getSummary().contains("\r")) {
                newsItem.setSummaryMultiLine(ViewUtils.textNotFitsWidth(view.getContext(), newsItem.getSummary(), width - dpToPx(40, view.getContext())));
            } else {
                if (newsItem.getSummary() != null)
                    newsItem.setSummary(newsItem.getSummary().replaceAll("\\n\\n", ""));
                if (newsItem.getTitle() != null) {
                    newsItem.setTitle(newsItem.getTitle().replaceAll("\\n\\n", "\n"));
                } else {
                    newsItem.setTitle("");
                }
            }
        }
        if (newsItem.getImage() != null && !TextUtils.isEmpty(newsItem.getImage().getPath())) {
            String url = newsItem.getImage().getPath();
            if (!url.startsWith("http://") && !url.startsWith("https://") &&
                    !url.contains("www.")) {
                url = "http://" + Constants.URL_DOMAIN + url;
            }
            Bitmap bitmap = null;


            // A detached fragment has no context for Glide, so the item is not posted.
            if (getContext() == null)
                return;

            // The blocking get downloads at original size, which is why this cannot run on the
            // main thread. The signature joins the URL in the cache key, so a new signature
            // fetches the image again rather than using the disk copy.
            try {
                bitmap = Glide.with(getContext()).
                        asBitmap().
                        load(url).
                        apply(
                                new RequestOptions().diskCacheStrategy(DiskCacheStrategy.RESOURCE)
                                        .signature(new ObjectKey(DataBindingUtils.getImageSignature(newsItem.getImage())))

                        ).
                        into(Target.SIZE_ORIGINAL, Target.SIZE_ORIGINAL).get();

            } catch (Exception e) {
                // Any load failure or interruption still adds the item, as type 0 without an
                // image.
                addToAdapter(newsItem, mNewsList.size(), 0);
                e.printStackTrace();
                return;
            }

            if (bitmap != null) {
                int w = bitmap.getWidth();
                int h = bitmap.getHeight();
                int targetDisplayWidth = Resources.getSystem().getDisplayMetrics().widthPixels;
                // With display width W and margin m = 40 dp in pixels, taking W = 1080 and m =
                // 105: width 1200 is type 1, scaled to 1080 with height times 0.9; 1000 is type 2,
                // scaled to 975; 500 is type 2, unscaled since it is at least 0.35 W = 378; and
                // 300 is type 3.
                if (w >= Resources.getSystem().getDisplayMetrics().widthPixels) {

                    // The compound assignment truncates back to int, so a height of 801 scaled by
                    // 0.9 becomes 720.
                    h *= ((float)targetDisplayWidth / w);
                    w = targetDisplayWidth;
                    addToAdapter(newsItem, mNewsList.size(), 1);
                } else if (w >= Resources.getSystem().getDisplayMetrics().widthPixels - dpToPx(40, view.getContext()) &&
                        w <= Resources.getSystem().getDisplayMetrics().widthPixels
                ) {
                    // Images within the margin of full width are narrowed to the width inside the
                    // margins.
                    targetDisplayWidth = Resources.getSystem().getDisplayMetrics().widthPixels - dpToPx(40, view.getContext());
                    h *= ((float)targetDisplayWidth / w);
                    w = targetDisplayWidth;
                    addToAdapter(newsItem, mNewsList.size(), 2);
                } else {
                    // Widths between 35 percent of the display and the width inside the margins
                    // keep their size; anything narrower becomes type 3.
                    if (w <= Resources.getSystem().getDisplayMetrics().widthPixels - dpToPx(40, view.getContext())
                            && w >= Resources.getSystem().getDisplayMetrics().widthPixels * 0.35) {
                        addToAdapter(newsItem, mNewsList.size(), 2);
                    } else
                        addToAdapter(newsItem, mNewsList.size(), 3);
                }

                // Records the record id, the scaled size and the item's type under the image path.
                ImageCache.getImageCache().addImageDetailsToCache(
                        newsItem.getImage().getPath(),
                        new ImageParams(newsItem.getRecId(), w, h, newsItem.getType()));
            } else {
                addToAdapter(newsItem, mNewsList.size(), 0);

            }
        } else {
            addToAdapter(newsItem, mNewsList.size(), 0);
        }
    }

    /**
     * Error view appears only when nothing has loaded; otherwise the rows stay and refresh and
     * load-more are re-armed, so scrolling retries the page.
     */
    @Override
    public void onFailure() {
        requestInProgress = false;
        mNewsAdapter.remove(null);

        // getString throws when the fragment is detached, hence the catch around this error view.
        if (mNewsList.size() == 0) {
            try {
                Utils.setErrorView(mRecyclerView, mEmptyView, getActivity(), (getActivity() != null) ? ContextCompat.getDrawable(getActivity(), R.drawable.ic_news_error) : null, getString(R.string.no_news), getString(R.string.come_back_later), "", true);

            } catch (Exception e) {
                e.printStackTrace();
            }
        } else {
            mSwipeRefreshLayout.setEnabled(true);
            mSwipeRefreshLayout.setRefreshing(false);
            mNewsAdapter.setOnLoadMoreListener(this);
        }
    }

    /**
     * newsData is dereferenced at once, so callers must pass a non-null object.
     */
    @Override
    public void onNewsResponseReceived(NewsData newsData) {
        requestInProgress = false;
        if (newsData.getError() == null) {
            // Only error-free first-page responses are stored, so a later onCreateView can reuse them.
            if (start == 0)
                DataBuilder.getInstance().setNewsData(newsData);
            List<NewsModel> localNewsList = newsData.getNewsList();

            if (localNewsList != null && localNewsList.size() != 0) {
                // A pull-to-refresh response replaces the old items. Because start was rewound to
                // 0, updateList rebuilds every row.
                if (mSwipeRefreshLayout.isRefreshing()) {
                    mNewsList.clear();
                    mNewsAdapter.removeAll();
                    loadCount = 0;
                }
                mNewsList.addAll(localNewsList);
                updateList(mNewsList);
            } else {
                mNewsAdapter.remove(null);
                mNewsAdapter.setOnLoadMoreListener(null);
                // An empty next page ends the list and keeps the loaded rows.
                if (mNewsList.size() == 0) {
                    Utils.setErrorView(mRecyclerView, mEmptyView, getActivity(), (getActivity() != null) ? ContextCompat.getDrawable(getContext(), R.drawable.ic_news_error) : null, getString(R.string.no_news), getString(R.string.come_back_later), "", true);
                } else {
                    mSwipeRefreshLayout.setEnabled(true);
                    mSwipeRefreshLayout.setRefreshing(false);
                }
            }
        } else {
            // An error with nothing loaded replaces the list with the error layout; with rows
            // already shown, they stay and the error is shown on its own.
            mNewsAdapter.remove(null);
            mNewsAdapter.setOnLoadMoreListener(null);
            if(newsData != null && newsData.getError() != null) {
                if (mNewsList.size() == 0) {
                    ApiErrorHandler.showError(getActivity(), newsData.getError(), mRecyclerView, mEmptyView, true, false);
                } else {
                    mSwipeRefreshLayout.setEnabled(true);
                    mSwipeRefreshLayout.setRefreshing(false);
                    ApiErrorHandler.showError(getActivity(), newsData.getError(), null);
                }
            } else {
                Utils.setErrorView(mRecyclerView, mEmptyView, getActivity(), (getContext() != null) ? ContextCompat.getDrawable(getContext(), R.drawable.ic_news_error) : null, getString(R.string.no_news), getString(R.string.come_back_later), "", true);
            }
        }
    }

    /**
     * Requests the page at start, adding a null loading row and detaching the listener so further
     * scrolling cannot start a second request; requestInProgress is not consulted.
     */
    @Override
    public void onLoadMore() {
        if (NetworkUtil.isConnectionAvailable(getContext())) {
            mSwipeRefreshLayout.setEnabled(false);
            mNewsAdapter.setOnLoadMoreListener(null);
            mNewsAdapter.add(null);
            mNewsHelper.getNews(this, mParamsMap, start, end, mEmptyView, mRecyclerView, false, mSwipeRefreshLayout);
        } else {
            // Offline, load-more stays detached until the dialog's OK re-arms it and removes any
            // loading row.
            mNewsAdapter.setOnLoadMoreListener(null);

            DialogUtils.showCustomAlertDialog(getContext(), getActivity() != null ? ContextCompat.getDrawable(getContext(), R.drawable.ic_sleep) : null, getContext().getString(R.string.no_network_title),
                    getContext().getString(R.string.no_network_sub_text), getContext().getString(R.string.OK), "", false, true, false, new OkClickListener() {
                        @Override
                        public void onOkClicked() {
                            mNewsAdapter.setOnLoadMoreListener(NewsFragment.this);
                            mNewsAdapter.remove(null);
                        }

                        @Override
                        public void onCancelClicked() {
                        }
                    });
        }
    }

    /**
     * Skips the call while an earlier makeNewsApiCall request is pending. The flag is cleared in
     * onNewsResponseReceived and onFailure.
     */
    public void makeNewsApiCall() {
        if (requestInProgress)
            return;
        if (mobile.en.com.educationalnetworksmobile.helpers.NetworkUtil.isConnectionAvailable(getActivity())) {
            requestInProgress = true;
            // Refresh and load-more stay off, and a loading row is shown, until the response
            // handlers re-enable them.
            mSwipeRefreshLayout.setEnabled(false);
            mNewsAdapter.setOnLoadMoreListener(null);
            mNewsAdapter.add(null);
            mNewsHelper.getNews(this, mParamsMap, start, end, mEmptyView, mRecyclerView, true, mSwipeRefreshLayout);
        } else {
            // Offline, refresh is left disabled: the first page shows a full no-network view with
            // a try-again button, and later pages only get a dialog.
            mSwipeRefreshLayout.setRefreshing(false);
            mSwipeRefreshLayout.setEnabled(false);
            if (start == 0) {
                Utils.setErrorView(mRecyclerView, mEmptyView, getActivity(), getActivity() != null ? ContextCompat.getDrawable(getActivity(), R.drawable.ic_sleep) : null, getActivity().getString(R.string.no_network_title),
                        getActivity().getString(R.string.no_network_sub_text), getActivity().getString(R.string.try_again), false);
            } else {
                DialogUtils.showCustomAlertDialog(getActivity(), ContextCompat.getDrawable(getActivity(), R.drawable.ic_sleep), getActivity().getString(R.string.no_network_title), getActivity().getString(R.string.no_network_sub_text), getActivity().getString(R.string.OK), "", false, true, false, new OkClickListener() {
                    @Override
                    public void onOkClicked() {
                        // OK scrolls the list to the top.
                        mRecyclerView.scrollTo(0, 0);
                    }

                    @Override
                    public void onCancelClicked() {

                    }
                });
            }

        }
    }
}
