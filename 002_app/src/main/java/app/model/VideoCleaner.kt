/*
 * Scans the external storage directories that VideoCleanUtils lists for type 17 or 18, and scans
 * both sets for any other type. It groups the found videos by package and builds a VideoCleanBean,
 * which it caches per type. It also reads and stores a last-clean time for each type. One shared
 * instance lives in the companion.
 */
package app.model

import android.os.Environment
import android.util.ArrayMap
import com.torsavio.library.common.utils.VideoCleanUtils
import java.io.File

class VideoCleaner {
    val cacheByType: ArrayMap<Int, VideoCleanBean> = ArrayMap<Int, VideoCleanBean>()
    val entries = ArrayList<VideoEntry>()


    fun scanVideos(scanVideoType: Int): VideoCleanBean {
        // 根据类型获取缓存
        var cleanBean: VideoCleanBean? = cacheByType.get(scanVideoType)
        // Nothing in this class removes cache entries, so only the first call for a type scans;
        // later calls return that same bean.
        if (cleanBean == null) {
            val videoMap = ArrayMap<String, ArrayList<ShortVideoInfo>>()
            "scanVideoDirMaps $scanVideoType".toString()
            var videoDirMaps: MutableMap<String, Array<String>>
            when (scanVideoType) {
                17 -> videoDirMaps = VideoCleanUtils.getDyVideoDirs()
                18 -> videoDirMaps = VideoCleanUtils.getKsVideoDirs()
                else -> {
                    videoDirMaps = VideoCleanUtils.getDyVideoDirs()
                    videoDirMaps.putAll(VideoCleanUtils.getKsVideoDirs())
                }
            }

            if (!videoDirMaps.isEmpty()) {
                for (entry in videoDirMaps.entries) {
                    val pkg = entry.key
                    val dirs: Array<String> = entry.value
                    if (dirs.size > 0) {
                        val shortVideoInfoList = ArrayList<ShortVideoInfo>()
                        for (dir in dirs) {
                            // The path is joined by plain string concatenation, so each dir has to
                            // carry its own leading separator.
                            val storagePath = Environment.getExternalStorageDirectory().toString()
                            VideoCleanUtils.scanVideoDir(File(storagePath + dir), pkg, shortVideoInfoList)
                        }
                        // Packages whose dirs held no videos get no key in the map.
                        if (shortVideoInfoList.size > 0) {
                            videoMap.put(pkg, shortVideoInfoList)
                            videoMap[pkg].toString()
                        }
                    }
                }
            }
            // The same entries list is passed to the builder on every scan.
            cleanBean = VideoCleanUtils.buildCleanBean(videoMap, entries)
            cacheByType.put(scanVideoType, cleanBean)
        }

        return cleanBean
    }

    fun isCleanTimeExpired(videoType: Int): Boolean {
        return when (videoType) {
            // Each type keeps its own timestamp key, and unknown types share the general key.
            // recordCleanTime writes these same keys, so the two methods stay paired.
            17 -> VideoCleanUtils.isTimeExpired("dy_last_clean_video_time")
            18 -> VideoCleanUtils.isTimeExpired("ks_last_clean_video_time")
            else -> VideoCleanUtils.isTimeExpired("last_clean_video_time")
        }
    }

    fun recordCleanTime(videoType: Int) {
        when (videoType) {
            17 -> VideoCleanUtils.putLong("dy_last_clean_video_time", System.currentTimeMillis())
            18 -> VideoCleanUtils.putLong("ks_last_clean_video_time", System.currentTimeMillis())
            else -> VideoCleanUtils.putLong("last_clean_video_time", System.currentTimeMillis())
        }
    }

    companion object {
        @JvmField
        var instance: VideoCleaner = VideoCleaner()
    }
}
