/*
 * Stand-in for toro (im.ene.toro), which no registry serves: plays one address in a row's
 * PlayerView with an exoplayer 2.14.2 SimpleExoPlayer. Only what the app calls.
 */
package im.ene.toro.exoplayer;

import android.net.Uri;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.android.exoplayer2.MediaItem;
import com.google.android.exoplayer2.SimpleExoPlayer;
import com.google.android.exoplayer2.source.ProgressiveMediaSource;
import com.google.android.exoplayer2.ui.PlayerView;
import com.google.android.exoplayer2.upstream.DefaultHttpDataSource;

import java.util.ArrayList;
import java.util.List;

import im.ene.toro.ToroPlayer;
import im.ene.toro.media.PlaybackInfo;
import im.ene.toro.widget.Container;

public class ExoPlayerViewHelper {

    private final ToroPlayer toroPlayer;
    private final Uri mediaUri;
    private final List<Playable.EventListener> listeners = new ArrayList<>();
    private SimpleExoPlayer player;
    private PlaybackInfo latestPlaybackInfo = new PlaybackInfo();

    public ExoPlayerViewHelper(@NonNull ToroPlayer toroPlayer, @NonNull Uri mediaUri) {
        this.toroPlayer = toroPlayer;
        this.mediaUri = mediaUri;
    }

    /** Makes the player (once), shows it in the row's PlayerView and prepares it at playbackInfo. */
    public void initialize(@NonNull Container container, @Nullable PlaybackInfo playbackInfo) {
        if (playbackInfo != null) {
            latestPlaybackInfo = playbackInfo;
        }
        if (player == null) {
            PlayerView playerView = (PlayerView) toroPlayer.getPlayerView();
            player = new SimpleExoPlayer.Builder(container.getContext()).build();
            for (Playable.EventListener listener : listeners) {
                player.addListener(listener);
            }
            // Every address is read over HTTP as one progressive file; toro picks a DASH, HLS,
            // SmoothStreaming or progressive source by the address and reads local files and
            // content uris too.
            player.setMediaSource(new ProgressiveMediaSource.Factory(new DefaultHttpDataSource.Factory())
                    .createMediaSource(MediaItem.fromUri(mediaUri)));
            playerView.setPlayer(player);
        }
        player.seekTo(latestPlaybackInfo.getResumeWindow(), latestPlaybackInfo.getResumePosition());
        player.prepare();
    }

    /** Listeners added before initialize are given to the player when it is made. */
    public void addEventListener(@NonNull Playable.EventListener listener) {
        listeners.add(listener);
        if (player != null) {
            player.addListener(listener);
        }
    }

    public void play() {
        if (player != null) player.setPlayWhenReady(true);
    }

    public void pause() {
        if (player != null) player.setPlayWhenReady(false);
    }

    public boolean isPlaying() {
        return player != null && player.getPlayWhenReady();
    }

    public void setVolume(float volume) {
        if (player != null) player.setVolume(volume);
    }

    @NonNull
    public PlaybackInfo getLatestPlaybackInfo() {
        if (player != null) {
            latestPlaybackInfo = new PlaybackInfo(player.getCurrentWindowIndex(), player.getCurrentPosition());
        }
        return latestPlaybackInfo;
    }

    public void release() {
        if (player != null) {
            getLatestPlaybackInfo();
            ((PlayerView) toroPlayer.getPlayerView()).setPlayer(null);
            player.release();
            player = null;
        }
        listeners.clear();
    }
}
