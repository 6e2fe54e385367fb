/*
 * Plays one video from the launching Intent's extras in a VideoView with a MediaController, and
 * lets it shrink into a picture-in-picture window on Android 8.0 and later. onCreate applies theme
 * and font, reads the extras (a parcelable under "video_details", otherwise a link under
 * "REC_ID"), fills title, description and toolbar, lays out the screen for the current orientation
 * and starts playback. onNewIntent swaps the source through updateVideoView while keeping the same
 * views and controller. Picture-in-picture is entered on any swipe over the video container or
 * when the user leaves the activity, and onPictureInPictureModeChanged hides the surrounding UI
 * and later restores it.
 */
package mobile.en.com.educationalnetworksmobile.modules.videos;

import android.app.PictureInPictureParams;
import android.content.Context;
import android.content.Intent;
import android.content.res.Configuration;
import android.media.MediaPlayer;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.util.Rational;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.MediaController;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;
import android.widget.VideoView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;

import com.github.rahatarmanahmed.cpv.CircularProgressView;
import com.google.android.exoplayer2.SimpleExoPlayer;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

import io.github.inflationx.viewpump.ViewPumpContextWrapper;

import mobile.en.com.datastore.EdunetPreferences;
import mobile.en.com.educationalnetworksmobile.R;
import mobile.en.com.educationalnetworksmobile.activites.NavigationActivity;
import mobile.en.com.educationalnetworksmobile.constants.Constants;
import mobile.en.com.educationalnetworksmobile.databinding.ActivityVideoPlayerPipBinding;
import mobile.en.com.educationalnetworksmobile.utils.DataBindingUtils;
import mobile.en.com.educationalnetworksmobile.utils.OnSwipeTouchListener;
import mobile.en.com.educationalnetworksmobile.utils.ViewUtils;
import mobile.en.com.models.schoolverification.HomescreenItem;
import mobile.en.com.models.videos.VideosModel;

/**
 *This is the Video player Picture in Picture Activity for playing videos in the picture in picture mode.
 */
public class VideoPlayerPIPActivity extends AppCompatActivity {
    SimpleExoPlayer player;
    MediaController mediacontroller;
    FloatingActionButton fab;
    TextView tv_title;
    private Toolbar mToolbar;
    private CircularProgressView mProgressBar;
    private ScrollView mScrollViewDescriptionContainer;
    private TextView mTextViewVideoDescription;
    private LinearLayout mVideoHolder;
    VideoView videoView;
    private RelativeLayout mRelativeLayoutTextView, mVideoContainer;
    private int playPosition;
    private int currentWindow;
    private boolean mPlayVideoWhenForegrounded;
    private long mLastPosition;
    private boolean playWhenReady;
    /**
     * Created lazily by whichever picture-in-picture path runs first, then reused for every later
     * entry with a fresh aspect ratio.
     */
    PictureInPictureParams.Builder pictureInPictureParamsBuilder;
    /**
     * Holds the container's layout params captured on entering picture-in-picture so they can be
     * put back on exit; it stays null until the first entry.
     */
    private ViewGroup.LayoutParams mVideoContainerParams;
    private MediaPlayer mp;
    private String url;
    Bundle bundle = null;
    private VideosModel video;
    private HomescreenItem mHomescreenItem;

    @Override
    protected void attachBaseContext(Context newBase) {
        // Wrapping the base context lets ViewPump intercept view inflation for every view this
        // activity creates.
        super.attachBaseContext(ViewPumpContextWrapper.wrap(newBase));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {

        // Theme and font style are applied before super.onCreate and setContentView so the views
        // inflated from the layout pick them up.
        ViewUtils.setAppTheme(this, Constants.CURRENT_THEME);
        getTheme().applyStyle(EdunetPreferences.getInstance(this).getFontStyle().getResId(), true);
        super.onCreate(savedInstanceState);
        ActivityVideoPlayerPipBinding binding =
                DataBindingUtil.setContentView(this, R.layout.activity_video_player_pip);
        // The launching Intent must carry extras; a null from getExtras() would throw here.
        video = getIntent().getExtras().getParcelable("video_details");
        bundle = getIntent().getExtras();
        mToolbar = findViewById(R.id.toolbar_video);
        mProgressBar = findViewById(R.id.progress_bar1);
        TextView tv_toolbar = findViewById(R.id.toolbar_title);
        tv_title = findViewById(R.id.text_title);
        mRelativeLayoutTextView = findViewById(R.id.text_layout);
        mTextViewVideoDescription = findViewById(R.id.text_description);
        mVideoHolder = findViewById(R.id.video_holder);
        mVideoContainer = findViewById(R.id.rl_container);
        mScrollViewDescriptionContainer = findViewById(R.id.scroll_view_description_container);
        videoView = findViewById(R.id.videoView);
        mediacontroller = new MediaController(VideoPlayerPIPActivity.this);
        mediacontroller.setAnchorView(videoView);
        // Without a "FROM" key the extras are expected to hold "HEADERURL" and a non-null
        // "video_details", and Constants.URL_DOMAIN, a static value shared across the app, is
        // overwritten.
        if (!bundle.containsKey("FROM")) {
            Constants.URL_DOMAIN = bundle.getString("HEADERURL");
            mHomescreenItem = bundle.getParcelable("bundle_id_homescreen");
            url = video.getVideoLink();
            String description = bundle.getString("DISCRIPTION");
            DataBindingUtils.setDecodedString(mTextViewVideoDescription, description);
            tv_title.setText(video.getTitle());
        }
        AppBarLayout mAppBarLayout = findViewById(R.id.appbar_layout);
        ViewUtils.animateAppBar(mAppBarLayout);
        // Read again outside the block above so the toolbar check below has the home screen item
        // whether or not "FROM" is present.
        mHomescreenItem = bundle.getParcelable("bundle_id_homescreen");
        // A parcelable video takes precedence: its link and description replace whatever was set
        // above; without one, the URL comes from "REC_ID" and the title from "TITLE".
        if (null != video) {
            url = video.getVideoLink();
            DataBindingUtils.setDecodedString(mTextViewVideoDescription, video.getDescription());
        } else {
            url = bundle.getString("REC_ID");
            String description = bundle.getString("DISCRIPTION");
            DataBindingUtils.setDecodedString(mTextViewVideoDescription, description);
            tv_title.setText(bundle.getString("TITLE"));
            DataBindingUtils.setDecodedString(mTextViewVideoDescription, description);
        }
        if (null != mToolbar) {
            mToolbar.setTitle("");
            // The home screen item's title is only applied when not opened from the dashboard, and
            // the steps below then set the text to "Video", which is also the screen name sent to
            // analytics.
            if (!bundle.getBoolean("is_from_dashboard")) {
                if ((null != mHomescreenItem) && (null != mHomescreenItem.getTitle())) {
                    tv_toolbar.setText(mHomescreenItem.getTitle());
                }
            }
            setSupportActionBar(mToolbar);
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            getSupportActionBar().setDisplayShowHomeEnabled(true);
            tv_toolbar.setText("Video");
            //for google analystics
            NavigationActivity.screenGoogleAnalystics(this, tv_toolbar.getText().toString());

            mToolbar.setNavigationOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    onBackPressed();
                }
            });
        }
        // The orientation at creation decides the layout: landscape hides the title block,
        // description and toolbar and goes fullscreen, while portrait shows them and the status
        // bar.
        if (getResources().getConfiguration().orientation == Configuration.ORIENTATION_LANDSCAPE) {
            ViewUtils.hideTheViews(mRelativeLayoutTextView, mScrollViewDescriptionContainer, mTextViewVideoDescription, mToolbar);
            hideStatusBar();
        } else {
            ViewUtils.showTheViews(mRelativeLayoutTextView, mScrollViewDescriptionContainer, mTextViewVideoDescription, mToolbar);
            showStatusBar();
        }
        // This second controller replaces the one made earlier and is the one attached to the
        // VideoView; the extras and video are re-read from the same Intent.
        mediacontroller = new MediaController(VideoPlayerPIPActivity.this);
        mediacontroller.setAnchorView(videoView);
        bundle = getIntent().getExtras();
        video = getIntent().getExtras().getParcelable("video_details");
        videoView.setMediaController(mediacontroller);
        videoView.setVideoURI(Uri.parse(url));
        videoView.requestFocus();
        // Calling start before the source is prepared is fine, since VideoView holds the request
        // and begins playback once preparation finishes.
        videoView.start();
        // The progress spinner stays visible until the player reports its first video size, at
        // which point the controls are attached, shown and the spinner is removed.
        videoView.setOnPreparedListener(player -> player.setOnVideoSizeChangedListener(new MediaPlayer.OnVideoSizeChangedListener() {
            // perform a media controller when video is prepared.
            @Override
            public void onVideoSizeChanged(MediaPlayer mp, int width, int height) {
                videoView.setMediaController(mediacontroller);
                mediacontroller.setAnchorView(videoView);
                mediacontroller.show();
                mProgressBar.setVisibility(View.GONE);
            }
        }));
        // Swipes in all four directions do the same thing: request picture-in-picture.
        mVideoContainer.setOnTouchListener(new OnSwipeTouchListener(VideoPlayerPIPActivity.this) {
            public void onSwipeTop() {
                startPictureInPictureFeature();
            }

            public void onSwipeRight() {
                startPictureInPictureFeature();
            }

            public void onSwipeLeft() {
                startPictureInPictureFeature();
            }

            public void onSwipeBottom() {
                startPictureInPictureFeature();
            }
        });
    }

    public void hideStatusBar() {
        // On API 12 to 18 the decor view gets View.GONE as its visibility flags; from API 19
        // sticky immersive fullscreen is used, so a swipe from the edge shows the bar only
        // briefly; on API 11 and below only the window flag is added.
        if (Build.VERSION.SDK_INT > 11 && Build.VERSION.SDK_INT < 19) {
            View v = getWindow().getDecorView();
            v.setSystemUiVisibility(View.GONE);
        } else if (Build.VERSION.SDK_INT >= 19) {
            View decorView = getWindow().getDecorView();
            // Hide the status bar.
            int uiOptions = View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY
                    | View.SYSTEM_UI_FLAG_FULLSCREEN;
            decorView.setSystemUiVisibility(uiOptions);
        }
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
    }

    public void showStatusBar() {
        // Mirrors hideStatusBar: immersive mode without the fullscreen flag on API 19 and up, then
        // the window's FLAG_FULLSCREEN is cleared.
        if (Build.VERSION.SDK_INT > 11 && Build.VERSION.SDK_INT < 19) {
            View v = getWindow().getDecorView();
            v.setSystemUiVisibility(View.VISIBLE);
        } else if (Build.VERSION.SDK_INT >= 19) {
            View decorView = getWindow().getDecorView();
            // Show the status bar.
            int uiOptions = View.SYSTEM_UI_FLAG_IMMERSIVE;
            decorView.setSystemUiVisibility(uiOptions);
        }
        getWindow().clearFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }

    /**
     * Below Android 8.0 nothing happens. The window takes the VideoView's current size as its
     * ratio, so a 1080x608 view gives a Rational reduced to 135/76.
     */
    private void startPictureInPictureFeature() {
        //  8.0 or above support picture in picture
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            if (pictureInPictureParamsBuilder == null) {
                pictureInPictureParamsBuilder = new PictureInPictureParams.Builder();
            }
            Rational aspectRatio = new Rational(videoView.getWidth(), videoView.getHeight());
            pictureInPictureParamsBuilder.setAspectRatio(aspectRatio).build();
            enterPictureInPictureMode(pictureInPictureParamsBuilder.build());
        }
    }

    @Override
    public void onUserLeaveHint() {
        // Runs when the user leaves the activity, for example with Home; nothing happens if
        // already in picture-in-picture, and any exception while entering it is caught and printed
        // instead of ending the activity.
        if (!isInPictureInPictureMode()) {
            try {
                if (pictureInPictureParamsBuilder == null && Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                    pictureInPictureParamsBuilder = new PictureInPictureParams.Builder();
                }
                Rational aspectRatio = new Rational(videoView.getWidth(), videoView.getHeight());
                pictureInPictureParamsBuilder.setAspectRatio(aspectRatio).build();
                enterPictureInPictureMode(pictureInPictureParamsBuilder.build());
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    @Override
    public void onPictureInPictureModeChanged(boolean isInPictureInPictureMode, Configuration newConfig) {

        // On entry the container's params are saved before being replaced with wrap-content,
        // zero-margin params, and the controls are made invisible.
        if (isInPictureInPictureMode) {
            // Hide the full-screen UI (controls, etc.) while in picture-in-picture mode.
            mToolbar.setVisibility(View.GONE);
            mRelativeLayoutTextView.setVisibility(View.GONE);
            mVideoContainerParams = mVideoContainer.getLayoutParams();
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(
                    ViewGroup.LayoutParams.WRAP_CONTENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT
            );
            params.setMargins(0, 0, 0, 0);
            mVideoContainer.setLayoutParams(params);
            mediacontroller.setVisibility(View.INVISIBLE);
        } else {
            //Display back the views which were hidden in picture-in-picture mode.
            mToolbar.setVisibility(View.VISIBLE);
            mRelativeLayoutTextView.setVisibility(View.VISIBLE);
            // Saved params exist only if an entry happened first, so the check keeps a stray exit
            // callback from setting null params.
            if (mVideoContainerParams != null) {
                mVideoContainer.setLayoutParams(mVideoContainerParams);
            }
            mediacontroller.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void onNewIntent(Intent i) {
        // setIntent is not called, so getIntent() keeps returning the Intent that created the
        // activity.
        updateVideoView(i);

    }

    /**
     * Repeats onCreate's source choice with the same precedence, a parcelable video over "REC_ID",
     * but only updates the title, and only when "FROM" is absent; the description and toolbar keep
     * their earlier values.
     */
    private void updateVideoView(Intent i) {
        video = i.getExtras().getParcelable("video_details");
        bundle = i.getExtras();
        if (!bundle.containsKey("FROM")) {
            Constants.URL_DOMAIN = bundle.getString("HEADERURL");
            mHomescreenItem = bundle.getParcelable("bundle_id_homescreen");
            url = video.getVideoLink();
            tv_title.setText(video.getTitle());
        }
        if (null != video) {
            url = video.getVideoLink();
        } else {
            url = bundle.getString("REC_ID");
        }
        videoView.setVideoURI(Uri.parse(url));
        videoView.requestFocus();
        videoView.start();
    }

}
