/*
 * Deletes one top-level garbage entry according to its GarbageType, synchronously on the calling
 * thread. Cache and leftover-data entries delete each checked child directory, except that system
 * app cache is freed once through PackageManager. Ad entries, and cache entries with no children,
 * fall through to code that deletes checked children or the whole catalog. APK entries delete one
 * file, and the other type runs MediaCleanThread and waits for it. Errors are swallowed and
 * nothing is returned, so callers cannot tell what was removed.
 */
package com.torsavio.library.function.clean.garbage;

import android.content.Context;
import android.content.pm.IPackageDataObserver;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.ConditionVariable;
import android.os.Environment;
import android.os.StatFs;
import android.text.TextUtils;

import com.torsavio.library.common.utils.FileUtils;

import java.io.File;
import java.lang.reflect.Method;
import java.util.Iterator;
import java.util.concurrent.TimeUnit;

public final class GarbageCleaner {
    public static void cleanGarbage(Context context, GarbageInfoLevelOne garbageInfoLevelOne) {
        if (garbageInfoLevelOne == null || garbageInfoLevelOne.getGarbageType() == null) {
            return;
        }
        switch (garbageInfoLevelOne.getGarbageType()) {
            case TYPE_CACHE:
            case TYPE_REMAIN_DATA:
                // A null or empty child list breaks out of the switch, so the code after it
                // deletes the entry's whole catalog instead.
                if (garbageInfoLevelOne.getSubGarbages() == null || garbageInfoLevelOne.getSubGarbages().size() <= 0) {
                    break;
                } else {
                    // Guards the system-wide cache request so it is made at most once per call,
                    // however many checked children carry TYPE_APP_CACHE_IN_SYSTEM.
                    boolean systemCacheFreed = false;
                    for (int index = 0; index < garbageInfoLevelOne.getSubGarbages().size(); index++) {
                        GarbageInfoLevelTwo garbageInfoLevelTwo = garbageInfoLevelOne.getSubGarbages().get(index);
                        if (garbageInfoLevelTwo.isChecked()) {
                            if (GarbageType.TYPE_APP_CACHE_IN_SYSTEM != garbageInfoLevelTwo.getGarbageType()) {
                                try {
                                    FileCleaner.deleteRecursively(context, new File(garbageInfoLevelTwo.getFilecatalog()));
                                } catch (Exception ignored) {
                                }
                            } else if (!systemCacheFreed) {
                                // Requesting more free space than the data partition has makes the system drop all app caches.
                                try {
                                    PackageManager packageManager = context.getPackageManager();
                                    // Looked up by reflection because freeStorageAndNotify is
                                    // hidden platform API. Any failure is ignored, and the flag
                                    // below is still set.
                                    Method method = packageManager.getClass().getMethod("freeStorageAndNotify", Long.TYPE, IPackageDataObserver.class);
                                    StatFs statFs = new StatFs(Environment.getDataDirectory().getPath());
                                    // Example: 1000 blocks of 4096 bytes request 4095999 bytes,
                                    // one less than the partition's total size.
                                    method.invoke(packageManager, (long) statFs.getBlockCount() * statFs.getBlockSize() - 1L, new EmptyPackageDataObserver());
                                } catch (Exception ignored) {
                                }
                                systemCacheFreed = true;
                            }
                        }
                    }
                    // Returns so the checked children are not visited a second time by the loop
                    // below the switch.
                    return;
                }
            case TYPE_AD:
                // Breaks to the code after the switch: with no children the whole catalog is
                // deleted, otherwise each checked child.
                break;
            case TYPE_APK: {
                File file = new File(garbageInfoLevelOne.getGarbageCatalog());
                // The catalog path is removed as a single file; a directory there would only go if
                // it is already empty.
                file.delete();
                if (file.exists() && file.getPath().contains("sdcard1") && !TextUtils.isEmpty("")) {
                    FileUtils.INSTANCE.getOps().deleteByTreeUri(file, Uri.parse(""), context);
                }
                return;
            }
            case TYPE_OTHER: {
                ConditionVariable conditionVariable = new ConditionVariable();
                // Blocks the caller for at most two seconds. If the thread is slower, this returns
                // while it keeps deleting in the background.
                new MediaCleanThread(context, conditionVariable).start();
                conditionVariable.block(TimeUnit.SECONDS.toMillis(2L));
                return;
            }
            default:
                // TYPE_MEMORY, TYPE_APK_INSTALLED, TYPE_APK_UNINSTALLED and
                // TYPE_APP_CACHE_IN_SYSTEM at this level land here and delete nothing.
                return;
        }
        // Reached only through break, either from TYPE_AD or from cache and leftover-data entries
        // without children.
        if (garbageInfoLevelOne.getSubGarbages() == null || garbageInfoLevelOne.getSubGarbages().size() <= 0) {
            try {
                FileCleaner.deleteRecursively(context, new File(garbageInfoLevelOne.getGarbageCatalog()));
                return;
            } catch (Exception ignored) {
                return;
            }
        }
        // Unchecked children are kept. Each checked child is deleted in its own try, so one
        // failure does not stop the rest.
        Iterator<GarbageInfoLevelTwo> it = garbageInfoLevelOne.getSubGarbages().iterator();
        while (it.hasNext()) {
            GarbageInfoLevelTwo next = it.next();
            if (next.isChecked()) {
                try {
                    FileCleaner.deleteRecursively(context, new File(next.getFilecatalog()));
                } catch (Exception ignored) {
                }
            }
        }
    }
}
