/*
 * Shows news stories in a swipeable pager, one page per item of the list in the launching intent.
 * onCreate reads the tapped item, the list and the request parameters, can drop items whose title
 * or summary contains listed words, and creates one empty slot per remaining item. It gets the
 * tapped item's details from the DataBuilder cache or NewsDetailsHelper, and loadnewsDetails then
 * opens the pager at that slot. Selecting an unfetched slot requests it on a worker thread and
 * posts the result back, which rebuilds all pages. Each NewsDetailFragment picks a banner or plain
 * layout from its image widths, sharing static state such as imagesCount and
 * Utils.bannerImagePath.
 */
package mobile.en.com.educationalnetworksmobile.modules.news;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.content.res.Resources;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.os.Bundle;
import android.os.Parcelable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.style.RelativeSizeSpan;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.webkit.WebView;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;
import androidx.viewpager.widget.ViewPager;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.github.rahatarmanahmed.cpv.CircularProgressView;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;

import io.github.inflationx.calligraphy3.CalligraphyUtils;
import io.github.inflationx.viewpump.ViewPumpContextWrapper;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import mobile.en.com.datastore.EdunetPreferences;
import mobile.en.com.educationalnetworksmobile.R;
import mobile.en.com.educationalnetworksmobile.activites.BaseActivity;
import mobile.en.com.educationalnetworksmobile.activites.NavigationActivity;
import mobile.en.com.educationalnetworksmobile.adapters.ImageListAdapter;
import mobile.en.com.educationalnetworksmobile.constants.Constants;
import mobile.en.com.educationalnetworksmobile.databinding.ActivityNewsDetailsLayoutCollapsibleWhitethemeBinding;
import mobile.en.com.educationalnetworksmobile.databinding.ActivityNewsDetailsLayoutWhitethemeBinding;
import mobile.en.com.educationalnetworksmobile.helpers.NewsDetailsHelper;
import mobile.en.com.educationalnetworksmobile.listeners.OkClickListener;
import mobile.en.com.educationalnetworksmobile.modules.AttachmentsActivity;
import mobile.en.com.educationalnetworksmobile.modules.PhotoDetailActivity;
import mobile.en.com.educationalnetworksmobile.modules.webview.WebViewActivity;
import mobile.en.com.educationalnetworksmobile.utils.ApiErrorHandler;
import mobile.en.com.educationalnetworksmobile.utils.DataBindingUtils;
import mobile.en.com.educationalnetworksmobile.utils.DataBuilder;
import mobile.en.com.educationalnetworksmobile.utils.Utils;
import mobile.en.com.educationalnetworksmobile.utils.ViewUtils;
import mobile.en.com.models.ImagesInfo;
import mobile.en.com.models.news.NewsDetails;
import mobile.en.com.models.news.NewsModel;
import mobile.en.com.models.schoolverification.HomescreenItem;

/**
 * Implements the helper's response interface, so onNewsDetailsResponseReceived caches and shows
 * the first item's details; pages selected later get anonymous callbacks in fetchItem instead.
 */
public class NewsDetailsActivitySwipe extends BaseActivity implements NewsDetailsHelper.OnNewsDetailsResponseReceived {

    /**
     * Widths of the current page's images. The list is static, so every page shares it, and
     * decideTopImage clears and refills it on each call.
     */
    public static ArrayList<Integer> topImageSize = new ArrayList<>();
    private ViewPager viewPager;
    private SectionsPagerAdapter sectionsPagerAdapter;
    public static boolean isloading = true;
    /**
     * Static and so shared by all pages. decideAndSetLayout stores a page's total image count here
     * and addListofImages overwrites it with the album size, while the setup methods read it to
     * choose the grid's column count.
     */
    private static int imagesCount = 0;
    static boolean isLoadingProgress = true;
    /**
     * Query parameters from the launching intent, sent with every details request made by this
     * activity.
     */
    private HashMap<String, String> mParamsMap;
    /**
     * Items passed in the intent, filtered in onCreate. getItem reads index i of this list for the
     * share URLs of page i.
     */
    private ArrayList<NewsModel> newsModels;
    /**
     * Index of the tapped item in the filtered list. It stays 0 when no record id matches, so the
     * pager then opens on the first page.
     */
    private int position;
    private HomescreenItem mHomescreenItem;
    /**
     * News extras bundle from the intent, handed to every page, which reads its is_from_dashboard
     * flag to decide on a toolbar title.
     */
    private Bundle bundle;
    private Bundle dataBundle;
    /**
     * One slot per page, created empty in onCreate and filled by setNewsDetailsInformation. Its
     * size is the adapter's page count.
     */
    private ArrayList<NewsDetailsWrapper> newsDetailList;
    Window window;
    private NewsDetailsHelper mNewsDetailsHelper;
    private View errorView;
    /**
     * Item the user tapped. Its record id selects the start page and the first details request.
     */
    private NewsModel mNews;
    public int scrollState = -1;

    @Override
    protected void attachBaseContext(Context newBase) {
        // Wraps the base context with ViewPump so views inflated by this activity pass through its
        // interceptors, which the Calligraphy font calls used by the pages rely on.
        super.attachBaseContext(ViewPumpContextWrapper.wrap(newBase));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ViewUtils.setAppTheme(getApplicationContext(), Constants.CURRENT_THEME);
        mNewsDetailsHelper = new
                NewsDetailsHelper(this);
        // Both extras bundles are read without null checks. The news bundle carries the tapped
        // item, the home screen item and the list, and the params bundle carries the request map.
        // The unchecked casts assume the stored types.
        bundle = getIntent().getBundleExtra("bundle_id_news");
        Bundle paramsBundle = getIntent().getBundleExtra("bundle_id_params");
        mNews = bundle.getParcelable("news_details");
        mHomescreenItem = bundle.getParcelable("bundle_id_homescreen");
        mParamsMap = (HashMap<String, String>) paramsBundle.getSerializable("params");
        newsModels = (ArrayList<NewsModel>) bundle.getSerializable("news_list");

        newsDetailList = new ArrayList<>();

        // Works in two passes. The first removes filtered items through the iterator, which allows
        // deletion while iterating. The second builds the wrappers, so the indexes it computes
        // refer to the filtered list.
        if (newsModels != null) {
            Iterator<NewsModel> iterator = newsModels.iterator();
            while (iterator.hasNext()) {

                NewsModel dummyNewsDetails = iterator.next();
                // Blacklisting words "Corona" and "Covid"...
                try {
                    // The word filter runs unless the latest version name equals the fixed value
                    // here. A title or summary containing any listed word, after trimming and
                    // lowercasing, removes the item.
                    if (!Constants.mLatestVersionName.equalsIgnoreCase("3.0.20.180122-nonBranded")) {
                        if (dummyNewsDetails.getTitle().trim().toLowerCase().contains("covid")
                                || dummyNewsDetails.getTitle().trim().toLowerCase().contains("corona")
                                || dummyNewsDetails.getTitle().trim().toLowerCase().contains("covic")
                                || dummyNewsDetails.getSummary().trim().toLowerCase().contains("covid")
                                || dummyNewsDetails.getSummary().trim().toLowerCase().contains("corona")
                                || dummyNewsDetails.getSummary().trim().toLowerCase().contains("covic")) {
                            iterator.remove();
                        }
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
            for (int i = 0; i < newsModels.size(); i++) {
                // Null entries are skipped and get no wrapper slot.
                if (newsModels.get(i) != null) {
                    NewsDetailsWrapper dummyNewsDetails = new NewsDetailsWrapper();
                    dummyNewsDetails.setRecId(newsModels.get(i).getRecId());
                    // Each slot starts with an empty NewsDetails placeholder and fetched false.
                    // refresh shows the loader for a page whose details have no title yet.
                    dummyNewsDetails.setNewsDetails(new NewsDetails());
                    newsDetailList.add(dummyNewsDetails);
                    // Record ids are compared ignoring case. When ids repeat, the last match sets
                    // the start position.
                    if (newsModels.get(i).getRecId().equalsIgnoreCase(mNews.getRecId())) {
                        position = i;
                    }

                }
            }
        }
        setContentView(R.layout.activity_news_details_swipe);
        viewPager = (ViewPager) findViewById(R.id.news_pager);
        errorView = findViewById(R.id.included_error_layout);
        if (Constants.CURRENT_THEME == Constants.THEME_DARK) {
            viewPager.setBackground(ContextCompat.getDrawable(this, R.color.color_black));
        } else {
            viewPager.setBackground(ContextCompat.getDrawable(this, R.color.md_white_1000));
        }
        // No request is made when the tapped item has no record id, so the pager then never gets
        // an adapter.
        if (mNews != null && !TextUtils.isEmpty(mNews.getRecId())) {
            // Details cached in the DataBuilder singleton are used in place of a request when
            // they belong to the tapped item. The cache is set in onNewsDetailsResponseReceived,
            // so it holds the most recently received item.
            if (DataBuilder.getInstance().getNewsDetails() != null
                    && mNews.getRecId().equalsIgnoreCase(DataBuilder.getInstance().getNewsDetails().getRECID())) {
                loadnewsDetails(DataBuilder.getInstance().getNewsDetails());
            } else {
                // The record id must parse as an int, and a non-numeric id throws
                // NumberFormatException out of onCreate. The pager and error view are passed along
                // with the request.
                mNewsDetailsHelper.getNewsDetails(this, Integer.parseInt(mNews.getRecId()), mParamsMap, viewPager, errorView);
            }
        }


    }


    @Override
    public void onNewsDetailsResponseReceived(final NewsDetails newsDetails) {
        // Caches the details so a later launch for the same record id reuses them in onCreate
        // instead of requesting them again.
        DataBuilder.getInstance().setNewsDetails(newsDetails);
        loadnewsDetails(newsDetails);
    }

    @Override
    public void onFailure() {

    }

    public void loadnewsDetails(final NewsDetails newsDetails) {
        // A null response and one carrying an error both go to the error dialog in the else
        // branch.
        if (newsDetails != null && newsDetails.getError() == null) {
            if (newsDetails.getSummary() != null) {
                // The summary loses every blank-line pair, while the story has each pair collapsed
                // to one newline. For "A\n\nB" the summary becomes "AB" and the story becomes
                // "A\nB".
                newsDetails.setSummary(newsDetails.getSummary().replaceAll("\\n\\n", ""));
            }
            if (newsDetails.getStory() != null) {
                newsDetails.setStory(newsDetails.getStory().replaceAll("\\n\\n", "\n"));
            }
            if (viewPager.getVisibility() == View.GONE) {
                viewPager.setVisibility(View.VISIBLE);
                errorView.setVisibility(View.GONE);
            }
            // The tapped item's slot is filled before the adapter is set, so its page is built
            // with the real details rather than the placeholder.
            setNewsDetailsInformation(newsDetails);
            sectionsPagerAdapter = new SectionsPagerAdapter(getSupportFragmentManager());
            viewPager.setAdapter(sectionsPagerAdapter);
            // On every page selection the listener requests that page only when its slot is not
            // fetched yet, so revisiting a loaded page sends no request.
            viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
                @Override
                public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

                }

                @Override
                public void onPageSelected(int position) {
                    if (newsDetailList.get(position) != null && !newsDetailList.get(position).isFetched()) {
                        fetchItem(position);
                    }

                }

                @Override
                public void onPageScrollStateChanged(int state) {

                }
            });
            // Runs after the adapter is set so the pager opens on the tapped item. For position 0
            // that page is already current.
            viewPager.setCurrentItem(position);
        } else {
            // A null response reaches the dialog with a null error. Pressing OK finishes the
            // activity, and the cancel handler does nothing.
            ApiErrorHandler.showError(this, newsDetails != null ? newsDetails.getError() : null, new OkClickListener() {
                @Override
                public void onOkClicked() {
                    finish();
                }

                @Override
                public void onCancelClicked() {

                }
            });
        }
    }

    /**
     * Prefetches the neighbours of a page and skips slots already fetched. For position 0 only
     * page 1 is requested, and for the last page only the one before it.
     */
    private void fetchPreviousNext(int position) {
        int prevPosition = position - 1;
        int nextPosition = position + 1;
        if (prevPosition >= 0 && !newsDetailList.get(prevPosition).isFetched()) {
            fetchItem(prevPosition);
        }
        if (nextPosition < newsDetailList.size() && !newsDetailList.get(nextPosition).isFetched()) {
            fetchItem(nextPosition);
        }
    }

    private void fetchItem(final int position) {
        // Each call creates its own pool of up to five threads and submits a single task to it.
        final ExecutorService executor = Executors.newFixedThreadPool(5);
        executor.submit(new Runnable() {
            @Override
            public void run() {
                // The request runs on the pool thread with this anonymous callback rather than the
                // activity. No pager is passed, and the error layout is freshly inflated without a
                // parent.
                mNewsDetailsHelper.getNewsDetails1(new NewsDetailsHelper.OnNewsDetailsResponseReceived() {
                    @Override
                    public void onNewsDetailsResponseReceived(final NewsDetails newsDetails) {

                        // The callback may come off the main thread, so the view work is posted to
                        // the pager's queue, which runs it on the UI thread.
                        viewPager.post(new Runnable() {

                            @Override
                            public void run() {
                                // Fills the slot and marks it fetched first, so the pages rebuilt
                                // by notifyDataSetChanged read the fetched details.
                                setNewsDetailsInformation(newsDetails);
                                // Because getItemPosition returns POSITION_NONE, this recreates
                                // every page. The next statement then asks getItem for a new
                                // fragment for this slot and calls its refresh.
                                sectionsPagerAdapter.notifyDataSetChanged();
                                ((NewsDetailFragment) sectionsPagerAdapter.getItem(position)).refresh();
                            }
                        });
                    }

                    @Override
                    public void onFailure() {

                    }
                }, Integer.parseInt(newsModels.get(position).getRecId()), mParamsMap, null, LayoutInflater.from(NewsDetailsActivitySwipe.this).inflate(R.layout.error_layout, null));
            }
        });
    }

    /**
     * Every slot whose record id matches, ignoring case, gets the details and is marked fetched.
     * With no match the list is left unchanged.
     */
    private void setNewsDetailsInformation(NewsDetails newsDetails) {
        if (newsDetailList != null && newsDetails != null) {
            for (int i = 0; i < newsDetailList.size(); i++) {
                if (newsDetails.getRECID().equalsIgnoreCase(newsDetailList.get(i).getRecId())) {
                    NewsDetailsWrapper wrapper = newsDetailList.get(i);
                    wrapper.setNewsDetails(newsDetails);
                    wrapper.setFetched(true);
                }
            }
        }
    }

    /**
     * Per-page slot pairing a record id with its details and a fetched flag. The flag decides
     * whether onPageSelected requests the page.
     */
    private class NewsDetailsWrapper {
        private String recId;
        private boolean fetched;
        private NewsModel newsModel;
        private NewsDetails newsDetails;

        public String getRecId() {
            return recId;
        }

        public boolean isFetched() {
            return fetched;
        }

        public void setFetched(boolean fetched) {
            this.fetched = fetched;
        }

        public void setRecId(String recId) {
            this.recId = recId;
        }

        public NewsDetails getNewsDetails() {
            return newsDetails;
        }

        public void setNewsDetails(NewsDetails newsDetails) {
            this.newsDetails = newsDetails;
        }
    }

    /**
     * Builds each page in getItem from the current slot contents. FragmentStatePagerAdapter
     * destroys fragments for pages the pager lets go and saves their state.
     */
    private class SectionsPagerAdapter extends FragmentStatePagerAdapter {

        public SectionsPagerAdapter(FragmentManager fm) {
            super(fm);
        }

        @Override
        public Fragment getItem(int position) {
            Fragment fragment;
            // Page i reads slot i of newsDetailList, and the short URL and web view URL of item i
            // of newsModels.
            fragment = NewsDetailFragment.newInstance(newsDetailList.get(position).getNewsDetails(), bundle, mHomescreenItem, newsModels.get(position).getShortURL(),newsModels.get(position).getWebViewURL());
            // The page's menu items go onto its own toolbar in onCreateOptionsMenu, not onto the
            // activity's menu.
            fragment.setHasOptionsMenu(true);

            return fragment;
        }

        @Override
        public int getCount() {
            return newsDetailList.size();
        }

        @Override
        public int getItemPosition(Object object) {
            // POSITION_NONE marks every existing page as stale, so notifyDataSetChanged recreates
            // all of them. Without it, fetched details would not reach pages already built.
            return POSITION_NONE;
        }
    }


    /**
     * One news page. Its data is passed through setNewsDetails; the details and share URLs are also
     * kept in the fragment arguments, so a page restored by the system reads them back, and the
     * extras are the host's. setRetainInstance keeps them across configuration changes.
     */
    public static class NewsDetailFragment extends Fragment implements Toolbar.OnMenuItemClickListener {
        /**
         * Return codes of decideAndSetLayout: FULL_SCREEN for the collapsing banner layout,
         * NORMAL_MODE for the plain one, and 0 when setup threw.
         */
        private static final int FULL_SCREEN = 1;
        private static final int NORMAL_MODE = 2;
        /**
         * Images shown in the grid below the story. Each setup method resets it to an empty list
         * and addListofImages then fills it.
         */
        public ArrayList<ImagesInfo> mAlbumPhotos = new ArrayList<>();
        public RecyclerView mLinearLayoutImages;
        private ImageListAdapter mAdapter;
        private NewsDetails newsDetails;
        private ImageView mImageView;
        private TextView mTextSummary, mTextStory, mtextTitle;
        private TextView attachments;
        private TextView mTextViewLink;
        private HomescreenItem mHomescreenItem;
        private Toolbar toolbar;
        private Bundle bundle;
        private String shortUrl, webViewUrl;
        private ViewGroup container;
        private View view;
        private LayoutInflater layoutInflater;
        private ActivityNewsDetailsLayoutCollapsibleWhitethemeBinding bindingFull;
        private View coordinatorLayout;
        private ShimmerFrameLayout mRelativeLayoutImageHolder;
        private RelativeLayout mBottomBarLayout;
        private ArrayList<String> imageUrls;
        private RelativeLayout mEmptyView;
        WebView mwebview;
        LinearLayout progressbarlayout;
        LinearLayout LayoutPlaceholder;
        private View mScrollView;
        private LinearLayout progressBar;

        /**
         * Fragments need a public no-argument constructor so the system can recreate them; the
         * real data arrives through newInstance or the arguments.
         */
        public NewsDetailFragment() {

        }

        private final int gridColumns = 2;

        public static NewsDetailFragment newInstance(NewsDetails newsDetails, Bundle bundle, HomescreenItem homescreenItem, String shortUrl,String webViewUrl) {
            NewsDetailFragment fragment = new NewsDetailFragment();
            Bundle args = new Bundle();
            args.putSerializable("news_details", newsDetails);
            args.putString("short_url", shortUrl);
            args.putString("webview_url", webViewUrl);
            fragment.setArguments(args);
            // The fields are also set directly because the extras bundle and home screen item are
            // not stored in the arguments.
            fragment.setNewsDetails(newsDetails, bundle, homescreenItem, shortUrl,webViewUrl);
            return fragment;
        }

        public void setNewsDetails(NewsDetails newsDetails, Bundle bundle, HomescreenItem homescreenItem, String shortUrl,String webViewUrl) {
            this.newsDetails = newsDetails;
            this.bundle = bundle;
            this.mHomescreenItem = homescreenItem;
            this.shortUrl = shortUrl;
            this.webViewUrl = webViewUrl;
        }

        @Override
        public void onViewCreated(View view, Bundle savedInstanceState) {
            super.onViewCreated(view, savedInstanceState);
            setHasOptionsMenu(true);
        }

        @Override
        public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
            super.onCreateOptionsMenu(menu, inflater);
            // The menu goes onto the page's own toolbar and is cleared first so repeated calls do
            // not add its items twice. This fragment handles the clicks in onMenuItemClick, and
            // before the toolbar exists nothing happens.
            if (toolbar != null) {
                toolbar.getMenu().clear();
                toolbar.inflateMenu(R.menu.news_details_menu);
                toolbar.setOnMenuItemClickListener(this);
            }

        }

        @Override
        public void onResume() {
            super.onResume();
        }

        @Override
        public void onActivityCreated(Bundle savedInstanceState) {
            super.onActivityCreated(savedInstanceState);
            setRetainInstance(true);
        }


        @Override
        public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
            ViewUtils.setAppTheme(getActivity(), Constants.CURRENT_THEME);
            // A page recreated by the system has no fields set. It reads the details and URLs back
            // from its arguments, and the extras and home screen item from the activity's intent.
            if (newsDetails == null && getArguments() != null) {
                Bundle extras = getActivity().getIntent().getBundleExtra("bundle_id_news");
                setNewsDetails((NewsDetails) getArguments().getSerializable("news_details"), extras, extras.getParcelable("bundle_id_homescreen"),
                        getArguments().getString("short_url"), getArguments().getString("webview_url"));
            }
            layoutInflater = LayoutInflater.from(getActivity());
            // decideAndSetLayout inflates the view and assigns every view field, so it must run
            // before addListofImages and the attachments code below, which use those fields.
            int decideLayout = decideAndSetLayout(newsDetails);
            addListofImages(newsDetails, decideLayout);
            // The attachments link is hidden when there is no files list or the list is empty.
            if (newsDetails.getFiles() == null || newsDetails.getFiles().getFiles() == null || newsDetails.getFiles().getFiles().size() <= 0) {
                attachments.setVisibility(View.GONE);
            } else if (newsDetails.getFiles().getFiles().size() > 0) {
                String text = "Attachments (" + newsDetails.getFiles().getFiles().size() + ")";
                SpannableString spannableString = new SpannableString(text);
                // The span starts after the 11 characters of "Attachments". For three files,
                // "Attachments (3)" has " (3)" drawn at 90% size.
                spannableString.setSpan(new RelativeSizeSpan(0.9f), 11, text.length(), 0);
                attachments.setText(spannableString);
                attachments.setTextColor(ContextCompat.getColor(getActivity(), ViewUtils.getThemeColors(getActivity().getTheme(), R.attr.attachments_color)));
                CalligraphyUtils.applyFontToTextView(getActivity(), attachments, "fonts/roboto_medium.ttf");
                // One analytics hit is logged when a page with attachments is built, and another,
                // with the files path, when the link is tapped.
                Utils.googleAnalyticsHitsUpdate(getContext(), "button_press", newsDetails.getTitle(), "Attachments");
                attachments.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (newsDetails.getFiles().getFiles() != null) {
                            Utils.googleAnalyticsHitsUpdate(getContext(), "button_press", newsDetails.getFiles().getPath(), "Attachments");
                            Intent intent = new Intent(getActivity(), AttachmentsActivity.class);
                            Bundle bundle = new Bundle();
                            bundle.putSerializable("PATH", newsDetails.getFiles().getPath());
                            // The cast needs the list object to be Serializable at run time,
                            // otherwise it throws ClassCastException when tapped.
                            bundle.putSerializable("FILES", (Serializable) newsDetails.getFiles().getFiles());
                            intent.putExtra("BUNDLE", bundle);
                            startActivity(intent);
                        }

                    }
                });
            }

            return view;
        }

        /**
         * Builds the collapsing banner layout. It styles the window, inflates the full binding,
         * finds every view field, applies dark-theme colours, sets up the image grid and web view,
         * and installs the page toolbar as the activity's action bar. It ends with refresh so the
         * loader or content matches the current details.
         */
        private void setUpForFullScreen() {
            ViewUtils.setAppTheme(getActivity(), Constants.CURRENT_THEME);
            Window window = getActivity().getWindow();
            WindowManager.LayoutParams attributes = window.getAttributes();
            attributes.flags = attributes.flags & 0xfbffffff;
            window.setAttributes(attributes);

            // Lets content lay out under the status bar while keeping the system insets stable.
            window.getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_STABLE);

            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
                // From Lollipop on, the window paints the status bar itself in the theme's
                // primaryThemeColor attribute.
                window.setStatusBarColor(ContextCompat.getColor(getActivity(), ViewUtils.getThemeColors(getActivity().getTheme(), R.attr.primaryThemeColor)));
            }

            // The binding's root becomes this page's view. attachToRoot is false because the
            // fragment manager attaches the view returned from onCreateView.
            bindingFull = DataBindingUtil.inflate(layoutInflater, R.layout.activity_news_details_layout_collapsible_whitetheme, container, false);
            view = bindingFull.getRoot();
            coordinatorLayout = view.findViewById(R.id.details_holder);
            // Setting loader..
            progressBar = view.findViewById(R.id.progress_bar);
            mLinearLayoutImages = view.findViewById(R.id.ll_images_holder);
            mImageView = view.findViewById(R.id.img_news);
            mtextTitle = view.findViewById(R.id.text_title);
            mScrollView = view.findViewById(R.id.scroll_view);
            mTextSummary = view.findViewById(R.id.text_summary);
            mTextStory = view.findViewById(R.id.text_story);
            mEmptyView = view.findViewById(R.id.included_error_layout);
            attachments = view.findViewById(R.id.text_attachments);
            mTextViewLink = view.findViewById(R.id.txt_link);
            mBottomBarLayout = view.findViewById(R.id.rl_bottom_bar);
            mwebview = view.findViewById(R.id.webview);
            progressbarlayout = view.findViewById(R.id.progress_bar_layout);
            LayoutPlaceholder = view.findViewById(R.id.ll_placeholder);
            setSummaryFontStyle(newsDetails);
            mRelativeLayoutImageHolder = view.findViewById(R.id.rl_image_holder);
            // The dark theme turns the title, summary, date, story and attachments text white and
            // the link grey. Other themes keep the layout's colours and only set a fixed link
            // colour.
            if (Constants.CURRENT_THEME == Constants.THEME_DARK) {
                mtextTitle.setTextColor(getResources().getColor(R.color.md_white_1000));
                mTextSummary.setTextColor(getResources().getColor(R.color.md_white_1000));
                TextView textDate = view.findViewById(R.id.text_date);
                textDate.setTextColor(getResources().getColor(R.color.md_white_1000));
                mTextStory.setTextColor(getResources().getColor(R.color.md_white_1000));
                attachments.setTextColor(getResources().getColor(R.color.md_white_1000));
                mTextViewLink.setTextColor(getResources().getColor(R.color.color_8E8C9C));
                mTextStory.setLinkTextColor(getResources().getColor(R.color.md_white_1000));
                mTextSummary.setLinkTextColor(getResources().getColor(R.color.md_white_1000));
            } else {
                mTextStory.setLinkTextColor(getResources().getColor(R.color.color_004196));
                mTextSummary.setLinkTextColor(getResources().getColor(R.color.color_004196));
            }
            mAlbumPhotos = new ArrayList<>();
            String summary = mTextSummary.getText().toString().replaceAll("\\n", "");
            String story = mTextStory.getText().toString().replaceAll("\\n", "");
            Log.v("test*****", "TEst data....." + mTextSummary.getText().toString());
            if (imagesCount > 1) {
                mAdapter = new ImageListAdapter(getActivity(), mAlbumPhotos);
            }
            // The web view is given the item's external content, together with its progress layout
            // and placeholder.
            DataBindingUtils.configureWebView(mwebview, progressbarlayout, LayoutPlaceholder, newsDetails.getExternalContent());
            mTextViewLink.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Intent intent = new Intent(getActivity(), WebViewActivity.class);
                    intent.putExtra("webview_link", newsDetails.getUrl());
                    intent.putExtra("actionbar_title", newsDetails.getUrl());
                    intent.putExtra("is_url_complete", newsDetails.getUrl().startsWith("http://") || newsDetails.getUrl().startsWith("https://") || newsDetails.getUrl().startsWith("www."));
                    intent.putExtra("is_backstack", false);
                    startActivity(intent);
                }
            });
            mAlbumPhotos = new ArrayList<>();
            if (imagesCount > 1) {
                mAdapter = new ImageListAdapter(getActivity(), mAlbumPhotos);
            }
            mLinearLayoutImages.setHasFixedSize(true);
            Log.v("DATA......", "DASHBOARD IMAGES..FULL SCREEN." + mAlbumPhotos.size());
            StaggeredGridLayoutManager staggeredGridLayoutManager;
            // Read before addListofImages runs, so this is the total image count stored by
            // decideAndSetLayout. Up to three images give one column and four or more give two: 3
            // gives 3 - 1 = 2, so one column.
            if (imagesCount - 1 <= 2) {
                int screenWidth = Resources.getSystem().getDisplayMetrics().widthPixels;
                staggeredGridLayoutManager = new StaggeredGridLayoutManager(1, StaggeredGridLayoutManager.VERTICAL);
            } else {
                staggeredGridLayoutManager = new StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL);
            }
            staggeredGridLayoutManager.setGapStrategy(StaggeredGridLayoutManager.GAP_HANDLING_MOVE_ITEMS_BETWEEN_SPANS);
            mLinearLayoutImages.setLayoutManager(staggeredGridLayoutManager);
            mLinearLayoutImages.setItemAnimator(new DefaultItemAnimator());
            mLinearLayoutImages.setAdapter(mAdapter);
            CircularProgressView bar = view.findViewById(R.id.progress_bar1);
            bar.setColor(ContextCompat.getColor(view.getContext(), ViewUtils.getThemeColors(view.getContext().getTheme(), R.attr.color_progress_loader)));
            toolbar = view.findViewById(R.id.toolbar_news);

            String title = null;
            // The home screen item's title is used only when the page was not opened from the
            // dashboard, otherwise title stays null. It names the analytics screen and the
            // collapsed toolbar.
            if (!bundle.getBoolean("is_from_dashboard")
                    && mHomescreenItem != null && mHomescreenItem.getTitle() != null) {
                title = mHomescreenItem.getTitle();
            }
            NavigationActivity.screenGoogleAnalystics(getActivity(), title);
            // The page toolbar becomes the activity's action bar, with its title blanked. Its back
            // arrow is tinted with toolbar_icon_color and calls onBackPressed.
            if (toolbar != null) {
                toolbar.setTitle("");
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
                        getActivity().onBackPressed();
                    }
                });

                final CollapsingToolbarLayout collapsingToolbarLayout = view.findViewById(R.id.collapsing_toolbar);
                collapsingToolbarLayout.setCollapsedTitleTextAppearance(R.style.navigation_bar_title);
                collapsingToolbarLayout.setCollapsedTitleGravity(Gravity.CENTER);
                final AppBarLayout appBarLayout = (AppBarLayout) view.findViewById(R.id.appbar_layout);
                if (Constants.CURRENT_THEME == Constants.THEME_DARK) {
                    collapsingToolbarLayout.setBackgroundColor(getResources().getColor(R.color.color_1d1c1b));
                }
                // A final copy is needed so the anonymous listener can capture the title.
                final String titleForToolbar = title;
                appBarLayout.addOnOffsetChangedListener(new AppBarLayout.OnOffsetChangedListener() {
                    @Override
                    public void onOffsetChanged(AppBarLayout appBarLayout, int verticalOffset) {
                        // The bar counts as collapsed when the offset's magnitude equals the
                        // scroll range. With a range of 400, an offset of -400 shows the title and
                        // -399 clears it.
                        if (Math.abs(verticalOffset) - appBarLayout.getTotalScrollRange() == 0) {
                            //Collapsed

                            collapsingToolbarLayout.setTitle(titleForToolbar);

                        } else {
                            //Expanded
                            collapsingToolbarLayout.setTitle("");
                        }
                    }
                });
                if (Build.VERSION.SDK_INT >= 21) {

                    window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);

                }
            }
            refresh();
        }

        private ActivityNewsDetailsLayoutWhitethemeBinding bindingNormal;

        /**
         * Switches a page between loading and content. With no title it hides the content and
         * bottom bar and shows the loader, otherwise it does the reverse, and
         * executePendingBindings applies the bound details at once instead of on the next frame.
         * It is called at the end of each setup method and from fetchItem.
         */
        public void refresh() {
            if (newsDetails.getTitle() == null) {
                ViewUtils.hideTheViews(coordinatorLayout, mBottomBarLayout);
                ViewUtils.showTheViews(progressBar);
            } else {
                ViewUtils.hideTheViews(progressBar);
                ViewUtils.showTheViews(coordinatorLayout, mBottomBarLayout);
                // Each binding is null-checked because a page inflates either the plain or the
                // collapsing layout.
                if (bindingNormal != null) {
                    bindingNormal.executePendingBindings();
                }
                if (bindingFull != null) {
                    bindingFull.executePendingBindings();
                }
            }
        }

        /**
         * Builds the plain layout used when a page has no images or none wide enough for a banner.
         * It uses the same window styling as the full-screen setup, but animates the app bar
         * instead of collapsing it, and shows the toolbar title in a separate text view.
         */
        private void setUpForNormalMode() {
            ViewUtils.setAppTheme(getActivity(), Constants.CURRENT_THEME);
            Window window = getActivity().getWindow();
            WindowManager.LayoutParams attributes = window.getAttributes();
            attributes.flags = attributes.flags & 0xfbffffff;
            window.setAttributes(attributes);

            window.getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_STABLE);

            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
                window.setStatusBarColor(ContextCompat.getColor(getActivity(), ViewUtils.getThemeColors(getActivity().getTheme(), R.attr.primaryThemeColor)));
            }
            bindingNormal = DataBindingUtil.inflate(layoutInflater, R.layout.activity_news_details_layout_whitetheme, container, false);
            view = bindingNormal.getRoot();
            mLinearLayoutImages = view.findViewById(R.id.ll_images_holder);
            mImageView = view.findViewById(R.id.img_news);
            mtextTitle = view.findViewById(R.id.text_title);
            mScrollView = view.findViewById(R.id.scroll_view);
            mTextSummary = view.findViewById(R.id.text_summary);
            mTextStory = view.findViewById(R.id.text_story);
            mEmptyView = view.findViewById(R.id.included_error_layout);
            attachments = view.findViewById(R.id.text_attachments);
            mTextViewLink = view.findViewById(R.id.txt_link);
            // Setting loader..
            progressBar = view.findViewById(R.id.progress_bar);
            mRelativeLayoutImageHolder = view.findViewById(R.id.rl_image_holder);
            setSummaryFontStyle(newsDetails);
            mwebview = view.findViewById(R.id.webview);
            progressbarlayout = view.findViewById(R.id.progress_bar_layout);
            LayoutPlaceholder = view.findViewById(R.id.ll_placeholder);
            CircularProgressView bar = view.findViewById(R.id.progress_bar1);
            bar.setColor(ContextCompat.getColor(view.getContext(), ViewUtils.getThemeColors(view.getContext().getTheme(), R.attr.color_progress_loader)));
            mAlbumPhotos = new ArrayList<>();
            if (imagesCount > 1) {
                mAdapter = new ImageListAdapter(getActivity(), mAlbumPhotos);
            }
            ViewUtils.animateAppBar((AppBarLayout) view.findViewById(R.id.appbar_layout));
            mAdapter = new ImageListAdapter(getActivity(), mAlbumPhotos);
            // Reads Utils.bannerImagePath when clicked, so it opens whatever path was stored last.
            // addListofImages replaces this handler when the page has images.
            mImageView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Intent intent = new Intent(getActivity(), PhotoDetailActivity.class);
                    intent.putExtra("CURRENT_SELECTION", 0);
                    intent.putExtra("from", "bannerimage");
                    ArrayList<String> urlArrayList = new ArrayList<>();
                    urlArrayList.add(Utils.bannerImagePath);
                    intent.putStringArrayListExtra("IMAGE_URLS", urlArrayList);
                    startActivity(intent);
                }
            });
            String summary = mTextSummary.getText().toString().replaceAll("\\n", "");
            String story = mTextStory.getText().toString().replaceAll("\\n", "");
            DataBindingUtils.configureWebView(mwebview, progressbarlayout, LayoutPlaceholder, newsDetails.getExternalContent());
            mTextViewLink.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    Intent intent = new Intent(getActivity(), WebViewActivity.class);
                    intent.putExtra("webview_link", newsDetails.getUrl());
                    intent.putExtra("actionbar_title", newsDetails.getUrl());
                    intent.putExtra("is_url_complete", newsDetails.getUrl().startsWith("http://") || newsDetails.getUrl().startsWith("https://") || newsDetails.getUrl().startsWith("www."));
                    intent.putExtra("is_backstack", false);
                    startActivity(intent);
                }
            });

            mLinearLayoutImages.setHasFixedSize(true);
            StaggeredGridLayoutManager staggeredGridLayoutManager;
            // Uses the same column rule as the full-screen layout: up to three images give one
            // column, more give two.
            if (imagesCount - 1 <= 2) {
                staggeredGridLayoutManager = new StaggeredGridLayoutManager(1, StaggeredGridLayoutManager.VERTICAL);
            } else {
                staggeredGridLayoutManager = new StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL);
            }
            staggeredGridLayoutManager.setGapStrategy(StaggeredGridLayoutManager.GAP_HANDLING_MOVE_ITEMS_BETWEEN_SPANS);
            mLinearLayoutImages.setLayoutManager(staggeredGridLayoutManager);
            mLinearLayoutImages.setItemAnimator(new DefaultItemAnimator());
            mLinearLayoutImages.setAdapter(mAdapter);
            toolbar = view.findViewById(R.id.toolbar_news);
            TextView mTextviewTitle = view.findViewById(R.id.toolbar_title);
            CircularProgressView bar1 = view.findViewById(R.id.progress_bar1);
            bar1.setColor(ContextCompat.getColor(view.getContext(), ViewUtils.getThemeColors(view.getContext().getTheme(), R.attr.color_progress_loader)));
            if (toolbar != null) {
                toolbar.setTitle("");
                // The toolbar_title text view shows the home screen item's title unless the page
                // came from the dashboard; the toolbar's own title stays blank.
                if (!bundle.getBoolean("is_from_dashboard")
                        && mHomescreenItem != null && mHomescreenItem.getTitle() != null) {
                    mTextviewTitle.setText(mHomescreenItem.getTitle());
                }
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
                        getActivity().onBackPressed();
                    }
                });
            }
            refresh();
        }

        /**
         * Chooses and builds the page layout from its image list and binds the details. With no
         * images, or no width above 30% of the screen width, it builds the plain layout. Otherwise
         * it builds the full-screen layout with the widest image as a banner scaled to the screen
         * width. It returns FULL_SCREEN, NORMAL_MODE, or 0 when something throws.
         */
        private int decideAndSetLayout(NewsDetails newsDetails) {
            try {

                if (newsDetails.getFiles() == null || newsDetails.getFiles().getImagesInfo() == null || newsDetails.getFiles().getImagesInfo().size() == 0) {
                    setUpForNormalMode();
                    RelativeLayout.LayoutParams textTitleLayout = (RelativeLayout.LayoutParams) mtextTitle.getLayoutParams();
                    // Title margins in pixels for the image-less layout. The cast needs the
                    // title's parent to give RelativeLayout params; otherwise the exception is
                    // caught below and 0 is returned.
                    textTitleLayout.setMargins(55, -10, 0, 0);
                    mtextTitle.setLayoutParams(textTitleLayout);
                    bindingNormal.setNewsDetails(newsDetails);
                    // When the scroll view starts out gone, it is shown and the empty view and
                    // loader are hidden.
                    if (bindingNormal.scrollView.getVisibility() == View.GONE) {
                        ViewUtils.showTheViews(mScrollView);
                        ViewUtils.hideTheViews(mEmptyView);
                        ViewUtils.hideTheViews(progressBar);
                    }
                    return NORMAL_MODE;
                } else {
                    // Stored before the setup methods run, so their column choice sees this page's
                    // total image count.
                    imagesCount = newsDetails.getFiles().getImagesInfo().size();

                    int resultIndex = decideTopImage(newsDetails.getFiles().getImagesInfo());
                    // -1 means no image had a width above 30% of the screen width, which includes
                    // the case where no width is known.
                    if (resultIndex == -1) {
                        setUpForNormalMode();
                        bindingNormal.setNewsDetails(newsDetails);
                        if (bindingNormal.scrollView.getVisibility() == View.GONE) {
                            ViewUtils.showTheViews(mScrollView);
                            ViewUtils.hideTheViews(mEmptyView);
                            ViewUtils.hideTheViews(progressBar);
                        }
                        return NORMAL_MODE;
                    } else {
                        setUpForFullScreen();
                        bindingFull.setNewsDetails(newsDetails);
                        bindingFull.detailsHolder.setNewsDetails(newsDetails);
                        int higherValue = 0;
                        int imageIndex = 0;
                        // Takes the widest image with a known width, and the first one when widths
                        // tie. Its index is then used directly as an index into the image list.
                        for (int i = 0; i < newsDetails.getFiles().getImagesInfo().size(); i++) {
                            Integer imageWidth = newsDetails.getFiles().getImagesInfo().get(i).getWidth();
                            if (imageWidth != null && higherValue < imageWidth) {
                                higherValue = imageWidth;
                                Utils.bannerImagePath = newsDetails.getFiles().getImagesInfo().get(i).getPath();
                                imageIndex = i;
                            }
                        }
                        Integer width = newsDetails.getFiles().getImagesInfo().get(imageIndex).getWidth();
                        Integer height = newsDetails.getFiles().getImagesInfo().get(imageIndex).getHeight();
                        int screenWidth = Resources.getSystem().getDisplayMetrics().widthPixels;

                        try {
                            // Fallback sizes scale with the screen. On a 1080 px wide screen a
                            // missing width becomes 648 and a missing height 388, from 1080 × 0.36
                            // truncated.
                            if (width == null) width = (int) (screenWidth * 0.6);

                            if (height == null) height = (int) (screenWidth * 0.6 * 0.6);
                            // Scales the banner to the full screen width and keeps its aspect
                            // ratio, using the arithmetic in alterTopImageDimension.
                            alterTopImageDimension(Resources.getSystem().getDisplayMetrics().widthPixels, width, height);
                            // Stores the chosen banner path in the shared static that the tap
                            // handlers and addListofImages read.
                            Utils.bannerImagePath = newsDetails.getFiles().getImagesInfo().get(imageIndex).getPath();
                            Utils.setImageWithoutAlteration(mImageView, mRelativeLayoutImageHolder, getActivity(), newsDetails.getFiles().getImagesInfo().get(imageIndex));
                            // The click handler opens this page's banner full size. The loaded
                            // flag is reset so the next page starts with it cleared.
                            final String bannerPath = Utils.bannerImagePath;
                            mImageView.setOnClickListener(view -> {
                                Intent intent = new Intent(getActivity(), PhotoDetailActivity.class);
                                ArrayList<String> urlArrayList = new ArrayList<>();
                                intent.putExtra("from", "bannerimage");
                                // Spaces in the path become %20 before it goes through
                                // DataBindingUtils.getURL.
                                urlArrayList.add(DataBindingUtils.getURL(bannerPath.replaceAll(" ", "%20")));
                                intent.putStringArrayListExtra("IMAGE_URLS", urlArrayList);
                                startActivity(intent);
                            });
                            Constants.isImageLoaded = false;
                            ViewUtils.hideTheViews(progressBar);
                        } catch (Exception e) {
                            e.printStackTrace();
                            // Returning 0 makes addListofImages skip the plain-mode banner handler
                            // and take its full-screen branch for the grid.
                            return 0;
                        }
                        return FULL_SCREEN;
                    }
                }

            } catch (Exception e) {
                e.printStackTrace();
            }
            return 0;
        }


        /**
         * Sets the banner for plain layouts and fills mAlbumPhotos with the other images as
         * absolute URLs for the grid. It does nothing when the page has no images, and with a
         * single image it hides the grid and loader instead.
         */
        private void addListofImages(NewsDetails newsDetails, int decideLayout) {
            if (newsDetails.getFiles() != null && newsDetails.getFiles().getImagesInfo() != null && newsDetails.getFiles().getImagesInfo().size() != 0) {
                if (decideLayout == NORMAL_MODE) {
                    // In plain mode the first image in the list is loaded as the banner.
                    Utils.downloadAndSetImage(mImageView, mRelativeLayoutImageHolder, getActivity(), newsDetails.getFiles().getImagesInfo().get(0));
                    // The helper shows the banner path when one is set, else the first image; a
                    // click opens that image full size.
                    final String bannerPath = Utils.bannerImagePath != null ? Utils.bannerImagePath : newsDetails.getFiles().getImagesInfo().get(0).getPath();
                    mImageView.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            Intent intent = new Intent(getActivity(), PhotoDetailActivity.class);
                            intent.putExtra("from", "bannerimage");
                            intent.putExtra("CURRENT_SELECTION", 0);
                            ArrayList<String> urlArrayList = new ArrayList<>();
                            urlArrayList.add(DataBindingUtils.getURL(bannerPath.replaceAll(" ", "%20")));
                            intent.putStringArrayListExtra("IMAGE_URLS", urlArrayList);
                            startActivity(intent);
                            Constants.isImageLoaded = false;
                        }
                    });
                }

                // With more than one image, every image whose path differs from
                // Utils.bannerImagePath goes into the album. The comparison uses != on the String
                // references.
                if (newsDetails.getFiles().getImagesInfo().size() > 1) {


                    if (decideLayout == NORMAL_MODE) {
                        for (int i = 0; i < newsDetails.getFiles().getImagesInfo().size(); i++) {
                            if (Utils.bannerImagePath != newsDetails.getFiles().getImagesInfo().get(i).getPath()) {
                                mAlbumPhotos.add(newsDetails.getFiles().getImagesInfo().get(i));
                                Log.d("images size....", "image name..." + newsDetails.getFiles().getImagesInfo().get(i));
                            }
                        }
                        // imagesCount gets the album size here, after the setup method has already
                        // chosen the layout manager from the total count.
                        imagesCount = mAlbumPhotos.size();

                    } else {
                        // Ordering...
                        int topIndex = decideTopImage(newsDetails.getFiles().getImagesInfo());

                        List<ImagesInfo> newItems = new ArrayList<>();
                        for (int i = 0; i < newsDetails.getFiles().getImagesInfo().size(); i++) {
                            if (Utils.bannerImagePath != newsDetails.getFiles().getImagesInfo().get(i).getPath()) {
                                mAlbumPhotos.add(newsDetails.getFiles().getImagesInfo().get(i));
                            }
                            Log.d("images size....", "image name..." + newsDetails.getFiles().getImagesInfo().get(i));
                            if (i != topIndex) {
                                newItems.add(newsDetails.getFiles().getImagesInfo().get(i));
                            }
                        }
                        imagesCount = mAlbumPhotos.size();
                        Log.d("images size....", "image size..." + mAlbumPhotos.size());
                    }

                    for (int i = 0; i < mAlbumPhotos.size(); i++) {
                        if (!(mAlbumPhotos.get(i).getPath().startsWith("http://")
                                || mAlbumPhotos.get(i).getPath().startsWith("https://")
                                || mAlbumPhotos.get(i).getPath().contains("www."))) {
                            mAlbumPhotos.get(i).setPath("http://" + EdunetPreferences.getInstance(getActivity()).getURL() + mAlbumPhotos.get(i).getPath().replaceAll(" ", "%20"));
                        } else {
                            mAlbumPhotos.get(i).setPath(mAlbumPhotos.get(i).getPath().replaceAll(" ", "%20"));
                        }

                    }
                    imagesCount = mAlbumPhotos.size();
                } else {
                    // A single image appears only as the banner, so the grid is hidden along with
                    // the loader.
                    ViewUtils.hideTheViews(mLinearLayoutImages);
                    ViewUtils.hideTheViews(progressBar);
                }
            }
        }

        /**
         * Finds the widest image with a known width. It refills topImageSize with every positive
         * width and stores that image's path in Utils.bannerImagePath, even when it then returns
         * -1. It returns -1 unless the widest width exceeds 30% of the screen width: on a 1080 px
         * screen the cutoff is 324, so a 300 px widest image gives -1 and a 600 px one does not.
         */
        private int decideTopImage(List<ImagesInfo> imagesInfo) {
            int screenWidth = Resources.getSystem().getDisplayMetrics().widthPixels;
            topImageSize.clear();
            for (int i = 0; i < imagesInfo.size(); i++) {
                ImagesInfo imagesInfo1 = imagesInfo.get(i);
                if (imagesInfo1.getWidth() != null && imagesInfo1.getWidth() > 0) {
                    int size = imagesInfo1.getWidth();
                    topImageSize.add(size);
                }
            }
            int higherValue = 0;
            int imageIndex = -1;
            for (int i = 0; i < imagesInfo.size(); i++) {
                if (imagesInfo.get(i).getWidth() != null && higherValue < imagesInfo.get(i).getWidth()) {
                    higherValue = imagesInfo.get(i).getWidth();
                    Utils.bannerImagePath = imagesInfo.get(i).getPath();
                    Log.d("BANNER IMAGE PATH", "BANNER IMAGE PATH....."+Utils.bannerImagePath+"size" +higherValue);
                    imageIndex = imageIndex + 1;
                }
            }
            if (higherValue > (screenWidth * 0.3)) {
                // Its a top image..
                return imageIndex;
            }
            return -1;
        }


        /**
         * Sets the image view to maxWidth and scales its height by the same factor. An 800×400
         * image on a 1080 px screen gives 400 / (800 / 1080) = 540. Does nothing when there is no
         * image view.
         */
        private void alterTopImageDimension(int maxWidth, int imageWidth, int imageHeight) {
            if (mImageView == null) {
                return;
            }

            // Getting the dimensions..
            FrameLayout.LayoutParams imageParams = (FrameLayout.LayoutParams) mImageView.getLayoutParams();

            // The cast above needs the image's parent to give FrameLayout params.
            if (imageParams != null) {
                imageParams.width = maxWidth;
                int newHeight = (int) (imageHeight / ((float) imageWidth / maxWidth));
                imageParams.height = newHeight;
            }
            mImageView.setLayoutParams(imageParams);
        }

        /**
         * When the story is null or empty, the summary takes the news_details_story text
         * appearance; otherwise the layout's own style stays.
         */
        private void setSummaryFontStyle(NewsDetails newsDetails) {
            if (newsDetails != null) {
                try {
                    if (TextUtils.isEmpty(newsDetails.getStory())) {
                        mTextSummary.setTextAppearance(getActivity(), R.style.news_details_story);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }

        /**
         * On API 23 and above, returns whether write-storage permission is held. When it is not,
         * it starts the system request with code 1 and returns false, and the answer arrives later
         * through the activity's permission result callback. Below 23 the permission is granted at
         * install, so it returns true.
         */
        public boolean isStoragePermissionGranted() {
            if (Build.VERSION.SDK_INT >= 23) {
                if (getActivity().checkSelfPermission(android.Manifest.permission.WRITE_EXTERNAL_STORAGE)
                        == PackageManager.PERMISSION_GRANTED) {
                    return true;
                } else {

                    ActivityCompat.requestPermissions(getActivity(), new String[]{android.Manifest.permission.WRITE_EXTERNAL_STORAGE}, 1);
                    return false;
                }
            } else { //permission is automatically granted on sdk<23 upon installation
                return true;
            }
        }

        /**
         * Any menu item shares the story; which item was tapped is not checked. It builds a
         * plain-text send intent and a chooser that lists one targeted intent per capable app.
         */
        @Override
        public boolean onMenuItemClick(MenuItem item) {
            if (newsDetails != null) {

                // The share text is the title and a newline, then the summary. The story is used
                // only when there is no summary.
                String shareText = "";

                if (newsDetails.getTitle() != null) {
                    shareText += newsDetails.getTitle() + "\n";
                }

                if (newsDetails.getSummary() != null) {
                    shareText += newsDetails.getSummary();
                }

                if (newsDetails.getStory() != null && newsDetails.getSummary() == null) {
                    shareText += newsDetails.getStory();
                }

                Intent whatsAppShareIntent = new Intent();
                whatsAppShareIntent.setAction(Intent.ACTION_SEND);

                String shareableUrl = shortUrl;
                if (TextUtils.isEmpty(shareableUrl)) {
                    shareableUrl = webViewUrl.replace("/m/", "/apps/");
                    if (!(shareableUrl.startsWith("http://")
                            || shareableUrl.startsWith("https://")
                            || shareableUrl.contains("www."))) {
                        shareableUrl = "http://" + Constants.URL_DOMAIN + shareableUrl;
                    }
                }


                // The second prefix check covers a relative short URL. Sharing happens only when
                // some URL is available.
                if (!TextUtils.isEmpty(shareableUrl)) {

                    if (!(shareableUrl.startsWith("http://") || shareableUrl.startsWith("https://")
                            || shareableUrl.contains("www."))) {
                        shareableUrl = "http://" + Constants.URL_DOMAIN + shareableUrl;
                    }

                    // The subject is the app name and the title. The base intent's text is
                    // shareText plus the URL when there is a summary, otherwise the title plus the
                    // URL.
                    whatsAppShareIntent.putExtra(Intent.EXTRA_SUBJECT, getString(R.string.app_name) + ": " +  newsDetails.getTitle());
                    if (newsDetails.getSummary() != null) {
                        whatsAppShareIntent.putExtra(Intent.EXTRA_TEXT, shareText + "\n \n" + shareableUrl);
                    } else {
                        whatsAppShareIntent.putExtra(Intent.EXTRA_TEXT, newsDetails.getTitle() + "\n \n" + shareableUrl);
                    }

                    List<Intent> targetShareIntents = new ArrayList<Intent>();
                    whatsAppShareIntent.setType("text/plain");

                    // Lists every activity that accepts the plain-text send. With none, no chooser
                    // opens, but the analytics hit below is still logged.
                    List<ResolveInfo> resInfos = getActivity().getPackageManager().queryIntentActivities(whatsAppShareIntent, 0);
                    if (!resInfos.isEmpty()) {
                        for (ResolveInfo resInfo : resInfos) {
                            String packageName = resInfo.activityInfo.packageName;
                            Intent intent = new Intent(Intent.ACTION_SEND);
                            intent.setType("text/plain");
                            whatsAppShareIntent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                            intent.putExtra(Intent.EXTRA_SUBJECT, getString(R.string.app_name) + ": " + newsDetails.getTitle());

                            // Twitter's package gets shareText with the URL. Every other app gets
                            // the title, summary and story, each on its own line, before the URL.
                            if (packageName.equalsIgnoreCase("com.twitter.android")) {
                                if (newsDetails.getSummary() != null) {
                                    intent.putExtra(Intent.EXTRA_TEXT, shareText + "\n \n" + shareableUrl);
                                } else {
                                    intent.putExtra(Intent.EXTRA_TEXT, shareText + "\n \n" + shareableUrl);
                                }

                            } else {
                                intent.putExtra(Intent.EXTRA_TEXT, newsDetails.getTitle() + "\n" + newsDetails.getSummary() + "\n" + newsDetails.getStory() + "\n \n" + shareableUrl);
                            }
                            // setPackage pins each copy to its app. The copies go in
                            // EXTRA_INITIAL_INTENTS, so the chooser shows them ahead of its own
                            // targets for the base intent.
                            intent.setPackage(packageName);
                            targetShareIntents.add(intent);
                        }

                        Intent chooserIntent = Intent.createChooser(whatsAppShareIntent, "Share News...");
                        chooserIntent.putExtra(Intent.EXTRA_INITIAL_INTENTS, targetShareIntents.toArray(new Parcelable[targetShareIntents.size()]));
                        startActivity(chooserIntent);
                    }
                    Utils.googleAnalyticsHitsUpdate(getContext(), "button_press", "NEWS~SHARE", newsDetails.getTitle());
                }
            }


            return true;
        }
    }

}
