/*
 * Binds a Directory's fields to the positional parameters of an INSERT OR REPLACE into the
 * directories table, which DirectoryDaoImpl.insert uses. Nullable fields bind NULL when they are
 * absent. Int fields are widened to Long.
 */
package app.dao

import androidx.room.EntityInsertionAdapter
import androidx.room.RoomDatabase
import androidx.sqlite.db.SupportSQLiteStatement
import app.data.Directory

class DirectoryInsertAdapter(database: RoomDatabase) : EntityInsertionAdapter<Directory>(
    database
) {
    override fun bind(statement: SupportSQLiteStatement, directory: Directory) {
        // Position 1 is id, matching the column list in createQuery; every index below must stay
        // in that same order.
        val id = directory.id
        if (id == null) {
            statement.bindNull(1)
        } else {
            statement.bindLong(1, id)
        }
        val path = directory.path
        if (path == null) {
            statement.bindNull(2)
        } else {
            statement.bindString(2, path)
        }
        val thumbnail = directory.thumbnail
        if (thumbnail == null) {
            statement.bindNull(3)
        } else {
            statement.bindString(3, thumbnail)
        }
        // The name field is written to the filename column.
        val filename = directory.name
        if (filename == null) {
            statement.bindNull(4)
        } else {
            statement.bindString(4, filename)
        }
        // mediaCount, location and types are Ints widened for bindLong, so their values are kept
        // unchanged.
        statement.bindLong(5, directory.mediaCount.toLong())
        statement.bindLong(6, directory.modified)
        statement.bindLong(7, directory.taken)
        statement.bindLong(8, directory.size)
        statement.bindLong(9, directory.location.toLong())
        statement.bindLong(10, directory.types.toLong())
        val sortValue = directory.sortValue
        if (sortValue == null) {
            statement.bindNull(11)
        } else {
            statement.bindString(11, sortValue)
        }
    }

    override fun createQuery(): String {
        // When a unique constraint conflicts, SQLite deletes the existing row and inserts this
        // one.
        return "INSERT OR REPLACE INTO `directories` (`id`,`path`,`thumbnail`,`filename`,`media_count`,`last_modified`,`date_taken`,`size`,`location`,`media_types`,`sort_value`) VALUES (?,?,?,?,?,?,?,?,?,?,?)"
    }
}
