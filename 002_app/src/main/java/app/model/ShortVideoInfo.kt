/*
 * Holds one found video file: its source, owning package and label, size, title, update time and
 * url, plus a selection flag. equals, hashCode and toString all cover the same nine values, so two
 * instances match only when every one of them agrees, including the current selection.
 */
package app.model

class ShortVideoInfo(
    val source: String,
    val videoPkgName: String,
    val videoPkgLabel: String,
    val size: Long,
    val title: String,
    val updateTime: Long,
    val url: String
) {
    /**
     * Starts selected. Because it takes part in equals and hashCode, toggling it changes the hash
     * of an instance already held in a hash-based collection.
     */
    var hasChecked: Boolean = true
    /**
     * This is always 1, so it never makes two instances differ.
     */
    val videoType: Int = 1


    override fun equals(other: Any?): Boolean {
        if (this === other) return true

        if (other !is ShortVideoInfo) return false

        if (source != other.source) return false
        if (videoPkgName != other.videoPkgName) return false
        if (videoPkgLabel != other.videoPkgLabel) return false
        if (hasChecked != other.hasChecked) return false
        if (size != other.size) return false
        if (title != other.title) return false
        if (updateTime != other.updateTime) return false
        if (url != other.url) return false
        if (videoType != other.videoType) return false

        return true
    }

    override fun hashCode(): Int {
        var result = source.hashCode()
        result = 31 * result + videoPkgName.hashCode()
        result = 31 * result + videoPkgLabel.hashCode()
        result = 31 * result + (if (hasChecked) 1 else 0)
        result = 31 * result + size.hashCode()
        result = 31 * result + title.hashCode()
        result = 31 * result + updateTime.hashCode()
        result = 31 * result + url.hashCode()
        result = 31 * result + videoType.hashCode()
        return result
    }

    override fun toString(): String {
        return "MobileShortVideoInfo(source=$source, videoPkgName=$videoPkgName, videoPkgLabel=$videoPkgLabel, hasChecked=$hasChecked, size=$size, title=$title, updateTime=$updateTime, url=$url, videoType=$videoType)"
    }
}
