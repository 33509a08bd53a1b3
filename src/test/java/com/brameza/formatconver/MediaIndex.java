/*
 * A ContentProvider backed by an in-memory SQLite database with four tables of the same shape.
 * Tests register it so that the app's media queries run their own selection SQL against it. add
 * and scan fill the tables from real files, and query maps a URI to a table by its second path
 * segment. db is static and is created in onCreate, so add and scan work only after the provider
 * has been set up. insert, delete and update change nothing.
 */
package com.brameza.formatconver;

import android.content.ContentProvider;
import android.content.ContentValues;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.media.MediaMetadataRetriever;
import android.net.Uri;
import android.os.Environment;

import app.audio2.FileNameUtil;

import java.io.File;

/**
 * The device's media store: one table a collection (audio, video, images, file), rows found by the
 * lists' own SQL.
 */
public class MediaIndex extends ContentProvider {
    /**
     * Shared by the static methods and the provider; each onCreate replaces it, which drops every
     * earlier row.
     */
    private static SQLiteDatabase db;

    @Override
    public boolean onCreate() {
        // A null path gives an in-memory database that lasts only as long as this object.
        db = SQLiteDatabase.create(null);
        for (String table : new String[]{"audio", "video", "images", "file"}) {
            // The column names follow MediaStore's, so the app's projections and selections work
            // unchanged.
            db.execSQL("create table " + table + " (_id integer primary key, _data text, _display_name text,"
                    + " _size integer, date_modified integer, duration integer, is_music integer)");
        }
        return true;
    }

    /**
     * wav and mp3 go to audio, png, jpg and gif go to images, and every other extension goes to
     * video; for example, duet.wav goes to audio and clip.mkv goes to video.
     */
    private static String table(String path) {
        String ext = FileNameUtil.getExtension(path);
        return ext.equals("wav") || ext.equals("mp3") ? "audio" : ext.equals("png") || ext.equals("jpg") || ext.equals("gif") ? "images" : "video";
    }

    /** Indexes one file in the files collection (MediaStore.Files), as the device does for a download. */
    public static synchronized void add(File file) {
        // Always uses the file table, whatever the extension.
        index("file", file);
    }

    /** Indexes the files now in the tools' folders, as the device's media provider does for shared storage. */
    public static synchronized void scan() {
        // A folder that does not exist makes listFiles return null, and that folder is skipped.
        for (String folder : new String[]{"Music/Conver", "DCIM/Conver", "Pictures/Conver"}) {
            File[] files = new File(Environment.getExternalStorageDirectory(), folder).listFiles();
            for (File file : files == null ? new File[0] : files) {
                index(table(file.getPath()), file);
            }
        }
        // Rows whose file no longer exists on disk are pruned; the file table is not pruned.
        for (String table : new String[]{"audio", "video", "images"}) {
            try (Cursor rows = db.query(table, new String[]{"_data"}, null, null, null, null, null)) {
                while (rows.moveToNext()) {
                    if (!new File(rows.getString(0)).exists()) {
                        db.delete(table, "_data = ?", new String[]{rows.getString(0)});
                    }
                }
            }
        }
    }

    private static void index(String table, File file) {
        // Deleting first means that indexing a path again replaces its row instead of adding a
        // second one.
        db.delete(table, "_data = ?", new String[]{file.getPath()});
        ContentValues row = new ContentValues();
        row.put("_data", file.getPath());
        row.put("_display_name", file.getName());
        row.put("_size", file.length());
        // lastModified is in milliseconds, and the column holds seconds.
        row.put("date_modified", file.lastModified() / 1000);
        MediaMetadataRetriever retriever = new MediaMetadataRetriever();
        retriever.setDataSource(file.getPath());
        String duration = retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_DURATION); // what the device reads, where a test told it
        // When no duration is known the row gets 1000.
        row.put("duration", duration == null ? 1000 : Long.parseLong(duration));
        row.put("is_music", 1);
        db.insert(table, null, row);
    }

    @Override
    public synchronized Cursor query(Uri uri, String[] projection, String selection, String[] args, String order) {
        Cursor rows = db.query(uri.getPathSegments().get(1), projection, selection, args, null, null, order);
        rows.getCount(); // read here, as the lists query from several threads
        return rows;
    }

    @Override
    public Uri insert(Uri uri, ContentValues values) {
        return null;
    }

    @Override
    public String getType(Uri uri) {
        return null;
    }

    @Override
    public int delete(Uri uri, String selection, String[] args) {
        return 0;
    }

    @Override
    public int update(Uri uri, ContentValues values, String selection, String[] args) {
        return 0;
    }
}
