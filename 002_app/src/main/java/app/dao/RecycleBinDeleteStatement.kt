/*
 * Supplies a delete with no parameters that removes the row whose path is the literal recycle_bin,
 * in any letter case.
 */
package app.dao

import androidx.room.RoomDatabase
import androidx.room.SharedSQLiteStatement

class RecycleBinDeleteStatement(database: RoomDatabase) : SharedSQLiteStatement(database) {
    override fun createQuery(): String {
        return "DELETE FROM directories WHERE path = 'recycle_bin' COLLATE NOCASE"
    }
}
