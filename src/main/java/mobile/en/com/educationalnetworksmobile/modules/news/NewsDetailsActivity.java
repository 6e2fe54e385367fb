/*
 * Shows the details of one news article. onCreate reads the news model, the homescreen item and
 * the request parameters from two launch bundles, then asks NewsDetailsHelper for details by the
 * numeric record id. The answer comes back through onNewsDetailsResponseReceived, which binds the
 * text, shows the banner image, adds the remaining images and lists the attachments. Tapping an
 * attachment stores the details and the file index in fields, so onRequestPermissionsResult can
 * rebuild the same download once storage permission arrives. The share menu item reads the same
 * stored details and does nothing until a response has been received.
 */
package mobile.en.com.educationalnetworksmobile.modules.news;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.Parcelable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.util.Log;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;
import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.target.BitmapImageViewTarget;
import com.bumptech.glide.signature.ObjectKey;
import com.facebook.shimmer.ShimmerFrameLayout;
import com.google.android.material.appbar.AppBarLayout;

import io.github.inflationx.viewpump.ViewPumpContextWrapper;

import java.io.UnsupportedEncodingException;
import java.net.URLDecoder;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import mobile.en.com.datastore.EdunetPreferences;
import mobile.en.com.educationalnetworksmobile.R;
import mobile.en.com.educationalnetworksmobile.activites.BaseActivity;
import mobile.en.com.educationalnetworksmobile.activites.NavigationActivity;
import mobile.en.com.educationalnetworksmobile.constants.Constants;
import mobile.en.com.educationalnetworksmobile.databinding.ActivityNewsDetailsLayoutBinding;
import mobile.en.com.educationalnetworksmobile.helpers.NewsDetailsHelper;
import mobile.en.com.educationalnetworksmobile.listeners.OkClickListener;
import mobile.en.com.educationalnetworksmobile.modules.PhotoDetailActivity;
import mobile.en.com.educationalnetworksmobile.modules.webview.WebViewActivity;
import mobile.en.com.educationalnetworksmobile.utils.ApiErrorHandler;
import mobile.en.com.educationalnetworksmobile.utils.DataBindingUtils;
import mobile.en.com.educationalnetworksmobile.utils.Utils;
import mobile.en.com.educationalnetworksmobile.utils.ViewUtils;
import mobile.en.com.models.ImagesInfo;
import mobile.en.com.models.news.NewsDetails;
import mobile.en.com.models.news.NewsModel;
import mobile.en.com.models.schoolverification.HomescreenItem;
import mobile.en.com.networkmanager.NetworkManager;

/**
 * Receives the helper's results through onNewsDetailsResponseReceived and onFailure, which makes
 * the activity both the screen and the callback target of the request it starts.
 */
public class NewsDetailsActivity extends BaseActivity implements NewsDetailsHelper.OnNewsDetailsResponseReceived {
    /**
     * Image shape codes written to mImagetype by setImage after it compares the bitmap's width to
     * its height.
     */
    public static final int IMAGE_SQUARE = 0;
    public static final int IMAGE_LANDSCAPE = 1;
    public static final int IMAGE_PORTRAIT = 2;
    private NewsDetailsHelper mNewsDetailsHelper;
    private ImageView mImageView;
    private ScrollView mScrollView;
    private RelativeLayout mEmptyView;
    private LinearLayout mLinearLayoutFiles, mLinearLayoutImages;
    /**
     * Set by a successful response and again by each attachment click; the share action and the
     * permission callback both read it.
     */
    private NewsDetails mNewsDetails;
    /**
     * Index into the file list of the last tapped attachment, kept so a later permission grant
     * downloads that same file; it starts at 0.
     */
    private int mClickedFileIndex;
    private TextView mTextSummary;
    private NewsModel mNews;
    private HomescreenItem mHomescreenItem;
    private ShimmerFrameLayout mRelativeLayoutImageHolder;
    /**
     * Full image links in the order they were added: setImage adds the banner first, then
     * setImagesList adds each later image, and click handlers read entries back by position.
     */
    private ArrayList<String> imageUrls;
    /**
     * Starts as square and is overwritten with the shape of each banner bitmap that setImage
     * receives.
     */
    private int mImagetype = IMAGE_SQUARE;
    private TextView mTextViewLink;
    private ActivityNewsDetailsLayoutBinding binding;

    @Override
    protected void attachBaseContext(Context newBase) {
        // Wrapping the base context routes every view this activity inflates through ViewPump's
        // interceptors.
        super.attachBaseContext(ViewPumpContextWrapper.wrap(newBase));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The theme and the stored font style are applied before super.onCreate and before the
        // layout is inflated, because views take their attributes from the theme at inflation
        // time.
        ViewUtils.setAppTheme(this, Constants.CURRENT_THEME);
        getTheme().applyStyle(EdunetPreferences.getInstance(this).getFontStyle().getResId(), true);
        super.onCreate(savedInstanceState);
        // The data binding inflates the layout; the findViewById calls below look up views in that
        // same hierarchy.
        binding = DataBindingUtil.setContentView(this, R.layout.activity_news_details_layout);
        mLinearLayoutFiles = findViewById(R.id.ll_files_holder);
        mLinearLayoutImages = findViewById(R.id.ll_images_holder);
        mImageView = findViewById(R.id.img_news);
        mScrollView = findViewById(R.id.scroll_view);
        mTextSummary = findViewById(R.id.text_summary);
        mEmptyView = findViewById(R.id.included_error_layout);
        mTextViewLink = findViewById(R.id.txt_link);
        mRelativeLayoutImageHolder = findViewById(R.id.rl_image_holder);
        mNewsDetailsHelper = new NewsDetailsHelper(this);
        // Both bundles are read without checks, so if either extra is missing, the getParcelable
        // or getSerializable call below throws a NullPointerException.
        Bundle bundle = getIntent().getBundleExtra("bundle_id_news");
        Bundle bundleParams = getIntent().getBundleExtra("bundle_id_params");
        AppBarLayout mAppBarLayout = findViewById(R.id.appbar_layout);
        ViewUtils.animateAppBar(mAppBarLayout);
        mNews = bundle.getParcelable("news_details");
        mHomescreenItem = bundle.getParcelable("bundle_id_homescreen");
        // The unchecked cast assumes the "params" entry holds string keys and values; the map is
        // passed on unchanged to the details request.
        HashMap<String, String> mParams = (HashMap<String, String>) bundleParams.getSerializable("params");
        imageUrls = new ArrayList<String>();

        // The request only starts when a record id is present; Integer.parseInt throws
        // NumberFormatException for an id such as "12a".
        if (mNews != null && !TextUtils.isEmpty(mNews.getRecId())) {
            mNewsDetailsHelper.getNewsDetails(this, Integer.parseInt(mNews.getRecId()), mParams, mScrollView, mEmptyView);
        }

        Toolbar mActionBarToolbar = findViewById(R.id.toolbar_news);
        TextView mToolbarTitle = findViewById(R.id.toolbar_title);
        if (mActionBarToolbar != null) {
            mActionBarToolbar.setTitle("");
            // Only screens not opened from the dashboard take their title from the homescreen
            // item; otherwise the title view keeps the text it already holds.
            if (!bundle.getBoolean("is_from_dashboard")) {
                if (mHomescreenItem != null && mHomescreenItem.getTitle() != null)
                    mToolbarTitle.setText(mHomescreenItem.getTitle());
            }
            setSupportActionBar(mActionBarToolbar);
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            getSupportActionBar().setDisplayShowHomeEnabled(true);
            // Runs after the title is set, so it reports whatever text the toolbar title view
            // holds at this point.
            NavigationActivity.screenGoogleAnalystics(this, mToolbarTitle.getText().toString());
            // The toolbar's up arrow goes through onBackPressed, the same path as the system back
            // key.
            mActionBarToolbar.setNavigationOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    NewsDetailsActivity.this.onBackPressed();
                }
            });
        }
    }

    /**
     * Builds one tappable row per attachment path from the details' file list; an empty or null
     * list adds nothing.
     */
    private void setFilesList(final NewsDetails newsDetailsModel) {
        final List<String> filesList = newsDetailsModel.getFiles().getFiles();
        if (filesList != null && filesList.size() != 0) {
            for (int i = 0; i < filesList.size(); i++) {
                final View attachmentLayout = LayoutInflater.from(this).inflate(R.layout.attachment_layout, null, false);
                ImageView mImageViewIcon = attachmentLayout.findViewById(R.id.image_icon);
                TextView mTextViewFileName = attachmentLayout.findViewById(R.id.text_file_name);
                // The display name is the last segment after "/", and the extension is whatever
                // follows its last dot. For example, "docs/Report Q1.pdf" gives "Report Q1.pdf"
                // and "pdf". A name with no dot makes lastIndexOf return -1, so the substring
                // starts at 0 and the whole name becomes the extension.
                String filesNamesList[] = filesList.get(i).split("/");
                String fileName = filesNamesList[filesNamesList.length - 1];
                String fileExtension = fileName.substring(fileName.lastIndexOf(".") + 1);
                // Utils.getFileIcon picks the drawable resource id from the extension found above.
                mImageViewIcon.setImageDrawable(ContextCompat.getDrawable(this, Utils.getFileIcon(fileExtension, this)));
                try {
                    // Decoding turns "My%20File.pdf" into "My File.pdf" for display. A name that
                    // does not decode, e.g. "100%.pdf", is logged and shown as it is.
                    fileName = URLDecoder.decode(fileName, "UTF-8");
                } catch (UnsupportedEncodingException | IllegalArgumentException e) {
                    e.printStackTrace();
                }
                SpannableString content = new SpannableString(fileName);
                mTextViewFileName.setText(content);
                mLinearLayoutFiles.addView(attachmentLayout);
                // A final copy of the loop counter, because the anonymous click listener cannot
                // capture the changing variable i.
                final int clickedIndex = i;
                attachmentLayout.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Both fields are stored before the permission check, so a grant that
                        // arrives later in onRequestPermissionsResult can rebuild the URL for this
                        // row.
                        mNewsDetails = newsDetailsModel;
                        mClickedFileIndex = clickedIndex;
                        if (isStoragePermissionGranted())
                            NetworkManager.getInstance(NewsDetailsActivity.this).downloadFile(
                                    NewsDetailsActivity.this, "http://" + EdunetPreferences.getInstance(
                                            NewsDetailsActivity.this).getURL() + newsDetailsModel.getFiles().getPath() + "/" +
                                            filesList.get(clickedIndex).replaceAll(" ", "%20"),
                                    filesList.get(clickedIndex).replaceAll(" ", "%20"));
                    }
                });
            }
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Only the first result is inspected, and requestCode is not compared, so any granted
        // request repeats the download for the stored details and index.
        if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
            NetworkManager.getInstance(NewsDetailsActivity.this).downloadFile(NewsDetailsActivity.this, "http://" +
                    EdunetPreferences.getInstance(NewsDetailsActivity.this).getURL() + mNewsDetails.getFiles().getPath() + "/" +
                    mNewsDetails.getFiles().getFiles().get(mClickedFileIndex).replaceAll(" ", "%20"),
                    mNewsDetails.getFiles().getFiles().get(mClickedFileIndex).replaceAll(" ", "%20"));
        }
    }

    /**
     * Picks the first image as the banner, turns its path into a full link and loads it with
     * Glide. The view is then sized to fit the bitmap's shape.
     */
    private void setImage(final NewsDetails newsDetails) {
        if (newsDetails.getFiles() != null) {
            final List<ImagesInfo> imagesInfoList = newsDetails.getFiles().getImagesInfo();
            if (imagesInfoList != null && imagesInfoList.size() != 0) {
                String tempImagePath = imagesInfoList.get(0).getPath();
                String newsFinalPath = "";
                if (!tempImagePath.startsWith("http://") && !tempImagePath.startsWith("https://") && !tempImagePath.contains("www."))
                    newsFinalPath = "http://" + EdunetPreferences.getInstance(this).getURL() + imagesInfoList.get(0).getPath()
                            .replaceAll(" ", "%20");
                else newsFinalPath = imagesInfoList.get(0).getPath()
                        .replaceAll(" ", "%20");
                // The banner link is added before any later images, so it sits at index 0 when
                // setImagesList appends its entries.
                imageUrls.add(newsFinalPath);

                // The ObjectKey signature from DataBindingUtils.getImageSignature becomes part of
                // the cache key, so a different signature for the same link forces a fresh load;
                // RESOURCE caches the decoded and transformed bitmap on disk.
                Glide.with(this).asBitmap().load(newsFinalPath).apply(new RequestOptions().fitCenter().signature(new ObjectKey(DataBindingUtils.
                        getImageSignature(imagesInfoList.get(0)))).diskCacheStrategy(DiskCacheStrategy.RESOURCE)).into(new BitmapImageViewTarget(mImageView) {
                    @Override
                    protected void setResource(Bitmap resource) {
                        int width = resource.getWidth();
                        int height = resource.getHeight();
                        RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(width, height);
                        RelativeLayout.LayoutParams layoutParams1 = new RelativeLayout.LayoutParams(width, height);
                        // Sizes are read from the system display metrics in pixels, while the dp
                        // values below use this activity's resources.
                        int screenHeight = Resources.getSystem().getDisplayMetrics().heightPixels;
                        int screenWidth = Resources.getSystem().getDisplayMetrics().widthPixels;
                        Log.d(NewsDetailsActivity.class.getSimpleName(), "Screen Height = " + screenHeight + "    Screen Width = " + screenWidth);
                        Log.d(NewsDetailsActivity.class.getSimpleName(), "Image Height = " + height + "    Image Width = " + width);
                        Log.d(NewsDetailsActivity.class.getSimpleName(), "Ratio = " + (width / (float) height));
                        Log.d(NewsDetailsActivity.class.getSimpleName(), "Variable Ratio = " + width / (float) height);
                        // Classify the image by its aspect ratio and size it for the screen
                        if (width / (float) height > 1) {
                            // For example, on a screen 1080 px wide, a 1200x800 bitmap has ratio
                            // 1.5 and gets a box of 1080 by 720.
                            mImagetype = IMAGE_LANDSCAPE;
                            Log.d(NewsDetailsActivity.class.getSimpleName(), "Image is Landscape");
                            // A landscape image spans the full screen width and keeps its aspect
                            // ratio.
                            layoutParams = new RelativeLayout.LayoutParams(Resources.getSystem().getDisplayMetrics().widthPixels, (int) (Resources.getSystem().getDisplayMetrics().widthPixels / (width / (float) height)));
                        } else if (width / (float) height <= 0.79) {
                            // A 600x1000 bitmap (ratio 0.6) lands here and keeps its own size
                            // unless it is larger than the screen.
                            mImagetype = IMAGE_PORTRAIT;
                            Log.d(NewsDetailsActivity.class.getSimpleName(), "Image is Portrait");
                            // Height and width are clamped separately, to 400 dp and 240 dp.
                            // Clamping only one of them changes the box's shape, and CENTER_INSIDE
                            // then fits the whole bitmap inside that box without cropping.
                            if (height > Resources.getSystem().getDisplayMetrics().heightPixels) {
                                Log.d(NewsDetailsActivity.class.getSimpleName(), "Image Height is Greater than screen height");
                                height = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 400,
                                        getResources().getDisplayMetrics());
                            }
                            if (width > Resources.getSystem().getDisplayMetrics().widthPixels) {
                                Log.d(NewsDetailsActivity.class.getSimpleName(), "Image Width is Greater than screen Width");
                                width = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 240,
                                        getResources().getDisplayMetrics());
                            }
                            mImageView.setScaleType(ImageView.ScaleType.CENTER_INSIDE);
                            layoutParams = new RelativeLayout.LayoutParams(width, height);
                        } else {
                            // A bitmap such as 900x1000 (ratio 0.9) gets a square box as wide as
                            // the screen.
                            mImagetype = IMAGE_SQUARE;
                            Log.d(NewsDetailsActivity.class.getSimpleName(), "Image is Square");
                            layoutParams = new RelativeLayout.LayoutParams(Resources.getSystem().getDisplayMetrics().
                                    widthPixels, Resources.getSystem().getDisplayMetrics().widthPixels);
                        }
                        // Left and right margins of -20 dp let the image extend past the parent's
                        // side padding; the top and bottom margins of 10 are raw pixels, not dp.
                        layoutParams.setMargins((int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, -20,
                                getResources().getDisplayMetrics()), 10, (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, -20,
                                getResources().getDisplayMetrics()), 10);
                        layoutParams.addRule(RelativeLayout.CENTER_HORIZONTAL);
                        // The rules anchor the banner horizontally centred under the date row in
                        // the RelativeLayout parent.
                        layoutParams.addRule(RelativeLayout.BELOW, R.id.rl_date_holder);
                        layoutParams1.addRule(RelativeLayout.BELOW, R.id.rl_image_holder);
                        mImageView.setLayoutParams(layoutParams);
                        BitmapDrawable ob = new BitmapDrawable(mImageView.getResources(), resource);
                        mImageView.setImageDrawable(ob);
                        // A tap opens the photo screen with a one-item list holding only imageUrls
                        // entry 0.
                        mImageView.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                Intent intent = new Intent(NewsDetailsActivity.this, PhotoDetailActivity.class);
                                ArrayList<String> urls = new ArrayList<>();
                                urls.add(imageUrls.get(0));
                                intent.putStringArrayListExtra("IMAGE_URLS", urls);
                                startActivity(intent);
                            }
                        });
                        // The holder's background is removed once a real bitmap is shown, and the
                        // view is made visible only after its size and drawable are in place.
                        mRelativeLayoutImageHolder.setBackground(null);
                        mImageView.setVisibility(View.VISIBLE);
                        // Invalidating the content root asks the window to redraw with the new
                        // layout params.
                        getWindow().getDecorView().findViewById(android.R.id.content).invalidate();
                    }
                });
            } else {
                // With no images listed, both the holder and the image view collapse with GONE, so
                // they take no space.
                mRelativeLayoutImageHolder.setBackground(null);
                mRelativeLayoutImageHolder.setVisibility(View.GONE);
                mImageView.setVisibility(View.GONE);
            }
        } else {
            mRelativeLayoutImageHolder.setBackground(null);
            mRelativeLayoutImageHolder.setVisibility(View.GONE);
            mImageView.setVisibility(View.GONE);
        }
    }

    /**
     * Images from index 1 onward each get their own ImageView, sized after the bitmap loads. The
     * view joins mLinearLayoutImages only when loading succeeds; with one image or none, the
     * container is hidden.
     */
    private void setImagesList(final NewsDetails newsDetails) {
        if (newsDetails != null && newsDetails.getFiles() != null && newsDetails.getFiles().getImagesInfo() != null &&
                newsDetails.getFiles().getImagesInfo().size() > 1) {
            for (int i = 1; i < newsDetails.getFiles().getImagesInfo().size(); i++) {
                final ImageView imageView = new ImageView(this);
                String tempImagePath = newsDetails.getFiles().getImagesInfo().get(i).getPath();
                // An empty path adds nothing to imageUrls and leaves its view hidden.
                if (!TextUtils.isEmpty(tempImagePath)) {
                    String newsFinalPath = "";
                    if (!tempImagePath.startsWith("http://") && !tempImagePath.startsWith("https://") && !tempImagePath.contains("www."))
                        newsFinalPath = "http://" + EdunetPreferences.getInstance(this).getURL() + (newsDetails.getFiles().getImagesInfo().
                                get(i).getPath()).replaceAll(" ", "%20");
                    else
                        newsFinalPath = tempImagePath.replaceAll(" ", "%20");
                    // Placeholder params of full screen width by 100 dp, with 5 dp above and
                    // below, apply until the bitmap arrives and setResource replaces them.
                    LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(Resources.getSystem().getDisplayMetrics().widthPixels,
                            (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 100, getResources().getDisplayMetrics()));
                    layoutParams.gravity = Gravity.CENTER_HORIZONTAL;
                    layoutParams.setMargins(0, (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 5, getResources().getDisplayMetrics()), 0,
                            (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 5, getResources().getDisplayMetrics()));
                    imageView.setLayoutParams(layoutParams);
                    final String finalNewsFinalPath = newsFinalPath;
                    imageUrls.add(finalNewsFinalPath);
                    // Final copy of the list index for the click listener, which reads imageUrls
                    // at this position.
                    final int position = i;

                    Glide.with(this).asBitmap().load(finalNewsFinalPath).apply(new RequestOptions().signature(new ObjectKey(DataBindingUtils.
                                    getImageSignature(newsDetails.getFiles().getImagesInfo().get(i)))).
                            diskCacheStrategy(DiskCacheStrategy.RESOURCE)).
                            into(new BitmapImageViewTarget(imageView) {
                                // A failed load hides the view; because addView runs only in
                                // setResource, a failed image is never added to the list.
                                @Override
                                public void onLoadFailed(Drawable errorDrawable) {
                                    Log.d("Test", "Image Loading Failed");
                                    imageView.setVisibility(View.GONE);
                                }

                          @Override
                            protected void setResource(Bitmap resource) {
                                // Sizes by width against the screen width W. If width is at least
                                // W, it scales to W. If width is within 40 dp of W, it scales to W
                                // minus 40 dp; both keep the aspect ratio. From 0.35 W to W minus
                                // 40 dp, the natural size stays. Below 0.35 W, width is raised to
                                // at least 0.25 W with the height unchanged. For example, with W =
                                // 1080 and 40 dp = 120 px: 1500x1000 becomes 1080x720, 1000x500
                                // becomes 960x480, 600x400 stays, and 200x300 becomes 270x300.
                                int width = resource.getWidth();
                                int height = resource.getHeight();
                                LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams
                                        (width, height);
                                if (width >= Resources.getSystem().getDisplayMetrics().widthPixels) {
                                    Log.d("News", "details case 1");
                                    width = Resources.getSystem().getDisplayMetrics().widthPixels;
                                    layoutParams = new LinearLayout.LayoutParams
                                            (width, (int) (height * ((float) width / resource.getWidth())));
                                } else if (width >= Resources.getSystem().getDisplayMetrics().widthPixels - (int)
                                        TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 40, getResources()
                                                .getDisplayMetrics()) && width <=
                                        Resources.getSystem().getDisplayMetrics().widthPixels) {
                                    Log.d("News", "details case 2");
                                    // Here the 40 dp comes from DataBindingUtils.dpToPx with the
                                    // target view's context, while the bounds above use
                                    // TypedValue.applyDimension.
                                    width = Resources.getSystem().getDisplayMetrics().widthPixels -
                                            DataBindingUtils.dpToPx(40, view.getContext());
                                    layoutParams = new LinearLayout.LayoutParams
                                            (width, (int) (height * ((float) width / resource.getWidth())));
                                } else if (width <= (Resources.getSystem().getDisplayMetrics().
                                        widthPixels - (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 40,
                                        getResources().getDisplayMetrics())) &&
                                        width >= (Resources.getSystem().getDisplayMetrics().widthPixels * 0.35)) {
                                    // This case keeps the params built from the bitmap's natural
                                    // width and height.
                                    Log.d("News", "details case 3");
                                } else {
                                    Log.d("News", "details case 4");
                                    // Widths between 0.25 W and 0.35 W fall here too, but only
                                    // widths under 0.25 W are changed.
                                    if ((Resources.getSystem().getDisplayMetrics().widthPixels * 0.25) > width) {
                                        width = (int) (Resources.getSystem().getDisplayMetrics().widthPixels * 0.25);
                                    }
                                    layoutParams = new LinearLayout.LayoutParams
                                            (width, height);
                                }
                                layoutParams.gravity = Gravity.CENTER_HORIZONTAL;
                                layoutParams.setMargins(0, (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP,
                                        5, getResources().getDisplayMetrics()), 0,
                                        (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 5,
                                                getResources().getDisplayMetrics()));
                                // view is the ImageView this Glide target was created with.
                                Resources res = view.getResources();
                                BitmapDrawable ob = new BitmapDrawable(res, resource);
                                imageView.setLayoutParams(layoutParams);
                                imageView.setImageDrawable(ob);
                                // A tap opens the photo screen with the single link stored at this
                                // image's position, marked with the "bannerimage" source.
                                imageView.setOnClickListener(new View.OnClickListener() {
                                    @Override
                                    public void onClick(View v) {
                                        Intent intent = new Intent(NewsDetailsActivity.this, PhotoDetailActivity.class);
                                        ArrayList<String> urls = new ArrayList<>();
                                        urls.add(imageUrls.get(position));
                                        intent.putExtra("from","bannerimage");
                                        intent.putStringArrayListExtra("IMAGE_URLS", urls);
                                        startActivity(intent);
                                    }
                                });
                                // Each view is appended when its bitmap arrives, so the on-screen
                                // order follows load completion rather than list index.
                                mLinearLayoutImages.addView(imageView);
                            }
                    });

                } else
                    ViewUtils.hideTheViews(imageView);
            }
        } else
            ViewUtils.hideTheViews(mLinearLayoutImages);
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflate the menu; this adds items to the action bar if it is present.
        getMenuInflater().inflate(R.menu.news_details_menu, menu);
        // Returning true makes the inflated menu, including the share item, appear.
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Handle presses on the action bar items

        if (item.getItemId() == R.id.action_share) {
            // Before a response has been stored, the share item does nothing, but the press is
            // still reported as handled.
            if (mNewsDetails != null) {
                // The message body is the title, a blank line, then the summary.
                String tempStory = mNewsDetails.getTitle() + "\n\n" + mNewsDetails.getSummary();
                Intent share = new Intent();
                share.setAction(Intent.ACTION_SEND);
                String URL = mNews.getShortURL();
                if (TextUtils.isEmpty(URL)) {
                    URL = mNews.getWebViewURL().replace("/m/", "/apps/");
                    if (!URL.startsWith("http://") && !URL.startsWith("https://") && !URL.contains("www.")) {
                        URL = "http://" + Constants.URL_DOMAIN + URL;
                    }
                }
                if (!TextUtils.isEmpty(URL)) {

                    // The same relative-link test as in setImage runs again here, so a relative
                    // short URL also gets the scheme and domain.
                    if (!URL.startsWith("http://") && !URL.startsWith("https://") && !URL.contains("www.")) {
                        URL = "http://" + Constants.URL_DOMAIN + URL;
                    }

                    List<Intent> targetSharedIntents = new ArrayList<Intent>();
                    share.setType("text/plain");
                    // Each app that accepts ACTION_SEND with text/plain gets its own intent pinned
                    // to its package. Only when no app matches does nothing open.
                    List<ResolveInfo> resInfos = getPackageManager().queryIntentActivities(share, 0);
                    if (!resInfos.isEmpty()) {
                        for (ResolveInfo resInfo : resInfos) {
                            String packageName = resInfo.activityInfo.packageName;
                            Intent intent = new Intent(Intent.ACTION_SEND);
                            intent.setType("text/plain");
                            share.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                            intent.putExtra(Intent.EXTRA_SUBJECT, getString(R.string.app_name) + ": " + mNews.getTitle());
                            // The package named in this check gets only the title and link; every
                            // other app gets the title, summary and link.
                            if (packageName.equalsIgnoreCase("com.twitter.android")) {
                                intent.putExtra(Intent.EXTRA_TEXT, mNews.getTitle() + "\n \n" + URL);
                            } else {
                                intent.putExtra(Intent.EXTRA_TEXT, tempStory + "\n \n" + URL);
                            }
                            intent.setPackage(packageName);
                            targetSharedIntents.add(intent);
                        }
                        // The chooser wraps the first per-app intent, and the remaining per-app
                        // intents are supplied as its initial entries.
                        Intent chooserIntent = Intent.createChooser(targetSharedIntents.remove(0), "Share News...");
                        // EXTRA_INITIAL_INTENTS expects a Parcelable array; when only one app
                        // matched, the array is empty and the chooser shows just that app.
                        chooserIntent.putExtra(Intent.EXTRA_INITIAL_INTENTS, targetSharedIntents.toArray(new Parcelable[targetSharedIntents.size()]));
                        startActivity(chooserIntent);
                    }
                }
            }
            return true;
        }

        // Other menu items go to the superclass.
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onNewsDetailsResponseReceived(final NewsDetails newsDetails) {
        // A response counts as successful only when it is non-null and carries no error object.
        if (newsDetails != null && newsDetails.getError() == null) {
            // A scroll view hidden before this response is shown again, and the error layout is
            // hidden.
            if (mScrollView.getVisibility() == View.GONE) {
                ViewUtils.showTheViews(mScrollView);
                ViewUtils.hideTheViews(mEmptyView);
            }
            // Storing the details here lets the share action and attachment downloads run without
            // another request.
            mNewsDetails = newsDetails;
            // Setting the binding variable lets the layout's binding expressions fill the text
            // views from the response.
            binding.setNewsDetails(newsDetails);
            setSummaryFontStyle(newsDetails);
            mTextViewLink.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    Intent intent = new Intent(NewsDetailsActivity.this, WebViewActivity.class);
                    intent.putExtra("webview_link", newsDetails.getUrl());
                    intent.putExtra("actionbar_title", newsDetails.getUrl());
                    intent.putExtra("is_url_complete", newsDetails.getUrl().startsWith("http://")
                            || newsDetails.getUrl().startsWith("https://") || newsDetails.getUrl().startsWith("www."));
                    intent.putExtra("is_backstack", false);
                    startActivity(intent);
                }
            });

            if (newsDetails.getFiles() != null && newsDetails.getFiles().getImagesInfo() != null && newsDetails.getFiles()
                    .getImagesInfo().size() != 0) {
                // The first image is the banner; the banner path is set to it, so the helper
                // loads this article's image and a tap opens the same one full size.
                Utils.bannerImagePath = newsDetails.getFiles().getImagesInfo().get(0).getPath();
                // The banner is shown through Utils.downloadAndSetImage with the image view, its
                // holder and the first image's info.
                Utils.downloadAndSetImage(mImageView, mRelativeLayoutImageHolder, this, newsDetails.getFiles()
                        .getImagesInfo().get(0));
                // A tap opens the photo screen at selection 0 with the first image's path passed
                // through DataBindingUtils.getURL, spaces encoded as %20, and then clears
                // Constants.isImageLoaded.
                mImageView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        Intent intent = new Intent(getApplicationContext(),PhotoDetailActivity.class);
                        intent.putExtra("from","bannerimage");
                        intent.putExtra("CURRENT_SELECTION",0);
                        ArrayList<String> imageUrls = new ArrayList<>();
                        imageUrls.add(DataBindingUtils.getURL(newsDetails.getFiles().getImagesInfo().get(0).getPath().replaceAll(" ", "%20")));
                        intent.putStringArrayListExtra("IMAGE_URLS",imageUrls);
                        startActivity(intent);
                        Constants.isImageLoaded = false;
                    }
                });
            } else {
                // Without images, both the banner view and its holder are hidden.
                ViewUtils.hideTheViews(mImageView);
                ViewUtils.hideTheViews(mRelativeLayoutImageHolder);
            }

            // Every image after the first is passed to Utils.addImagesToParent as a subList view
            // of the same list; with one image or none, the images container is hidden.
            if (newsDetails != null && newsDetails.getFiles() != null && newsDetails.getFiles().getImagesInfo() != null &&
                    newsDetails.getFiles().getImagesInfo().size() > 1) {
                Utils.addImagesToParent(mLinearLayoutImages, this, newsDetails.getFiles().getImagesInfo().subList(1,
                        newsDetails.getFiles().getImagesInfo().size()));
            } else
                ViewUtils.hideTheViews(mLinearLayoutImages);

            // Attachment rows need the files object; setFilesList also checks its own list for
            // null or empty.
            if (newsDetails.getFiles() != null) {
                setFilesList(newsDetails);
            }
        } else {
            // A null response passes a null error to the dialog. OK closes this screen, and cancel
            // leaves it open.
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
     * An empty story switches the summary to the news_details_story text style; otherwise the
     * summary keeps its layout style.
     */
    private void setSummaryFontStyle(NewsDetails newsDetails) {
        if (TextUtils.isEmpty(newsDetails.getStory())) {
            mTextSummary.setTextAppearance(this, R.style.news_details_story);
        }
    }

    @Override
    public void onBackPressed() {
        // Overrides only to call the superclass, which the toolbar's up arrow also reaches.
        super.onBackPressed();
    }

    /**
     * A failure reported through this callback leaves the screen as it is.
     */
    @Override
    public void onFailure() {

    }
}
