/*
 * Deletes the user's checked videos of one category from VideoCleaner's per-type cache and
 * publishes a fresh scan to observers. Both paths run on AppGlobals.dispatcher and then switch to
 * the main thread to set videoCleanLiveData. Deletion first prunes the cached bean's map in place,
 * then rebuilds the cached bean from what remains, then rescans. The rescan result, not the pruned
 * cache, is what gets published.
 */
package com.torsavio.library.function.video

import android.util.ArrayMap
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import app.global.AppGlobals
import model.DeleteSizeListener
import app.model.VideoCleanBean
import app.model.VideoCleaner
import app.model.ShortVideoInfo
import com.torsavio.library.common.utils.VideoCleanUtils
import com.torsavio.library.common.utils.FileUtils
import com.torsavio.library.common.utils.ValueCallback
import java.io.File
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class VideoCleanViewModel : ViewModel() {
    companion object {
        /**
         * 删除选中的视频
         *
         * @param type 不同种类的视频分类，如：手机摄影，社交摄影，下载视频。具体查看：[VideoCleaner]
         * @param listener 操作完成后回调
         */
        @JvmStatic
        fun cleanSelectedVideo(model: VideoCleanViewModel, type: Int, listener: ValueCallback<Int>) {
            GlobalScope.launch(AppGlobals.dispatcher) {
                val videoCleaner: VideoCleaner = VideoCleaner.Companion.instance
                var sizeListener: DeleteSizeListener? = null
                var deleteNum: Int = 0
                val memCleanBeans: VideoCleanBean? = videoCleaner.cacheByType[type]
                if (memCleanBeans != null) {
                    // The loop walks an ArrayMap copy because its body puts and removes keys in
                    // the original videoInfoMap while iterating.
                    for (entry in ArrayMap(memCleanBeans.videoInfoMap).entries) {
                        val key: String = entry.key
                        val value: ArrayList<ShortVideoInfo>? = entry.value
                        if (value == null || value.isEmpty()) continue
                        // deleteList starts as a copy so that removals don't touch the list being
                        // looped over. For example, 3 videos with 2 checked leave 1 in deleteList,
                        // which replaces that key's list.
                        val deleteList: ArrayList<ShortVideoInfo> = ArrayList(value)
                        for (videoInfo in value) {
                            if (videoInfo.hasChecked) {
                                val file: File = File(videoInfo.url)
                                FileUtils.ops.forceDelete(AppGlobals.context, file)
                                deleteList.remove(videoInfo)
                                if (sizeListener != null) {
                                    sizeListener.onDelete()
                                }
                                // deleteNum counts deletions across all keys and is subtracted
                                // from videoNum once, after the loop.
                                deleteNum++
                            }
                        }
                        if (!deleteList.isEmpty()) {
                            memCleanBeans.videoInfoMap.put(key, deleteList)
                        } else {
                            memCleanBeans.videoInfoMap.remove(key)
                        }
                    }
                    memCleanBeans.videoNum -= deleteNum
                    // When no group is left, the clean time for this type is recorded, and the
                    // rebuild below is skipped because the map is empty.
                    if (memCleanBeans.videoInfoMap.isEmpty()) {
                        videoCleaner.entries.clear()
                        videoCleaner.recordCleanTime(type)
                    }
                }
                // When videos remain, entries is cleared and passed with the pruned map to
                // buildCleanBean, whose result replaces the cached bean for this type.
                if (videoCleaner.cacheByType[type] != null && !videoCleaner.cacheByType[type]!!.videoInfoMap.isEmpty()) {
                    videoCleaner.entries.clear()
                    videoCleaner.cacheByType.put(type, VideoCleanUtils.buildCleanBean(videoCleaner.cacheByType[type]!!.videoInfoMap, videoCleaner.entries))
                }
                // The rescan stays on this background dispatcher. LiveData.value may only be set on
                // the main thread; the listener gets 0 when nothing was cached for this type.
                val cleanBean = videoCleaner.scanVideos(type)
                withContext(Dispatchers.Main) {
                    model.videoCleanLiveData.value = cleanBean
                    listener.accept(deleteNum)
                }
            }
        }
    }
    val videoCleanLiveData: MutableLiveData<VideoCleanBean?> = MutableLiveData<VideoCleanBean?>()

    /**
     * Only scans and publishes; nothing is pruned here, and overlapping calls publish in the order
     * they finish.
     */
    fun startLoadVideoInfo(type: Int) {
        GlobalScope.launch(AppGlobals.dispatcher) {
            val videoCleanBean = VideoCleaner.Companion.instance.scanVideos(type)
            withContext(Dispatchers.Main) { videoCleanLiveData.value = videoCleanBean }
        }
    }
}
