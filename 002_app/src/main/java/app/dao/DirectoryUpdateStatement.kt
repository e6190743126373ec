/*
 * Supplies an update of a directory's thumbnail, counts, times, size, types and sort value. It
 * picks the row by path, ignoring case, and resolves conflicts by replacement.
 */
package app.dao

import androidx.room.RoomDatabase
import androidx.room.SharedSQLiteStatement

class DirectoryUpdateStatement(database: RoomDatabase) : SharedSQLiteStatement(database) {
    override fun createQuery(): String {
        return "UPDATE OR REPLACE directories SET thumbnail = ?, media_count = ?, last_modified = ?, date_taken = ?, size = ?, media_types = ?, sort_value = ? WHERE path = ? COLLATE NOCASE"
    }
}
