package com.torsavio.library.common.utils

import android.content.pm.PackageManager
import android.util.ArrayMap
import app.global.AppGlobals
import app.model.ShortVideoInfo
import app.model.VideoCleanBean
import app.model.VideoEntry
import app.prefs.CommonPrefs
import java.io.File
import java.util.concurrent.TimeUnit

/**
 * Short-video cache folders of Douyin and Kuaishou (relative to external storage, each with a
 * leading '/'), the scan of one folder, the bean built from the videos found, and the cooldown
 * after a clean.
 */
object VideoCleanUtils {

    fun getDyVideoDirs(): MutableMap<String, Array<String>> = mutableMapOf(
        "com.ss.android.ugc.aweme" to arrayOf(
            "/Android/data/com.ss.android.ugc.aweme/cache/video/cache",
            "/Android/data/com.ss.android.ugc.aweme/cache/cache"
        ),
        "com.ss.android.ugc.aweme.lite" to arrayOf(
            "/Android/data/com.ss.android.ugc.aweme.lite/cache/video/cache",
            "/Android/data/com.ss.android.ugc.aweme.lite/cache/cache"
        )
    )

    fun getKsVideoDirs(): MutableMap<String, Array<String>> = mutableMapOf(
        "com.smile.gifmaker" to arrayOf(
            "/Android/data/com.smile.gifmaker/cache/.video_cache",
            "/Android/data/com.smile.gifmaker/cache/video_cache"
        ),
        "com.kuaishou.nebula" to arrayOf(
            "/Android/data/com.kuaishou.nebula/cache/.video_cache",
            "/Android/data/com.kuaishou.nebula/cache/video_cache"
        )
    )

    /**
     * Adds every non-empty file under dir as a video of pkg.
     */
    fun scanVideoDir(dir: File, pkg: String, out: ArrayList<ShortVideoInfo>) {
        val files = dir.listFiles() ?: return
        for (file in files) {
            if (file.isDirectory) {
                scanVideoDir(file, pkg, out)
            } else if (file.length() > 0) {
                out.add(
                    ShortVideoInfo(
                        dir.path, pkg, appLabel(pkg), file.length(), file.name,
                        file.lastModified(), file.path
                    )
                )
            }
        }
    }

    /**
     * One entry per package (label, icon, total size) is added to entries; the bean carries the
     * total size and count of all videos.
     */
    fun buildCleanBean(
        videoMap: ArrayMap<String, ArrayList<ShortVideoInfo>>,
        entries: ArrayList<VideoEntry>
    ): VideoCleanBean {
        var totalSize = 0L
        var videoNum = 0
        val pm = AppGlobals.context.packageManager
        for ((pkg, videos) in videoMap) {
            val size = videos.sumOf { it.size }
            val icon = try {
                pm.getApplicationIcon(pkg)
            } catch (e: PackageManager.NameNotFoundException) {
                null
            }
            entries.add(VideoEntry(pkg, appLabel(pkg), icon, size, videos))
            totalSize += size
            videoNum += videos.size
        }
        return VideoCleanBean(totalSize, videoNum, videoMap)
    }

    /**
     * True when more than ten minutes have passed since the time stored under key.
     */
    fun isTimeExpired(key: String): Boolean {
        return System.currentTimeMillis() - CommonPrefs.getLong(key, 0L) > TimeUnit.MINUTES.toMillis(10)
    }

    fun putLong(key: String, value: Long) {
        CommonPrefs.putLong(key, value)
    }

    private fun appLabel(pkg: String): String {
        val pm = AppGlobals.context.packageManager
        return try {
            pm.getApplicationLabel(pm.getApplicationInfo(pkg, 0)).toString()
        } catch (e: PackageManager.NameNotFoundException) {
            pkg
        }
    }
}
