/*
 * Describes one app's group of found videos for a list: its package, name, optional icon, total
 * size and the videos, plus two UI flags. Instances are compared by value.
 */
package app.model

import android.graphics.drawable.Drawable

class VideoEntry(
    val pkgName: String,
    val appName: String,
    val icon: Drawable?,
    val size: Long,
    val videoList: ArrayList<ShortVideoInfo>
) {
    /**
     * Both flags start true. They are mutable and take part in equals and hashCode, so changing
     * either one alters the hash.
     */
    var allSelected: Boolean = true
    var showAll: Boolean = true


    override fun equals(other: Any?): Boolean {
        if (this === other) return true

        if (other !is VideoEntry) return false

        if (pkgName != other.pkgName) return false
        if (appName != other.appName) return false
        if (icon != other.icon) return false
        if (size != other.size) return false
        if (allSelected != other.allSelected) return false
        if (showAll != other.showAll) return false
        // List equality compares the elements pairwise with ShortVideoInfo.equals, so the
        // selection flags are included.
        if (videoList != other.videoList) return false

        return true
    }

    override fun hashCode(): Int {
        var result = pkgName.hashCode()
        result = 31 * result + appName.hashCode()
        // A null icon contributes 0 to the hash.
        result = 31 * result + (icon?.hashCode() ?: 0)
        result = 31 * result + size.hashCode()
        result = 31 * result + (if (allSelected) 1 else 0)
        result = 31 * result + (if (showAll) 1 else 0)
        result = 31 * result + videoList.hashCode()
        return result
    }

    override fun toString(): String {
        return "VideoEntry(pkgName=$pkgName, appName=$appName, icon=$icon, size=$size, allSelected=$allSelected, showAll=$showAll, videoList=$videoList)"
    }
}
