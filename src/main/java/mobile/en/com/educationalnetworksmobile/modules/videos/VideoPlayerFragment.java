/*
 * Embeds the same video player as a fragment inside a host activity. The host owns the toolbar,
 * title view, app bar and collapsing toolbar, and onCreateView looks them up through
 * getActivity(). The video model comes from the fragment arguments; it is bound to the layout,
 * supplies url and feeds the tag views in the tags container. onResume and onPause share mp and
 * playPosition to resume playback where it stopped. Orientation switches between full screen with
 * the host's chrome hidden and a 200 dp container in portrait. onDetach puts the host's app bar,
 * chrome and status bar back into the portrait state.
 */
package mobile.en.com.educationalnetworksmobile.modules.videos;

import android.content.res.Configuration;
import android.media.MediaPlayer;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.MediaController;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.VideoView;

import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;

import mobile.en.com.educationalnetworksmobile.R;
import mobile.en.com.educationalnetworksmobile.activites.NavigationActivity;
import mobile.en.com.educationalnetworksmobile.databinding.FragmentVideoPlayerBinding;
import mobile.en.com.educationalnetworksmobile.utils.DataBindingUtils;
import mobile.en.com.educationalnetworksmobile.utils.PredicateLayout;
import mobile.en.com.educationalnetworksmobile.utils.Utils;
import mobile.en.com.educationalnetworksmobile.utils.ViewUtils;
import mobile.en.com.models.schoolverification.HomescreenItem;
import mobile.en.com.models.videos.VideosModel;

public class VideoPlayerFragment extends Fragment {
    private RelativeLayout mRelativeLayoutTextView;
    private TextView mTextViewVideoDescription;
    private String url;
    private Toolbar mToolbar;
    private AppBarLayout mAppBarLayout;
    private CollapsingToolbarLayout mCollapsingToolbarLayout;
    private ProgressBar mProgressBar;
    /**
     * Player from the VideoView's onPrepared; it stays null until the first preparation, so
     * onResume starts playback only on the first pass.
     */
    private MediaPlayer mp;
    private HomescreenItem mHomescreenItem;
    private PredicateLayout mTagsContainer;
    private LinearLayout mVideoHolder;
    /**
     * Offset in milliseconds recorded in onPause and used as the seek target on the next
     * preparation; it is 0 on the first load.
     */
    private int playPosition;
    private TextView toolbarTitle;
    /**
     * Root view from onCreateView; onResume, onConfigurationChanged and onDetach find child views
     * through it, so they depend on onCreateView having run.
     */
    View view;


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        FragmentVideoPlayerBinding mVideoPlayerBinding = DataBindingUtil.inflate(inflater, R.layout.fragment_video_player, container, false);

        view = mVideoPlayerBinding.getRoot();
        // These views live in the host activity rather than in this fragment's layout, so hiding
        // or resizing them changes the host's screen until onDetach shows them again.
        mToolbar = (Toolbar) getActivity().findViewById(R.id.toolbar);
        toolbarTitle = (TextView) getActivity().findViewById(R.id.toolbar_title);
        mAppBarLayout=(AppBarLayout)getActivity().findViewById(R.id.appbar_layout);
        mCollapsingToolbarLayout = (CollapsingToolbarLayout) getActivity().findViewById(R.id.collapsing_toolbar);

        mProgressBar = (ProgressBar) view.findViewById(R.id.progress_bar);
        mRelativeLayoutTextView = (RelativeLayout) view.findViewById(R.id.text_layout);
        mTextViewVideoDescription = (TextView) view.findViewById(R.id.text_description);
        mVideoHolder = (LinearLayout) view.findViewById(R.id.video_holder);
        mTagsContainer = (PredicateLayout) view.findViewById(R.id.ll_tags_container);
        // Arguments must be set, because getArguments() is used without a null check; a missing
        // video model only skips binding and leaves url null.
        Bundle mBundle = getArguments();
        VideosModel mVideoModel = mBundle.getParcelable("video_details");

        // The model's tags are laid out in the PredicateLayout container.
        Utils.setTagsToVideo(mVideoModel, getContext(), mTagsContainer, mHomescreenItem);
        mHomescreenItem = getArguments().getParcelable("bundle_id_homescreen");
        if(mVideoModel!=null){
            mVideoPlayerBinding.setVideo(mVideoModel);
            url=mVideoModel.getVideoLink();

        }
        if(mToolbar!=null) {
            mToolbar.setTitle("");
            toolbarTitle = (TextView) getActivity().findViewById(R.id.toolbar_title);
            // The title is set only when the fragment was not opened from the dashboard and the
            // homescreen item has a title.
            if (!getArguments().getBoolean("is_from_dashboard") && mHomescreenItem != null && mHomescreenItem.getTitle() != null) {
                toolbarTitle.setText(mHomescreenItem.getTitle());
            }

            // Inside the toolbar guard and sent only when the "bundle_id_homescreen" argument is
            // present.
            if (mHomescreenItem != null) {
                NavigationActivity.screenGoogleAnalystics(getActivity(), mHomescreenItem.getTitle());
            }
        }

        // The first layout follows the orientation at creation, hiding or showing the text block
        // and the host's toolbars along with the status bar.
        if (getResources().getConfiguration().orientation == Configuration.ORIENTATION_LANDSCAPE) {
            ViewUtils.hideTheViews(mRelativeLayoutTextView, mTextViewVideoDescription, mToolbar,mCollapsingToolbarLayout);
            hideStatusBar();
        } else {
            ViewUtils.showTheViews(mRelativeLayoutTextView, mTextViewVideoDescription, mToolbar,mCollapsingToolbarLayout);
            showStatusBar();
        }
        return view;
    }

    @Override
    public void onPause() {
        super.onPause();
        // The position is saved and the player paused, without a reset; if these calls throw
        // IllegalStateException, the player is reset and the read and pause are run again.
        if(mp!=null) {
            try {
             playPosition = mp.getCurrentPosition();
             mp.pause();
            }catch (IllegalStateException e){
                mp.reset();
                playPosition = mp.getCurrentPosition();
                mp.pause();
            }
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // The video view gets a new controller and URI on every resume, so the video is reloaded
        // from url each time the fragment returns.
        VideoView mVideoView = (VideoView)view.findViewById(R.id.video_view);
        MediaController vidControl = new MediaController(getContext());
        // link the control with the VideoView.
        vidControl.setAnchorView(mVideoView);
        Uri vidUri = Uri.parse(url);
        mVideoView.setMediaController(vidControl);
        mVideoView.setVideoURI(vidUri);
        mVideoView.requestFocus();
        // Playback is started here only before any player has been prepared.
        if(mp==null) {
            mVideoView.start();
        }
        mProgressBar.setVisibility(View.VISIBLE);
        mVideoView.setOnPreparedListener(new MediaPlayer.OnPreparedListener() {
            @Override
            public void onPrepared(MediaPlayer mediaPlayer) {
                // The prepared player becomes mp and seeks to playPosition; for example, 15000
                // saved in onPause resumes at 15 seconds.
                mp = mediaPlayer;
                mp.seekTo(playPosition);
                mProgressBar.setVisibility(View.GONE);
                mediaPlayer.setOnVideoSizeChangedListener(new MediaPlayer.OnVideoSizeChangedListener() {
                    @Override
                    public void onVideoSizeChanged(MediaPlayer mp, int width, int height) {mProgressBar.setVisibility(View.GONE);}
                });
            }
        });
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        // Landscape also hides the host's app bar and its parent, which must be a
        // CoordinatorLayout for the cast to succeed.
        RelativeLayout videoContainer=(RelativeLayout)view.findViewById(R.id.rl_container);

        if (getResources().getConfiguration().orientation == Configuration.ORIENTATION_LANDSCAPE) {
            ViewUtils.hideTheViews(mRelativeLayoutTextView, mTextViewVideoDescription,mToolbar,mCollapsingToolbarLayout,
            mAppBarLayout,((CoordinatorLayout)mAppBarLayout.getParent()));
            LinearLayout.LayoutParams containerParams=(LinearLayout.LayoutParams)videoContainer.getLayoutParams();
            containerParams.height = LinearLayout.LayoutParams.MATCH_PARENT;
            containerParams.width = LinearLayout.LayoutParams.MATCH_PARENT;
            videoContainer.setLayoutParams(containerParams);
            hideStatusBar();
        } else {
            ViewUtils.showTheViews(mRelativeLayoutTextView, mTextViewVideoDescription,mToolbar,mCollapsingToolbarLayout,
                    mAppBarLayout,((CoordinatorLayout)mAppBarLayout.getParent()));
            LinearLayout.LayoutParams containerParams=(LinearLayout.LayoutParams)videoContainer.getLayoutParams();
            // In portrait the container height is 200 dp in pixels and the width matches the
            // parent.
            containerParams.height =DataBindingUtils.dpToPx(200,getContext());
            containerParams.width = LinearLayout.LayoutParams.MATCH_PARENT;
            videoContainer.setLayoutParams(containerParams);
            showStatusBar();
        }

        super.onConfigurationChanged(newConfig);
    }

    public void hideStatusBar() {
        // Works on the host activity's window: flags depend on the API level as in the activity
        // version, and FLAG_FULLSCREEN is added on every version.
        if (Build.VERSION.SDK_INT > Build.VERSION_CODES.HONEYCOMB && Build.VERSION.SDK_INT < 19) { // lower api
            View decorView = getActivity().getWindow().getDecorView();
            decorView.setSystemUiVisibility(View.GONE);
        } else if (Build.VERSION.SDK_INT >= 19) {
            //for new api versions.
            View decorView = getActivity().getWindow().getDecorView();
            int uiOptions = View.SYSTEM_UI_FLAG_FULLSCREEN |
                    View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY;
            decorView.setSystemUiVisibility(uiOptions);
        }
        getActivity().getWindow().addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
    }
     @Override
    public void onDetach(){
        super.onDetach();
        // The landscape changes on the host are undone. The app bar is expanded with animation,
        // and every hidden view, including the app bar's CoordinatorLayout parent, is shown. The
        // container returns to 200 dp and the status bar is restored.
        RelativeLayout videoContainer=(RelativeLayout)view.findViewById(R.id.rl_container);
        mAppBarLayout.setExpanded(true,true);
        ViewUtils.showTheViews(mRelativeLayoutTextView, mTextViewVideoDescription,mToolbar,mCollapsingToolbarLayout,mAppBarLayout,((CoordinatorLayout)mAppBarLayout.getParent()));
        LinearLayout.LayoutParams containerParams=(LinearLayout.LayoutParams)videoContainer.getLayoutParams();
        containerParams.height =DataBindingUtils.dpToPx(200,getContext());
        containerParams.width = LinearLayout.LayoutParams.MATCH_PARENT;
        videoContainer.setLayoutParams(containerParams);
        showStatusBar();
    }

    public void showStatusBar() {
        // From API 19 only the immersive flag is applied to the host's decor view, and
        // FLAG_FULLSCREEN is cleared on every version so the status bar reappears.
        if (Build.VERSION.SDK_INT > Build.VERSION_CODES.HONEYCOMB && Build.VERSION.SDK_INT < 19) { // lower api
            View decorView = getActivity().getWindow().getDecorView();
            decorView.setSystemUiVisibility(View.VISIBLE);
        } else if (Build.VERSION.SDK_INT >= 19) {
            //for new api versions.
            View decorView = getActivity().getWindow().getDecorView();
            int uiOptions = View.SYSTEM_UI_FLAG_IMMERSIVE;
            decorView.setSystemUiVisibility(uiOptions);
        }
        getActivity().getWindow().clearFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
    }

}
