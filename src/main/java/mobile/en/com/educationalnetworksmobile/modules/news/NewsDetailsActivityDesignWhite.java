/*
 * Shows one news article. onCreate reads the article id, links and request params from either the
 * widget bundle or the dashboard's parcelled NewsModel. It then shows the plain layout bound to an
 * empty NewsDetails, so its progress bar runs, and asks NewsDetailsHelper for the article. This
 * activity implements the helper's callbacks: on success the text is tidied, widestImage picks a
 * layout, setUpViews re-finds the views of that layout, and the image grid, attachment label and
 * share menu are filled. Utils.bannerImagePath and Constants.URL_DOMAIN are static values shared
 * with other code; the banner tap and the share link read them.
 */
package mobile.en.com.educationalnetworksmobile.modules.news;

import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import com.facebook.shimmer.ShimmerFrameLayout;

import io.github.inflationx.viewpump.ViewPumpContextWrapper;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import mobile.en.com.datastore.EdunetPreferences;
import mobile.en.com.educationalnetworksmobile.R;
import mobile.en.com.educationalnetworksmobile.activites.BaseActivity;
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
import mobile.en.com.educationalnetworksmobile.utils.Utils;
import mobile.en.com.educationalnetworksmobile.utils.ViewUtils;
import mobile.en.com.models.ImagesInfo;
import mobile.en.com.models.news.NewsDetails;
import mobile.en.com.models.news.NewsModel;

/**
 * One news article opened from a dashboard news card or a home-screen widget row. The dashboard
 * hands over the NewsModel ("news_details") and the request params; the widget hands over the
 * article's REC_ID, its param and the school's domain ("FROM" set). The article is shown in the
 * collapsible layout when it has an image wide enough for a banner, else in the plain layout.
 */
public class NewsDetailsActivityDesignWhite extends BaseActivity implements NewsDetailsHelper.OnNewsDetailsResponseReceived {

    private NewsDetailsHelper mNewsDetailsHelper;
    /**
     * Request params for the details call: the dashboard's serialized map, plus an "id" entry
     * taken from the widget's PARAM when that is non-empty.
     */
    private HashMap<String, String> mParamsMap;
    /**
     * Kept as a string; onCreate parses it with Integer.parseInt, so it must be numeric, and no
     * request is made when it is empty.
     */
    private String mRecId;
    /**
     * The short URL is the first choice of share link; the web view URL is the fallback in
     * onOptionsItemSelected.
     */
    private String mShortUrl;
    private String mWebViewUrl;
    /**
     * Set only on the widget path. When it is null, setImagesList prefixes relative image paths
     * with the school URL saved in preferences instead.
     */
    private String mWidgetDomain;
    /**
     * Null until a successful response. The menu and the share handler both check it, so sharing
     * is possible only after the article has loaded.
     */
    private NewsDetails mNewsDetails;
    /**
     * Only the binding of the layout set last is in use, because each setUp method calls
     * setContentView and replaces the whole view tree.
     */
    private ActivityNewsDetailsLayoutWhitethemeBinding bindingNormal;
    private ActivityNewsDetailsLayoutCollapsibleWhitethemeBinding bindingFull;
    /**
     * These belong to the current layout and are re-found by setUpViews after each layout swap;
     * the ones handed to the helper in onCreate belong to the first, empty layout.
     */
    private View mContent;
    private View mErrorView;
    private ImageView mImageView;
    private ShimmerFrameLayout mImageHolder;
    /**
     * Filled by setImagesList and given to the grid's adapter; it is cleared before each fill.
     */
    private final ArrayList<ImagesInfo> mAlbumPhotos = new ArrayList<>();

    @Override
    protected void attachBaseContext(Context newBase) {
        // Wraps the base context so ViewPump can intercept view inflation for this activity.
        super.attachBaseContext(ViewPumpContextWrapper.wrap(newBase));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The theme and font style are applied before super.onCreate and before any layout is
        // inflated, so the inflated views take them.
        ViewUtils.setAppTheme(getApplicationContext(), Constants.CURRENT_THEME);
        getTheme().applyStyle(EdunetPreferences.getInstance(this).getFontStyle().getResId(), true);
        super.onCreate(savedInstanceState);
        mNewsDetailsHelper = new NewsDetailsHelper(this);
        Bundle bundle = getIntent().getBundleExtra("bundle_id_news");
        Bundle paramsBundle = getIntent().getBundleExtra("bundle_id_params");
        mParamsMap = new HashMap<>();
        // The params are optional; a missing bundle or a missing entry leaves the map empty.
        if (paramsBundle != null && paramsBundle.getSerializable("params") != null) {
            mParamsMap.putAll((HashMap<String, String>) paramsBundle.getSerializable("params"));
        }
        if (bundle.containsKey("FROM")) {
            // From the widget: the request goes to the widget school's domain.
            Constants.URL_DOMAIN = bundle.getString("HEADERURL");
            // Also kept in a field, which setImagesList reads when it builds relative image paths.
            mWidgetDomain = bundle.getString("HEADERURL");
            if (!TextUtils.isEmpty(bundle.getString("PARAM"))) {
                mParamsMap.put("id", bundle.getString("PARAM"));
            }
            mRecId = bundle.getString("REC_ID");
            mShortUrl = bundle.getString("short_url");
            mWebViewUrl = bundle.getString("webview_link");
        } else {
            // The dashboard path expects a NewsModel under news_details; its id and both links are
            // copied out of it.
            NewsModel news = bundle.getParcelable("news_details");
            mRecId = news.getRecId();
            mShortUrl = news.getShortURL();
            mWebViewUrl = news.getWebViewURL();
        }
        // The empty NewsDetails has no title, so setUpViews shows the progress bar and the content
        // is not switched in yet; this layout's content and error views are the ones the helper
        // receives.
        setUpForNormalMode(new NewsDetails());
        if (!TextUtils.isEmpty(mRecId)) {
            // The result or the failure arrives through the two callbacks below.
            mNewsDetailsHelper.getNewsDetails(this, Integer.parseInt(mRecId), mParamsMap, mContent, mErrorView);
        }
    }

    @Override
    public void onNewsDetailsResponseReceived(NewsDetails newsDetails) {
        // A response counts as success only when it is non-null and carries no error; anything
        // else shows the API error dialog, whose OK closes the screen.
        if (newsDetails != null && newsDetails.getError() == null) {
            if (newsDetails.getSummary() != null) {
                // Blank lines are dropped from the summary but collapsed to single breaks in the
                // story: "a\n\nb" becomes "ab" in the summary and "a\nb" in the story.
                newsDetails.setSummary(newsDetails.getSummary().replaceAll("\\n\\n", ""));
            }
            if (newsDetails.getStory() != null) {
                newsDetails.setStory(newsDetails.getStory().replaceAll("\\n\\n", "\n"));
            }
            mNewsDetails = newsDetails;
            // A missing files object is treated the same as having no images.
            List<ImagesInfo> images = newsDetails.getFiles() == null ? null : newsDetails.getFiles().getImagesInfo();
            // banner holds the index of the image shown on top, or -1 when there is none;
            // setImagesList skips that index in the grid.
            int banner = images == null ? -1 : widestImage(images);
            if (banner == -1) {
                // No image is wide enough, so the plain layout replaces the empty one. If there
                // are any images, the first is shown on top and marked as the banner (index 0) so
                // the grid leaves it out.
                setUpForNormalMode(newsDetails);
                if (images != null && !images.isEmpty()) {
                    // The helper loads the banner path when one is set, so it is set to this image first.
                    Utils.bannerImagePath = images.get(0).getPath();
                    Utils.downloadAndSetImage(mImageView, mImageHolder, this, images.get(0));
                    banner = 0;
                } else {
                    // With no images at all, the banner area is hidden.
                    ViewUtils.hideTheViews(mImageHolder);
                }
            } else {
                // A wide image gets the collapsible layout, which is sized in setUpForFullScreen.
                setUpForFullScreen(newsDetails, images.get(banner));
            }
            // Points the shared banner path at the chosen image for the tap-to-enlarge handler, or
            // clears it when there are no images.
            Utils.bannerImagePath = images == null || images.isEmpty() ? null : images.get(banner).getPath();
            setImagesList(images, banner);
            setAttachments(newsDetails);
            // Rebuilds the menu now that mNewsDetails is set, which makes the share item appear.
            invalidateOptionsMenu();
        } else {
            ApiErrorHandler.showError(this, newsDetails == null ? null : newsDetails.getError(), new OkClickListener() {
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

    @Override
    public void onFailure() {
        // A network failure replaces the content with the no-network error view.
        Utils.setErrorView(mContent, mErrorView, this, ContextCompat.getDrawable(this, R.drawable.ic_sleep),
                getString(R.string.no_network_title), getString(R.string.no_network_sub_text), "", true);
    }

    /**
     * The index of the widest image when it is wider than 30% of the screen (a banner), else -1.
     */
    private int widestImage(List<ImagesInfo> images) {
        // Images without a positive width are ignored. Ties keep the earlier index, because only a
        // strictly larger width replaces the current choice.
        int widest = -1;
        for (int i = 0; i < images.size(); i++) {
            Integer width = images.get(i).getWidth();
            if (width != null && width > 0 && (widest == -1 || width > images.get(widest).getWidth())) {
                widest = i;
            }
        }
        // For example, on a 1080-pixel-wide screen the threshold is 324: a widest image of 300
        // gives -1 (plain layout), and one of 400 gives its own index.
        int screenWidth = Resources.getSystem().getDisplayMetrics().widthPixels;
        return widest != -1 && images.get(widest).getWidth() > screenWidth * 0.3 ? widest : -1;
    }

    /**
     * On the normal path this is called twice, first with the empty placeholder and then with the
     * loaded article; each call inflates the layout afresh.
     */
    private void setUpForNormalMode(NewsDetails newsDetails) {
        bindingNormal = DataBindingUtil.setContentView(this, R.layout.activity_news_details_layout_whitetheme);
        bindingNormal.setNewsDetails(newsDetails);
        bindingNormal.executePendingBindings();
        ViewUtils.animateAppBar(bindingNormal.appbarLayout);
        setUpViews(bindingNormal.getRoot(), newsDetails);
        // Only a loaded article, one with a title, switches the content in and hides the error
        // view.
        if (!TextUtils.isEmpty(newsDetails.getTitle())) {
            ViewUtils.showTheViews(mContent);
            ViewUtils.hideTheViews(mErrorView);
        }
    }

    /**
     * Binds the article to both the outer layout and its included details holder, then sizes the
     * banner to the screen width while keeping the image's aspect ratio.
     */
    private void setUpForFullScreen(NewsDetails newsDetails, ImagesInfo banner) {
        bindingFull = DataBindingUtil.setContentView(this, R.layout.activity_news_details_layout_collapsible_whitetheme);
        bindingFull.setNewsDetails(newsDetails);
        bindingFull.detailsHolder.setNewsDetails(newsDetails);
        bindingFull.executePendingBindings();
        setUpViews(bindingFull.getRoot(), newsDetails);
        int screenWidth = Resources.getSystem().getDisplayMetrics().widthPixels;
        int width = banner.getWidth();
        // A missing height is taken as 60% of the width.
        int height = banner.getHeight() == null ? (int) (width * 0.6) : banner.getHeight();
        FrameLayout.LayoutParams imageParams = (FrameLayout.LayoutParams) mImageView.getLayoutParams();
        imageParams.width = screenWidth;
        // Height is divided by the ratio of image width to screen width. A 1200x800 image on a
        // 1080 screen gives 800 / (1200/1080) = 720; with no height, 720 / 1.11 = 648.
        imageParams.height = (int) (height / ((float) width / screenWidth));
        mImageView.setLayoutParams(imageParams);
        Utils.setImageWithoutAlteration(mImageView, mImageHolder, this, banner);
    }

    /**
     * Finds the views both layouts share and wires the toolbar, the link and the banner image.
     */
    private void setUpViews(View root, final NewsDetails newsDetails) {
        // These fields are overwritten on every call, so they always match the layout set last.
        mContent = root.findViewById(R.id.scroll_view);
        mErrorView = root.findViewById(R.id.included_error_layout);
        mImageView = root.findViewById(R.id.img_news);
        mImageHolder = root.findViewById(R.id.rl_image_holder);
        View progressBar = root.findViewById(R.id.progress_bar);
        // An untitled article, one not yet loaded, shows the progress bar; a loaded one hides it.
        if (TextUtils.isEmpty(newsDetails.getTitle())) {
            ViewUtils.showTheViews(progressBar);
        } else {
            ViewUtils.hideTheViews(progressBar);
        }
        // The web view is given the article's externalContent address, together with the layout's
        // progress and placeholder containers.
        DataBindingUtils.configureWebView((android.webkit.WebView) root.findViewById(R.id.webview),
                (LinearLayout) root.findViewById(R.id.progress_bar_layout),
                (LinearLayout) root.findViewById(R.id.ll_placeholder), newsDetails.getExternalContent());
        root.findViewById(R.id.txt_link).setOnClickListener(v -> {
            Intent intent = new Intent(this, WebViewActivity.class);
            intent.putExtra("webview_link", newsDetails.getUrl());
            intent.putExtra("actionbar_title", newsDetails.getUrl());
            intent.putExtra("is_url_complete", newsDetails.getUrl().startsWith("http://") || newsDetails.getUrl().startsWith("https://") || newsDetails.getUrl().startsWith("www."));
            intent.putExtra("is_backstack", false);
            startActivity(intent);
        });
        // Tapping the banner opens PhotoDetailActivity on one image. It is built from the shared
        // banner path with spaces encoded as %20, so it shows whatever the last response chose.
        mImageView.setOnClickListener(v -> {
            Intent intent = new Intent(this, PhotoDetailActivity.class);
            intent.putExtra("CURRENT_SELECTION", 0);
            intent.putExtra("from", "bannerimage");
            ArrayList<String> urls = new ArrayList<>();
            urls.add(DataBindingUtils.getURL(Utils.bannerImagePath.replaceAll(" ", "%20")));
            intent.putStringArrayListExtra("IMAGE_URLS", urls);
            startActivity(intent);
        });
        Toolbar toolbar = root.findViewById(R.id.toolbar_news);
        // The title is left blank, and the up arrow is tinted to the toolbar icon color and acts
        // as back.
        toolbar.setTitle("");
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowHomeEnabled(true);
        Drawable upArrow = ContextCompat.getDrawable(this, R.drawable.abc_ic_ab_back_material);
        if (upArrow != null) {
            upArrow.setColorFilter(ContextCompat.getColor(this, R.color.toolbar_icon_color), PorterDuff.Mode.SRC_ATOP);
            getSupportActionBar().setHomeAsUpIndicator(upArrow);
        }
        toolbar.setNavigationOnClickListener(v -> onBackPressed());
    }

    /**
     * Every image but the banner goes into the grid below the article, with site-relative paths
     * made absolute; with none left the grid is hidden.
     */
    private void setImagesList(List<ImagesInfo> images, int banner) {
        RecyclerView grid = findViewById(R.id.ll_images_holder);
        // Cleared first so a repeated response does not add the same photos twice.
        mAlbumPhotos.clear();
        if (images != null) {
            for (int i = 0; i < images.size(); i++) {
                // The banner index is left out; when banner is -1, every image is kept.
                if (i == banner) continue;
                ImagesInfo image = images.get(i);
                String path = image.getPath().replaceAll(" ", "%20");
                if (!(path.startsWith("http://") || path.startsWith("https://") || path.contains("www."))) {
                    path = "http://" + (!TextUtils.isEmpty(mWidgetDomain) ? mWidgetDomain : EdunetPreferences.getInstance(this).getURL()) + path;
                }
                image.setPath(path);
                mAlbumPhotos.add(image);
            }
        }
        if (mAlbumPhotos.isEmpty()) {
            ViewUtils.hideTheViews(grid);
            return;
        }
        // One column for one or two photos, two columns from three photos up.
        grid.setLayoutManager(new StaggeredGridLayoutManager(mAlbumPhotos.size() <= 2 ? 1 : 2, StaggeredGridLayoutManager.VERTICAL));
        grid.setAdapter(new ImageListAdapter(this, mAlbumPhotos));
    }

    private void setAttachments(final NewsDetails newsDetails) {
        TextView attachments = findViewById(R.id.text_attachments);
        // The label is hidden when files, its file list, or that list is empty; otherwise it shows
        // the count, for example "Attachments (3)".
        if (newsDetails.getFiles() == null || newsDetails.getFiles().getFiles() == null || newsDetails.getFiles().getFiles().isEmpty()) {
            ViewUtils.hideTheViews(attachments);
            return;
        }
        ViewUtils.showTheViews(attachments);
        attachments.setText("Attachments (" + newsDetails.getFiles().getFiles().size() + ")");
        // The tap logs an analytics hit with the folder path, then sends PATH and the file-name
        // list inside a BUNDLE extra to AttachmentsActivity.
        attachments.setOnClickListener(v -> {
            Utils.googleAnalyticsHitsUpdate(this, "button_press", newsDetails.getFiles().getPath(), "Attachments");
            Intent intent = new Intent(this, AttachmentsActivity.class);
            Bundle extras = new Bundle();
            extras.putSerializable("PATH", newsDetails.getFiles().getPath());
            extras.putSerializable("FILES", (Serializable) newsDetails.getFiles().getFiles());
            intent.putExtra("BUNDLE", extras);
            startActivity(intent);
        });
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // The share menu is inflated only once the article has loaded; before that the bar has no
        // items.
        if (mNewsDetails != null) {
            getMenuInflater().inflate(R.menu.news_details_menu, menu);
        }
        return true;
    }

    /**
     * The only item is share: the title, the summary (or the story when there is none) and the
     * article's short link, or its web address on the school's site.
     */
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Other items, and share pressed before the article loads, go to the default handling.
        if (item.getItemId() != R.id.action_share || mNewsDetails == null) {
            return super.onOptionsItemSelected(item);
        }
        String shareableUrl = mShortUrl;
        if (TextUtils.isEmpty(shareableUrl) && !TextUtils.isEmpty(mWebViewUrl)) {
            // Fallback link: the web view address with /m/ swapped for /apps/, so /m/news/item.jsp
            // becomes /apps/news/item.jsp.
            shareableUrl = mWebViewUrl.replace("/m/", "/apps/");
        }
        if (!TextUtils.isEmpty(shareableUrl) && !(shareableUrl.startsWith("http://") || shareableUrl.startsWith("https://")
                || shareableUrl.contains("www."))) {
            // Relative links are made absolute with the global URL_DOMAIN, which on the widget
            // path is the widget's domain.
            shareableUrl = "http://" + Constants.URL_DOMAIN + shareableUrl;
        }
        // The body is the title, a newline, then the summary, else the story, else nothing; the
        // link follows after a blank line.
        String text = mNewsDetails.getTitle() + "\n"
                + (mNewsDetails.getSummary() != null ? mNewsDetails.getSummary() : mNewsDetails.getStory() == null ? "" : mNewsDetails.getStory());
        if (!TextUtils.isEmpty(shareableUrl)) {
            text += "\n \n" + shareableUrl;
        }
        Intent share = new Intent(Intent.ACTION_SEND);
        share.setType("text/plain");
        // The subject is the app name followed by the title; a chooser lets the user pick the
        // target app, and the share is logged as NEWS~SHARE.
        share.putExtra(Intent.EXTRA_SUBJECT, getString(R.string.app_name) + ": " + mNewsDetails.getTitle());
        share.putExtra(Intent.EXTRA_TEXT, text);
        startActivity(Intent.createChooser(share, "Share News..."));
        Utils.googleAnalyticsHitsUpdate(this, "button_press", "NEWS~SHARE", mNewsDetails.getTitle());
        return true;
    }
}
