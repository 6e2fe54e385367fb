/*
 * Saves downloaded response bodies into the app's attachment cache and opens local files by
 * extension. writeResponseBodyToDisk returns the absolute path it wrote, or an empty string on
 * failure, and openFile takes such a path. In openFile, png, jpg and jpeg go to an in-app image
 * screen, m4a to a playback dialog and mp4 to an in-app video screen. Anything else goes to an
 * outside app through a content uri typed by getMimeType.
 */
package mobile.en.com.educationalnetworksmobile.utils;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.util.Log;
import android.webkit.MimeTypeMap;
import android.widget.Toast;

import androidx.core.content.FileProvider;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentTransaction;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

import mobile.en.com.educationalnetworksmobile.constants.Constants;
import mobile.en.com.educationalnetworksmobile.modules.classes.HomeworkContactTeacherActivty;
import mobile.en.com.educationalnetworksmobile.modules.classes.PlaybackFragment;
import mobile.en.com.educationalnetworksmobile.modules.classes.SubmittedHomeworkListActivity;
import mobile.en.com.educationalnetworksmobile.modules.classes.VideoViewActivity;
import mobile.en.com.educationalnetworksmobile.modules.teachermodule.ImageViewActivity;

import okhttp3.ResponseBody;

public class FileUtils {

    private static final String TAG = FileUtils.class.getSimpleName();

    /**
     * Copies the body to a file named from originalFileName, in a cache directory chosen by the
     * caller's type. The two homework activities get the Constants.AUDIO_FILE_NAME subdirectory,
     * and every other context passes an empty name to getAttachmentsCacheDir.
     */
    public static String writeResponseBodyToDisk(Context context, ResponseBody body, String originalFileName) {
        try {
            File pathToSave = FilePath.generateFileName
                    (originalFileName,
                            (context instanceof SubmittedHomeworkListActivity) ||
                                    (context instanceof HomeworkContactTeacherActivty) ?
                                    FilePath.getAttachmentsCacheDir(context, Constants.AUDIO_FILE_NAME)
                                    : FilePath.getAttachmentsCacheDir(context, ""));
            InputStream inputStream = null;
            OutputStream outputStream = null;

            try {
                // Reads in 4096-byte chunks and writes only the count each read returned. A
                // 10000-byte body takes reads of 4096, 4096 and 1808 bytes before read gives -1.
                byte[] fileReader = new byte[4096];

                long fileSize = body.contentLength();
                long fileSizeDownloaded = 0;

                inputStream = body.byteStream();
                outputStream = new FileOutputStream(pathToSave);

                while (true) {
                    int read = inputStream.read(fileReader);

                    if (read == -1) {
                        break;
                    }

                    outputStream.write(fileReader, 0, read);

                    fileSizeDownloaded += read;

                    Log.d(TAG, "file download: " + fileSizeDownloaded + " of " + fileSize);
                }

                outputStream.flush();

                return pathToSave.getAbsolutePath();
            } catch (IOException e) {
                // Callers must treat an empty string as failure, since a failed read or write
                // returns it instead of throwing.
                return "";
            } finally {
                // Both streams are closed on every path. If a close throws, that exception
                // replaces the pending return, and the outer catch turns it into an empty string
                // as well.
                if (inputStream != null) {
                    inputStream.close();
                }

                if (outputStream != null) {
                    outputStream.close();
                }
            }
        } catch (IOException e) {
            return "";
        }
    }

    public static void openFile(Context context, String fileName) {
        File file = new File(fileName);
        Uri myVideoUri = Uri.fromFile(file);
        Uri path = Uri.fromFile(file);
        // Without a dot, lastIndexOf gives -1, so the whole name becomes the extension. For
        // example "/data/notes" matches no branch and falls through to the outside viewer.
        String file_extension = fileName.substring(fileName.lastIndexOf(".") + 1);
        String mime = getMimeType(file);
        Log.e("testuri","URI : "+path);


        if(file_extension.equalsIgnoreCase("png") ||
                file_extension.equalsIgnoreCase("jpg")||
                file_extension.equalsIgnoreCase("jpeg")){
            Intent intent1=new Intent(context,ImageViewActivity.class);
            intent1.putExtra("imagepath",path.toString());
            context.startActivity(intent1);
        }else if(file_extension.equalsIgnoreCase("m4a")){
            try {
                // The cast needs a FragmentActivity context. If the cast or building the fragment
                // fails, the exception is swallowed and nothing is shown.
                PlaybackFragment mPlaybackFragment =
                        new PlaybackFragment().newInstance(myVideoUri);
                FragmentTransaction transaction = ((FragmentActivity)context)
                        .getSupportFragmentManager()
                        .beginTransaction();
                mPlaybackFragment.show(transaction, "dialog_playback");
            }catch (Exception e){

            }
        }else if(file_extension.equalsIgnoreCase("mp4")){
            Intent intent1=new Intent(context,VideoViewActivity.class);
            intent1.putExtra("URI", myVideoUri.toString());
            intent1.putExtra("TITLE", file.getName());
            context.startActivity(intent1);
        }else{
            if (file.exists()) {
                Intent intent = new Intent(android.content.Intent.ACTION_VIEW);
                // Other apps get a content uri with read access, never the raw file path.
                intent.setDataAndType(FileProvider.getUriForFile(context, context.getPackageName() + ".fileprovider", file), mime);
                intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                // setFlags replaces rather than adds, so only NEW_TASK is in effect after this
                // line; the read grant for the content uri is added to it.
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                try {
                    // If no app handles the type, which is null for an unknown extension, a toast
                    // is shown instead of crashing.
                    context.startActivity(intent);
                } catch (ActivityNotFoundException e) {
                    Toast.makeText(context, "No Application available to view this file", Toast.LENGTH_LONG).show();
                }
            }
        }
    }

    /**
     * Maps the path's extension through the platform table, so "report.pdf" gives "pdf" and then
     * "application/pdf". An extension the table does not know yields null.
     */
    public static String getMimeType(File url)
    {
        String type = null;
        String extension = MimeTypeMap.getFileExtensionFromUrl(url.getAbsolutePath());
        type = MimeTypeMap.getSingleton().getMimeTypeFromExtension(extension);
        Log.d(TAG, "extension of file :: " + extension);
        Log.d(TAG, "File has mime type or not:: " + type);
        return type;
    }

    /**
     * Unlike the static helpers, this needs an instance. It checks only for fileName directly
     * under the app's external files directory.
     */
    public boolean checkIfFileExists(Context context, String fileName) {
        File file = new File(context.getExternalFilesDir(
                null), fileName);
        Log.d(TAG, "file name :: " + file.getAbsolutePath());
        return file.exists();
    }
}
