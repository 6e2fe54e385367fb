/*
 * Shows one bulletin board post: onCreate applies theme and font, binds the views, wires the email
 * and phone taps, and asks BulletinBoardDetailsHelper to fetch the post whose RECID came in the
 * launching intent. The helper answers through onBulletinDetailResponseReceived, which fills the
 * data-bound layout, loads the first image as a banner and the rest into a list, and builds one
 * tappable row per attached file. A file tap stores the post and the row index in fields before
 * checking storage permission, so onRequestPermissionsResult can rebuild the same download later.
 * setImage and setImagesList share imageUrls, whose entries are read back by position when an
 * image is tapped.
 */
package mobile.en.com.educationalnetworksmobile.modules.bulletinboard;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Bundle;
import android.text.SpannableString;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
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
import java.util.List;

import mobile.en.com.datastore.EdunetPreferences;
import mobile.en.com.educationalnetworksmobile.R;
import mobile.en.com.educationalnetworksmobile.activites.BaseActivity;
import mobile.en.com.educationalnetworksmobile.activites.NavigationActivity;
import mobile.en.com.educationalnetworksmobile.constants.Constants;
import mobile.en.com.educationalnetworksmobile.databinding.ActivityBulletinBoardLayoutBinding;
import mobile.en.com.educationalnetworksmobile.helpers.BulletinBoardDetailsHelper;
import mobile.en.com.educationalnetworksmobile.modules.PhotoDetailActivity;
import mobile.en.com.educationalnetworksmobile.utils.DataBindingUtils;
import mobile.en.com.educationalnetworksmobile.utils.StringUtils;
import mobile.en.com.educationalnetworksmobile.utils.Utils;
import mobile.en.com.educationalnetworksmobile.utils.ViewUtils;
import mobile.en.com.models.ImagesInfo;
import mobile.en.com.models.bulletin.BulletinBoard;
import mobile.en.com.models.bulletin.BulletinBoardDetails;
import mobile.en.com.networkmanager.NetworkManager;

public class BulletinBoardActivity extends BaseActivity implements BulletinBoardDetailsHelper.OnBulletinDetailResponseReceived {
    /**
     * Shape codes kept in mImagetype; setImage assigns only portrait or square, and the Glide
     * target rounds corners only for portrait.
     */
    public static final int IMAGE_SQUARE = 0;
    public static final int IMAGE_LANDSCAPE = 1;
    public static final int IMAGE_PORTRAIT = 2;


    /**
     * Created by setContentView in onCreate; its root view is handed to the helper, and
     * setBulletinDetails fills the bound fields once the response arrives.
     */
    private ActivityBulletinBoardLayoutBinding binding;
    /**
     * Fetches the post and reports back to this activity as its listener.
     */
    private BulletinBoardDetailsHelper mBulletinBoardDetailsHelper;
    /**
     * Position in the file list of the last tapped attachment, read by onRequestPermissionsResult
     * to rebuild that download.
     */
    private int mClickedFileIndex;
    /**
     * Set only inside an attachment click listener, so onRequestPermissionsResult depends on a
     * file tap having happened first.
     */
    private BulletinBoardDetails mBulletinBoardDetails;
    private TextView mTextViewDescription;
    private TextView mTextContactEmail;
    private TextView mTextViewContactPhone;
    private ImageView mImageView;
    /**
     * Shimmer container around the banner image; it is hidden together with the image when the
     * post has no images.
     */
    private ShimmerFrameLayout mRelativeLayoutImageHolder;
    private LinearLayout mLinearLayoutFiles;
    /**
     * Written by setImage before the Glide load starts and read in the asynchronous setResource
     * callback, so it must be set before the load is issued.
     */
    private int mImagetype = IMAGE_SQUARE;
    /**
     * Extra key under which the list of image URLs is passed to PhotoDetailActivity.
     */
    String IMAGE_URLS = "IMAGE_URLS";

    private LinearLayout mLinearLayoutImages;
    /**
     * setImage appends the banner URL first and setImagesList appends one URL per later image; the
     * tap handlers read entries back by position, so that append order matters.
     */
    private ArrayList<String> imageUrls;


    /**
     * Builds a plain-text ACTION_SEND intent with the given recipients, subject and body, then
     * pins it to a Gmail-like handler if one is installed; otherwise the intent stays implicit and
     * the system resolves it.
     */
    public static void openGmail(Activity context, String[] recipients, String subject, String text) {
        Intent i = new Intent(Intent.ACTION_SEND);
        i.putExtra(Intent.EXTRA_EMAIL, recipients);
        i.putExtra(Intent.EXTRA_SUBJECT, subject);
        i.setType("text/plain");
        i.putExtra(Intent.EXTRA_TEXT, text);

        PackageManager pm = context.getPackageManager();
        List<ResolveInfo> matches = pm.queryIntentActivities(i, 0);

        ResolveInfo best = null;
        // Matches a package ending in ".gm" or an activity name containing "gmail"; the loop keeps
        // overwriting best, so the last match in the query order wins.
        for (final ResolveInfo info : matches)
            if (info.activityInfo.packageName.endsWith(".gm") || info.activityInfo.name.toLowerCase().contains("gmail"))
                best = info;
        if (best != null)
            i.setClassName(best.activityInfo.packageName, best.activityInfo.name);
        context.startActivity(i);
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Theme and font style go on before super.onCreate and before the layout is inflated, so
        // the inflated views pick up those attributes.
        ViewUtils.setAppTheme(BulletinBoardActivity.this, Constants.CURRENT_THEME);
        getTheme().applyStyle(EdunetPreferences.getInstance(this).getFontStyle().getResId(), true);
        super.onCreate(savedInstanceState);

        // DataBindingUtil both sets the content view and returns the binding, so the findViewById
        // calls below search the same hierarchy.
        binding = DataBindingUtil.setContentView(this, R.layout.activity_bulletin_board_layout);
        mTextViewDescription = (TextView) findViewById(R.id.text_bulletin_description);
        mTextContactEmail = (TextView) findViewById(R.id.text_contact_email);
        mTextViewContactPhone = (TextView) findViewById(R.id.text_contact_phone);
        mImageView = (ImageView) findViewById(R.id.img_news);
        mRelativeLayoutImageHolder = (ShimmerFrameLayout) findViewById(R.id.rl_image_holder);
        mLinearLayoutFiles = (LinearLayout) findViewById(R.id.ll_files_holder);
        mLinearLayoutImages = findViewById(R.id.ll_images_holder);

        // The email view's current text becomes the only recipient, with empty subject and body.
        mTextContactEmail.setOnClickListener(view -> {
            openGmail(BulletinBoardActivity.this, new String[]{mTextContactEmail.getText().toString()}, "", "");
        });
        mTextViewContactPhone.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // ACTION_DIAL only opens the dialer with the number filled in; it does not place
                // the call.
                Intent intent = new Intent(Intent.ACTION_DIAL);
                intent.setData(Uri.parse("tel:" + mTextViewContactPhone.getText().toString()));
                startActivity(intent);
            }
        });
        // Passing this as the listener routes the fetched details to
        // onBulletinDetailResponseReceived or onFailure.
        mBulletinBoardDetailsHelper = new BulletinBoardDetailsHelper(this);
        // Expects the launching intent to carry extras holding a BulletinBoard under
        // "bulletin_details"; its RECID must be a decimal string, e.g. "42" requests record 42,
        // and an empty RECID sends no request, leaving the screen unfilled.
        BulletinBoard bulletinBoard = getIntent().getExtras().getParcelable("bulletin_details");
        if (null != bulletinBoard) {
            if (!TextUtils.isEmpty(bulletinBoard.getRECID())) {
                mBulletinBoardDetailsHelper.getBulletinBoard(BulletinBoardActivity.this, binding.getRoot(), Integer.parseInt(bulletinBoard.getRECID()));
            }
        }

        Toolbar toolbar = findViewById(R.id.toolbar_bulletin_details);

        TextView textViewToolbarTitle = findViewById(R.id.toolbar_title);
        AppBarLayout appBarLayout = findViewById(R.id.appbar_layout);
        ViewUtils.animateAppBar(appBarLayout);
        // Created once per activity; the image setup methods only append to it.
        imageUrls = new ArrayList<String>();
        // The toolbar title is cleared so only the custom title view shows text, and that same
        // text is reported as the screen name to analytics.
        if (toolbar != null) {
            toolbar.setTitle("");
            textViewToolbarTitle.setText(Constants.ModuleTitles.BULLETIN);
            setSupportActionBar(toolbar);
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            getSupportActionBar().setDisplayShowHomeEnabled(true);
            NavigationActivity.screenGoogleAnalystics(this, textViewToolbarTitle.getText().toString());
            toolbar.setNavigationOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Up navigation behaves exactly like the back button.
                    onBackPressed();


                }
            });
        }
    }

    @Override
    protected void attachBaseContext(Context newBase) {

            // Wrapping the base context lets ViewPump intercept the inflation of every view in
            // this activity.
            super.attachBaseContext(ViewPumpContextWrapper.wrap(newBase));
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String permissions[], int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
            String[] filePath = mBulletinBoardDetails.getFiles().getFiles().get(mClickedFileIndex).split("/");
            NetworkManager.getInstance(BulletinBoardActivity.this).downloadFile(BulletinBoardActivity.this, "http://" + EdunetPreferences.getInstance(BulletinBoardActivity.this).getURL() + mBulletinBoardDetails.getFiles().getPath() + "/" + mBulletinBoardDetails.getFiles().getFiles().get(mClickedFileIndex).replace(" ", "%20"), filePath[filePath.length - 1].replace(" ", "%20"));
        }
    }

    /**
     * This method adds the files list to the bulletin board.
     *
     * @param bulletinBoardDetails The complete bulletin board details object containing all the attributes.
     */
    private void setFilesList(final BulletinBoardDetails bulletinBoardDetails) {

        // getFiles() must be non-null here, which the caller checks; a null or empty list adds
        // nothing, not even the spacer.
        List<String> filelist = bulletinBoardDetails.getFiles().getFiles();
        if (null != filelist && 0 != filelist.size()) {

            // The spacer has no content, so it wraps to zero height and only its 7dp top and
            // bottom margins open a gap above the first row.
            View topMargin = new View(BulletinBoardActivity.this);
            LinearLayout.LayoutParams topMarginLayoutParam = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            topMarginLayoutParam.setMargins(0, DataBindingUtils.dpToPx(7, BulletinBoardActivity.this), 0, DataBindingUtils.dpToPx(7, BulletinBoardActivity.this));
            topMargin.setLayoutParams(topMarginLayoutParam);
            mLinearLayoutFiles.addView(topMargin);


            for (int fileIndex = 0; fileIndex < filelist.size(); fileIndex++) {
                // Inflating with a null parent means the layout_ attributes of the row root are
                // not applied; each row is then added to the files container.
                LayoutInflater inflater = LayoutInflater.from(BulletinBoardActivity.this);
                View attachmentView = inflater.inflate(R.layout.attachment_layout, null, false);
                ImageView imageView = (ImageView) attachmentView.findViewById(R.id.image_icon);
                TextView textViewFileName = (TextView) attachmentView.findViewById(R.id.text_file_name);

                // The file name is the last "/" segment and the icon is chosen by the text after
                // its last '.'; e.g. "reports/Term%201.pdf" gives name "Term%201.pdf" and
                // extension "pdf", and a name with no '.' passes the whole name as the extension.
                String[] filePath = filelist.get(fileIndex).split("/");
                String fileName = filePath[filePath.length - 1];
                imageView.setImageDrawable(ContextCompat.getDrawable(BulletinBoardActivity.this, Utils.getFileIcon(fileName.substring(fileName.lastIndexOf('.') + 1), BulletinBoardActivity.this)));
                // Decoding only affects the displayed text, so "Term%201.pdf" shows as "Term
                // 1.pdf"; a bad escape such as "%zz" throws IllegalArgumentException, which is
                // caught and the raw name is shown.
                try {
                    fileName = URLDecoder.decode(fileName, "UTF-8");
                } catch (UnsupportedEncodingException | IllegalArgumentException e) {
                    e.printStackTrace();
                }
                textViewFileName.setText(new SpannableString(fileName));
                mLinearLayoutFiles.addView(attachmentView);
                // Effectively final copy of the loop index so each row's listener remembers its
                // own position.
                int finalFileIndex = fileIndex;
                attachmentView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Stored before the permission check so that, if the permission is granted
                        // later, onRequestPermissionsResult can rebuild this same download.
                        mBulletinBoardDetails = bulletinBoardDetails;
                        mClickedFileIndex = finalFileIndex;
                        if (isStoragePermissionGranted()) {
                            // The URL uses the raw list entry with spaces turned to %20, and the
                            // saved file name is the undecoded last segment with the same
                            // replacement.
                            NetworkManager.getInstance(BulletinBoardActivity.this).downloadFile(BulletinBoardActivity.this, "http://" + EdunetPreferences.getInstance(BulletinBoardActivity.this).getURL() + bulletinBoardDetails.getFiles().getPath() + "/" + bulletinBoardDetails.getFiles().getFiles().get(finalFileIndex).replace(" ", "%20"), filePath[filePath.length - 1].replace(" ", "%20"));
                        }
                    }
                });
            }
        }
    }

    /**
     * Sizes and loads the first image into mImageView and records its URL as entry 0 of imageUrls;
     * posts with no files or no images hide both the image and its shimmer holder.
     */
    private void setImage(BulletinBoardDetails bulletinBoardDetails) {
        if (bulletinBoardDetails.getFiles() != null) {
            List<ImagesInfo> imagesInfoList = bulletinBoardDetails.getFiles().getImagesInfo();
            if (null != imagesInfoList && 0 != imagesInfoList.size()) {

                mImageView.setVisibility(View.VISIBLE);
                // The host is always prefixed here, so the first image path is treated as relative
                // to the site.
                String imageUrl = "http://" + EdunetPreferences.getInstance(this).getURL() + imagesInfoList.get(0).getPath().replace(" ", "%20");
                Integer imagewidth = imagesInfoList.get(0).getWidth();
                Integer imageHeight = imagesInfoList.get(0).getHeight();
                int devicewidth = Resources.getSystem().getDisplayMetrics().widthPixels;

                // Missing sizes default to 60% of device width and 60% of that for height; on a
                // 1080-pixel-wide device that is 648 by 388.
                if (imagewidth == null) {
                    imagewidth = (int) (devicewidth * .6);
                }

                if (imageHeight == null) {
                    imageHeight = (int) (devicewidth * .6 * .6);
                }

                RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) mImageView.getLayoutParams();

                // After the defaults the null checks always pass; the positive-size check still
                // skips zero or negative sizes, leaving the layout's own params in place.
                if (imagewidth != null && imageHeight != null && imagewidth > 0 && imageHeight > 0) {
                    int scaledWidth = imagewidth;
                    int scaledHeight = imageHeight;
                    // A too-wide image is fitted to screen width keeping its ratio, e.g. 2160x1440
                    // on a 1080-wide screen becomes 1080x720.
                    if (imagewidth > Resources.getSystem().getDisplayMetrics().widthPixels) {
                        scaledWidth = Resources.getSystem().getDisplayMetrics().widthPixels;
                        scaledHeight = (int) ((float) imageHeight / ((float) imagewidth / (float) scaledWidth));
                    }
                    // A too-tall image gets a height of 400dp and a width scaled from the original
                    // size, replacing any result of the width step; e.g. 800x3000 at density 2.625
                    // gives 1050 by 280.
                    if (imageHeight > Resources.getSystem().getDisplayMetrics().heightPixels) {
                        scaledHeight = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 400, getResources().getDisplayMetrics());
                        scaledWidth = (int) ((float) imagewidth / ((float) imageHeight / (float) scaledHeight));
                    }
                    layoutParams.width = scaledWidth;
                    layoutParams.height = scaledHeight;
                }
                // Negative 20dp side margins pull the image outward on both sides; the top and
                // bottom margins of 10 are raw pixels, not dp.
                layoutParams.setMargins((int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, -20, getResources().getDisplayMetrics()), 10,
                        (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, -20, getResources().getDisplayMetrics()), 10);
                layoutParams.addRule(RelativeLayout.CENTER_HORIZONTAL);
                layoutParams.addRule(RelativeLayout.BELOW, R.id.text_summary);
                mImageView.setLayoutParams(layoutParams);

                // The banner tap handler reads imageUrls.get(0), so this URL must be the first
                // entry.
                imageUrls.add(imageUrl);
                // Both operands are Integers, so the division is integral: 600x900 yields 0 and
                // counts as portrait, while 900x600 yields 1 and counts as square.
                double ratio = imagewidth / imageHeight;
                if (ratio <= 0.79) {
                    mImagetype = IMAGE_PORTRAIT;
                } else {
                    mImagetype = IMAGE_SQUARE;
                }
                // Loaded as a bitmap with fitCenter and a color placeholder; the signature from
                // the image info keys the cache entry, and RESOURCE disk caching stores the
                // transformed result.
                Glide.with(BulletinBoardActivity.this)
                        .asBitmap()
                        .load(imageUrl)
                        .apply(new RequestOptions().fitCenter()
                                .placeholder(R.color.about_libraries_window_background)
                                .signature(new ObjectKey(DataBindingUtils.getImageSignature(imagesInfoList.get(0))))
                                .diskCacheStrategy(DiskCacheStrategy.RESOURCE)
                        )
                        .into(new BitmapImageViewTarget(mImageView) {
                            @Override
                            protected void setResource(Bitmap resource) {
                                // Reads the shared shape field when the bitmap arrives, not when
                                // the load started.
                                if (mImagetype == IMAGE_PORTRAIT) {
                                    RoundedBitmapDrawable d = RoundedBitmapDrawableFactory.create(mImageView.getResources(), resource);
                                    d.setCornerRadius(10.0f);
                                    mImageView.setImageDrawable(d);
                                } else {
                                    BitmapDrawable d = new BitmapDrawable(mImageView.getResources(), resource);
                                    mImageView.setImageDrawable(d);
                                }

                                // The tap handler is attached only once a bitmap is delivered, so
                                // tapping the placeholder does nothing.
                                mImageView.setOnClickListener(new View.OnClickListener() {
                                    @Override
                                    public void onClick(View view) {
                                        Intent intent = new Intent(BulletinBoardActivity.this, PhotoDetailActivity.class);
                                        ArrayList<String> imageUrlList = new ArrayList<>();
                                        imageUrlList.add(imageUrls.get(0));
                                        // Here the "from" value comes from a string resource; the
                                        // other image taps pass the literal "bannerimage".
                                        intent.putExtra("from", getResources().getString(R.string.bannerimage));
                                        intent.putStringArrayListExtra(IMAGE_URLS, imageUrlList);
                                        startActivity(intent);

                                    }
                                });
                            }
                        });

            } else {
                // An image list that is null or empty hides the banner area just as missing files
                // do.
                mRelativeLayoutImageHolder.setVisibility(View.GONE);
                mImageView.setVisibility(View.GONE);
            }
        } else {
            mRelativeLayoutImageHolder.setVisibility(View.GONE);
            mImageView.setVisibility(View.GONE);
        }
    }

    /**
     * Adds every image after the first as its own ImageView in mLinearLayoutImages; fewer than two
     * images hides that container.
     */
    private void setImagesList(BulletinBoardDetails bulletinBoardDetails) {
        if (bulletinBoardDetails != null && bulletinBoardDetails.getFiles() != null) {
            if (bulletinBoardDetails.getFiles().getImagesInfo() != null && bulletinBoardDetails.getFiles().getImagesInfo().size() > 1) {
                for (int imagecounter = 1; imagecounter < bulletinBoardDetails.getFiles().getImagesInfo().size(); imagecounter++) {
                    final ImageView imageView = new ImageView(this);
                    String path = bulletinBoardDetails.getFiles().getImagesInfo().get(imagecounter).getPath();
                    String imageUrl = null;
                    if (!TextUtils.isEmpty(path)) {
                        if (!path.startsWith("http://") && !path.startsWith("https://") && !path.contains("www.")) {
                            imageUrl = "http://" + EdunetPreferences.getInstance(this).getURL() + path.replaceAll(" ", "%20");
                        } else {
                            imageUrl = path.replaceAll(" ", "%20");
                        }
                        Integer imagewidth = bulletinBoardDetails.getFiles().getImagesInfo().get(imagecounter).getWidth();
                        Integer imageHeight = bulletinBoardDetails.getFiles().getImagesInfo().get(imagecounter).getHeight();
                        int devicewidth = Resources.getSystem().getDisplayMetrics().widthPixels;

                        if (imagewidth == null) {
                            imagewidth = (int) (devicewidth * .6);
                        }

                        if (imageHeight == null) {
                            imageHeight = (int) (devicewidth * .6 * .6);
                        }
                        // Starts as wrap_content and is replaced by the scaled size only when both
                        // dimensions are positive, using the same clamping as the banner.
                        final LinearLayout.LayoutParams layoutParam = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                        if (imagewidth != null && imageHeight != null && imagewidth > 0 && imageHeight > 0) {
                            int scaledWidth = imagewidth;
                            int scaledHeight = imageHeight;
                            if (imagewidth > Resources.getSystem().getDisplayMetrics().widthPixels) {
                                scaledWidth = Resources.getSystem().getDisplayMetrics().widthPixels;
                                scaledHeight = (int) ((float) imageHeight / ((float) imagewidth / (float) scaledWidth));
                            }
                            if (imageHeight > Resources.getSystem().getDisplayMetrics().heightPixels) {
                                scaledHeight = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 400, getResources().getDisplayMetrics());
                                scaledWidth = (int) ((float) imagewidth / ((float) imageHeight / (float) scaledHeight));
                            }
                            layoutParam.width = scaledWidth;
                            layoutParam.height = scaledHeight;
                        }
                        // Each extra image is centered horizontally with 5dp above and below.
                        layoutParam.gravity = Gravity.CENTER_HORIZONTAL;
                        layoutParam.setMargins(0, (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 5, getResources().getDisplayMetrics()), 0, (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 5, getResources().getDisplayMetrics()));

                        imageView.setLayoutParams(layoutParam);

                        // The URL is recorded and the view added before loading, so the
                        // placeholder shows in place while the bitmap loads.
                        imageUrls.add(imageUrl);
                        mLinearLayoutImages.addView(imageView);
                        // Position in imageUrls that this image's tap opens.
                        int finalImagecounter = imagecounter;
                        Glide.with(BulletinBoardActivity.this)
                                .asBitmap()
                                .load(imageUrl)
                                .apply(new RequestOptions()
                                        .placeholder(R.color.about_libraries_window_background)
                                        .signature(new ObjectKey(DataBindingUtils.getImageSignature(bulletinBoardDetails.getFiles().getImagesInfo().get(imagecounter))))
                                        .diskCacheStrategy(DiskCacheStrategy.RESOURCE)
                                )
                                .into(new BitmapImageViewTarget(imageView) {
                                    // A failed load hides only this image and leaves the others
                                    // visible.
                                    @Override
                                    public void onLoadFailed(Drawable errorDrawable) {
                                        super.onLoadFailed(errorDrawable);
                                        imageView.setVisibility(View.GONE);

                                    }

                                    @Override
                                    protected void setResource(Bitmap resource) {
                                        BitmapDrawable d = new BitmapDrawable(imageView.getResources(), resource);
                                        imageView.setImageDrawable(d);

                                        imageView.setOnClickListener(new View.OnClickListener() {
                                            @Override
                                            public void onClick(View view) {
                                                Intent intent = new Intent(BulletinBoardActivity.this, PhotoDetailActivity.class);
                                                ArrayList<String> imageUrlList = new ArrayList<>();
                                                intent.putExtra("from", "bannerimage");
                                                // Opens just this image by reading imageUrls at the
                                                // position recorded for it.
                                                imageUrlList.add(imageUrls.get(finalImagecounter));
                                                intent.putStringArrayListExtra(IMAGE_URLS, imageUrlList);
                                                startActivity(intent);

                                            }
                                        });
                                    }
                                });
                    } else {
                        // An empty path produces no URL, and its fresh view is never added to the
                        // container.
                        ViewUtils.hideTheViews(imageView);
                    }
                }
            } else {
                // Zero or one image leaves nothing for the extra list, so the container is hidden.
                ViewUtils.hideTheViews(mLinearLayoutImages);
            }
        } else {
            ViewUtils.hideTheViews(mLinearLayoutImages);
        }
    }

    @Override
    public void onBulletinDetailResponseReceived(BulletinBoardDetails bulletinBoardDetails) {
        // A null response changes nothing, so the layout stays as inflated.
        if (bulletinBoardDetails != null) {
            binding.setBulletinDetails(bulletinBoardDetails);
            // The message is set on the description view through StringUtils.setAsLink instead of
            // plain text.
            StringUtils.setAsLink(mTextViewDescription, bulletinBoardDetails.getMessage());
            if (bulletinBoardDetails.getFiles() != null && bulletinBoardDetails.getFiles().getImagesInfo() != null && bulletinBoardDetails.getFiles().getImagesInfo().size() != 0) {
                // The first image is the banner; the banner path is set to it, so the helper
                // loads this post's image and a tap opens the same one full size.
                Utils.bannerImagePath = bulletinBoardDetails.getFiles().getImagesInfo().get(0).getPath();
                // Utils loads the first image into mImageView, with the shimmer holder passed
                // along.
                Utils.downloadAndSetImage(mImageView, mRelativeLayoutImageHolder, this, bulletinBoardDetails.getFiles().getImagesInfo().get(0));
                mImageView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // Opens the first image alone at selection 0, with its URL built by
                        // DataBindingUtils.getURL from the path with spaces turned to %20.
                        Intent intent = new Intent(getApplicationContext(), PhotoDetailActivity.class);
                        intent.putExtra("from", "bannerimage");
                        intent.putExtra("CURRENT_SELECTION", 0);
                        ArrayList<String> imageUrlList = new ArrayList<>();
                        imageUrlList.add(DataBindingUtils.getURL(bulletinBoardDetails.getFiles().getImagesInfo().get(0).getPath().replaceAll(" ", "%20")));
                        intent.putStringArrayListExtra("IMAGE_URLS", imageUrlList);
                        startActivity(intent);
                        // Constants.isImageLoaded is cleared after the viewer is started.
                        Constants.isImageLoaded = false;
                    }
                });
            } else {
                // With no images both the banner and its shimmer holder are hidden.
                ViewUtils.hideTheViews(mImageView);
                ViewUtils.hideTheViews(mRelativeLayoutImageHolder);
            }
            // Every image after the first goes to the list; e.g. four images pass entries 1 to 3
            // as a subList view of the original list.
            if (bulletinBoardDetails != null && bulletinBoardDetails.getFiles() != null && bulletinBoardDetails.getFiles().getImagesInfo() != null && bulletinBoardDetails.getFiles().getImagesInfo().size() > 1) {
                Utils.addImagesToParent(mLinearLayoutImages, this, bulletinBoardDetails.getFiles().getImagesInfo().subList(1, bulletinBoardDetails.getFiles().getImagesInfo().size()));
            } else {
                ViewUtils.hideTheViews(mLinearLayoutImages);
            }
            // This null check is the precondition setFilesList relies on before it reads
            // getFiles().getFiles().
            if (bulletinBoardDetails.getFiles() != null) {
                setFilesList(bulletinBoardDetails);
            }
        }
    }

    @Override
    public void onFailure() {

    }

}
