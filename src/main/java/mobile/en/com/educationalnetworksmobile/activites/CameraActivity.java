package mobile.en.com.educationalnetworksmobile.activites;

import android.content.ComponentName;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;

import androidx.core.content.FileProvider;

import java.io.File;
import java.util.ArrayList;

import mobile.en.com.educationalnetworksmobile.constants.Constants;
import mobile.en.com.educationalnetworksmobile.modules.classes.NewSubmitHomeworkActivity;
import mobile.en.com.educationalnetworksmobile.modules.classes.SubmitHomeworkActivity;
import mobile.en.com.educationalnetworksmobile.utils.FilePath;
import mobile.en.com.models.classes.FileattachmentModel;

/**
 * Records a video answer with the phone's camera app into the attachments folder (named after
 * Constants.AUDIO_FILE_NAME). A recorded clip is added to the attachment list of the homework
 * screen that started this one and returned as the result's data; the caller then only redraws.
 */
public class CameraActivity extends BaseActivity {

    private static final int RECORD_VIDEO = 1;
    private static final String STATE_FILE = "video_file";

    private File mVideoFile;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (savedInstanceState != null && savedInstanceState.getString(STATE_FILE) != null) {
            mVideoFile = new File(savedInstanceState.getString(STATE_FILE));
            return;
        }
        mVideoFile = FilePath.generateFileName(Constants.AUDIO_FILE_NAME + "_" + System.currentTimeMillis() + ".mp4",
                FilePath.getAttachmentsCacheDir(this, ""));
        Intent intent = new Intent(MediaStore.ACTION_VIDEO_CAPTURE);
        // The camera app gets a content uri, as the platform refuses to hand it a file uri.
        intent.putExtra(MediaStore.EXTRA_OUTPUT, FileProvider.getUriForFile(this, getPackageName() + ".fileprovider", mVideoFile));
        startActivityForResult(intent, RECORD_VIDEO);
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putString(STATE_FILE, mVideoFile.getAbsolutePath());
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode != RECORD_VIDEO) {
            return;
        }
        if (resultCode == RESULT_OK && mVideoFile.exists()) {
            ArrayList<FileattachmentModel> attachments = callerAttachments();
            if (attachments != null) {
                attachments.add(new FileattachmentModel(mVideoFile.getName(), mVideoFile.getAbsolutePath(), "mp4",
                        (int) (mVideoFile.length() / 1024), mVideoFile.getName()));
            }
            setResult(RESULT_OK, new Intent().setData(Uri.fromFile(mVideoFile)));
        } else {
            mVideoFile.delete();
            setResult(RESULT_CANCELED);
        }
        finish();
    }

    /**
     * The shared attachment list of the homework screen that asked for the video, if it has one.
     */
    private ArrayList<FileattachmentModel> callerAttachments() {
        ComponentName caller = getCallingActivity();
        if (caller == null) {
            return null;
        }
        if (caller.getClassName().equals(SubmitHomeworkActivity.class.getName())) {
            return SubmitHomeworkActivity.filelist;
        }
        if (caller.getClassName().equals(NewSubmitHomeworkActivity.class.getName())) {
            return NewSubmitHomeworkActivity.filelist;
        }
        return null;
    }
}
