/*
 * Keeps a single table that is created on the first open. Rows are only ever added through
 * addRecording and removed by id, and no method here reads them back. A version bump replaces the
 * table, so stored rows do not survive an upgrade.
 */
package mobile.en.com.educationalnetworksmobile;

import android.content.ContentValues;
import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

/**
 * SQLite store of the audio clips recorded for homework answers (RecordingService adds one row per
 * recording: its name, file path, length and when it was made).
 */
public class DBHelper extends SQLiteOpenHelper {

    private static final String DATABASE_NAME = "saved_recordings.db";
    /**
     * Raising this number makes onUpgrade run on the next open, and that drops every stored
     * recording.
     */
    private static final int DATABASE_VERSION = 1;
    private static final String TABLE_NAME = "saved_recordings";

    public DBHelper(Context context) {
        super(context, DATABASE_NAME, null, DATABASE_VERSION);
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        // _id is AUTOINCREMENT, so the id of a removed row is never handed out again; length and
        // time_added both hold milliseconds.
        db.execSQL("CREATE TABLE " + TABLE_NAME + " (_id INTEGER PRIMARY KEY AUTOINCREMENT, "
                + "recording_name TEXT, file_path TEXT, length INTEGER, time_added INTEGER)");
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
        db.execSQL("DROP TABLE IF EXISTS " + TABLE_NAME);
        onCreate(db);
    }

    /**
     * Stores one recording; returns its row id, or -1 when the insert fails.
     */
    public long addRecording(String recordingName, String filePath, long length) {
        ContentValues values = new ContentValues();
        values.put("recording_name", recordingName);
        values.put("file_path", filePath);
        values.put("length", length);
        // time_added is wall-clock epoch milliseconds, unlike length, which RecordingService
        // measures on the elapsed-realtime clock.
        values.put("time_added", System.currentTimeMillis());
        return getWritableDatabase().insert(TABLE_NAME, null, values);
    }

    public void removeItemWithId(int id) {
        // Deleting an id that has no row changes nothing, and the returned row count is discarded.
        getWritableDatabase().delete(TABLE_NAME, "_id = ?", new String[]{String.valueOf(id)});
    }
}
