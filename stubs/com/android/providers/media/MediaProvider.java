// Stand-in for the device's media provider (the phone's MediaStore, authority "media"), which
// Robolectric lacks. It is not part of the program: the start and the tests register it. It answers
// the queries and deletes the program makes on the "external" volume (files, images, video, audio)
// from the files on external storage as they are at the time of the call. As on Android 11 and
// later, apps' private folders (Android/data, Android/obb) are not indexed, and files in hidden
// folders (a name starting with a dot, or holding .nomedia) are indexed as files, not as media.
package com.android.providers.media;

import android.content.ContentProvider;
import android.content.ContentValues;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.net.Uri;
import android.os.Environment;
import android.webkit.MimeTypeMap;

import java.io.File;
import java.net.URLConnection;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

public class MediaProvider extends ContentProvider {
    private static final int MEDIA_TYPE_NONE = 0, MEDIA_TYPE_IMAGE = 1, MEDIA_TYPE_AUDIO = 2, MEDIA_TYPE_VIDEO = 3;
    private SQLiteDatabase db;
    /** A file keeps its row id while it stays on storage, as in the media store. */
    private final Map<String, Long> ids = new HashMap<>();

    @Override
    public boolean onCreate() {
        db = SQLiteDatabase.create(null);
        db.execSQL("CREATE TABLE files (_id INTEGER PRIMARY KEY, _data TEXT, _size INTEGER, mime_type TEXT,"
                + " media_type INTEGER, _display_name TEXT, title TEXT, date_added INTEGER, date_modified INTEGER,"
                + " datetaken INTEGER, parent INTEGER)");
        return true;
    }

    @Override
    public synchronized Cursor query(Uri uri, String[] projection, String selection, String[] selectionArgs, String sortOrder) {
        index();
        String where = restrict(uri, selection);
        String limit = null;
        // The media store takes a LIMIT appended to the sort order.
        if (sortOrder != null && sortOrder.toUpperCase(Locale.ROOT).contains(" LIMIT ")) {
            int at = sortOrder.toUpperCase(Locale.ROOT).lastIndexOf(" LIMIT ");
            limit = sortOrder.substring(at + 7).trim();
            sortOrder = sortOrder.substring(0, at);
        }
        return db.query("files", projection, where, selectionArgs, null, null, sortOrder, limit);
    }

    @Override
    public synchronized int delete(Uri uri, String selection, String[] selectionArgs) {
        index();
        String where = restrict(uri, selection);
        try (Cursor cursor = db.query("files", new String[] {"_data"}, where, selectionArgs, null, null, null)) {
            while (cursor.moveToNext()) {
                // As on the device, removing a file's row removes the file.
                delete(new File(cursor.getString(0)));
            }
        }
        return db.delete("files", where, selectionArgs);
    }

    @Override
    public String getType(Uri uri) {
        return null;
    }

    @Override
    public Uri insert(Uri uri, ContentValues values) {
        return null;
    }

    @Override
    public int update(Uri uri, ContentValues values, String selection, String[] selectionArgs) {
        return 0;
    }

    /** The selection narrowed to the uri's table (images, video, audio or all files) and row. */
    private static String restrict(Uri uri, String selection) {
        List<String> path = uri.getPathSegments();
        StringBuilder where = new StringBuilder(selection == null || selection.isEmpty() ? "1" : "(" + selection + ")");
        int type = path.contains("images") ? MEDIA_TYPE_IMAGE : path.contains("video") ? MEDIA_TYPE_VIDEO
                : path.contains("audio") ? MEDIA_TYPE_AUDIO : -1;
        if (type != -1) {
            where.append(" AND media_type = ").append(type);
        }
        String last = path.isEmpty() ? "" : path.get(path.size() - 1);
        if (last.matches("\\d+")) {
            where.append(" AND _id = ").append(last);
        }
        return where.toString();
    }

    /** Rebuilds the table from the files and folders on external storage. */
    private void index() {
        db.delete("files", null, null);
        File root = Environment.getExternalStorageDirectory();
        if (Environment.MEDIA_MOUNTED.equals(Environment.getExternalStorageState()) && root != null) {
            add(root, 0, false);
        }
    }

    private void add(File dir, long parent, boolean hidden) {
        File[] children = dir.listFiles();
        if (children == null) {
            return;
        }
        hidden = hidden || dir.getName().startsWith(".") || new File(dir, ".nomedia").exists();
        File root = Environment.getExternalStorageDirectory();
        for (File file : children) {
            if (file.equals(new File(root, "Android/data")) || file.equals(new File(root, "Android/obb"))) {
                continue;
            }
            String path = file.getAbsolutePath();
            Long id = ids.get(path);
            if (id == null) {
                id = ids.size() + 1L;
                ids.put(path, id);
            }
            String mime = file.isDirectory() ? null : mimeType(file.getName());
            ContentValues row = new ContentValues();
            row.put("_id", id);
            row.put("_data", path);
            row.put("_size", file.isDirectory() ? 0 : file.length());
            row.put("mime_type", mime);
            row.put("media_type", mime == null || hidden ? MEDIA_TYPE_NONE : mime.startsWith("image/") ? MEDIA_TYPE_IMAGE
                    : mime.startsWith("audio/") ? MEDIA_TYPE_AUDIO : mime.startsWith("video/") ? MEDIA_TYPE_VIDEO : MEDIA_TYPE_NONE);
            row.put("_display_name", file.getName());
            int dot = file.getName().lastIndexOf('.');
            row.put("title", dot > 0 ? file.getName().substring(0, dot) : file.getName());
            row.put("date_added", file.lastModified() / 1000);
            row.put("date_modified", file.lastModified() / 1000);
            row.put("datetaken", file.lastModified());
            row.put("parent", parent);
            db.insert("files", null, row);
            if (file.isDirectory()) {
                add(file, id, hidden);
            }
        }
    }

    private static String mimeType(String name) {
        String extension = name.substring(name.lastIndexOf('.') + 1).toLowerCase(Locale.ROOT);
        String mime = MimeTypeMap.getSingleton().getMimeTypeFromExtension(extension);
        return mime != null ? mime : URLConnection.guessContentTypeFromName(name);
    }

    private static void delete(File file) {
        File[] children = file.listFiles();
        if (children != null) {
            for (File child : children) {
                delete(child);
            }
        }
        file.delete();
    }
}
