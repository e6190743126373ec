package com.torsavio.library.function.clean.garbage

import android.content.Context
import android.content.SharedPreferences
import android.os.Environment
import android.provider.MediaStore
import app.global.AppGlobals
import com.torsavio.library.function.memory.AppInfo
import java.io.File

/**
 * Runs the garbage scan and holds its result until release(): app cache, ad and uninstall
 * residue folders found by the path rules, APK files on external storage, the system garbage
 * (media-store cache and thumbnail rows) and the app caches.
 */
class GarbageCleanManager private constructor(private val context: Context) : CleanProgressListener {

    val preferences: SharedPreferences? =
        context.getSharedPreferences("garbage_clean", Context.MODE_PRIVATE)

    /**
     * Told each scanned path and, at the end of a scan, that it is complete.
     */
    var statusListener: CleanStatusListener? = null

    private val cacheGarbage = ArrayList<GarbageInfoLevelOne>()
    private val adGarbage = ArrayList<GarbageInfoLevelOne>()
    private val uninstallGarbage = ArrayList<GarbageInfoLevelOne>()
    private val apkFiles = ArrayList<GarbageInfoLevelOne>()
    val systemGarbage = ArrayList<GarbageInfoLevelOne>()
    var appCacheGarbage: GarbageInfoLevelOne? = null
        private set

    @Volatile
    var totalGarbageSize: Long = 0
        private set

    /**
     * True once a scan has completed; its result is kept until release().
     */
    @Volatile
    var isScanFresh: Boolean = false
        private set

    @Volatile
    private var canceled = false

    fun getAllCacheGarbage(): List<GarbageInfoLevelOne> = cacheGarbage

    fun getAllAdGarbage(): List<GarbageInfoLevelOne> = adGarbage

    fun getAllUninstallGarbage(): List<GarbageInfoLevelOne> = uninstallGarbage

    fun getAllApkFiles(): List<GarbageInfoLevelOne> = apkFiles

    /**
     * Scans once; while the result is fresh a second call returns at once.
     */
    @Synchronized
    fun scan() {
        if (isScanFresh) {
            return
        }
        cacheGarbage.clear()
        adGarbage.clear()
        uninstallGarbage.clear()
        apkFiles.clear()
        systemGarbage.clear()
        appCacheGarbage = null
        totalGarbageSize = 0

        // Every package the rules know, with the app name they give.
        val apps = LinkedHashMap<String, AppInfo>()
        for (pathInfo in GarbagePathDB.instance.allPaths()) {
            val pkgName = pathInfo.packageName ?: continue
            if (!apps.containsKey(pkgName)) {
                apps[pkgName] = AppInfo(pkgName, pathInfo.appName)
            }
        }
        classifyGarbage(context, apps.values.toList(), adGarbage, cacheGarbage, uninstallGarbage, this)

        if (Environment.MEDIA_MOUNTED == Environment.getExternalStorageState()) {
            findApkFiles(Environment.getExternalStorageDirectory())
        }
        scanSystemGarbage()
        scanAppCache()

        if (!canceled) {
            isScanFresh = true
        }
        statusListener?.onComplete()
    }

    private fun findApkFiles(dir: File) {
        val files = dir.listFiles() ?: return
        for (file in files) {
            if (canceled) {
                return
            }
            if (file.isDirectory) {
                findApkFiles(file)
            } else if (file.name.endsWith(".apk", true)) {
                buildApkGarbage(context, file.path, file.length(), this)?.let { apkFiles.add(it) }
            }
        }
    }

    /**
     * The media-store rows that MediaCleanThread removes: paths with cache or .thumbnails.
     */
    private fun scanSystemGarbage() {
        var size = 0L
        try {
            context.contentResolver.query(
                MediaStore.Files.getContentUri("external"), arrayOf("_data", "_size"),
                "_data like '%cache%' or _data like '%.thumbnails%' or _data == 0 ", null, null
            )?.use { cursor ->
                while (cursor.moveToNext()) {
                    size += cursor.getLong(1)
                    notifyScanPath(cursor.getString(0))
                }
            }
        } catch (ignored: Exception) {
        }
        if (size > 0) {
            val garbage = GarbageInfoLevelOne()
            garbage.garbageType = GarbageType.TYPE_OTHER
            garbage.appGarbageName = AppGarbageNameType.SYSTEM_GARBAGE
            garbage.descp = DescPType.RECOMMENDED_CLEAN_UP
            garbage.totalSize = size
            systemGarbage.add(garbage)
            onProgress(size)
        }
    }

    /**
     * The installed apps' external cache folders, and the system-wide app cache, which is freed
     * through the package manager (sized here by this app's own cache).
     */
    private fun scanAppCache() {
        val garbage = GarbageInfoLevelOne()
        garbage.garbageType = GarbageType.TYPE_CACHE
        garbage.appGarbageName = AppGarbageNameType.SYSTEM_CACHE
        garbage.descp = DescPType.RECOMMENDED_CLEAN_UP
        if (Environment.MEDIA_MOUNTED == Environment.getExternalStorageState()) {
            for (pkg in context.packageManager.getInstalledPackages(0)) {
                val pathInfo = GarbagePathInfo(filePath = "Android/data/${pkg.packageName}/cache")
                notifyScanPath(pathInfo.filePath)
                scanGarbagePath(pathInfo, garbage)
            }
        }
        val system = GarbageInfoLevelTwo()
        countFiles(context.cacheDir, system)
        if (system.garbageSize > 0) {
            system.garbageType = GarbageType.TYPE_APP_CACHE_IN_SYSTEM
            system.isChecked = true
            system.filecatalog = context.cacheDir.path
            garbage.totalSize = garbage.totalSize + system.garbageSize
            garbage.subGarbages.add(system)
        }
        if (garbage.totalSize > 0) {
            appCacheGarbage = garbage
            onProgress(garbage.totalSize)
        }
    }

    override fun isCanceled(): Boolean = canceled

    override fun onProgress(progress: Long) {
        totalGarbageSize += progress
    }

    override fun notifyScanPath(path: String?) {
        if (path != null) {
            statusListener?.onPathDeleted(path)
        }
    }

    companion object {
        private var manager: GarbageCleanManager? = null

        @JvmStatic
        @Synchronized
        fun getInstance(): GarbageCleanManager {
            return manager ?: GarbageCleanManager(AppGlobals.context).also { manager = it }
        }

        /**
         * Drops the held result; a scan still running stops at its next check.
         */
        @JvmStatic
        @Synchronized
        fun release() {
            manager?.canceled = true
            manager?.statusListener = null
            manager = null
        }
    }
}
