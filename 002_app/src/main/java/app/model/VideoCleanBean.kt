/*
 * Groups a scan result as a total size, a video count and the found videos keyed by package name,
 * and compares instances by value.
 */
package app.model

import android.util.ArrayMap

class VideoCleanBean(
    val totalSize: Long,
    var videoNum: Int,
    val videoInfoMap: ArrayMap<String, ArrayList<ShortVideoInfo>>
) {

    override fun equals(other: Any?): Boolean {
        if (this === other) return true

        if (other !is VideoCleanBean) return false

        if (totalSize != other.totalSize) return false
        if (videoNum != other.videoNum) return false
        // ArrayMap follows the Map contract, so two maps with the same keys and equal lists
        // compare equal even when they are different instances.
        if (videoInfoMap != other.videoInfoMap) return false

        return true
    }

    override fun hashCode(): Int {
        var result = totalSize.hashCode()
        result = 31 * result + videoNum.hashCode()
        result = 31 * result + videoInfoMap.hashCode()
        return result
    }

    override fun toString(): String {
        return "VideoCleanBean(totalSize=$totalSize, videoNum=$videoNum, videoInfoMap=$videoInfoMap)"
    }

}
