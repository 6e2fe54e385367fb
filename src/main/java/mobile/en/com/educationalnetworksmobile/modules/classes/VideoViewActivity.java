/*
 * Plays a video whose address and title arrive as the launching intent's "URI" and "TITLE" extras.
 * onCreate sets up the toolbar with a tinted back arrow and a cleaned-up title. It then picks
 * fullscreen or normal window chrome from the current orientation through hideStatusBar or
 * showStatusBar. Playback is requested straight away on a VideoView with a MediaController, and a
 * progress bar stays visible until the player reports it is prepared.
 */
package mobile.en.com.educationalnetworksmobile.modules.classes;

import android.content.res.Configuration;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.media.MediaPlayer;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.view.WindowManager;
import android.widget.MediaController;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.VideoView;

import androidx.appcompat.widget.Toolbar;
import androidx.core.content.ContextCompat;

import mobile.en.com.educationalnetworksmobile.R;
import mobile.en.com.educationalnetworksmobile.activites.BaseActivity;
import mobile.en.com.educationalnetworksmobile.utils.ViewUtils;

public class VideoViewActivity extends BaseActivity {

    /**
     * Filled from the intent extras in onCreate; either is null when the extra is missing.
     */
    String URI,TITLE;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_video_view);

        URI = getIntent().getStringExtra("URI");
        TITLE = getIntent().getStringExtra("TITLE");

        VideoView vidView = (VideoView)findViewById(R.id.videoView1);
        TextView titleTextView = (TextView)findViewById(R.id.toolbar_title);
        Toolbar videoToolbar = (Toolbar)findViewById(R.id.toolbar_video);
        final ProgressBar mProgressBar = (ProgressBar)findViewById(R.id.progress_bar);

        // The toolbar's own title is blanked so that only the custom title TextView shows the
        // name.
        if(videoToolbar!=null){
            videoToolbar.setTitle("");
            setSupportActionBar(videoToolbar);

            getSupportActionBar().setDisplayHomeAsUpEnabled(true);

            // SRC_ATOP tinting recolours every opaque pixel of the stock back arrow to the toolbar
            // icon colour.
            Drawable upArrow = ContextCompat.getDrawable(this, R.drawable.abc_ic_ab_back_material);

            if(upArrow!=null) {
                upArrow.setColorFilter(ContextCompat.getColor
                                (this, R.color.toolbar_icon_color),
                        PorterDuff.Mode.SRC_ATOP);

                if (getSupportActionBar() != null) {
                    getSupportActionBar().setHomeAsUpIndicator(upArrow);

                }
            }

            videoToolbar.setNavigationOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    onBackPressed();
                }
            });

            // Every "documents" substring is removed, case-sensitively, so "Lab documents" becomes
            // "Lab " with its trailing space kept; a null TITLE makes replace throw, and the catch
            // then sets the raw value.
            try{
                titleTextView.setText(TITLE.replace("documents",""));
            }catch(Exception ex){
                titleTextView.setText(TITLE);
            }
        }

        // In landscape the toolbar and status bar are hidden for fullscreen playback; in any other
        // orientation both are shown.
        if (getResources().getConfiguration().orientation ==
                Configuration.ORIENTATION_LANDSCAPE) {

            ViewUtils.hideTheViews(videoToolbar);

            hideStatusBar();

        }else{

            ViewUtils.showTheViews(videoToolbar);

            showStatusBar();

        }

        // Anchoring the controller to the VideoView places its play, pause and seek controls over
        // the video area.
        MediaController mc = new MediaController(this);
        mc.setAnchorView(vidView);
        //Location of Media File
        Uri uri = Uri.parse(URI);

        //Starting VideView By Setting MediaController and URI
        vidView.setMediaController(mc);
        vidView.setVideoURI(uri);
        vidView.requestFocus();
        // start is issued before the stream is prepared; VideoView defers actual playback until
        // preparation finishes.
        vidView.start();

        // The spinner covers the buffering gap; the onPrepared listener below is what hides it.
        mProgressBar.setVisibility(View.VISIBLE);

        vidView.setOnPreparedListener(new MediaPlayer.OnPreparedListener() {
            @Override
            public void onPrepared(MediaPlayer mediaPlayer) {

                mProgressBar.setVisibility(View.GONE);

                // Hides the spinner again whenever the player reports new video dimensions.
                mediaPlayer.setOnVideoSizeChangedListener(new MediaPlayer.OnVideoSizeChangedListener() {
                    @Override
                    public void onVideoSizeChanged(MediaPlayer mp, int width, int height) {
                        mProgressBar.setVisibility(View.GONE);
                    }
                });

            }
        });

    }

    /**
     * On API 12 to 18 it passes View.VISIBLE as the flag value, which clears the system UI flags;
     * on API 19 and later it sets SYSTEM_UI_FLAG_IMMERSIVE alone, replacing the fullscreen flags.
     * The window's FLAG_FULLSCREEN is cleared on every version.
     */
    private void showStatusBar() {
        if (Build.VERSION.SDK_INT > 11 && Build.VERSION.SDK_INT < 19) {
            View v = this.getWindow().getDecorView();
            v.setSystemUiVisibility(View.VISIBLE);
        } else if (Build.VERSION.SDK_INT >= 19) {
            View decorView = getWindow().getDecorView();
            int uiOptions = View.SYSTEM_UI_FLAG_IMMERSIVE;
            decorView.setSystemUiVisibility(uiOptions);
        }
        this.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
    }

    /**
     * On API 19 and later the status bar is hidden with sticky immersive mode, so a swipe only
     * shows it briefly. On every version FLAG_FULLSCREEN is also added to the window, which is the
     * only change on API 11 and below.
     */
    private void hideStatusBar() {
        if (Build.VERSION.SDK_INT > 11 && Build.VERSION.SDK_INT < 19) {
            View v = this.getWindow().getDecorView();
            v.setSystemUiVisibility(View.GONE);
        } else if (Build.VERSION.SDK_INT >= 19) {
            View decorView = getWindow().getDecorView();
            int uiOptions = View.SYSTEM_UI_FLAG_FULLSCREEN
                    | View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY;
            decorView.setSystemUiVisibility(uiOptions);
        }
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);

    }

}
