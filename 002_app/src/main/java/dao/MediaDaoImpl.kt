package dao

import androidx.room.EntityDeletionOrUpdateAdapter
import androidx.room.EntityInsertionAdapter
import androidx.room.RoomDatabase
import androidx.room.RoomSQLiteQuery
import androidx.room.SharedSQLiteStatement
import androidx.sqlite.db.SupportSQLiteStatement
import app.dao.MediaDao
import com.torsavio.library.function.filemanager.models.Medium

/**
 * Room implementation of MediaDao. Every query runs blocking on the calling thread.
 */
class MediaDaoImpl(val database: RoomDatabase) : MediaDao {

    private val columns =
        "SELECT id, filename, full_path, parent_path, last_modified, date_taken, size, type, video_duration, is_favorite, deleted_ts, file_md5 FROM media "

    val insertAdapter = object : EntityInsertionAdapter<Medium>(database) {
        override fun createQuery(): String {
            return "INSERT OR REPLACE INTO `media` (`id`,`filename`,`full_path`,`parent_path`,`last_modified`,`date_taken`,`size`,`type`,`video_duration`,`is_favorite`,`deleted_ts`,`file_md5`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?)"
        }

        override fun bind(statement: SupportSQLiteStatement, medium: Medium) {
            // A null id binds NULL, so SQLite assigns a new rowid.
            val id = medium.id
            if (id == null) statement.bindNull(1) else statement.bindLong(1, id)
            statement.bindString(2, medium.name)
            statement.bindString(3, medium.path)
            statement.bindString(4, medium.parentPath)
            statement.bindLong(5, medium.modified)
            statement.bindLong(6, medium.taken)
            statement.bindLong(7, medium.size)
            statement.bindLong(8, medium.type.toLong())
            statement.bindLong(9, medium.videoDuration.toLong())
            statement.bindLong(10, if (medium.isFavorite) 1L else 0L)
            statement.bindLong(11, medium.deletedTS)
            statement.bindString(12, medium.fileMd5)
        }
    }

    /**
     * Deletes by primary key. Rows read through this DAO carry their id.
     */
    val deleteAdapter = object : EntityDeletionOrUpdateAdapter<Medium>(database) {
        override fun createQuery(): String {
            return "DELETE FROM `media` WHERE `id` = ?"
        }

        override fun bind(statement: SupportSQLiteStatement, medium: Medium) {
            val id = medium.id
            if (id == null) statement.bindNull(1) else statement.bindLong(1, id)
        }
    }

    val deleteByFullPathStatement = object : SharedSQLiteStatement(database) {
        override fun createQuery(): String {
            return "DELETE FROM media WHERE full_path = ? COLLATE NOCASE"
        }
    }

    override fun getByParentPath(path: String?): List<Medium> {
        return select(columns + "WHERE deleted_ts = 0 AND parent_path = ? COLLATE NOCASE") {
            if (path == null) it.bindNull(1) else it.bindString(1, path)
        }
    }

    override fun getMediaByType(type: Int): List<Medium> {
        return select(columns + "WHERE deleted_ts = 0 AND type = ? COLLATE NOCASE") {
            it.bindLong(1, type.toLong())
        }
    }

    override fun getFavorites(): List<Medium> =
        select(columns + "WHERE deleted_ts = 0 AND is_favorite = 1")

    override fun getDownloadMedia(): List<Medium> =
        select(columns + "WHERE deleted_ts = 0 AND (parent_path LIKE '%/Download/%' COLLATE NOCASE "
            + "OR parent_path LIKE '%/Download' COLLATE NOCASE)")

    override fun getApks(): List<Medium> =
        select(columns + "WHERE deleted_ts = 0 AND full_path LIKE '%.apk' COLLATE NOCASE")

    override fun getSmallPhotos(): List<Medium> =
        select(columns + "WHERE deleted_ts = 0 AND size < 10*1024 AND  type = 1 COLLATE NOCASE")

    override fun getBigFiles(): List<Medium> =
        select(columns + "WHERE deleted_ts = 0 AND size > 10*1024*1024 COLLATE NOCASE")

    override fun getDeleted(): List<Medium> = select(columns + "WHERE deleted_ts != 0")

    override fun getAllMedia(): List<Medium> = select(columns + "WHERE deleted_ts = 0")

    override fun getDuplicateSizeMedia(): List<Medium> =
        select(columns + "WHERE deleted_ts = 0 AND (size IN (SELECT size FROM media WHERE deleted_ts = 0 GROUP BY size HAVING count(size) > 1 )) COLLATE NOCASE")

    override fun insert(medium: Medium) {
        database.assertNotSuspendingTransaction()
        database.beginTransaction()
        try {
            insertAdapter.insert(medium)
            database.setTransactionSuccessful()
        } finally {
            database.endTransaction()
        }
    }

    override fun insertAll(media: List<Medium>) {
        database.assertNotSuspendingTransaction()
        database.beginTransaction()
        try {
            insertAdapter.insert(media)
            database.setTransactionSuccessful()
        } finally {
            database.endTransaction()
        }
    }

    override fun deleteMedia(vararg media: Medium) {
        database.assertNotSuspendingTransaction()
        database.beginTransaction()
        try {
            deleteAdapter.handleMultiple(media)
            database.setTransactionSuccessful()
        } finally {
            database.endTransaction()
        }
    }

    override fun deleteByFullPath(path: String?) {
        database.assertNotSuspendingTransaction()
        val statement = deleteByFullPathStatement.acquire()
        if (path == null) statement.bindNull(1) else statement.bindString(1, path)
        database.beginTransaction()
        try {
            statement.executeUpdateDelete()
            database.setTransactionSuccessful()
        } finally {
            database.endTransaction()
            deleteByFullPathStatement.release(statement)
        }
    }

    /**
     * Runs one SELECT over the media columns, including the id column.
     */
    private fun select(sql: String, bind: (RoomSQLiteQuery) -> Unit = {}): List<Medium> {
        val argCount = sql.count { it == '?' }
        val query = RoomSQLiteQuery.acquire(sql, argCount)
        bind(query)
        database.assertNotSuspendingTransaction()
        val cursor = database.query(query, null)
        try {
            val id = cursor.getColumnIndexOrThrow("id")
            val name = cursor.getColumnIndexOrThrow("filename")
            val path = cursor.getColumnIndexOrThrow("full_path")
            val parentPath = cursor.getColumnIndexOrThrow("parent_path")
            val modified = cursor.getColumnIndexOrThrow("last_modified")
            val taken = cursor.getColumnIndexOrThrow("date_taken")
            val size = cursor.getColumnIndexOrThrow("size")
            val type = cursor.getColumnIndexOrThrow("type")
            val videoDuration = cursor.getColumnIndexOrThrow("video_duration")
            val isFavorite = cursor.getColumnIndexOrThrow("is_favorite")
            val deletedTs = cursor.getColumnIndexOrThrow("deleted_ts")
            val fileMd5 = cursor.getColumnIndexOrThrow("file_md5")
            val result = ArrayList<Medium>(cursor.count)
            while (cursor.moveToNext()) {
                result.add(
                    Medium(
                        if (cursor.isNull(id)) null else cursor.getLong(id), cursor.getString(name), cursor.getString(path),
                        cursor.getString(parentPath), cursor.getLong(modified), cursor.getLong(taken),
                        cursor.getLong(size), cursor.getInt(type), cursor.getInt(videoDuration),
                        cursor.getInt(isFavorite) != 0, cursor.getLong(deletedTs), cursor.getString(fileMd5)
                    )
                )
            }
            return result
        } finally {
            cursor.close()
            query.release()
        }
    }
}
