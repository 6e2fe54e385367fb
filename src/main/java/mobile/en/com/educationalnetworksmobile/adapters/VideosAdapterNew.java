/*
 * Shows a list of video items in a Toro Container, where each row is a ToroPlayer. bind parses the
 * row's video URI, and initialize later builds an ExoPlayerViewHelper for that URI.
 * onBindViewHolder fills the text fields and adds category tag buttons, each of which replaces the
 * screen with a new VideosFragment. The holders feed shared state back to the adapter: videosList
 * collects holders as they buffer so disableVideos can pause them, mHelper tracks the last helper
 * that buffered while playing, and currentPlayer remembers the tapped row's player so
 * setCurrentPlayersPosition can later seek or stop it. The mute state lives in EdunetPreferences,
 * where the volume button reads and writes it.
 */
package mobile.en.com.educationalnetworksmobile.adapters;

import android.app.Activity;
import android.content.Intent;
import android.content.res.TypedArray;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.util.Log;
import android.util.TypedValue;
import android.view.ContextThemeWrapper;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.target.Target;
import com.bumptech.glide.request.transition.Transition;
import com.github.rahatarmanahmed.cpv.CircularProgressView;
import com.google.android.exoplayer2.ExoPlaybackException;
import com.google.android.exoplayer2.PlaybackParameters;
import com.google.android.exoplayer2.Player;
import com.google.android.exoplayer2.Timeline;
import com.google.android.exoplayer2.metadata.Metadata;
import com.google.android.exoplayer2.source.TrackGroupArray;
import com.google.android.exoplayer2.text.Cue;
import com.google.android.exoplayer2.trackselection.TrackSelectionArray;
import com.google.android.exoplayer2.ui.AspectRatioFrameLayout;
import com.google.android.exoplayer2.ui.PlayerView;

import im.ene.toro.ToroPlayer;
import im.ene.toro.ToroUtil;
import im.ene.toro.exoplayer.ExoPlayerViewHelper;
import im.ene.toro.exoplayer.Playable;
import im.ene.toro.media.PlaybackInfo;
import im.ene.toro.widget.Container;

import java.util.ArrayList;
import java.util.List;

import mobile.en.com.datastore.EdunetPreferences;
import mobile.en.com.educationalnetworksmobile.R;
import mobile.en.com.educationalnetworksmobile.modules.videos.VideoPlayerOtherActivity;
import mobile.en.com.educationalnetworksmobile.modules.videos.VideosFragment;
import mobile.en.com.educationalnetworksmobile.utils.DataBindingUtils;
import mobile.en.com.educationalnetworksmobile.utils.PredicateLayout;
import mobile.en.com.educationalnetworksmobile.utils.ViewUtils;
import mobile.en.com.models.schoolverification.HomescreenItem;
import mobile.en.com.models.videos.Category;
import mobile.en.com.models.videos.VideosModel;

public class VideosAdapterNew extends RecyclerView.Adapter<VideosAdapterNew.SimpleExoPlayerViewHolder> {
    /**
     * The list passed to the constructor is stored without copying, so setList also changes the
     * caller's list.
     */
    private final ArrayList<VideosModel> mVideoList;
    private LayoutInflater mLayoutInflater;
    HomescreenItem mHomescreenItem;
    /**
     * Starts null and is set only in the buffering branch when that holder is playing, so
     * pausePlayback and resumePlayback do nothing before that.
     */
    private ExoPlayerViewHelper mHelper;
    /**
     * A holder is added on every STATE_BUFFERING event and nothing removes it, so one holder can
     * appear several times.
     */
    private ArrayList<ToroPlayer> videosList = new ArrayList<>();
    Activity mContext;
    Container recyclerView;
    VideosFragment videosFragment;
    /**
     * Lets listeners inside the inner holder class set fields on this adapter.
     */
    VideosAdapterNew videosAdapterNew = this;
    /**
     * Holds the player of the row last tapped to open full screen. It is null before any tap, and
     * it is also null if that row had no player attached.
     */
    Player currentPlayer;


    public VideosAdapterNew(ArrayList<VideosModel> videos, Activity context, Container recyclerView,
                            HomescreenItem homescreenItem, VideosFragment videosFragment) {
        this.mVideoList = videos;
        this.mContext = context;
        this.mHomescreenItem = homescreenItem;
        this.mLayoutInflater = LayoutInflater.from(context);
        this.recyclerView = recyclerView;
        this.videosFragment = videosFragment;

        if (recyclerView.getLayoutManager() instanceof LinearLayoutManager) {
            LinearLayoutManager layoutManager = (LinearLayoutManager) recyclerView.getLayoutManager();
        }
    }

    @NonNull
    @Override
    public SimpleExoPlayerViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // attachToRoot is false because the RecyclerView adds the row itself.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.videos_item_other, parent, false);
        return new SimpleExoPlayerViewHolder(view);
    }
    @Override
    public void onBindViewHolder(@NonNull SimpleExoPlayerViewHolder holder, int position) {
        // Keeps this holder out of the recycled pool, so a row's views and player are not handed
        // to another position while scrolling.
        holder.setIsRecyclable(false);
        // bind loads the thumbnail and sets mediaUri. model is assigned afterwards, so the row
        // click listener sends this item.
        holder.bind(mVideoList.get(position));
        holder.model = mVideoList.get(position);

        final VideosModel model = holder.model;

        // Each optional text hides its view when the value is null or empty. Nothing in this
        // method shows that view again.
        if(!TextUtils.isEmpty(model.getTitle())){
            holder.textTitle.setText(model.getTitle());
        }else{
            ViewUtils.hideTheViews(holder.textTitle);
        }

        if(!TextUtils.isEmpty(model.getDuration())){
            holder.textDuration.setText(model.getDuration());
        }else{
            ViewUtils.hideTheViews(holder.textDuration);
        }

        DataBindingUtils.setVideoSize(holder.playerView, model.getVideoInfo());

        if(!TextUtils.isEmpty(model.getDate()))
            holder.textDate.setText(mContext.getString(R.string.posted, model.getDate()));
        else
            ViewUtils.hideTheViews(holder.textDate);

        if(!TextUtils.isEmpty(model.getDescription())){
            holder.textDescription.setText(model.getDescription());
        }else{
            ViewUtils.hideTheViews(holder.textDescription);
        }

        if(model.getCategories()!=null && model.getCategories().size()>0){
            // Resolves the theme's tags attribute to a style resource. getResourceId(0, 0) yields
            // 0 when the attribute is unset.
            int[] attrs = new int[] { R.attr.tags};
            TypedArray ta = mContext.obtainStyledAttributes(attrs);

            for (int i = 0; i < model.getCategories().size(); i++) {
                final Category category = model.getCategories().get(i);

                // Passing null attrs and defStyle 0 means the button's look comes only from the
                // wrapped theme.
                Button myButton = new Button(new ContextThemeWrapper(mContext,
                        ta.getResourceId(0, 0)), null, 0);
                myButton.setText(category.getName());
                // Padding is 10dp on the sides and 2dp on top and bottom, and the margins below
                // are 2dp on every side.
                myButton.setPadding(DataBindingUtils.dpToPx(10, mContext), DataBindingUtils.dpToPx(2, mContext), DataBindingUtils.dpToPx(10, mContext), DataBindingUtils.dpToPx(2, mContext));
                LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                lp.setMargins(DataBindingUtils.dpToPx(2, mContext), DataBindingUtils.dpToPx(2, mContext), DataBindingUtils.dpToPx(2, mContext), DataBindingUtils.dpToPx(2, mContext));
                myButton.setLayoutParams(lp);
                holder.tagsContainer.addView(myButton);

                // Copies the loop index so the anonymous listener can capture it.
                final int finalI = i;
                myButton.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Builds the arguments for the new fragment: the departments flag, the
                        // home screen item, the category name as the title, and the category's REC
                        // id.
                        VideosFragment newVideosFragment = new VideosFragment();
                        Bundle bundle = new Bundle();
                        bundle.putBoolean("is_from_departments", true);
                        bundle.putParcelable("bundle_id_homescreen", mHomescreenItem);
                        bundle.putString("actionbar_title", category.getName());
                        bundle.putString("rec_id", model.getCategories().get(finalI).getCategoryRECID());
                        newVideosFragment.setArguments(bundle);
                        // Pauses every player that has buffered before this fragment is replaced,
                        // so no row keeps playing behind the new screen.
                        disableVideos();
                        ((FragmentActivity)mContext).getSupportFragmentManager().beginTransaction().setCustomAnimations(R.anim.enter_from_right, R.anim.exit_to_left, R.anim.enter_from_left, R.anim.exit_to_right).replace(R.id.content_frame, newVideosFragment).addToBackStack(null).commit();
                    }
                });

            }
        }else{
            // An item with a null or empty category list shows no tag row.
            ViewUtils.hideTheViews(holder.tagsContainer);
        }
    }

    /**
     * A holder listed twice is simply paused twice. A released holder has a null helper, so its
     * pause does nothing.
     */
    public void disableVideos(){
        for(int i=0;i<videosList.size();i++){
            videosList.get(i).pause();
        }
    }

    // State 0 restores the given position, state 1 rewinds and stops the player.
    public void setCurrentPlayersPosition(long position, int playerState){
        // Any state other than 0 or 1 does nothing.
        if (playerState == 0) {
            if (currentPlayer != null) {
                currentPlayer.seekTo(position);
            }
        } else if (playerState == 1) {
            // Seeking to 0 before stop leaves the stopped player at the start.
            currentPlayer.seekTo(0);
            currentPlayer.stop();
        }
    }

    @Override
    public int getItemCount() {
        // Returns 0 when no list was given, so the RecyclerView shows no rows.
        if(mVideoList!=null){
            return mVideoList.size();
        }else{
            return 0;
        }
    }

    /**
     * Clears and refills in place, then notifyDataSetChanged rebinds every row. If videos is the
     * same object as mVideoList, clear empties it first and the list ends up empty.
     */
    public void setList(final List<VideosModel> videos) {
        mVideoList.clear();
        mVideoList.addAll(videos);
        notifyDataSetChanged();
    }

    /**
     * Affects only mHelper, meaning the last row that was playing when it entered buffering.
     */
    public void pausePlayback() {
        if(mHelper!=null)
            mHelper.pause();
    }

    public void resumePlayback() {
        if(mHelper!=null)
            mHelper.play();
    }

    /**
     * The Toro Container drives this holder through the ToroPlayer methods: initialize, play,
     * pause, release, wantsToPlay and getPlayerOrder.
     */
    public class SimpleExoPlayerViewHolder extends RecyclerView.ViewHolder implements ToroPlayer {

        /**
         * Assigned twice: once by findViewById in the constructor and again by ButterKnife.bind,
         * which sets the same view.
         */
        @BindView(R.id.player) PlayerView playerView;
        /**
         * Read only when initialize first creates the helper, so a later change takes effect only
         * after release and a new initialize.
         */
        private Uri mediaUri;
        private VideosModel model;
        /**
         * Created lazily in initialize and set to null in release. Every caller except
         * setVolumeIndicator checks it for null.
         */
        ExoPlayerViewHelper helper;
        CircularProgressView progressBar;
        private ImageView placeHolder;
        private PredicateLayout tagsContainer;
        private TextView textTitle;
        private TextView textDuration;
        private ImageView volumeIndicator;
        private TextView textDate;
        private TextView textDescription;

        SimpleExoPlayerViewHolder(View itemView) {
            super(itemView);
            playerView = itemView.findViewById(R.id.player);
            placeHolder = itemView.findViewById(R.id.imgview_item);
            progressBar = itemView.findViewById(R.id.progress_bar1);
            tagsContainer = itemView.findViewById(R.id.ll_tags_container);
            textTitle =  itemView.findViewById(R.id.text_title);
            textDuration =  itemView.findViewById(R.id.text_duration);
            volumeIndicator = itemView.findViewById(R.id.volume_indicator);
            textDate =  itemView.findViewById(R.id.text_date);
            textDescription =  itemView.findViewById(R.id.text_description);

            // Reads model and playerView at click time, so it sends whatever item was bound last.
            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Intent intent = new Intent(mContext, VideoPlayerOtherActivity.class);
                    Bundle bundle = new Bundle();
                    bundle.putParcelable("video_details", model);
                    bundle.putParcelable("bundle_id_homescreen", mHomescreenItem);
                    // Uses 0 when no player is attached yet; the position lets the full-screen
                    // screen resume from here.
                    bundle.putLong("last_position", playerView.getPlayer() != null ? playerView.getPlayer().getCurrentPosition() : 0);
                    bundle.putString("broadcast_key","VIDEOS");
                    intent.putExtras(bundle);
                    // Starting through the fragment delivers the result, with request code 1, to
                    // videosFragment.
                    videosFragment.startActivityForResult(intent,1);
                    // Stored after the activity starts. It stays null if the row's player had not
                    // been attached yet.
                    videosAdapterNew.currentPlayer = playerView.getPlayer();
                }
            });

            // A true flag means muted, so each tap flips the flag, the icon and, once a helper
            // exists, the volume.
            volumeIndicator.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if(EdunetPreferences.getInstance(mContext).getVideoVolumeFlag()) {
                        volumeIndicator.setImageDrawable(ContextCompat.getDrawable(mContext, R.drawable.ic_unmute));
                        // helper is null until initialize has run, so before playback starts only
                        // the icon and the flag change.
                        if (helper != null) helper.setVolume(1.0f);
                        EdunetPreferences.getInstance(mContext).setVideoVolumeFlag(false);
                    }else{
                        volumeIndicator.setImageDrawable(ContextCompat.getDrawable(mContext, R.drawable.ic_mute));
                        if (helper != null) helper.setVolume(0.0f);
                        EdunetPreferences.getInstance(mContext).setVideoVolumeFlag(true);
                    }
                }
            });
            // Runs after the findViewById calls and leaves playerView pointing at the same
            // R.id.player view.
            ButterKnife.bind(this, itemView);
        }

        /**
         * A null item is ignored, so the previous URI is kept.
         */
        void bind(RecyclerView.Adapter adapter, @Nullable Uri item, @NonNull List<Object> payloads) {
            if (item == null) return;

            mediaUri = item;
        }

        /**
         * A null model leaves the thumbnail and mediaUri unchanged.
         */
        public void bind(final VideosModel videosModel) {
            if (videosModel != null) {

                // Loads the thumbnail as a bitmap at its original size and sets it on placeHolder
                // once it is ready.
                Glide.with(mContext).asBitmap().load(videosModel.getThumbnail()).apply(RequestOptions.centerCropTransform().placeholder(R.drawable.ic_videos_placeholder)).into(new SimpleTarget<Bitmap>(Target.SIZE_ORIGINAL, Target.SIZE_ORIGINAL) {
                    @Override
                    public void onResourceReady(@NonNull Bitmap resource, @Nullable Transition<? super Bitmap> transition) {
                        placeHolder.setImageBitmap(resource);
                    }

                });

                mediaUri = Uri.parse(videosModel.getVideoLink());
            }
        }

        /**
         * Must run after initialize, because helper is used here without a null check. A true flag
         * gives volume 0 and a false flag gives volume 1.
         */
        public void setVolumeIndicator() {
            if(EdunetPreferences.getInstance(mContext).getVideoVolumeFlag()) {
                volumeIndicator.setImageDrawable(ContextCompat.getDrawable(mContext, R.drawable.ic_mute));
                helper.setVolume(0.0f);
            }else{
                volumeIndicator.setImageDrawable(ContextCompat.getDrawable(mContext, R.drawable.ic_unmute));
                helper.setVolume(1.0f);
            }
        }

        @Override
        public View getPlayerView() {
            return this.playerView;
        }

        @NonNull
        @Override
        public PlaybackInfo getCurrentPlaybackInfo() {
            // Returns an empty PlaybackInfo until a helper exists.
            return helper != null ? helper.getLatestPlaybackInfo() : new PlaybackInfo();
        }

        @Override
        public void initialize(@NonNull Container container, @Nullable PlaybackInfo playbackInfo) {
            if (helper == null) {
                helper = new ExoPlayerViewHelper(this, mediaUri);
            }
            helper.initialize(container, playbackInfo);
            helper.addEventListener(new Playable.EventListener() {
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
                        case Player.STATE_IDLE: {
                            // An idle player shows the thumbnail again.
                            ViewUtils.showTheViews(placeHolder);
                            break;
                        }
                        case Player.STATE_BUFFERING: {
                            Log.d("Player", "Buffering");
                            // Adds this holder on each buffering event, so disableVideos can reach
                            // it later.
                            videosList.add(SimpleExoPlayerViewHolder.this);
                            // Only a holder that is playing shows the spinner and becomes the
                            // helper used by pausePlayback and resumePlayback.
                            if(isPlaying()){
                                ViewUtils.showTheViews(progressBar);
                                mHelper = helper;
                            }
                            break;
                        }
                        case Player.STATE_READY: {
                            Log.d("Player", "Ready");
                            // The first ready state hides both the thumbnail and the spinner.
                            ViewUtils.hideTheViews(placeHolder, progressBar);
                            break;
                        }
                        case Player.STATE_ENDED: {
                            break;
                        }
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
                public void onSeekProcessed() {

                }

                @Override
                public void onPlaybackParametersChanged(PlaybackParameters playbackParameters) {

                }

                @Override
                public void onVideoSizeChanged(int width, int height, int unappliedRotationDegrees, float pixelWidthHeightRatio) {
                    // The arguments are passed as height then width to match setUpVideo's
                    // parameter order.
                    setUpVideo(height, width);
                }

                @Override
                public void onRenderedFirstFrame() {
                }

                @Override
                public void onCues(List<Cue> cues) {

                }

                @Override
                public void onMetadata(Metadata metadata) {

                }
            });
        }

        @Override
        public void release() {
            // Setting helper to null makes the next initialize build a fresh helper from the
            // current mediaUri.
            if (helper != null) {
                helper.release();
                helper = null;
            }
        }

        @Override
        public void play() {
            if (helper != null) helper.play();
        }

        @Override
        public void pause() {
            if (helper != null) helper.pause();
        }

        @Override
        public boolean isPlaying() {
            return helper != null && helper.isPlaying();
        }

        @Override
        public boolean wantsToPlay() {
            // Wants to play only when at least 85% of the row is visible. For example, 0.9 plays
            // and 0.8 does not.
            return ToroUtil.visibleAreaOffset(this, this.itemView.getParent()) >= 0.85;
        }

        @Override
        public int getPlayerOrder() {
            // The order follows the adapter position, which is NO_POSITION (-1) while an update is
            // pending.
            return getAdapterPosition();
        }

        public void setUpVideo(int videoheight, int videowidth) {
            DisplayMetrics displayMetrics = new DisplayMetrics();
            // Uses the activity's default display, so the height and width are full screen pixels.
            mContext.getWindowManager().getDefaultDisplay().getMetrics(displayMetrics);

            int height = displayMetrics.heightPixels;
            int width = displayMetrics.widthPixels;

            Log.d("VideosAdapterNew", "Height "+videoheight);
            Log.d("VideosAdapterNew", "Width "+videowidth);
            Log.d("VideosAdapterNew", "Screen Height "+height);
            Log.d("VideosAdapterNew", "Screen Width "+width);

            // Float division: 720/1280 gives 0.5625 and 1920/1080 gives about 1.78. A zero height
            // gives infinity or NaN instead of throwing.
            float ratio = (float) videowidth / videoheight;

            // Portrait video
            if(ratio < 0.79){
                Log.d("VideosAdapterNew", "case 2");
                // The cast requires playerView's parent to be a FrameLayout.
                FrameLayout.LayoutParams layoutParams = (FrameLayout.LayoutParams) playerView.getLayoutParams();
                layoutParams.width = width;
                // Scales the video to the screen width. For a 720x1280 video on a 1080-pixel-wide
                // screen, 1080/720 = 1.5 and 1.5 × 1280 = 1920.
                layoutParams.height = (int) (((float) width/ (float) videowidth) * (float) videoheight);

                Log.d("VideosAdapterNew", "After setting height "+layoutParams.height);
                Log.d("VideosAdapterNew", "After setting width "+layoutParams.width);

                TypedValue typedValue = new TypedValue();
                int actionbarHeight = 0;

                // The action bar height stays 0 if the theme does not resolve actionBarSize.
                if (mContext.getTheme().resolveAttribute(android.R.attr.actionBarSize, typedValue, true))
                    actionbarHeight = TypedValue.complexToDimensionPixelSize(typedValue.data, mContext.getResources().getDisplayMetrics());

                // The status bar height stays 0 when the system dimen is not found.
                int statusbar_id = mContext.getResources().getIdentifier("status_bar_height", "dimen", "android");

                int statusbar_height = 0;

                if (statusbar_id > 0) {
                    statusbar_height = mContext.getResources().getDimensionPixelSize(statusbar_id);
                }

                // A fixed 40 pixels, subtracted directly from pixel values.
                int buffersize = 40;

                // Twice the action bar height is reserved. For a 2160-pixel screen with a 168
                // action bar and a 72 status bar: 2160 − (336 + 72 + 40) = 1712. The 1920 height
                // from the example above is then capped at 1712 and uses FIT.
                int finaldisplayheight = height - (actionbarHeight*2+statusbar_height+buffersize);

                if(finaldisplayheight < layoutParams.height){
                    // This branch changes the layoutParams object in place and does not call
                    // setLayoutParams.
                    layoutParams.height = finaldisplayheight;
                    playerView.setResizeMode(AspectRatioFrameLayout.RESIZE_MODE_FIT);
                }else{
                    playerView.setLayoutParams(layoutParams);
                    playerView.setResizeMode(AspectRatioFrameLayout.RESIZE_MODE_FIXED_WIDTH);
                }


            }
            // Landscape video
            else if(ratio > 1){
                Log.d("VideosAdapterNew", "case 1");
                // Ratios above 1, such as 1.78 for 1920x1080, keep the view's height and fit the
                // width to it. An infinite ratio from a zero height also lands here.
                playerView.setResizeMode(AspectRatioFrameLayout.RESIZE_MODE_FIXED_HEIGHT);
            }else{
                // Ratios from 0.79 up to 1 inclusive, such as 0.8 or 1.0, and a NaN ratio all fall
                // through to here, leaving the size and resize mode unchanged.
                Log.d("VideosAdapterNew", "case 3");
                // keep it as normal for square
            }
        }
    }
}
