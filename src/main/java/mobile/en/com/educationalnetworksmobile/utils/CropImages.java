package mobile.en.com.educationalnetworksmobile.utils;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.provider.MediaStore;

import androidx.core.content.FileProvider;

import com.theartofdev.edmodo.cropper.CropImage;

import java.io.File;

import mobile.en.com.educationalnetworksmobile.constants.Constants;

/**
 * Picking attachments for homework: a choice of camera, camcorder or files, whose result comes
 * back to the activity under PICK_REQUEST_CODE, and the image cropper.
 */
public class CropImages {

    /** Request code of the pick started by startPickImageActivity. */
    public static final int PICK_REQUEST_CODE = 200;

    public static final String CAMERA = "Camera";
    public static final String CAMCORDER = "Camcorder";
    public static final String FILES = "Files";

    /** Where the last camera capture is written; the result intent then carries no data. */
    public static Uri cameraoutputFileUri;
    /** Where the last camcorder capture is written. */
    public static Uri videooutputFileUri;

    /**
     * Opens the image cropper for the uri; its result comes back under
     * CropImage.CROP_IMAGE_ACTIVITY_REQUEST_CODE.
     */
    public static CropImage.ActivityBuilder activity(Uri uri) {
        return CropImage.activity(uri);
    }

    /**
     * A new content uri for a camera picture in the external cache: the camera app may write
     * there, as the platform refuses to hand it a file uri.
     */
    public static Uri getCaptureImageOutputUri(Context context) {
        return FileProvider.getUriForFile(context, context.getPackageName() + ".fileprovider", newCacheFile(context, "IMG_", ".jpeg"));
    }

    /**
     * Lets the user choose the camera, the camcorder or files (several may be picked). The choice
     * is kept in Constants.SELCTED_INTENT_NAME, so the result handler knows which output uri a
     * capture went to.
     */
    public static void startPickImageActivity(final Activity activity) {
        final String[] choices = {CAMERA, CAMCORDER, FILES};
        new AlertDialog.Builder(activity)
                .setItems(choices, (dialog, which) -> {
                    Constants.SELCTED_INTENT_NAME = choices[which];
                    Intent intent;
                    switch (choices[which]) {
                        case CAMERA:
                            cameraoutputFileUri = getCaptureImageOutputUri(activity);
                            intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
                            intent.putExtra(MediaStore.EXTRA_OUTPUT, cameraoutputFileUri);
                            break;
                        case CAMCORDER:
                            videooutputFileUri = FileProvider.getUriForFile(activity, activity.getPackageName() + ".fileprovider", newCacheFile(activity, "VID_", ".mp4"));
                            intent = new Intent(MediaStore.ACTION_VIDEO_CAPTURE);
                            intent.putExtra(MediaStore.EXTRA_OUTPUT, videooutputFileUri);
                            break;
                        default:
                            intent = new Intent(Intent.ACTION_GET_CONTENT);
                            intent.setType("*/*");
                            intent.addCategory(Intent.CATEGORY_OPENABLE);
                            intent.putExtra(Intent.EXTRA_ALLOW_MULTIPLE, true);
                            break;
                    }
                    activity.startActivityForResult(intent, PICK_REQUEST_CODE);
                })
                .show();
    }

    private static File newCacheFile(Context context, String prefix, String suffix) {
        File dir = context.getExternalCacheDir() != null ? context.getExternalCacheDir() : context.getCacheDir();
        return new File(dir, prefix + System.currentTimeMillis() + suffix);
    }
}
