/*
 * Shows the details of one event. onCreate reads an Event and a request parameter map from the
 * launching intent, and when the event has a RECID it asks EventDetailsHelper to fetch the full
 * details. The helper answers through onEventDetailResponseReceived, which this activity
 * implements. That callback binds the details, adjusts the time and location views, loads the
 * banner and the extra images through Utils, and builds one attachment row per file. Tapping a row
 * stores the file's details and index, then downloads it if storage permission is granted. If the
 * permission is granted later, onRequestPermissionsResult retries that same file from the stored
 * state. The toolbar's share item sends a plain-text intent built from the list item.
 */
package mobile.en.com.educationalnetworksmobile.modules.events;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.os.Bundle;
import android.text.SpannableString;
import android.text.TextUtils;
import android.util.Log;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.core.content.ContextCompat;
import androidx.core.graphics.drawable.RoundedBitmapDrawable;
import androidx.core.graphics.drawable.RoundedBitmapDrawableFactory;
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
import mobile.en.com.educationalnetworksmobile.databinding.ActivityEventDetailsLayoutOtherBinding;
import mobile.en.com.educationalnetworksmobile.helpers.EventDetailsHelper;
import mobile.en.com.educationalnetworksmobile.listeners.OkClickListener;
import mobile.en.com.educationalnetworksmobile.modules.PhotoDetailActivity;
import mobile.en.com.educationalnetworksmobile.utils.ApiErrorHandler;
import mobile.en.com.educationalnetworksmobile.utils.DataBindingUtils;
import mobile.en.com.educationalnetworksmobile.utils.StringUtils;
import mobile.en.com.educationalnetworksmobile.utils.Utils;
import mobile.en.com.educationalnetworksmobile.utils.ViewUtils;
import mobile.en.com.models.ImagesInfo;
import mobile.en.com.models.events.Event;
import mobile.en.com.models.events.EventDetails;
import mobile.en.com.models.schoolverification.HomescreenItem;
import mobile.en.com.networkmanager.NetworkManager;

public class EventDetailsActivity extends BaseActivity implements EventDetailsHelper.OnEventDetailsResponseReceived {

    /**
     * Image shape codes. setImage compares mImagetype with the literal 2, which equals
     * IMAGE_PORTRAIT, to decide on rounded corners.
     */
    public static final int IMAGE_SQUARE = 0;
    public static final int IMAGE_LANDSCAPE = 1;
    public static final int IMAGE_PORTRAIT = 2;

    private ScrollView mScrollView;
    private HorizontalScrollView mHorizontalScrollViewImages;
    private RelativeLayout mEmptyView, mRelativeLayoutEventsHolder;
    private LinearLayout mLinearLayoutImages, mLinearLayoutFiles;
    private ImageView mImageView;
    private EventDetailsHelper mEventDetailsHelper;
    private TextView mTextViewDescription;
    private ActivityEventDetailsLayoutOtherBinding mBinding;
    private ShimmerFrameLayout mRelativeLayoutImageHolder;
    /**
     * Set only when an attachment row is tapped. onRequestPermissionsResult reads it, together
     * with mClickedFileIndex, to repeat that download after permission is granted.
     */
    private EventDetails mEventDetails;
    private int mClickedFileIndex;
    /**
     * Full-size URLs in the order setImage and setImagesList add them. Their tap handlers read
     * this list by index, so the order of adds must match the indexes they use.
     */
    private ArrayList<String> imageUrls;
    TextView title;
    private TextView textViewTimeFrom, textViewTimeTo, textViewConjugator, textViewTitle, textViewLocation;
    private RelativeLayout rlTimeHolder;
    private View viewVerticalSeparator;
    public TextView textViewTime;
    Event mItem;
    /**
     * setImage draws the banner with 10px rounded corners only when this equals 2. Otherwise it
     * draws a plain BitmapDrawable.
     */
    private int mImagetype = 0;

    @Override
    protected void attachBaseContext(Context newBase) {
        // Wrapping the base context lets ViewPump's interceptors act on every view this activity
        // inflates.
        super.attachBaseContext(ViewPumpContextWrapper.wrap(newBase));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The theme and font style are applied before super.onCreate and before the layout is
        // inflated. Inflated views read these attributes when they are created, so applying them
        // later would not restyle what is already on screen.
        ViewUtils.setAppTheme(this, Constants.CURRENT_THEME);
        getTheme().applyStyle(EdunetPreferences.getInstance(this).getFontStyle().getResId(), true);
        super.onCreate(savedInstanceState);
        // The data binding root and findViewById search the same hierarchy, so both lookup styles
        // below find views in this one layout.
        mBinding = DataBindingUtil.setContentView(this, R.layout.activity_event_details_layout_other);

        textViewTime = findViewById(R.id.text_time);
        textViewTimeFrom = mBinding.getRoot().findViewById(R.id.text_time_from);
        textViewTimeTo = mBinding.getRoot().findViewById(R.id.text_time_to);
        textViewConjugator = mBinding.getRoot().findViewById(R.id.text_conjugator);
        textViewTitle = mBinding.getRoot().findViewById(R.id.text_title);
        textViewLocation = mBinding.getRoot().findViewById(R.id.text_location);
        rlTimeHolder = mBinding.getRoot().findViewById(R.id.rl_time_holder);
        viewVerticalSeparator = mBinding.getRoot().findViewById(R.id.view_separator);

        mScrollView = findViewById(R.id.scroll_view);
        mEmptyView = findViewById(R.id.included_error_layout);
        mLinearLayoutFiles = findViewById(R.id.ll_files_holder);
        mImageView = findViewById(R.id.img_news);
        mLinearLayoutImages = findViewById(R.id.ll_images_holder);
        mRelativeLayoutImageHolder = findViewById(R.id.rl_image_holder);
        mRelativeLayoutEventsHolder = findViewById(R.id.rl_events_holder);
        mTextViewDescription = findViewById(R.id.text_summary);
        imageUrls = new ArrayList<>();
        ViewUtils.animateAppBar((AppBarLayout) findViewById(R.id.appbar_layout));

        // The launching intent must carry extras, a "bundle_id_params" bundle, and a serializable
        // "params" HashMap inside it. If any of these is absent, these lines or the cast throw.
        Bundle bundle = getIntent().getExtras();
        Bundle idBundle = getIntent().getBundleExtra("bundle_id_params");
        HashMap<String, String> params = (HashMap<String, String>) idBundle.getSerializable("params");
        mEventDetailsHelper = new EventDetailsHelper(this);
        mItem = bundle.getParcelable("event_details");

        // Details are fetched only for an item with a non-empty RECID. The events holder stays
        // hidden until onEventDetailResponseReceived shows it again. Without a RECID nothing is
        // requested and the holder is never hidden.
        if (mItem != null && !TextUtils.isEmpty(mItem.getRECID())) {
            ViewUtils.hideTheViews(mRelativeLayoutEventsHolder);
            mEventDetailsHelper.getEventDetails(this, mScrollView, mEmptyView, params, mItem.getRECID());
        }
        Toolbar toolbar = findViewById(R.id.toolbar_events);
        title = findViewById(R.id.toolbar_title);
        if (toolbar != null) {
            toolbar.setTitle("");
            // The toolbar title comes from the HomescreenItem only when the screen was not opened
            // from the dashboard. Otherwise it keeps whatever text the layout gives it.
            if (!bundle.getBoolean("is_from_dashboard")) {
                HomescreenItem homescreenItem = bundle.getParcelable("bundle_id_homescreen");
                if (homescreenItem != null) {
                    if (homescreenItem.getTitle() != null)
                        title.setText(homescreenItem.getTitle());
                }
            }
            setSupportActionBar(toolbar);
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            getSupportActionBar().setDisplayShowHomeEnabled(true);
            // The analytics screen name is the title text as it is at this moment, so the title
            // must be set before this call.
            NavigationActivity.screenGoogleAnalystics(this, title.getText().toString());
            toolbar.setNavigationOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    onBackPressed();
                }
            });
        }
    }

    /**
     * Builds one attachment row per path in the event's file list, appended to mLinearLayoutFiles
     * without clearing it first. Each row gets an icon chosen by extension and a URL-decoded name.
     * For "uploads/Field Trip.pdf" the shown name is "Field Trip.pdf", the extension passed to
     * getFileIcon is "pdf", and the download file name is "Field%20Trip.pdf".
     */
    private void setFilesList(final EventDetails eventDetails) {
        // eventDetails.getFiles() is dereferenced without a check. The callback calls this method
        // only when getFiles() is non-null.
        List<String> fileList = eventDetails.getFiles().getFiles();
        if (fileList == null || fileList.size() == 0) {
            return;
        }

        for (int iFileIndex = 0; iFileIndex < fileList.size(); iFileIndex++) {
            // With a null parent, the layout_* attributes on the row's root are not applied.
            // addView then gives the row default layout parameters.
            View attachmentView = LayoutInflater.from(this).inflate(R.layout.attachment_layout, null, false);
            ImageView imageViewIcon = attachmentView.findViewById(R.id.image_icon);
            TextView textViewTitle = attachmentView.findViewById(R.id.text_file_name);

            String[] filePath = (fileList.get(iFileIndex)).split("/");
            String file = filePath[filePath.length - 1];
            // A name with no dot gives lastIndexOf of -1, so the substring starts at 0 and the
            // whole name is passed as the extension.
            imageViewIcon.setImageDrawable(ContextCompat.getDrawable(this, Utils.getFileIcon(file.substring(file.lastIndexOf(".") + 1), this)));

            try {
                // A name that does not decode, e.g. a "%" not followed by two hex digits, is shown
                // as it is.
                file = URLDecoder.decode(file, "UTF-8");
            } catch (UnsupportedEncodingException | IllegalArgumentException e) {
                e.printStackTrace();
            }

            // The decoded name is for display only. URLDecoder also turns "+" into a space, while
            // the download below still uses the undecoded path and name.
            textViewTitle.setText(new SpannableString(file));
            mLinearLayoutFiles.addView(attachmentView);
            // The index is copied into a final local so the anonymous click listener can capture
            // it.
            final int finalI = iFileIndex;
            attachmentView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Both fields are set before the permission check. If permission is still
                    // pending, the grant callback needs them to know which file to fetch.
                    mEventDetails = eventDetails;
                    mClickedFileIndex = finalI;
                    if (isStoragePermissionGranted()) {
                        // The host comes from preferences, then the files path, "/" and the file
                        // name. Spaces become %20; no other characters are escaped.
                        NetworkManager.getInstance(EventDetailsActivity.this).downloadFile(EventDetailsActivity.this, "http://" + EdunetPreferences.getInstance(EventDetailsActivity.this).getURL() + eventDetails.getFiles().getPath() + "/" + eventDetails.getFiles().getFiles().get(finalI).replaceAll(" ", "%20"), filePath[filePath.length - 1].replaceAll(" ", "%20"));
                    }
                }
            });
        }
    }

    @Override
    public void onFailure() {

    }

    /**
     * Returning true makes the inflated events_details_menu, which holds the share action, appear
     * in the toolbar.
     */
    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflate the menu; this adds items to the action bar if it is present.
        getMenuInflater().inflate(R.menu.events_details_menu, menu);

        return true;
    }


    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Handle action bar item clicks here.
        int id = item.getItemId();

        // The share text uses the list item, not the fetched details, so sharing works even before
        // the details arrive. It does nothing when mItem is null.
        if (id == R.id.action_share) {
            if (mItem != null) {
                // The analytics label is the toolbar title with "~SHARE" appended, and the event's
                // title is sent as the value.
                Utils.googleAnalyticsHitsUpdate(getApplicationContext(), "button_press", title.getText().toString() + "~SHARE", mItem.getTitle());
                String subject = "";

                if (mItem.getTitle() != null)
                    subject = mItem.getTitle() + "\n ";

                String description = "";
                if (mItem.getDescription() != null)
                    description = mItem.getDescription();


                Intent intent = new Intent();
                intent.setAction(Intent.ACTION_SEND);

                String url = "";

                url = mItem.getShortURL();

                String urlToShare = "";
                String appURL = "";

                // A non-empty short URL is shared as it is. Otherwise the web view URL is used
                // with "/m/" swapped for "/apps/", so "/m/events/12" becomes "/apps/events/12".
                // getWebViewURL must be non-null on this path.
                if (TextUtils.isEmpty(url)) {
                    appURL = (mItem.getWebViewURL()).replace("/m/", "/apps/");
                    urlToShare = appURL;
                    if (!urlToShare.startsWith("http://") && !urlToShare.startsWith("https://") && !urlToShare.contains("www."))
                        urlToShare = "http://" + Constants.URL_DOMAIN + urlToShare;
                } else {
                    urlToShare = url;
                }
                if (!TextUtils.isEmpty(urlToShare)) {

                    // This repeats the prefix test so that a short URL without a scheme is also
                    // made absolute. A URL already prefixed above passes through unchanged.
                    if (!urlToShare.startsWith("http://") && !urlToShare.startsWith("https://") && !urlToShare.contains("www."))
                        urlToShare = "http://" + Constants.URL_DOMAIN + urlToShare;


                    intent.putExtra(Intent.EXTRA_SUBJECT, getString(R.string.app_name) + ": " + mItem.getTitle());
                    // The shared text is the title, a blank line, then the link. When both URL
                    // sources yield nothing, no chooser is opened.
                    intent.putExtra(Intent.EXTRA_TEXT, mItem.getTitle() + "\n \n" + urlToShare);
                    intent.setType("text/plain");
                    intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                    startActivity(Intent.createChooser(intent, "Share Event..."));
                }
            }
        } else {
            // Every other item, including the home/up arrow, goes to the superclass. The share
            // branch always reports the click as handled, even when no chooser opened.
            return super.onOptionsItemSelected(item);
        }

        return true;
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        //resume tasks needing this permission
        if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
            // This repeats the download of the last tapped file, with the same URL and file name
            // as the tap. It runs on any grant result, whatever the request code, and does nothing
            // unless an earlier tap set mEventDetails.
            if (mEventDetails != null) {
                // The file path is rebuilt from the stored index, because the filePath array of
                // the tap listener is not reachable here. The last path segment is again used as
                // the file name.
                String clickedFile = mEventDetails.getFiles().getFiles().get(mClickedFileIndex);
                String[] clickedPath = clickedFile.split("/");
                NetworkManager.getInstance(this).downloadFile(EventDetailsActivity.this, "http://" + EdunetPreferences.getInstance(this).getURL() + mEventDetails.getFiles().getPath() + "/" + clickedFile.replaceAll(" ", "%20"), clickedPath[clickedPath.length - 1].replaceAll(" ", "%20"));
            }
        }
    }

    /**
     * Shows the first ImagesInfo as the banner in mImageView, sized to fit the screen and loaded
     * by Glide. When there is no files object or no images, the banner and its holder are hidden
     * instead.
     */
    private void setImage(EventDetails eventDetails) {


        if (eventDetails.getFiles() != null) {
            List<ImagesInfo> imagesInfoList = eventDetails.getFiles().getImagesInfo();

            if (imagesInfoList != null && imagesInfoList.size() != 0) {

                mImageView.setVisibility(View.VISIBLE);
                String imagePath = imagesInfoList.get(0).getPath();
                String imageURL = "";
                if (imagePath.startsWith("http://") || imagePath.startsWith("https://") || imagePath.contains("www."))
                    imageURL = imagePath.replaceAll(" ", "%20");
                else
                    imageURL = "http://" + EdunetPreferences.getInstance(this).getURL() + imagePath.replaceAll(" ", "%20");
                Integer width = imagesInfoList.get(0).getWidth();
                Integer height = imagesInfoList.get(0).getHeight();
                int screenwidth = Resources.getSystem().getDisplayMetrics().widthPixels;
                // Missing dimensions default to 60% and 36% of the screen width. On a 1000px-wide
                // screen that gives 600 by 360.
                if (width == null) {
                    width = (int) ((screenwidth) * 0.6);
                }

                if (height == null) {
                    height = (int) ((screenwidth) * 0.6 * 0.6);
                }
                RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) mImageView.getLayoutParams();
                // Shrink to the screen width; cap images taller than the screen at 400dp
                if (width != null && width > 0 && height != null && height > 0) {
                    int mImageWidth = width;
                    int mImageHeight = height;

                    // Both tests use the original width and height, so when both hold, the height
                    // cap's result replaces the width fit. Example: on a 1080x1920 screen a
                    // 2160x1000 image scales by 2.0 to 1080x500. An 800x3000 image at density 3 is
                    // capped to 1200px high, scale 2.5, giving 320px wide.
                    if (width > Resources.getSystem().getDisplayMetrics().widthPixels) {
                        mImageWidth = Resources.getSystem().getDisplayMetrics().widthPixels;
                        float scaleFactor = (float) width / (float) mImageWidth;
                        mImageHeight = (int) (height / scaleFactor);
                    }
                    if (height > Resources.getSystem().getDisplayMetrics().heightPixels) {
                        mImageHeight = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 400, getResources().getDisplayMetrics());
                        float scaleFactor = (float) height / (float) mImageHeight;
                        mImageWidth = (int) (width / scaleFactor);
                    }
                    layoutParams.width = mImageWidth;
                    layoutParams.height = mImageHeight;
                }

                // The side margins are -20dp, so the banner extends past its parent's padding. The
                // top and bottom margins are 10 raw pixels, not dp.
                layoutParams.setMargins((int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, -20, getResources().getDisplayMetrics()), 10, (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, -20, getResources().getDisplayMetrics()), 10);
                layoutParams.addRule(RelativeLayout.CENTER_HORIZONTAL);
                layoutParams.addRule(RelativeLayout.BELOW, R.id.text_summary);
                mImageView.setLayoutParams(layoutParams);
                // On the first add this URL sits at index 0, which the banner's tap handler reads.
                imageUrls.add(imageURL);

                // The cache key includes a signature built from the ImagesInfo. A different
                // signature therefore loads the image anew instead of reusing the cached resource.
                // RESOURCE caching stores the decoded and transformed result.
                Glide.with(this).asBitmap().load(imageURL)
                        .apply(new RequestOptions().fitCenter()
                                .placeholder(R.color.about_libraries_window_background)
                                .signature(new ObjectKey(DataBindingUtils.getImageSignature(imagesInfoList.get(0)))).diskCacheStrategy(DiskCacheStrategy.RESOURCE))
                        .into(
                                new BitmapImageViewTarget(mImageView) {
                                    @Override
                                    protected void setResource(Bitmap resource) {
                                        if (mImagetype != 2) {
                                            BitmapDrawable roundedBitmapDrawable = new BitmapDrawable(mImageView.getResources(), resource);
                                            mImageView.setImageDrawable(roundedBitmapDrawable);
                                        } else {

                                            RoundedBitmapDrawable roundedBitmapDrawable = RoundedBitmapDrawableFactory.create(mImageView.getResources(), resource);
                                            roundedBitmapDrawable.setCornerRadius(10f);
                                            mImageView.setImageDrawable(roundedBitmapDrawable);
                                        }

                                        // The tap listener is attached only once a bitmap arrives.
                                        // A banner that is still loading, or whose load failed,
                                        // opens nothing when tapped.
                                        mImageView.setOnClickListener(new View.OnClickListener() {
                                            @Override
                                            public void onClick(View view) {
                                                Intent intent = new Intent(EventDetailsActivity.this, PhotoDetailActivity.class);
                                                ArrayList<String> imageUrl = new ArrayList<>();
                                                imageUrl.add(imageUrls.get(0));
                                                intent.putExtra("from", "bannerimage");
                                                intent.putStringArrayListExtra("IMAGE_URLS", imageUrl);
                                                startActivity(intent);
                                            }
                                        });
                                    }
                                });


            } else {
                mRelativeLayoutImageHolder.setVisibility(View.GONE);
                mImageView.setVisibility(View.GONE);
            }
        } else {
            mRelativeLayoutImageHolder.setVisibility(View.GONE);
            mImageView.setVisibility(View.GONE);
        }
    }

    /**
     * Adds every image after the first, which setImage treats as the banner, to
     * mLinearLayoutImages. It hides that row when there are fewer than two images.
     */
    private void setImagesList(EventDetails eventDetails) {

        if (eventDetails == null || eventDetails.getFiles() == null || eventDetails.getFiles().getImagesInfo() == null || eventDetails.getFiles().getImagesInfo().size() <= 1) {
            ViewUtils.hideTheViews(mLinearLayoutImages);
        } else {
            for (int iIndex = 1; iIndex < eventDetails.getFiles().getImagesInfo().size(); iIndex++) {
                final ImageView imageView = new ImageView(this);

                final String imagePath = eventDetails.getFiles().getImagesInfo().get(iIndex).getPath();
                // A blank path is skipped. The ImageView it hides is never added, and no URL is
                // added to imageUrls for it.
                if (TextUtils.isEmpty(imagePath)) {
                    ViewUtils.hideTheViews(imageView);
                    continue;
                }
                final String imageURL;
                if (imagePath.startsWith("http://") || imagePath.startsWith("https://") || imagePath.contains("www."))
                    imageURL = imagePath.replaceAll(" ", "%20");
                else
                    imageURL = "http://" + EdunetPreferences.getInstance(this).getURL() + imagePath.replaceAll(" ", "%20");
                Integer width = eventDetails.getFiles().getImagesInfo().get(iIndex).getWidth();
                Integer height = eventDetails.getFiles().getImagesInfo().get(iIndex).getHeight();
                int screenwidth = Resources.getSystem().getDisplayMetrics().widthPixels;
                if (width == null) {
                    width = (int) ((screenwidth) * 0.6);
                }

                if (height == null) {
                    height = (int) ((screenwidth) * 0.6 * 0.6);
                }

                // The view stays WRAP_CONTENT in both directions when a width or height is zero or
                // negative. Otherwise it uses the same screen fit and 400dp height cap as
                // setImage.
                LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                // Shrink to the screen width; cap images taller than the screen at 400dp
                if (width != null && width > 0 && height != null && height > 0) {
                    int mImageWidth = width;
                    int mImageHeight = height;

                    if (width > Resources.getSystem().getDisplayMetrics().widthPixels) {
                        mImageWidth = Resources.getSystem().getDisplayMetrics().widthPixels;
                        float scaleFactor = (float) width / (float) mImageWidth;
                        mImageHeight = (int) (height / scaleFactor);
                    }
                    if (height > Resources.getSystem().getDisplayMetrics().heightPixels) {
                        mImageHeight = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 400, getResources().getDisplayMetrics());
                        float scaleFactor = (float) height / (float) mImageHeight;
                        mImageWidth = (int) (width / scaleFactor);
                    }
                    layoutParams.width = mImageWidth;
                    layoutParams.height = mImageHeight;
                }
                layoutParams.gravity = Gravity.CENTER_HORIZONTAL;
                // Each extra image gets 5dp of space above and below, converted to pixels with the
                // activity's display metrics.
                layoutParams.setMargins(0, (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 5, getResources().getDisplayMetrics()), 0, (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 5, getResources().getDisplayMetrics()));
                imageView.setLayoutParams(layoutParams);


                imageUrls.add(imageURL);

                mLinearLayoutImages.addView(imageView);
                // The loop index serves as both the signature lookup and the imageUrls index read
                // on tap. It matches imageUrls only when the list already holds exactly one
                // earlier entry and no path was skipped.
                final int position = iIndex;
                Glide.with(this).asBitmap().load(imageURL)
                        .apply(new RequestOptions()
                                .placeholder(R.color.about_libraries_window_background)
                                .signature(new ObjectKey(DataBindingUtils.getImageSignature(eventDetails.getFiles().getImagesInfo().get(position)))).diskCacheStrategy(DiskCacheStrategy.RESOURCE))
                        .into(
                                new BitmapImageViewTarget(imageView) {
                                    @Override
                                    public void onLoadFailed(Drawable errorDrawable) {
                                        // A failed load hides the view, so no empty placeholder
                                        // box is left in the row.
                                        super.onLoadFailed(errorDrawable);
                                        Log.d("Test", "Image Loading Failed");
                                        imageView.setVisibility(View.GONE);
                                    }

                                    @Override
                                    protected void setResource(Bitmap resource) {
                                        BitmapDrawable roundedBitmapDrawable = new BitmapDrawable(imageView.getResources(), resource);
                                        imageView.setImageDrawable(roundedBitmapDrawable);

                                        imageView.setOnClickListener(new View.OnClickListener() {
                                            @Override
                                            public void onClick(View view) {
                                                Intent intent = new Intent(EventDetailsActivity.this, PhotoDetailActivity.class);
                                                ArrayList<String> imageUrl = new ArrayList<>();
                                                imageUrl.add(imageUrls.get(position));
                                                intent.putExtra("from", "bannerimage");
                                                intent.putStringArrayListExtra("IMAGE_URLS", imageUrl);
                                                startActivity(intent);
                                            }
                                        });
                                    }
                                });
            }
        }
    }

    /**
     * Requested from onCreate through the helper. Runs once per response and fills the screen from
     * the fetched details.
     */
    @Override
    public void onEventDetailResponseReceived(EventDetails eventDetails) {
        // On an error response the dialog finishes the activity on OK. A null eventDetails shows
        // the error with no error details.
        if (eventDetails == null || eventDetails.getError() != null) {
            ApiErrorHandler.showError(this, eventDetails != null ? eventDetails.getError() : null, new OkClickListener() {
                @Override
                public void onOkClicked() {
                    finish();
                }

                @Override
                public void onCancelClicked() {

                }
            });
            return;
        }

        // Shows the holder that onCreate hid before starting the request.
        ViewUtils.showTheViews(mRelativeLayoutEventsHolder);
        if (mItem != null) {
            // The list item's date overrides the one in the details before binding, so the screen
            // shows the date from the list.
            eventDetails.setDate(mItem.getDate());
        }
        // The helper received mScrollView and mEmptyView in onCreate. When the scroll view is
        // hidden, a successful response swaps it back in and hides the error layout.
        if (mScrollView.getVisibility() == View.GONE) {
            ViewUtils.showTheViews(mScrollView);
            ViewUtils.hideTheViews(mEmptyView);
        }
        // Binding happens after setDate, so the layout sees the copied date.
        mBinding.setEvents(eventDetails);

        // For an all-day item the from/to time row is hidden. When both times are empty the first
        // time view says all day. Otherwise it shows "time not available" in the summary style.
        if (mItem != null && mItem.getIsAllDayEvent()) {
            rlTimeHolder.setVisibility(View.GONE);

            if (TextUtils.isEmpty(eventDetails.getTimeFrom()) && TextUtils.isEmpty(eventDetails.getTimeTo())) {
                textViewTimeFrom.setVisibility(View.VISIBLE);
                textViewTimeFrom.setText(R.string.all_day_event);
            } else {
                textViewTimeFrom.setVisibility(View.VISIBLE);
                textViewTimeFrom.setText(R.string.time_not_available);

                // setTextAppearance(int) exists from API 23. Older versions need the form that
                // also takes a Context.
                if (Build.VERSION.SDK_INT >= 23) {
                    textViewTimeFrom.setTextAppearance(R.style.summary);
                } else {
                    textViewTimeFrom.setTextAppearance(EventDetailsActivity.this, R.style.summary);
                }
            }
        }
        // With no location the view is hidden. Its fallback text and summary style are still set,
        // so they are ready if the view is shown elsewhere.
        if (TextUtils.isEmpty(eventDetails.getLocation())) {
            textViewLocation.setVisibility(View.GONE);
            String totalLoc = "Location not available";
            textViewLocation.setText(totalLoc);
            if (Build.VERSION.SDK_INT >= 23) {
                textViewLocation.setTextAppearance(R.style.summary);
            } else {
                textViewLocation.setTextAppearance(EventDetailsActivity.this, R.style.summary);
            }

        }

        // The description is set through StringUtils.setAsLink rather than by the binding.
        StringUtils.setAsLink(mTextViewDescription, eventDetails.getDesc());
        if (eventDetails.getFiles() == null || eventDetails.getFiles().getImagesInfo() == null || eventDetails.getFiles().getImagesInfo().size() == 0) {
            ViewUtils.hideTheViews(mImageView);
            ViewUtils.hideTheViews(mRelativeLayoutImageHolder);
        } else {
            // The banner is loaded by Utils, not setImage. The banner path is set to the first
            // image, so the helper loads this event's image and a tap opens the same one full size.
            Utils.bannerImagePath = eventDetails.getFiles().getImagesInfo().get(0).getPath();
            Utils.downloadAndSetImage(mImageView, mRelativeLayoutImageHolder, this, eventDetails.getFiles().getImagesInfo().get(0));

            mImageView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Intent intent = new Intent(getApplicationContext(), PhotoDetailActivity.class);
                    intent.putExtra("from", "bannerimage");
                    intent.putExtra("CURRENT_SELECTION", 0);
                    ArrayList<String> imageUrl = new ArrayList<>();
                    // The full-size URL is rebuilt from the first image's path, with spaces turned
                    // into %20 and passed through DataBindingUtils.getURL. PhotoDetailActivity
                    // receives a one-item list starting at selection 0.
                    imageUrl.add(DataBindingUtils.getURL(eventDetails.getFiles().getImagesInfo().get(0).getPath().replaceAll(" ", "%20")));
                    intent.putStringArrayListExtra("IMAGE_URLS", imageUrl);
                    startActivity(intent);
                    // Constants.isImageLoaded is cleared after the photo screen is started.
                    Constants.isImageLoaded = false;
                }
            });
        }

        // The images after the first are handed to Utils.addImagesToParent as a subList view of
        // the same list. With one image or none, the row is hidden.
        if (eventDetails != null && eventDetails.getFiles() != null && eventDetails.getFiles().getImagesInfo() != null && eventDetails.getFiles().getImagesInfo().size() > 1)
            Utils.addImagesToParent(mLinearLayoutImages, this, eventDetails.getFiles().getImagesInfo().subList(1, eventDetails.getFiles().getImagesInfo().size()));
        else
            ViewUtils.hideTheViews(mLinearLayoutImages);
        // setFilesList reads getFiles() without a null check, so this guard is what keeps it safe.
        if (eventDetails.getFiles() != null)
            setFilesList(eventDetails);

    }

    @Override
    protected void onResume() {
        super.onResume();

    }

    /**
     * The toolbar's navigation click also routes here, so both back paths behave the same.
     */
    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }

}
