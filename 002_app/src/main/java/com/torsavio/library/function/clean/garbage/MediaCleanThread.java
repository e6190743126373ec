/*
 * Background cleanup of the shared media index. run queries the external MediaStore files table
 * and, for each matching row, removes the index record and then the file or directory it names. A
 * per-row catch lets a bad row be skipped without ending the loop, and an outer catch covers query
 * exceptions. The condition variable is opened afterwards, which releases a caller such as
 * GarbageCleaner that blocks on it.
 */
package com.torsavio.library.function.clean.garbage;

import android.content.ContentResolver;
import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import android.os.ConditionVariable;
import android.provider.MediaStore;
import android.text.TextUtils;

import com.torsavio.library.common.utils.FileUtils;

import java.io.File;

/**
 * Removes cache and thumbnail entries from the media store together with their files,
 * then opens the given condition variable.
 */
public final class MediaCleanThread extends Thread {
    public final Context context;
    public final ConditionVariable doneSignal;

    public MediaCleanThread(Context context, ConditionVariable conditionVariable) {
        this.context = context;
        this.doneSignal = conditionVariable;
    }

    @Override // java.lang.Thread, java.lang.Runnable
    public void run() {
        super.run();
        Uri contentUri = MediaStore.Files.getContentUri("external");
        ContentResolver contentResolver = this.context.getContentResolver();
        // Selects rows whose path contains cache or .thumbnails. Try-with-resources closes the
        // cursor when the loop ends or throws.
        try (Cursor cursor = contentResolver.query(contentUri, new String[]{"_data", "_size"},
                "_data like '%cache%' or _data like '%.thumbnails%' or _data == 0 ", null, null)) {
            // A null cursor or an empty result skips straight to opening the signal.
            if (cursor != null && cursor.moveToFirst()) {
                do {
                    try {
                        // A null path throws in the File constructor, and the catch below skips
                        // that row.
                        String path = cursor.getString(0);
                        File file = new File(path);
                        // The index row is removed first, so it goes even when the file is already
                        // gone or cannot be deleted.
                        contentResolver.delete(contentUri, "_data=?", new String[]{path});
                        if (file.exists()) {
                            if (file.isDirectory()) {
                                FileCleaner.deleteRecursively(this.context, file);
                            } else {
                                file.delete();
                                if (file.exists() && file.getPath().contains("sdcard1") && !TextUtils.isEmpty("")) {
                                    FileUtils.INSTANCE.getOps().deleteByTreeUri(file, Uri.parse(""), this.context);
                                }
                            }
                        }
                    } catch (Throwable ignored) {
                    }
                } while (cursor.moveToNext());
            }
        } catch (Exception ignored) {
        }
        // Opened outside the try, so a waiting caller is released even when the query throws an
        // exception.
        this.doneSignal.open();
    }
}
