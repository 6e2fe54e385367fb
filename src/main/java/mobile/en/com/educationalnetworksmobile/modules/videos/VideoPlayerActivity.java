/*
 * Plays one video in an activity that can switch to full screen. onCreate reads the parcelled
 * VideosModel and the optional HomescreenItem from the launching intent, binds the model to the
 * layout, keeps its link in url and sets up the toolbar. Each time the activity comes to the
 * front, onResume gives a VideoView a MediaController and that URI. The prepared MediaPlayer is
 * kept in mp, so onPause can record playPosition and the next preparation can seek back to it. In
 * landscape the text, description and toolbar are hidden and the window goes full screen, and in
 * portrait they are restored; onConfigurationChanged also resizes the video container.
 */
package mobile.en.com.educationalnetworksmobile.modules.videos;

import android.content.Context;
import android.content.Intent;
import android.content.res.Configuration;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.media.MediaPlayer;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.MediaController;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.VideoView;

import androidx.appcompat.widget.Toolbar;
import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;

import com.google.android.material.appbar.AppBarLayout;

import io.github.inflationx.viewpump.ViewPumpContextWrapper;

import mobile.en.com.datastore.EdunetPreferences;
import mobile.en.com.educationalnetworksmobile.R;
import mobile.en.com.educationalnetworksmobile.activites.BaseActivity;
import mobile.en.com.educationalnetworksmobile.activites.NavigationActivity;
import mobile.en.com.educationalnetworksmobile.constants.Constants;
import mobile.en.com.educationalnetworksmobile.databinding.ActivityVideoPlayerBinding;
import mobile.en.com.educationalnetworksmobile.utils.DataBindingUtils;
import mobile.en.com.educationalnetworksmobile.utils.ViewUtils;
import mobile.en.com.models.schoolverification.HomescreenItem;
import mobile.en.com.models.videos.VideosModel;

public class VideoPlayerActivity extends BaseActivity {
    private RelativeLayout mRelativeLayoutTextView;
    private TextView mTextViewVideoDescription;
    /**
     * Video link from the "video_details" extra; it stays null when that extra is absent, and
     * onResume parses it on every resume.
     */
    private String url;
    private Toolbar mToolbar;
    private ProgressBar mProgressBar;
    /**
     * Player handed over by the VideoView in onPrepared; it is null until the first preparation,
     * which is what lets onResume call start() only on the first pass.
     */
    private MediaPlayer mp;
    private HomescreenItem mHomescreenItem;
    /**
     * Offset in milliseconds saved by onPause and passed to seekTo at the next preparation; it
     * starts at 0, so the first load plays from the beginning.
     */
    private int playPosition;


    @Override
    protected void attachBaseContext(Context newBase) {
        // Wrapping the base context with ViewPump lets its interceptors act on the views this
        // activity inflates.
        super.attachBaseContext(ViewPumpContextWrapper.wrap(newBase));
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The theme and font style are applied before super.onCreate and setContentView so that
        // the inflated views resolve those attributes.
        ViewUtils.setAppTheme(this, Constants.CURRENT_THEME);
        getTheme().applyStyle(EdunetPreferences.getInstance(VideoPlayerActivity.this).getFontStyle().getResId(), true);
        super.onCreate(savedInstanceState);
        ActivityVideoPlayerBinding mActivityVideoPlayerBinding = DataBindingUtil.setContentView(this, R.layout.activity_video_player);
        mToolbar = (Toolbar) findViewById(R.id.toolbar_video);
        mProgressBar = (ProgressBar) findViewById(R.id.progress_bar);

        TextView mToolbarTitle = (TextView) findViewById(R.id.toolbar_title);
        mRelativeLayoutTextView = (RelativeLayout) findViewById(R.id.text_layout);
        mTextViewVideoDescription = (TextView) findViewById(R.id.text_description);
        ViewUtils.animateAppBar((AppBarLayout) findViewById(R.id.appbar_layout));
        // The launching intent must carry extras, because mBundle is used below without a null
        // check; a missing "video_details" only skips binding and leaves url null.
        Bundle mBundle = getIntent().getExtras();
        VideosModel mVideosModel = mBundle.getParcelable("video_details");
        mHomescreenItem = mBundle.getParcelable("bundle_id_homescreen");
        if (mVideosModel != null) {
            mActivityVideoPlayerBinding.setVideo(mVideosModel);
            url = mVideosModel.getVideoLink();

        }
        if (mToolbar != null) {
            mToolbar.setTitle("");
            // The homescreen title goes into the custom title view only when the launch did not
            // come from the dashboard and the item has a title; the toolbar's built-in title is
            // blanked just above.
            if (!mBundle.getBoolean("is_from_dashboard") && mHomescreenItem != null && mHomescreenItem.getTitle() != null) {
                mToolbarTitle.setText(mHomescreenItem.getTitle());
            }

            // The screen is only reported when a "bundle_id_homescreen" item was passed.
            if (mHomescreenItem != null) {
                NavigationActivity.screenGoogleAnalystics(this, mHomescreenItem.getTitle());
            }

            setSupportActionBar(mToolbar);
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            getSupportActionBar().setDisplayShowHomeEnabled(true);
            // The stock back arrow is tinted with the toolbar icon color using SRC_ATOP, which
            // keeps the arrow's shape and replaces only its color.
            Drawable upArrow = ContextCompat.getDrawable(this, R.drawable.abc_ic_ab_back_material);
            if (upArrow != null) {
                upArrow.setColorFilter(ContextCompat.getColor(this, R.color.toolbar_icon_color), PorterDuff.Mode.SRC_ATOP);
                if (getSupportActionBar() != null) {
                    getSupportActionBar().setHomeAsUpIndicator(upArrow);
                }
            }

            // Tapping the navigation icon runs the same back handling as the system back key.
            mToolbar.setNavigationOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    onBackPressed();
                }
            });

        }
        // The first layout follows the orientation at creation: starting in landscape hides the
        // text block, description and toolbar and goes full screen, and starting in portrait shows
        // them and the status bar.
        if (getResources().getConfiguration().orientation == Configuration.ORIENTATION_LANDSCAPE) {
            ViewUtils.hideTheViews(mRelativeLayoutTextView, mTextViewVideoDescription, mToolbar);
            hideStatusBar();
        } else {
            ViewUtils.showTheViews(mRelativeLayoutTextView, mTextViewVideoDescription, mToolbar);
            showStatusBar();
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        try {
            if (mp != null) {
                // The position is read and the player paused before reset(); an
                // IllegalStateException from any of these calls is swallowed and
                // playPosition keeps its old value.
                playPosition = mp.getCurrentPosition();
                playPosition = mp.getCurrentPosition();
                mp.pause();
                mp.reset();
            }
        }catch (IllegalStateException e){
            //Do Nothing
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // The view gets a new MediaController and URI on every resume, so after onPause has reset
        // the player the video is loaded again from url.
        VideoView mVideoView = (VideoView) findViewById(R.id.video_view);
        MediaController vidControl = new MediaController(this);
        // link the control with the VideoView.
        vidControl.setAnchorView(mVideoView);
        Uri vidUri = Uri.parse(url);
        mVideoView.setMediaController(vidControl);
        mVideoView.setVideoURI(vidUri);
        mVideoView.requestFocus();
        // start() is called only while no player has been prepared yet, which means only on the
        // first resume.
        if (mp == null) {
            mVideoView.start();
        }
        // The spinner stays visible until onPrepared or a size report hides it.
        mProgressBar.setVisibility(View.VISIBLE);
        mVideoView.setOnPreparedListener(new MediaPlayer.OnPreparedListener() {
            @Override
            public void onPrepared(MediaPlayer mediaPlayer) {
                // The prepared player replaces mp and is moved to the saved offset; for example, a
                // playPosition of 42000 resumes at 42 seconds, and 0 plays from the start.
                mp = mediaPlayer;
                mp.seekTo(playPosition);
                mProgressBar.setVisibility(View.GONE);
                // A reported video size also hides the spinner.
                mediaPlayer.setOnVideoSizeChangedListener(new MediaPlayer.OnVideoSizeChangedListener() {
                    @Override
                    public void onVideoSizeChanged(MediaPlayer mp, int width, int height) {
                        mProgressBar.setVisibility(View.GONE);
                    }
                });
            }
        });

    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        // The container's parent must be a LinearLayout, because its params are cast to
        // LinearLayout.LayoutParams in both branches.
        RelativeLayout videoContainer = (RelativeLayout) findViewById(R.id.rl_container);

        // The orientation is read from the resource configuration rather than from newConfig;
        // landscape makes the container fill both dimensions, and portrait fixes its height at 200
        // dp converted to pixels by dpToPx.
        if (getResources().getConfiguration().orientation == Configuration.ORIENTATION_LANDSCAPE) {
            ViewUtils.hideTheViews(mRelativeLayoutTextView, mTextViewVideoDescription, mToolbar);
            LinearLayout.LayoutParams containerParams = (LinearLayout.LayoutParams) videoContainer.getLayoutParams();
            containerParams.height = LinearLayout.LayoutParams.MATCH_PARENT;
            containerParams.width = LinearLayout.LayoutParams.MATCH_PARENT;
            videoContainer.setLayoutParams(containerParams);
            hideStatusBar();
        } else {
            ViewUtils.showTheViews(mRelativeLayoutTextView, mTextViewVideoDescription, mToolbar);
            LinearLayout.LayoutParams containerParams = (LinearLayout.LayoutParams) videoContainer.getLayoutParams();
            containerParams.height = DataBindingUtils.dpToPx(200, VideoPlayerActivity.this);
            containerParams.width = LinearLayout.LayoutParams.MATCH_PARENT;
            videoContainer.setLayoutParams(containerParams);
            showStatusBar();
        }

        super.onConfigurationChanged(newConfig);
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // No menu resource is inflated here; returning true still lets the options menu be shown.
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();

        // The video model is read again from the intent extras on each item selection.
        Bundle mVideoDetails = getIntent().getExtras();
        VideosModel mVidModelObj = mVideoDetails.getParcelable("video_details");


        if (id == R.id.action_share) {
            Intent mShareIntent = new Intent();
            mShareIntent.setAction(Intent.ACTION_SEND);
            String mNewsLink = mVidModelObj.getVideoLink();
            if (TextUtils.isEmpty(mNewsLink)) {
                mNewsLink = mVidModelObj.getVideoLink().replace("/m/", "/apps/");
                if (!mNewsLink.startsWith("http://") && !mNewsLink.startsWith("https://")
                        && !mNewsLink.contains("www.")) {
                    mNewsLink = "http://" + Constants.URL_DOMAIN + mNewsLink;
                }
            }
            if (!TextUtils.isEmpty(mNewsLink)) {
                if (!mNewsLink.startsWith("http://") && !mNewsLink.startsWith("https://")
                        && !mNewsLink.contains("www.")) {
                    mNewsLink = "http://" + Constants.URL_DOMAIN + mNewsLink;
                }
               String mShareMessage = mVidModelObj.getTitle() + "\n\n" + mNewsLink;
                mShareIntent.putExtra(Intent.EXTRA_SUBJECT, getString(R.string.app_name) + ": " + mVidModelObj.getTitle());
                mShareIntent.putExtra(Intent.EXTRA_TEXT, mShareMessage);
                mShareIntent.setType("text/plain");
                mShareIntent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                startActivity(Intent.createChooser(mShareIntent, "Share News..."));
            }
        }
        // Every item, not only share, is reported as handled.
        return true;
    }

    public void hideStatusBar() {
        // Between Honeycomb and API 18 the decor view gets a single visibility value; from API 19
        // it gets the fullscreen and sticky immersive flags. On all versions the window's
        // FLAG_FULLSCREEN is added.
        if (Build.VERSION.SDK_INT > Build.VERSION_CODES.HONEYCOMB && Build.VERSION.SDK_INT < 19) { // lower api
            View decorView = getWindow().getDecorView();
            decorView.setSystemUiVisibility(View.GONE);
        } else if (Build.VERSION.SDK_INT >= 19) {
            //for new api versions.
            View decorView = getWindow().getDecorView();
            int uiOptions = View.SYSTEM_UI_FLAG_FULLSCREEN |
                    View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY;
            decorView.setSystemUiVisibility(uiOptions);
        }
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
    }

    public void showStatusBar() {
        // From API 19 only the immersive flag is set, which drops the fullscreen flag so the
        // status bar can return; FLAG_FULLSCREEN is cleared on every version.
        if (Build.VERSION.SDK_INT > Build.VERSION_CODES.HONEYCOMB && Build.VERSION.SDK_INT < 19) { // lower api
            View decorView = getWindow().getDecorView();
            decorView.setSystemUiVisibility(View.VISIBLE);
        } else if (Build.VERSION.SDK_INT >= 19) {
            //for new api versions.
            View decorView = getWindow().getDecorView();
            int uiOptions = View.SYSTEM_UI_FLAG_IMMERSIVE;
            decorView.setSystemUiVisibility(uiOptions);
        }
        getWindow().clearFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }

}
