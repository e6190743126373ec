/*
 * Deletes directory trees bottom-up. deleteRecursively descends into each subdirectory first,
 * removes files one by one, then removes the emptied directory itself, and delete removes a single
 * path. Failures are silent, because File.delete only returns false, so callers learn nothing
 * about what remained.
 */
package com.torsavio.library.function.clean.garbage;

import android.content.Context;
import android.net.Uri;
import android.text.TextUtils;

import com.torsavio.library.common.utils.FileUtils;

import java.io.File;
import java.lang.reflect.Method;
import java.util.regex.Pattern;

public final class FileCleaner {
    static {
        // Makes the hidden android.os.FileUtils.setPermissions accessible, if present.
        try {
            Class<?> cls = Class.forName("android.os.FileUtils");
            Class<?> cls2 = Integer.TYPE;
            Method method = cls.getMethod("setPermissions", String.class, cls2, cls2, cls2);
            method.setAccessible(true);
        } catch (Exception ignored) {
        }
        Pattern.compile("[\\w%+,./=_-]+");
    }

    public static void deleteRecursively(Context context, File file) {
        // A missing path or a plain file is ignored, so passing a regular file deletes nothing.
        if (file.exists() && file.isDirectory()) {
            // listFiles returns null for an unreadable directory, which throws here;
            // GarbageCleaner and MediaCleanThread wrap their calls in catch blocks.
            for (File file2 : file.listFiles()) {
                if (file2.isDirectory()) {
                    deleteRecursively(context, file2);
                } else {
                    if (file2.exists()) {
                        file2.delete();
                    }
                    // Files on the secondary SD card may need deleting through a document tree URI.
                    if (file2.exists() && file2.getPath().contains("sdcard1")) {
                        if (!TextUtils.isEmpty("")) {
                            FileUtils.INSTANCE.getOps().deleteByTreeUri(file2, Uri.parse(""), context);
                        }
                    }
                }
            }
            // The directory is deleted last because File.delete fails on a non-empty directory.
            // Any child left behind keeps the directory in place as well.
            file.delete();
        }
    }

    /**
     * Returns the result of File.delete, which is false when the path is missing or is a non-empty
     * directory.
     */
    public static boolean delete(String str) {
        return new File(str).delete();
    }
}
