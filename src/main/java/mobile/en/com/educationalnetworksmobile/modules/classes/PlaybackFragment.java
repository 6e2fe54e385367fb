/*
 * Plays one audio Uri in a title-less dialog. The player is created on the first play tap, then
 * paused and resumed by the same button. A Handler ticks once a second while playing to move the
 * seek bar and time, and dragging the bar seeks. Completion or the view going away releases the
 * player and resets the controls, so the next tap starts over.
 */
package mobile.en.com.educationalnetworksmobile.modules.classes;

import android.app.Dialog;
import android.media.MediaPlayer;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.widget.ImageView;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.fragment.app.DialogFragment;

import java.io.IOException;
import java.util.Locale;
import java.util.concurrent.TimeUnit;

import mobile.en.com.educationalnetworksmobile.R;

/**
 * Dialog that plays a recorded or downloaded audio attachment (m4a): play/pause, a seek bar and the
 * elapsed time.
 */
public class PlaybackFragment extends DialogFragment {

    private static final String ARG_URI = "audio_uri";

    /**
     * Null until the first tap and again after release; the play button uses that to choose
     * between starting, pausing and resuming.
     */
    private MediaPlayer mMediaPlayer;
    private final Handler mHandler = new Handler();
    private SeekBar mSeekBar;
    private TextView mCurrentProgress;
    private ImageView mPlayButton;

    /**
     * The Uri goes into the arguments so that a recreated fragment still finds it.
     */
    public static PlaybackFragment newInstance(Uri uri) {
        PlaybackFragment fragment = new PlaybackFragment();
        Bundle args = new Bundle();
        args.putParcelable(ARG_URI, uri);
        fragment.setArguments(args);
        return fragment;
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        Dialog dialog = super.onCreateDialog(savedInstanceState);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        View view = LayoutInflater.from(getActivity()).inflate(R.layout.fragment_media_playback, null);
        Uri uri = getArguments().getParcelable(ARG_URI);
        ((TextView) view.findViewById(R.id.file_name_text_view)).setText(uri.getLastPathSegment());
        mSeekBar = view.findViewById(R.id.seekbar);
        mCurrentProgress = view.findViewById(R.id.current_progress_text_view);
        mPlayButton = view.findViewById(R.id.fab_play);
        mPlayButton.setOnClickListener(v -> {
            if (mMediaPlayer == null) {
                startPlaying(uri);
            } else if (mMediaPlayer.isPlaying()) {
                mMediaPlayer.pause();
                mPlayButton.setImageResource(R.drawable.ic_play);
            } else {
                mMediaPlayer.start();
                mPlayButton.setImageResource(R.drawable.ic_media_pause);
                updateProgress();
            }
        });
        mSeekBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                // Only user drags seek; the per-second setProgress calls from updateProgress are
                // ignored here.
                if (fromUser && mMediaPlayer != null) {
                    mMediaPlayer.seekTo(progress);
                    showTime(progress);
                }
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {
            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
            }
        });
        dialog.setContentView(view);
        return dialog;
    }

    /**
     * A source that cannot be set or prepared releases the player and leaves it null, so the next
     * tap tries again.
     */
    private void startPlaying(Uri uri) {
        mMediaPlayer = new MediaPlayer();
        try {
            mMediaPlayer.setDataSource(getActivity(), uri);
            mMediaPlayer.prepare();
        } catch (IOException | RuntimeException e) {
            mMediaPlayer.release();
            mMediaPlayer = null;
            return;
        }
        // The bar's maximum is the duration in milliseconds, so its progress values can go
        // straight to seekTo.
        mSeekBar.setMax(mMediaPlayer.getDuration());
        mMediaPlayer.setOnCompletionListener(mp -> stopPlaying());
        mMediaPlayer.start();
        mPlayButton.setImageResource(R.drawable.ic_media_pause);
        updateProgress();
    }

    /**
     * Reposts itself every second while playing; after a pause the next tick finds the player
     * stopped and ends the loop, and resuming starts it again.
     */
    private void updateProgress() {
        if (mMediaPlayer != null && mMediaPlayer.isPlaying()) {
            int position = mMediaPlayer.getCurrentPosition();
            mSeekBar.setProgress(position);
            showTime(position);
            mHandler.postDelayed(this::updateProgress, 1000);
        }
    }

    private void showTime(int millis) {
        // Example: 125000 ms gives 2 minutes and 125 - 120 = 5 seconds, shown as 02:05.
        long minutes = TimeUnit.MILLISECONDS.toMinutes(millis);
        long seconds = TimeUnit.MILLISECONDS.toSeconds(millis) - TimeUnit.MINUTES.toSeconds(minutes);
        mCurrentProgress.setText(String.format(Locale.ENGLISH, "%02d:%02d", minutes, seconds));
    }

    private void stopPlaying() {
        // Pending ticks are removed first so that none runs against the released player.
        mHandler.removeCallbacksAndMessages(null);
        if (mMediaPlayer != null) {
            mMediaPlayer.release();
            mMediaPlayer = null;
        }
        mPlayButton.setImageResource(R.drawable.ic_play);
        mSeekBar.setProgress(0);
        showTime(0);
    }

    @Override
    public void onDestroyView() {
        // Closing the dialog stops playback and frees the player together with its view.
        stopPlaying();
        super.onDestroyView();
    }
}
