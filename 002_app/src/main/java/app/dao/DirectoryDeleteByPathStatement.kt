/*
 * Supplies the shared delete statement that removes directory rows whose path matches one
 * argument, ignoring ASCII case.
 */
package app.dao

import androidx.room.RoomDatabase
import androidx.room.SharedSQLiteStatement

class DirectoryDeleteByPathStatement(database: RoomDatabase) : SharedSQLiteStatement(database) {
    override fun createQuery(): String {
        return "DELETE FROM directories WHERE path = ? COLLATE NOCASE"
    }
}
