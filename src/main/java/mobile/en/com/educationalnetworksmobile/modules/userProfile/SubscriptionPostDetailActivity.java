/*
 * Shows one subscription post. onCreate applies theme and font, logs the screen, reads the
 * post_rec_id extra and asks PostDetailsHelper for the post; the layout is inflated only when the
 * helper calls back with the result. That callback binds the post to the data-binding layout,
 * shows the first image as a tappable banner, lists any further images below it and adds one row
 * per attached file. Tapping a file row downloads it through NetworkManager once storage
 * permission is granted. When the permission dialog has to be shown first, the clicked post and
 * file index are kept in fields so onRequestPermissionsResult can repeat the same download.
 */
package mobile.en.com.educationalnetworksmobile.modules.userProfile;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Bundle;
import android.text.SpannableString;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;

import com.facebook.shimmer.ShimmerFrameLayout;

import io.github.inflationx.viewpump.ViewPumpContextWrapper;

import java.io.UnsupportedEncodingException;
import java.net.URLDecoder;
import java.util.ArrayList;
import java.util.List;

import mobile.en.com.datastore.EdunetPreferences;
import mobile.en.com.educationalnetworksmobile.R;
import mobile.en.com.educationalnetworksmobile.activites.NavigationActivity;
import mobile.en.com.educationalnetworksmobile.constants.Constants;
import mobile.en.com.educationalnetworksmobile.databinding.ActivitySubscriptionPostDetailBinding;
import mobile.en.com.educationalnetworksmobile.helpers.PostDetailsHelper;
import mobile.en.com.educationalnetworksmobile.modules.PhotoDetailActivity;
import mobile.en.com.educationalnetworksmobile.modules.webview.WebViewActivity;
import mobile.en.com.educationalnetworksmobile.utils.DataBindingUtils;
import mobile.en.com.educationalnetworksmobile.utils.Utils;
import mobile.en.com.educationalnetworksmobile.utils.ViewUtils;
import mobile.en.com.models.ImagesInfo;
import mobile.en.com.models.subscriptions.PostDetails;
import mobile.en.com.networkmanager.NetworkManager;

public class SubscriptionPostDetailActivity extends AppCompatActivity implements PostDetailsHelper.OnPostDetailsResponseReceived {

    private ShimmerFrameLayout mRelativeLayoutImageHolder;
    private ImageView          mImageView;
    private LinearLayout       mLinearLayoutFiles, mLinearLayoutImages;
    /**
     * Index, in the post's file name list, of the row tapped last; it is set on every tap so that
     * a permission grant arriving later downloads that same file.
     */
    private int                mClickedFileIndex;
    /**
     * Post whose file row was tapped last, read back by onRequestPermissionsResult; it stays null
     * until a row is tapped.
     */
    private PostDetails        mPostDetails;

    private String mPostRecordId;
    private ActivitySubscriptionPostDetailBinding binding;

    @Override
    protected void attachBaseContext(Context newBase) {
        // Wraps the base context with ViewPump so its inflation interceptors apply to every view
        // this activity inflates.
        super.attachBaseContext(ViewPumpContextWrapper.wrap(newBase));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);

        // Theme and font styles are applied here, before init sets the content view, so the layout
        // inflated later picks them up.
        ViewUtils.setAppTheme(this, Constants.CURRENT_THEME);
        ViewUtils.setFontFaceStyle(this, Constants.CURRENT_FONT_STYLE);
        getTheme().applyStyle(EdunetPreferences.getInstance(this).getFontStyle().getResId(), true);
        NavigationActivity.screenGoogleAnalystics(SubscriptionPostDetailActivity.this,"Subscription Details");

        mPostRecordId = getIntent().getStringExtra("post_rec_id");

        // The activity implements the helper's response listener, so the result arrives in
        // onPostDetailsResponseReceived or onFailure; nothing is laid out on screen until then.
        PostDetailsHelper postDetailsHelper = new PostDetailsHelper(this);
        postDetailsHelper.getPostDetails(this,true);

    }

    /**
     * Inflates the data-binding layout and looks up the views that the response handler fills, so
     * it must run before binding or any of these fields is used; it is called from
     * onPostDetailsResponseReceived, not from onCreate.
     */
    public  void init(){

        binding = DataBindingUtil.setContentView(this, R.layout.activity_subscription_post_detail);

        Toolbar toolbar = findViewById(R.id.toolbar);
        mImageView = findViewById(R.id.img_news);
        mRelativeLayoutImageHolder = findViewById(R.id.rl_image_holder);
        mLinearLayoutFiles = findViewById(R.id.ll_files_holder);
        mLinearLayoutImages = findViewById(R.id.ll_images_holder);

        setSupportActionBar(toolbar);
        // When a toolbar is present, its title is blanked and its up arrow leaves the screen
        // through onBackPressed.
        if(toolbar != null){
            toolbar.setTitle("");
            setSupportActionBar(toolbar);
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            getSupportActionBar().setDisplayShowHomeEnabled(true);

            toolbar.setNavigationOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    onBackPressed();
                }
            });
        }
    }

    /**
     * Returns true when writing to external storage is already allowed, and always on API levels
     * below 23. Otherwise it asks for the permission with request code 1 and returns false, so the
     * caller skips the download and onRequestPermissionsResult performs it once the user grants.
     */
    public boolean isStoragePermissionGranted() {
        if (Build.VERSION.SDK_INT >= 23) {
            if (checkSelfPermission(Manifest.permission.WRITE_EXTERNAL_STORAGE)
                    == PackageManager.PERMISSION_GRANTED) {
                return true;
            } else {
                ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE}, 1);
                return false;
            }
        } else { //permission is automatically granted on sdk<23 upon installation
            return true;
        }
    }

    /**
     * Adds one attachment row per file name in the post's file list to the files container, and
     * returns without adding anything when that list is null or empty. Callers must ensure that
     * getFiles() is non-null, as onPostDetailsResponseReceived does.
     */
    private void setFilesList(final PostDetails postDetailsModel) {

        List<String> tempFilesList = postDetailsModel.getFiles().getFiles();
        if (tempFilesList == null || tempFilesList.size() == 0) {
            return;
        }

        for (int index = 0; index < tempFilesList.size(); index++) {
            View view = LayoutInflater.from(this).inflate(R.layout.attachment_layout, null, false);

            ImageView iconImageView = view.findViewById(R.id.image_icon);
            TextView fileNameTextView = view.findViewById(R.id.text_file_name);

            String fileNamePath = tempFilesList.get(index);
            // The shown name is the last path segment, and the icon comes from its extension: for
            // "uploads/Report%20Q1.pdf" the name is "Report%20Q1.pdf" and the extension is "pdf".
            // A name without a dot yields the whole name as its extension, since lastIndexOf
            // returns -1 and the substring then starts at 0.
            String[] tempFilePathSplitArray = fileNamePath.split("/");
            String fileName = tempFilePathSplitArray[tempFilePathSplitArray.length - 1];

            String fileExtension = fileName.substring(fileName.lastIndexOf(".") + 1);

            int resId = Utils.getFileIcon(fileExtension, this);
            iconImageView.setImageDrawable(ContextCompat.getDrawable(this, resId));

            // Decoding turns "Report%20Q1.pdf" into "Report Q1.pdf". A malformed escape raises
            // IllegalArgumentException, which is caught, so the still-encoded name is shown
            // instead.
            try {
                fileName = URLDecoder.decode(fileName, "UTF-8");
            } catch (UnsupportedEncodingException | IllegalArgumentException e) {
                e.printStackTrace();
            }

            fileNameTextView.setText(new SpannableString(fileName));

            mLinearLayoutFiles.addView(view);

            // Copy of the loop index that the click listener can capture, since an anonymous class
            // may only read effectively final locals.
            final int finalIndex = index;
            view.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Saved before the permission check so the permission callback can rebuild the
                    // same download if the dialog has to be shown first.
                    mPostDetails = postDetailsModel;
                    mClickedFileIndex = finalIndex;
                    if (isStoragePermissionGranted()) {
                        Intent i = new Intent(SubscriptionPostDetailActivity.this, WebViewActivity.class);
                        // The URL joins the stored site address, the post's file path and the file
                        // name with spaces encoded: for path "/files/42" and name "my notes.pdf"
                        // it ends in "/files/42/my%20notes.pdf". The same encoded name is passed
                        // to the download as the file name.
                        String url = "http://"+ EdunetPreferences.getInstance(SubscriptionPostDetailActivity.this).getURL()+postDetailsModel.getFiles().getPath()+"/"+tempFilesList.get(finalIndex).replaceAll(" ","%20");
                        NetworkManager.getInstance(SubscriptionPostDetailActivity.this).downloadFile(SubscriptionPostDetailActivity.this, url, tempFilesList.get(finalIndex).replaceAll(" ","%20"));
                    }
                }
            });
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // The request code is not compared and only the first result is read, matching the single
        // permission requested in isStoragePermissionGranted. The URL is rebuilt from the saved
        // post and index in the same way as in the row's click handler.
        if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
            String url = "http://"+EdunetPreferences.getInstance(SubscriptionPostDetailActivity.this).getURL()+mPostDetails.getFiles().getPath()+"/"+mPostDetails.getFiles().getFiles().get(mClickedFileIndex).replaceAll(" ","%20");
            NetworkManager.getInstance(SubscriptionPostDetailActivity.this).downloadFile(SubscriptionPostDetailActivity.this, url, mPostDetails.getFiles().getFiles().get(mClickedFileIndex).replaceAll(" ","%20"));
        }
    }

    @Override
    public void onPostDetailsResponseReceived(PostDetails postDetails) {
        // init runs first because binding and the view fields are null until the layout is set;
        // each response sets the content view anew.
        init();
        binding.setPostDetails(postDetails);

        // The banner is hidden when the post has no files object, no image list, or an empty image
        // list.
        if (postDetails.getFiles() == null || postDetails.getFiles().getImagesInfo() == null || postDetails.getFiles().getImagesInfo().size() == 0) {
            ViewUtils.hideTheViews(mImageView);
            ViewUtils.hideTheViews(mRelativeLayoutImageHolder);
        } else {
            // Only the first image is used as the banner; the banner path is set to it, so the
            // helper loads this post's image and its click opens the same one full size.
            Utils.bannerImagePath = postDetails.getFiles().getImagesInfo().get(0).getPath();
            Utils.downloadAndSetImage(mImageView, mRelativeLayoutImageHolder, this, postDetails.getFiles().getImagesInfo().get(0));
            mImageView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    //start activity to display full image.
                    Intent intent = new Intent(getApplicationContext(), PhotoDetailActivity.class);
                    intent.putExtra("from", "bannerimage");
                    intent.putExtra("CURRENT_SELECTION", 0);
                    ArrayList<String> strList = new ArrayList<>();
                    // The full-size viewer gets a one-item list holding only the first image's URL
                    // with spaces encoded, and CURRENT_SELECTION 0 points at that item.
                    strList.add(DataBindingUtils.getURL(postDetails.getFiles().getImagesInfo().get(0).getPath().replaceAll(" ", "%20")));
                    intent.putStringArrayListExtra("IMAGE_URLS", strList);
                    startActivity(intent);
                    Constants.isImageLoaded=false;
                }
            });

        }

        // Images after the first go to the separate images container: with four images, subList(1,
        // 4) passes the three at indices 1 to 3. With one image or none, the container is hidden.
        if (postDetails != null && postDetails.getFiles() != null && postDetails.getFiles().getImagesInfo() != null && postDetails.getFiles().getImagesInfo().size() > 1) {
            List<ImagesInfo> imagesInfoList = postDetails.getFiles().getImagesInfo().subList(1, postDetails.getFiles().getImagesInfo().size());
            Utils.addImagesToParent(mLinearLayoutImages, this, imagesInfoList);
        } else {
            ViewUtils.hideTheViews(mLinearLayoutImages);
        }

        // File rows are added only when the post has a files object, because setFilesList reads
        // its list without checking for null.
        if (postDetails.getFiles() != null) {
            setFilesList(postDetails);
        }
    }

    @Override
    public void onFailure() {

    }
}
