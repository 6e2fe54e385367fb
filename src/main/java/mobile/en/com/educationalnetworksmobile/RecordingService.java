/*
 * onStartCommand begins one recording into a new cache file, and the destruction of the service
 * ends it. Stopping the service is what finalises the file, writes it to the database and
 * publishes it through the static sLastRecording for takeLastRecording to collect. The recorder,
 * the file and the start time form one session: startRecording sets them together, and they are
 * cleared together on failure or in onDestroy.
 */
package mobile.en.com.educationalnetworksmobile;

import android.app.Service;
import android.content.Intent;
import android.media.MediaRecorder;
import android.os.IBinder;
import android.os.SystemClock;
import android.util.Log;

import java.io.File;
import java.io.IOException;

import mobile.en.com.educationalnetworksmobile.constants.Constants;
import mobile.en.com.educationalnetworksmobile.utils.FilePath;

/**
 * Records an audio answer for a homework while it runs: started by the record dialog, it writes an
 * m4a file (named after Constants.AUDIO_FILE_NAME) into the attachments folder of the external
 * cache, and when stopped it finishes the file and stores it in DBHelper.
 */
public class RecordingService extends Service {

    private static final String TAG = "RecordingService";

    /**
     * The last finished recording not yet taken by the dialog that adds it to the attachments.
     */
    private static File sLastRecording;

    private MediaRecorder mRecorder;
    private File mFile;
    private long mStartTime;

    /**
     * Hands out the last finished recording once; null when there is none since the last call.
     */
    public static File takeLastRecording() {
        File recording = sLastRecording;
        sLastRecording = null;
        return recording;
    }

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        // A second start while a recording is running is ignored, so one instance never holds two
        // recorders.
        if (mRecorder == null) {
            startRecording();
        }
        // If the process is killed, the system does not recreate the service, and the partly
        // written file is left where it is.
        return START_NOT_STICKY;
    }

    private void startRecording() {
        File folder = FilePath.getAttachmentsCacheDir(this, "");
        // The millisecond suffix keeps successive recordings from sharing a base name.
        mFile = FilePath.generateFileName(Constants.AUDIO_FILE_NAME + "_" + System.currentTimeMillis() + ".m4a", folder);
        mRecorder = new MediaRecorder();
        mRecorder.setAudioSource(MediaRecorder.AudioSource.MIC);
        mRecorder.setOutputFormat(MediaRecorder.OutputFormat.MPEG_4);
        mRecorder.setAudioEncoder(MediaRecorder.AudioEncoder.AAC);
        // MediaRecorder requires the source, format and encoder to be set in this order before
        // setOutputFile and prepare; otherwise it throws IllegalStateException.
        mRecorder.setAudioChannels(1);
        try {
            mFile.createNewFile();
            mRecorder.setOutputFile(mFile.getAbsolutePath());
            mRecorder.prepare();
            mRecorder.start();
            // Taken only after start() succeeds, so the stored length counts recorded time in
            // milliseconds.
            mStartTime = SystemClock.elapsedRealtime();
        } catch (IOException | RuntimeException e) {
            Log.e(TAG, "Cannot start recording into " + mFile, e);
            // On any failure the session is undone: the recorder is released, the file is removed
            // and mRecorder is left null, so onDestroy stores nothing and a later start can try
            // again.
            mRecorder.release();
            mRecorder = null;
            mFile.delete();
            mFile = null;
        }
    }

    @Override
    public void onDestroy() {
        if (mRecorder != null) {
            try {
                mRecorder.stop();
            } catch (RuntimeException e) {
                // stop() throws when no audio was captured; the file is then of no use.
                Log.e(TAG, "Recording failed", e);
                mFile.delete();
                mFile = null;
            }
            mRecorder.release();
            mRecorder = null;
            if (mFile != null) {
                sLastRecording = mFile;
                new DBHelper(this).addRecording(mFile.getName(), mFile.getAbsolutePath(), SystemClock.elapsedRealtime() - mStartTime);
            }
        }
        super.onDestroy();
    }
}
