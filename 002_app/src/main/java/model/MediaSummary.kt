package model

/**
 * One category card of the slim-the-phone screen: the media type key, up to two preview files
 * (kind is the Medium type, -1 when there is no second file) and the total size of the category.
 */
data class MediaSummary(
    val type: String?,
    val primaryPath: String,
    val primaryKind: Int,
    val secondaryKind: Int,
    val secondaryPath: String,
    val size: Long
)
