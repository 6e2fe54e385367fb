/*
 * Gives homework attachments local files. getPath resolves a uri to a path, copying a content uri
 * into the document cache under its display name from getFileName, with generateFileName avoiding
 * name clashes. getAttachmentsCacheDir supplies the folder for attachment files. deleteDir and
 * deleteParticularFIle remove files and folders.
 */
package mobile.en.com.educationalnetworksmobile.utils;

import android.content.ContentResolver;
import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import android.provider.OpenableColumns;
import android.util.Log;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

/**
 * Files picked or captured for homework attachments: their display names, local copies in the
 * document cache, and the attachments cache that downloads are written to.
 */
public class FilePath {

    private static final String TAG = FilePath.class.getSimpleName();
    private static final String DOCUMENTS_DIR = "documents";
    private static final String ATTACHMENTS_DIR = "attachment";

    /**
     * Cache folder for local copies of picked files; created when missing.
     */
    public static File getDocumentCacheDir(Context context) {
        // Under the internal cache, so copies need no storage permission and the system may remove
        // them when space runs low.
        File dir = new File(context.getCacheDir(), DOCUMENTS_DIR);
        if (!dir.exists()) {
            dir.mkdirs();
        }
        return dir;
    }

    /**
     * The attachments folder under the external cache (where recordings are kept too), or its
     * sub-folder of the given name when it is not empty; created when missing.
     */
    public static File getAttachmentsCacheDir(Context context, String subFolder) {
        // Falls back to the internal cache when there is no external one, so the folder's location
        // depends on device state.
        File base = context.getExternalCacheDir() != null ? context.getExternalCacheDir() : context.getCacheDir();
        File dir = new File(base, ATTACHMENTS_DIR);
        // Null and empty both mean the top attachments folder.
        if (subFolder != null && !subFolder.isEmpty()) {
            dir = new File(dir, subFolder);
        }
        if (!dir.exists()) {
            dir.mkdirs();
        }
        return dir;
    }

    /**
     * A file of that name in the folder; when one already exists, a free name with a counter is
     * chosen, e.g. "notes(1).pdf".
     */
    public static File generateFileName(String name, File directory) {
        File file = new File(directory, name);
        if (!file.exists()) {
            return file;
        }
        // dot > 0 keeps a name that starts with its only dot, such as ".nomedia", whole, so the
        // counter goes at the end: ".nomedia(1)".
        int dot = name.lastIndexOf('.');
        String base = dot > 0 ? name.substring(0, dot) : name;
        String extension = dot > 0 ? name.substring(dot) : "";
        int index = 1;
        // Counts up to the first free name: with notes.pdf and notes(1).pdf present, the result is
        // notes(2).pdf. The file is not created, so a second call before anything is written
        // returns the same name.
        while (file.exists()) {
            file = new File(directory, base + "(" + index++ + ")" + extension);
        }
        return file;
    }

    /**
     * Deletes the file or folder with everything in it; true when it is gone.
     */
    public static boolean deleteDir(File dir) {
        if (dir == null) {
            return false;
        }
        // listFiles is null for a plain file or an unreadable folder, so the recursion stops
        // there.
        File[] children = dir.listFiles();
        if (children != null) {
            for (File child : children) {
                deleteDir(child);
            }
        }
        // Also true for a path that never existed, since delete fails but exists is false.
        return dir.delete() || !dir.exists();
    }

    /**
     * Deletes the named file in the folder if it is there.
     */
    public static boolean deleteParticularFIle(File dir, String fileName) {
        if (dir == null || fileName == null) {
            return false;
        }
        File file = new File(dir, fileName);
        // False when the file is missing or could not be deleted.
        return file.exists() && file.delete();
    }

    /**
     * The name the file is shown under: a content uri's display name, otherwise the last segment of
     * the path.
     */
    public static String getFileName(Context context, Uri uri) {
        String name = null;
        // Only content uris are queried for a display name; file uris, empty cursors and failed
        // queries fall through to the last path segment.
        if (ContentResolver.SCHEME_CONTENT.equals(uri.getScheme())) {
            try (Cursor cursor = context.getContentResolver().query(uri,
                    new String[]{OpenableColumns.DISPLAY_NAME}, null, null, null)) {
                if (cursor != null && cursor.moveToFirst()) {
                    // Column 0 is DISPLAY_NAME, the only column requested.
                    name = cursor.getString(0);
                }
            } catch (RuntimeException e) {
                Log.e(TAG, "Cannot query " + uri, e);
            }
        }
        if (name == null) {
            name = uri.getLastPathSegment();
        }
        return name;
    }

    /**
     * A local path for the uri: a file uri's own path, or for a content uri a copy written into
     * the document cache under its display name. Null when the content cannot be read.
     */
    public static String getPath(Context context, Uri uri) {
        if (uri.getScheme() == null || ContentResolver.SCHEME_FILE.equals(uri.getScheme())) {
            return uri.getPath();
        }
        // Keeps only the part after the last slash, e.g. "a/b.pdf" becomes "b.pdf", so the copy is
        // written directly in the cache folder.
        String name = new File(getFileName(context, uri)).getName();
        // Picking the same file twice gives report.pdf and then report(1).pdf rather than
        // overwriting the first copy.
        File copy = generateFileName(name, getDocumentCacheDir(context));
        try (InputStream in = context.getContentResolver().openInputStream(uri);
             OutputStream out = new FileOutputStream(copy)) {
            if (in == null) {
                return null;
            }
            // Copies in 8 KB chunks, writing only the bytes actually read each time.
            byte[] buffer = new byte[8192];
            int read;
            while ((read = in.read(buffer)) != -1) {
                out.write(buffer, 0, read);
            }
        } catch (IOException | SecurityException e) {
            Log.e(TAG, "Cannot copy " + uri, e);
            // Removes the partial copy so that the cache keeps no truncated file.
            copy.delete();
            return null;
        }
        return copy.getAbsolutePath();
    }
}
