/*
 * Plays one network video with its title and description, showing the text and toolbar in portrait
 * and hiding them in landscape. onCreate reads either a video model or a bare record id and title
 * from the launching extras, binds the views and sets the layout for the starting orientation.
 * initializePlayer builds the player and resumes from the window, position and play state that
 * onPause and releasePlayer save into fields, so the saved position survives release and rebuild.
 * The lifecycle callbacks choose when to build and release by SDK level. When playback ends, a
 * broadcast reports a reset position to the action the caller named, and the screen closes.
 */
package mobile.en.com.educationalnetworksmobile.modules.videos;

import android.content.Context;
import android.content.Intent;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.media.MediaPlayer;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;

import com.github.rahatarmanahmed.cpv.CircularProgressView;
import com.google.android.exoplayer2.DefaultLoadControl;
import com.google.android.exoplayer2.DefaultRenderersFactory;
import com.google.android.exoplayer2.ExoPlaybackException;
import com.google.android.exoplayer2.ExoPlayerFactory;
import com.google.android.exoplayer2.PlaybackParameters;
import com.google.android.exoplayer2.Player;
import com.google.android.exoplayer2.SimpleExoPlayer;
import com.google.android.exoplayer2.Timeline;
import com.google.android.exoplayer2.extractor.DefaultExtractorsFactory;
import com.google.android.exoplayer2.metadata.Metadata;
import com.google.android.exoplayer2.source.ExtractorMediaSource;
import com.google.android.exoplayer2.source.MediaSource;
import com.google.android.exoplayer2.source.TrackGroupArray;
import com.google.android.exoplayer2.text.Cue;
import com.google.android.exoplayer2.trackselection.AdaptiveTrackSelection;
import com.google.android.exoplayer2.trackselection.DefaultTrackSelector;
import com.google.android.exoplayer2.trackselection.TrackSelectionArray;
import com.google.android.exoplayer2.ui.PlayerView;
import com.google.android.exoplayer2.upstream.DefaultBandwidthMeter;
import com.google.android.exoplayer2.upstream.DefaultHttpDataSourceFactory;
import com.google.android.exoplayer2.util.Util;
import com.google.android.material.appbar.AppBarLayout;

import im.ene.toro.exoplayer.Playable;

import io.github.inflationx.viewpump.ViewPumpContextWrapper;

import java.util.List;

import mobile.en.com.datastore.EdunetPreferences;
import mobile.en.com.educationalnetworksmobile.R;
import mobile.en.com.educationalnetworksmobile.activites.BaseActivity;
import mobile.en.com.educationalnetworksmobile.activites.NavigationActivity;
import mobile.en.com.educationalnetworksmobile.constants.Constants;
import mobile.en.com.educationalnetworksmobile.databinding.ActivityVideoPlayerOtherBinding;
import mobile.en.com.educationalnetworksmobile.utils.DataBindingUtils;
import mobile.en.com.educationalnetworksmobile.utils.ViewUtils;
import mobile.en.com.models.schoolverification.HomescreenItem;
import mobile.en.com.models.videos.VideosModel;

import static android.view.ViewGroup.LayoutParams.MATCH_PARENT;

public class VideoPlayerOtherActivity extends BaseActivity{
    /**
     * Filled in onCreate from the model's title, or from the TITLE extra when no model was passed.
     */
    TextView tv_title;
    /**
     * Created in initializePlayer and attached to videoView, replacing the placeholder player
     * created first in that method.
     */
    SimpleExoPlayer player;
    private PlayerView videoView;
    private MediaPlayer mp;
    private String url;
    private Toolbar mToolbar;
    /**
     * Starts true, so the first start autoplays; each onPause overwrites it with the player's
     * current play-when-ready state.
     */
    private boolean mPlayVideoWhenForegrounded = true;
    /**
     * Playback position in milliseconds, written by onPause and releasePlayer and passed to seekTo
     * on the next initialize.
     */
    private long mLastPosition;
    private RelativeLayout mRelativeLayoutTextView;
    private ScrollView mScrollViewDescriptionContainer;
    private TextView mTextViewVideoDescription;
    private RelativeLayout mVideoContainer;
    private CircularProgressView mProgressBar;
    private LinearLayout mVideoHolder;
    /**
     * Stays null when the intent carries FROM or no video_details parcel; url then comes from
     * REC_ID instead.
     */
    private VideosModel video;
    /**
     * currentWindow is saved by releasePlayer and passed to seekTo together with mLastPosition.
     */
    private int playPosition, currentWindow;
    private boolean playWhenReady;
    private HomescreenItem mHomescreenItem;


    @Override
    protected void attachBaseContext(Context newBase) {
        // Wraps the base context with ViewPump so its view interceptors apply to everything this
        // activity inflates.
        super.attachBaseContext(ViewPumpContextWrapper.wrap(newBase));
    }

    @SuppressWarnings("deprecation")
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Theme and font style are applied before super.onCreate and setContentView so the
        // inflated layout picks them up.
        ViewUtils.setAppTheme(this, Constants.CURRENT_THEME);
        getTheme().applyStyle(EdunetPreferences.getInstance(this).getFontStyle().getResId(), true);
        super.onCreate(savedInstanceState);

        ActivityVideoPlayerOtherBinding binding = DataBindingUtil.setContentView(this, R.layout.activity_video_player_other);

        // The launching intent must carry extras, since the bundle is used below without a null
        // check.
        Bundle extras = getIntent().getExtras();

        // With FROM present, the model and homescreen item stay null and the shared static
        // URL_DOMAIN is left unchanged; otherwise URL_DOMAIN is overwritten for any other code
        // reading it.
        if (!extras.containsKey("FROM")) {
            video = extras.getParcelable("video_details");
            mHomescreenItem = extras.getParcelable("bundle_id_homescreen");
            Constants.URL_DOMAIN = extras.getString("HEADERURL");
        }

        mToolbar = (Toolbar) findViewById(R.id.toolbar_video);
        mProgressBar = findViewById(R.id.progress_bar1);
        TextView tv_video_title = findViewById(R.id.toolbar_title);
        tv_title = findViewById(R.id.text_title);
        mRelativeLayoutTextView = findViewById(R.id.text_layout);
        mTextViewVideoDescription = findViewById(R.id.text_description);
        mVideoHolder = findViewById(R.id.video_holder);
        mVideoContainer = findViewById(R.id.rl_container);
        mScrollViewDescriptionContainer = findViewById(R.id.scroll_view_description_container);
        videoView = findViewById(R.id.video_view);

        ViewUtils.animateAppBar((AppBarLayout) findViewById(R.id.appbar_layout));

        // Two launch shapes: a full VideosModel, which also feeds data binding, or plain REC_ID
        // and TITLE strings.
        if (null != video) {
            binding.setVideo(video);
            url = video.getVideoLink();
            tv_title.setText(video.getTitle());
        } else {
            url = extras.getString("REC_ID");
            tv_title.setText(extras.getString("TITLE"));

        }

        if (mToolbar != null) {
            mToolbar.setTitle("");

            //Change toolbar title depending if it's coming from Dashboard or not

            if(!extras.getBoolean("is_from_dashboard")) {
                if (mHomescreenItem != null && mHomescreenItem.getTitle() != null) {
                    // Only applies when not launched from the dashboard and the homescreen item
                    // has a title.
                    tv_video_title.setText(mHomescreenItem.getTitle());
                }
            }

            setSupportActionBar(mToolbar);
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            getSupportActionBar().setDisplayShowHomeEnabled(true);
            // The toolbar title ends up as this fixed text whatever was set above, and that text
            // is the screen name reported on the next line.
            tv_video_title.setText("Video");
            NavigationActivity.screenGoogleAnalystics(this,tv_video_title.getText().toString());

            mToolbar.setNavigationOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The up arrow goes through onBackPressed so it behaves like the system back
                    // button.
                    onBackPressed();
                }
            });
        }

        //Check if current orientation is landscape

        if (getResources().getConfiguration().orientation == Configuration.ORIENTATION_LANDSCAPE) {
            // Sets the first frame for the orientation at creation; later rotations are handled in
            // onConfigurationChanged.
            ViewUtils.hideTheViews(mRelativeLayoutTextView, mScrollViewDescriptionContainer, mTextViewVideoDescription, mToolbar);
            hideStatusBar();
        } else {
            ViewUtils.showTheViews(mRelativeLayoutTextView, mScrollViewDescriptionContainer, mTextViewVideoDescription, mToolbar);
            showStatusBar();
        }

        // In portrait, a tap hides the title and description only when both are visible; any other
        // mix shows all three again, so a half-hidden panel is restored in full. In landscape the
        // tap does nothing.
        mVideoHolder.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (getResources().getConfiguration().orientation != Configuration.ORIENTATION_LANDSCAPE) {
                    if (mRelativeLayoutTextView.getVisibility() == View.VISIBLE && mTextViewVideoDescription.getVisibility() == View.VISIBLE) {
                        ViewUtils.hideTheViews(mRelativeLayoutTextView, mScrollViewDescriptionContainer, mTextViewVideoDescription);
                    } else {
                        ViewUtils.showTheViews(mRelativeLayoutTextView, mScrollViewDescriptionContainer, mTextViewVideoDescription);
                    }
                }
            }
        });

    }

    @Override
    protected void onPause() {
        super.onPause();
        // Play state and position are captured before pausing so the next initializePlayer resumes
        // in the same state.
        mPlayVideoWhenForegrounded = videoView.getPlayer().getPlayWhenReady();
        mLastPosition = videoView.getPlayer().getCurrentPosition();
        videoView.getPlayer().setPlayWhenReady(false);
        // At API 23 and below the player lives from onResume to onPause; above that it lives from
        // onStart to onStop, so it stays alive while the activity is paused but still visible.
        if (Util.SDK_INT <= 23) {
            releasePlayer();
        }
    }

    @Override
    protected void onStart() {
        super.onStart();
        // Paired with the release in onStop for the same SDK range.
        if (Util.SDK_INT > 23) {
            initializePlayer();
        }
    }

    @Override
    protected void onStop() {
        super.onStop();
        if (Util.SDK_INT > 23) {
            releasePlayer();
        }
    }

    private void initializePlayer() {
        // This first player is released and replaced a few lines below; the view only keeps the
        // later one.
        videoView.setPlayer(ExoPlayerFactory.newSimpleInstance(new DefaultRenderersFactory(this), new DefaultTrackSelector(), new DefaultLoadControl()));

        // Only refills the model; url was already chosen in onCreate and is not changed here.
        if (null == video) {
            video = getIntent().getExtras().getParcelable("video_details");
        }

        // url must be non-null here, since it comes from the model's video link or the REC_ID
        // extra.
        Uri uri = Uri.parse(url);
        MediaSource mediaSource = buildMediaSource(uri);

        DefaultBandwidthMeter bandwidthMeter = new DefaultBandwidthMeter();
        // exoplayer 2.14.2 (the only version served) has no Factory(BandwidthMeter); its track
        // selection takes the bandwidth meter from the player.
        player = ExoPlayerFactory.newSimpleInstance(this, new DefaultTrackSelector(new AdaptiveTrackSelection.Factory()));
        // Resume from the saved window and position; both are zero on the first start.
        player.seekTo(currentWindow, mLastPosition);
        // resetPosition is false so the seek above is kept; for example, pausing at 42,000 ms in
        // window 0 leads to seekTo(0, 42000) and playback resumes there instead of at zero.
        player.prepare(mediaSource, false, false);

        // The placeholder player is released before the view is switched to the prepared one.
        videoView.getPlayer().release();
        videoView.setPlayer(player);

        // Autoplay on the first start; afterwards restore the play state captured in onPause.
        videoView.getPlayer().setPlayWhenReady(mPlayVideoWhenForegrounded);

        // Only playback state changes are acted on; the other callbacks are left empty.
        videoView.getPlayer().addListener(new Playable.EventListener() {
            @Override
            public void onTimelineChanged(Timeline timeline, Object manifest, int reason) {

            }

            @Override
            public void onTracksChanged(TrackGroupArray trackGroups, TrackSelectionArray trackSelections) {

            }

            @Override
            public void onLoadingChanged(boolean isLoading) {

            }

            @Override
            public void onPlayerStateChanged(boolean playWhenReady, int playbackState) {
                switch (playbackState) {
                    case Player.STATE_READY:
                        Log.d("Play State", "Ready");
                        // The spinner shows only while buffering and is hidden in every other
                        // handled state.
                        ViewUtils.hideTheViews(mProgressBar);
                        break;
                    case Player.STATE_BUFFERING:
                        Log.d("Play State", "Buffering");
                        ViewUtils.showTheViews(mProgressBar);
                        break;
                    case Player.STATE_ENDED:
                        Log.d("Play State", "Ended");
                        ViewUtils.hideTheViews(mProgressBar);
                        // The action comes from the caller's broadcast_key extra; position 0 and
                        // the idle state tell the receiver the video finished rather than paused.
                        Intent intent = new Intent(getIntent().getStringExtra("broadcast_key"));
                        intent.putExtra("last_position", 0);
                        intent.putExtra("playback_state", Player.STATE_IDLE);
                        sendBroadcast(intent);

                        // Closes the player right after the broadcast, so the end of playback
                        // returns to the previous screen.
                        finish();
                        break;
                    case Player.STATE_IDLE:
                        Log.d("Play State", "Idle");
                        ViewUtils.hideTheViews(mProgressBar);
                        break;
                    default:
                        break;
                }
            }

            @Override
            public void onRepeatModeChanged(int repeatMode) {

            }

            @Override
            public void onShuffleModeEnabledChanged(boolean shuffleModeEnabled) {

            }

            @Override
            public void onPlayerError(ExoPlaybackException error) {

            }

            @Override
            public void onPositionDiscontinuity(int reason) {

            }

            @Override
            public void onPlaybackParametersChanged(PlaybackParameters playbackParameters) {

            }

            @Override
            public void onSeekProcessed() {

            }

            @Override
            public void onRenderedFirstFrame() {

            }

            @Override
            public void onVideoSizeChanged(int width, int height, int unappliedRotationDegrees, float pixelWidthHeightRatio) {

            }

            @Override
            public void onMetadata(Metadata metadata) {

            }

            @Override
            public void onCues(List<Cue> cues) {

            }
        });
    }

    private MediaSource buildMediaSource(Uri uri) {

        // Extractor-based source for a single media file over HTTP with user agent "ua"; the null
        // handler and listener mean no load events are reported.
        return new ExtractorMediaSource(uri, new DefaultHttpDataSourceFactory("ua"), new DefaultExtractorsFactory(), null, null);
    }

    private void hideSystemUi() {
        // Immersive sticky flags on the player view, reapplied on every resume because the system
        // can clear them.
        videoView.setSystemUiVisibility(View.SYSTEM_UI_FLAG_LOW_PROFILE
                | View.SYSTEM_UI_FLAG_FULLSCREEN
                | View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION
                | View.SYSTEM_UI_FLAG_LAYOUT_STABLE
                | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION
                | View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY);
    }

    private void releasePlayer() {
        // Guarded because both onPause and onStop can reach here; after release the view's player
        // is null, so a second call does nothing. The saved position and window feed the next
        // seekTo.
        if (videoView != null && videoView.getPlayer() != null) {
            mLastPosition = videoView.getPlayer().getCurrentPosition();
            currentWindow = videoView.getPlayer().getCurrentWindowIndex();
            playWhenReady = videoView.getPlayer().getPlayWhenReady();
            videoView.getPlayer().release();
            videoView.setPlayer(null);
        }
    }


    @Override
    protected void onResume() {
        super.onResume();
        hideSystemUi();
        // At API 23 and below onPause released the player, so it is always rebuilt here; above
        // that it is rebuilt only if onStart did not leave one attached.
        if ((Util.SDK_INT <= 23 || videoView.getPlayer() == null)) {
            initializePlayer();
        }
    }

    /**
     * Android calls this only when the manifest declares that the activity handles the change
     * itself; otherwise the activity is recreated and onCreate applies the orientation layout.
     */
    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        // Checks the orientation of the screen
        if (getResources().getConfiguration().orientation == Configuration.ORIENTATION_LANDSCAPE) {

            ViewUtils.hideTheViews(mRelativeLayoutTextView, mScrollViewDescriptionContainer, mTextViewVideoDescription, mToolbar);

            // The casts require the player view's parent to be a RelativeLayout and the
            // container's parent a LinearLayout.
            RelativeLayout.LayoutParams videoViewParams = (RelativeLayout.LayoutParams) videoView.getLayoutParams();
            LinearLayout.LayoutParams videoHolderParams = (LinearLayout.LayoutParams) mVideoContainer.getLayoutParams();

            videoHolderParams.width = MATCH_PARENT;
            videoHolderParams.height = MATCH_PARENT;


            videoViewParams.width = MATCH_PARENT;
            videoViewParams.height = MATCH_PARENT;

            // Minimum size is set to the full display size so the view fills the screen in
            // landscape.
            videoView.setMinimumWidth(Resources.getSystem().getDisplayMetrics().widthPixels);
            videoView.setMinimumHeight(Resources.getSystem().getDisplayMetrics().heightPixels);

            videoHolderParams.setMargins(0, 0, 0, 0);
            videoViewParams.setMargins(0, 0, 0, 0);

            // Fullscreen window flags are added after the layout change so the video also covers
            // the status bar area.
            hideStatusBar();

        } else {// Checks if the orientation of the screen is portrait
            ViewUtils.showTheViews(mRelativeLayoutTextView, mScrollViewDescriptionContainer, mTextViewVideoDescription, mToolbar);

            RelativeLayout.LayoutParams videoViewParams = (RelativeLayout.LayoutParams) videoView.getLayoutParams();
            videoViewParams.setMargins(0, 0, 0, 0);
            LinearLayout.LayoutParams videoHolderParams = (LinearLayout.LayoutParams) mVideoContainer.getLayoutParams();

            videoViewParams.width = MATCH_PARENT;
            videoViewParams.height = MATCH_PARENT;

            // Portrait restores a fixed 250 dp container with a 10 dp top margin, undoing the
            // landscape full-size values.
            videoHolderParams.setMargins(0, DataBindingUtils.dpToPx(10, VideoPlayerOtherActivity.this), 0, 0);

            videoHolderParams.width = MATCH_PARENT;
            videoHolderParams.height = DataBindingUtils.dpToPx(250, VideoPlayerOtherActivity.this);
            videoView.setMinimumHeight(DataBindingUtils.dpToPx(250, VideoPlayerOtherActivity.this));

            showStatusBar();
        }
        // The superclass is notified only after the layout has been adjusted.
        super.onConfigurationChanged(newConfig);
    }

    public void hideStatusBar() {
        if (Build.VERSION.SDK_INT > 11 && Build.VERSION.SDK_INT < 19) { // lower api
            View v = this.getWindow().getDecorView();
            v.setSystemUiVisibility(View.GONE);
        } else if (Build.VERSION.SDK_INT >= 19) {
            //for new api versions.
            View decorView = getWindow().getDecorView();
            // Sticky immersive plus fullscreen hides the status bar, and a swipe reveals it only
            // briefly.
            int uiOptions = View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY | View.SYSTEM_UI_FLAG_FULLSCREEN;
            decorView.setSystemUiVisibility(uiOptions);
        }
        // The window flag is added at every API level, in addition to the system UI flags set
        // above.
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
    }

    public void showStatusBar() {
        if (Build.VERSION.SDK_INT > 11 && Build.VERSION.SDK_INT < 19) { // lower api
            View v = this.getWindow().getDecorView();
            v.setSystemUiVisibility(View.VISIBLE);
        } else if (Build.VERSION.SDK_INT >= 19) {
            //for new api versions.
            View decorView = getWindow().getDecorView();
            // Without the fullscreen flag the status bar stays visible; clearing the window flag
            // below undoes hideStatusBar.
            int uiOptions = View.SYSTEM_UI_FLAG_IMMERSIVE;
            decorView.setSystemUiVisibility(uiOptions);
        }
        getWindow().clearFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);


    }


    @Override
    public void onBackPressed(){
        // Defers to the default behaviour, which finishes the activity; the toolbar's up arrow
        // also ends here.
        super.onBackPressed();
    }

}
