/*
 * Room entity for a media folder; the unique index on path lets the table hold at most one row per
 * path. The three @Ignore properties are not stored, yet data-class equals, hashCode and copy
 * still include them. The secondary constructors pass a null id so autoGenerate assigns the key on
 * insert.
 */
package app.data

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.Ignore
import androidx.room.Index
import androidx.room.PrimaryKey

/**
 * A media folder as stored in the directories table.
 */

@Entity(tableName = "directories", indices = [Index(value = ["path"], unique = true)])
data class Directory(
    @PrimaryKey(autoGenerate = true) var id: Long?,
    @ColumnInfo(name = "path") var path: String,
    @ColumnInfo(name = "thumbnail") var thumbnail: String,
    @ColumnInfo(name = "filename") var name: String,
    @ColumnInfo(name = "media_count") var mediaCount: Int,
    @ColumnInfo(name = "last_modified") var modified: Long,
    @ColumnInfo(name = "date_taken") var taken: Long,
    @ColumnInfo(name = "size") var size: Long,
    @ColumnInfo(name = "location") var location: Int,

    @ColumnInfo(name = "media_types") var types: Int,
    @ColumnInfo(name = "sort_value") var sortValue: String,

    @Ignore var subfoldersCount: Int = 0,
    @Ignore var subfoldersMediaCount: Int = 0,
    @Ignore var containsMediaFilesDirectly: Boolean = true
) {
    /**
     * True only for this exact literal path, not for any real folder whose path merely ends with
     * that name.
     */
    fun isRecycleBin() = path == "recycle_bin"

    /** The recycle bin has no folder on disk behind it. */
    fun isVirtual() = isRecycleBin()

    /**
     * Delegates to the ten-argument constructor with empty strings and zeros, leaving id null.
     */
    constructor() : this("", "", "", 0,
        0L, 0L, 0L, 0, 0, "")

    constructor(path: String, thumbnail: String, filename: String, mediaCount: Int, modified: Long,
                taken: Long, size: Long, location: Int,
                mediaTypes: Int, sortVal: String) : this(null, path,
        thumbnail, filename, mediaCount, modified, taken, size, location, mediaTypes,
        sortVal, 0, 0)

    companion object {
        /** A copy without the values a fresh createDirectoryFromMedia result lacks (id, sort value, subfolder counts). */
        fun comparableCopy(dir: Directory) = dir.copy(id = null, sortValue = "", subfoldersCount = 0, subfoldersMediaCount = 0, containsMediaFilesDirectly = true)
    }
}
