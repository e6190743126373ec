/*
 * Builds cleanup entries from disk: an APK file becomes one GarbageInfoLevelOne, and per-app path
 * records from GarbagePathDB are sorted into uninstalled-app leftovers, ad garbage or cache
 * garbage. classifyGarbage fills the shared DB path map once under a lock and checks each package
 * against PackageManager. It then hands each path to scanGarbagePath, which measures it through
 * countFiles and attaches a GarbageInfoLevelTwo child to the chosen parent. Parents reach the
 * caller's lists only with a positive totalSize, and an optional listener receives scanned paths
 * and nonzero sizes.
 */
package com.torsavio.library.function.clean.garbage

import android.content.Context
import android.content.pm.PackageManager
import android.os.Environment
import com.torsavio.library.function.memory.AppInfo
import java.io.File

/**
 * Returns null when the file is missing, when directoryLastModified is 0, or when the path
 * contains neither the storage prefix nor "sdcard0"/"sdcard1"; otherwise returns a TYPE_APK entry
 * whose totalSize is directoryLastModified and whose catalog is apkPath.
 */
fun buildApkGarbage(
    context: Context,
    apkPath: String,
    directoryLastModified: Long,
    listener: CleanProgressListener?
): GarbageInfoLevelOne? {
    val apk = File(apkPath)
    if (!apk.exists()) {
        return null
    }
    if (directoryLastModified == 0L) {
        return null
    }

    var newDir: GarbageInfoLevelOne? = null

    val sdCardState: String
    var present = false
    try {
        sdCardState = Environment.getExternalStorageState()
        present = sdCardState == Environment.MEDIA_MOUNTED
    } catch (ignored: Exception) {
    }

    // Paths are matched against external storage when it reports MEDIA_MOUNTED, and against the
    // app's files directory when it does not or the state query throws.
    val prefix: String = if (present) {
        Environment.getExternalStorageDirectory().absolutePath
    } else {
        context.filesDir.absolutePath
    }

    newDir = GarbageInfoLevelOne()

    newDir.garbageType = GarbageType.TYPE_APK

    newDir.totalSize = directoryLastModified
    newDir.garbageCatalog = apkPath

    if (apkPath.contains(prefix) || apkPath.contains("sdcard0") || apkPath.contains("sdcard1")) {
        // A null result sends the file to the APK_NAME branch below, which labels it by file name
        // instead of package.
        val packageInfo =
            context.packageManager.getPackageArchiveInfo(apkPath, PackageManager.GET_ACTIVITIES)
        if (packageInfo != null) {
            val applicationInfo = packageInfo.applicationInfo!!
            applicationInfo.sourceDir = apkPath
            applicationInfo.publicSourceDir = apkPath

            newDir.appPackageName = packageInfo.packageName
            newDir.appGarbageName = AppGarbageNameType.APP_NAME
            newDir.extName = apkPath

            //check whether the apk is installed
            var isInstall = false
            val pkgName = packageInfo.packageName
            val packageManager = context.packageManager
            if (packageManager != null) {
                try {
                    // Success means a package with this name is installed, giving INSTALLED;
                    // NameNotFoundException gives NOT_INSTALLED.
                    packageManager.getPackageInfo(pkgName!!, 0)
                    isInstall = true
                } catch (e: PackageManager.NameNotFoundException) {
                    isInstall = false
                }

            } else {
                isInstall = false
            }

            if (isInstall) {
                newDir.descp = DescPType.INSTALLED
            } else {
                newDir.descp = DescPType.NOT_INSTALLED
            }

        } else {

            val appName = apkPath.substring(apkPath.lastIndexOf("/") + 1)
            newDir.extName = appName
            newDir.appGarbageName = AppGarbageNameType.APK_NAME
            // For "game.apk" descp becomes DAMAGED_INSTALLATION_PACKAGE; for "game.apk.tmp" the
            // ".apk." test fails and descp stays unset.
            if (appName.contains(".apk", true) && !newDir.garbageCatalog!!.contains(".apk.", true)) {
                newDir.descp = DescPType.DAMAGED_INSTALLATION_PACKAGE
            }

        }

        if (listener != null) {
            listener.notifyScanPath(prefix)
            // The listener gets the prefix rather than the file path, and progress only for a
            // positive value.
            if (directoryLastModified > 0) {
                listener.onProgress(directoryLastModified)
            }
        }
        return newDir
    }

    return null
}

/**
 * 分类垃圾
 * @param listener 为null表示不通知
 */
fun classifyGarbage(
    cxt: Context,
    appInfoList: List<AppInfo>,
    adGarbageList: MutableList<GarbageInfoLevelOne>,
    cacheGarbageList: MutableList<GarbageInfoLevelOne>,
    uninstallGarbageList: MutableList<GarbageInfoLevelOne>,
    listener: CleanProgressListener?
) {

    //根据数据库确定垃圾类型
    for (appInfo in appInfoList) {

        val pkgName = appInfo.packageName
        val appName = appInfo.appName

        var pathInfos: MutableList<GarbagePathInfo>? = null

        // The path map is filled from allPaths() only while empty, grouped by packageName with
        // null-package records dropped; the lock on db keeps concurrent callers from filling it
        // twice.
        val db = GarbagePathDB.instance
        synchronized(db) {
            if (db.pathMap().isEmpty()) {
                val tempMap = db.allPaths()
                for (tempChild in tempMap) {
                    val pkgName = tempChild.packageName ?: continue
                    var list = db.pathMap()[pkgName]
                    if (list == null) {
                        list = ArrayList<GarbagePathInfo>()
                        db.pathMap()[pkgName] = list
                    }
                    list.add(tempChild)
                }
            }
            pathInfos = db.pathMap()[pkgName]
        }
        if (pathInfos == null) {
            continue
        }
        //判断是否是已卸载应用残余数据
        if (!"unknow".equals(pkgName, true)) {
            // "unknow" packages skip the install check and go straight to the ad branch; any other
            // package missing from PackageManager yields only a TYPE_REMAIN_DATA entry.
            var isInstall = false
            val packageManager = cxt.packageManager
            if (packageManager != null) {
                try {
                    packageManager.getPackageInfo(pkgName!!, 0)
                    isInstall = true
                } catch (e: PackageManager.NameNotFoundException) {
                    isInstall = false
                }

            } else {
                isInstall = false
            }
            if (!isInstall) {
                //这里标示已卸载应用的残余数据
                val garbageLevelOne = GarbageInfoLevelOne()
                garbageLevelOne.garbageType = GarbageType.TYPE_REMAIN_DATA
                garbageLevelOne.appPackageName = pkgName
                garbageLevelOne.appGarbageName = AppGarbageNameType.ADVERTISING_FOR
                garbageLevelOne.descp = DescPType.RECOMMENDED_CLEAN_UP
                garbageLevelOne.extName = appName

                for (garbagePathInfo in pathInfos!!) {
                    listener?.notifyScanPath(garbagePathInfo.filePath)
                    val externalStorageState = Environment.getExternalStorageState()
                    // A path is scanned only while external storage is mounted, since
                    // scanGarbagePath resolves it under the external storage directory.
                    if (garbagePathInfo.filePath != null
                        && Environment.MEDIA_MOUNTED == externalStorageState
                        && Environment.getExternalStorageDirectory() != null
                    ) {
                        val size = scanGarbagePath(garbagePathInfo, garbageLevelOne)
                        if (size > 0) {
                            listener?.onProgress(size)
                        }
                    }
                }

                if (garbageLevelOne.totalSize > 0) {
                    uninstallGarbageList.add(garbageLevelOne)
                }
                // Continuing keeps an uninstalled package's records out of the ad and cache
                // entries.
                continue
            }
        }

        //这里标示广告垃圾
        val garbageLevelOne = GarbageInfoLevelOne()
        garbageLevelOne.garbageType = GarbageType.TYPE_AD
        // Ad garbage for "unknow" gets OTHER_ADVERTISING_RUBBISH and no extName; known packages
        // get ADVERTISING_FOR with the app name.
        if ("unknow".equals(pkgName, true)) {
            garbageLevelOne.appGarbageName = AppGarbageNameType.OTHER_ADVERTISING_RUBBISH
        } else {
            garbageLevelOne.appGarbageName = AppGarbageNameType.ADVERTISING_FOR
            garbageLevelOne.extName = appName
        }
        garbageLevelOne.descp = DescPType.RECOMMENDED_CLEAN_UP

        //这里标示缓存垃圾
        val cacheGarbageLevelOne = GarbageInfoLevelOne()
        cacheGarbageLevelOne.appPackageName = pkgName
        cacheGarbageLevelOne.garbageType = GarbageType.TYPE_CACHE
        cacheGarbageLevelOne.appGarbageName = AppGarbageNameType.ADVERTISING_FOR
        cacheGarbageLevelOne.descp = DescPType.RECOMMENDED_CLEAN_UP
        cacheGarbageLevelOne.extName = appName

        for (garbagePathInfo in pathInfos!!) {
            listener?.notifyScanPath(garbagePathInfo.filePath)
            val externalStorageState = Environment.getExternalStorageState()
            if (garbagePathInfo.filePath != null
                && Environment.MEDIA_MOUNTED == externalStorageState
                && Environment.getExternalStorageDirectory() != null
            ) {
                // Records whose garbageType string equals TYPE_AD.stringValue go to the ad entry;
                // every other type, including null, goes to the cache entry.
                val filterCache = garbagePathInfo.garbageType.equals(GarbageType.TYPE_AD.stringValue)
                val size: Long
                if (filterCache) {
                    size = scanGarbagePath(garbagePathInfo, garbageLevelOne)
                } else {
                    size = scanGarbagePath(garbagePathInfo, cacheGarbageLevelOne)
                }
                if (size > 0) {
                    listener?.onProgress(size)
                }
            }
        }

        // Each app adds at most one cache entry and one ad entry.
        if (cacheGarbageLevelOne.totalSize > 0) {
            cacheGarbageList.add(cacheGarbageLevelOne)
        }

        if (garbageLevelOne.totalSize > 0) {
            adGarbageList.add(garbageLevelOne)
        }
    }
}

/**
 * If the record's path under external storage is a directory holding at least one file and a
 * nonzero byte total, attaches a checked GarbageInfoLevelTwo to garbageLevelOne, adds its size to
 * the parent's totalSize and returns that size; otherwise returns 0. Example: files of 1000, 2000
 * and 1096 bytes return 4096 and raise the parent total by 4096.
 */
fun scanGarbagePath(
    garbagePathInfo: GarbagePathInfo,
    garbageLevelOne: GarbageInfoLevelOne
): Long {
    val path = garbagePathInfo.filePath ?: return 0L
    val dir = File(Environment.getExternalStorageDirectory(), path)
    if (dir.isDirectory) {
        val garbageInfoLevelTwo = GarbageInfoLevelTwo()
        countFiles(dir, garbageInfoLevelTwo)
        val tempTotalSize = garbageInfoLevelTwo.garbageSize
        // A directory holding only empty files has filesCount above 0 but size 0 and is skipped.
        if (garbageInfoLevelTwo.filesCount != 0
            && garbageInfoLevelTwo.garbageSize != 0L
        ) {
            garbageInfoLevelTwo.filecatalog = dir.path
            garbageInfoLevelTwo.isChecked = true
            garbageInfoLevelTwo.garbageName = garbagePathInfo.garbageName
            garbageInfoLevelTwo.appGarbageName = garbagePathInfo.appName
            garbageLevelOne.totalSize = garbageLevelOne.totalSize + tempTotalSize!!
            garbageLevelOne.subGarbages.add(garbageInfoLevelTwo)
            return tempTotalSize!!
        }
    }
    return 0
}

/**
 * Recursively adds every file below dir to filesCount and its length to garbageSize, accumulating
 * onto the passed object, so callers start from a fresh GarbageInfoLevelTwo; directories whose
 * listFiles returns null are skipped.
 */
fun countFiles(dir: File, garbageInfoLevelTwo: GarbageInfoLevelTwo) {
    val files = dir.listFiles()
    if (files != null) {
        for (child in files) {
            if (child.isDirectory) {
                countFiles(child, garbageInfoLevelTwo)
            } else {
                garbageInfoLevelTwo.filesCount = garbageInfoLevelTwo.filesCount + 1
                garbageInfoLevelTwo.garbageSize =
                    garbageInfoLevelTwo.garbageSize + child.length()
            }
        }
    }
}
