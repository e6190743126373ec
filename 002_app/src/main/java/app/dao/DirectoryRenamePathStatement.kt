/*
 * Supplies an update that sets a directory's thumbnail, filename and path. It picks the row by its
 * old path, ignoring ASCII case, and the old path is bound fourth.
 */
package app.dao

import androidx.room.RoomDatabase
import androidx.room.SharedSQLiteStatement

class DirectoryRenamePathStatement(database: RoomDatabase) : SharedSQLiteStatement(database) {
    override fun createQuery(): String {
        return "UPDATE directories SET thumbnail = ?, filename = ?, path = ? WHERE path = ? COLLATE NOCASE"
    }
}
