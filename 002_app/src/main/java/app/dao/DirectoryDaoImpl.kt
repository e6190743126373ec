/*
 * Implements DirectoryDao over Room by hand. Each write acquires a shared prepared statement,
 * binds its arguments by position, runs it inside a transaction and then releases the statement.
 * getAll runs a raw query and maps every row to a Directory. The statement objects are built once
 * in init against the same database and reused across calls. Every method first asserts it is not
 * inside a suspending Room transaction, so all of them are blocking calls.
 */
package app.dao

import androidx.room.RoomDatabase
import androidx.room.RoomSQLiteQuery
import app.data.Directory

class DirectoryDaoImpl(val database: RoomDatabase) : DirectoryDao {

    /**
     * Uses INSERT OR REPLACE, so a row that conflicts on a unique constraint is replaced instead
     * of causing a failure.
     */
    val insertAdapter: DirectoryInsertAdapter

    val deleteByPathStatement: DirectoryDeleteByPathStatement

    val updateStatement: DirectoryUpdateStatement

    init {
        insertAdapter = DirectoryInsertAdapter(database)
        deleteByPathStatement = DirectoryDeleteByPathStatement(database)
        updateStatement = DirectoryUpdateStatement(database)
        DirectoryRenamePathStatement(database)
        RecycleBinDeleteStatement(database)
    }

    override fun deleteByPath(path: String?) {
        this.database.assertNotSuspendingTransaction()
        val statement = this.deleteByPathStatement.acquire()
        // Index 1 is the single placeholder in WHERE path = ? COLLATE NOCASE, so "DCIM" also
        // deletes a row stored as "dcim" (folding covers ASCII letters only). A null path binds
        // NULL, and path = NULL never matches, so nothing is deleted.
        if (path == null) {
            statement.bindNull(1)
        } else {
            statement.bindString(1, path)
        }
        // Release sits in finally, so the statement is returned even if the delete throws. If
        // setTransactionSuccessful is not reached, endTransaction rolls the change back.
        this.database.beginTransaction()
        try {
            statement.executeUpdateDelete()
            this.database.setTransactionSuccessful()
        } finally {
            this.database.endTransaction()
            this.deleteByPathStatement.release(statement)
        }
    }

    override fun updateDirectory(
        path: String?,
        thumbnail: String?,
        mediaCount: Int,
        lastModified: Long,
        dateTaken: Long,
        size: Long,
        mediaTypes: Int,
        sortValue: String?
    ) {
        this.database.assertNotSuspendingTransaction()
        val statement = this.updateStatement.acquire()
        // Indices 1 to 7 follow the SET list in DirectoryUpdateStatement (thumbnail, media_count,
        // last_modified, date_taken, size, media_types, sort_value), and 8 is the WHERE path, so
        // the binding order must match that SQL.
        if (thumbnail == null) {
            statement.bindNull(1)
        } else {
            statement.bindString(1, thumbnail)
        }
        // The Int arguments are widened to Long for bindLong, so no value is lost.
        statement.bindLong(2, mediaCount.toLong())
        statement.bindLong(3, lastModified)
        statement.bindLong(4, dateTaken)
        statement.bindLong(5, size)
        statement.bindLong(6, mediaTypes.toLong())
        if (sortValue == null) {
            statement.bindNull(7)
        } else {
            statement.bindString(7, sortValue)
        }
        // A null path matches no row, so the update changes nothing.
        if (path == null) {
            statement.bindNull(8)
        } else {
            statement.bindString(8, path)
        }
        this.database.beginTransaction()
        try {
            // Because the SQL is UPDATE OR REPLACE, a unique-constraint conflict deletes the other
            // row instead of failing.
            statement.executeUpdateDelete()
            this.database.setTransactionSuccessful()
        } finally {
            this.database.endTransaction()
            this.updateStatement.release(statement)
        }
    }

    override fun getAll(): List<Directory> {
        // No placeholders, hence 0 arguments. The id column is not selected, so id is never set
        // from a row.
        val query = RoomSQLiteQuery.acquire(
            "SELECT path, thumbnail, filename, media_count, last_modified, date_taken, size, location, media_types, sort_value FROM directories",
            0
        )
        this.database.assertNotSuspendingTransaction()
        val cursor = this.database.query(query, null)
        try {
            // Columns are looked up by name, so a missing column throws IllegalArgumentException
            // before any row is read.
            val index = cursor.getColumnIndexOrThrow("path")
            val index2 = cursor.getColumnIndexOrThrow("thumbnail")
            val index3 = cursor.getColumnIndexOrThrow("filename")
            val index4 = cursor.getColumnIndexOrThrow("media_count")
            val index5 = cursor.getColumnIndexOrThrow("last_modified")
            val index6 = cursor.getColumnIndexOrThrow("date_taken")
            val index7 = cursor.getColumnIndexOrThrow("size")
            val index8 = cursor.getColumnIndexOrThrow("location")
            val index9 = cursor.getColumnIndexOrThrow("media_types")
            val index10 = cursor.getColumnIndexOrThrow("sort_value")
            // The list is sized from the row count, and an empty table gives an empty list.
            val arrayList = ArrayList<Directory>(cursor.count)
            while (cursor.moveToNext()) {
                val directory = Directory()
                directory.path = cursor.getString(index)
                directory.thumbnail = cursor.getString(index2)
                // The filename column fills name, and location and media_types are read as Int.
                directory.name = cursor.getString(index3)
                directory.mediaCount = cursor.getInt(index4)
                directory.modified = cursor.getLong(index5)
                directory.taken = cursor.getLong(index6)
                directory.size = cursor.getLong(index7)
                directory.location = cursor.getInt(index8)
                directory.types = cursor.getInt(index9)
                directory.sortValue = cursor.getString(index10)
                arrayList.add(directory)
            }
            return arrayList
        } finally {
            // The cursor is closed and the query released even when mapping throws; on success the
            // list is returned after this cleanup.
            cursor.close()
            query.release()
        }
    }

    /**
     * A null directory throws NullPointerException, so the transaction ends without success.
     */
    override fun insert(directory: Directory?) {
        // insertAdapter binds and runs the insert inside this transaction; if anything throws,
        // setTransactionSuccessful is skipped and endTransaction rolls back.
        this.database.assertNotSuspendingTransaction()
        this.database.beginTransaction()
        try {
            this.insertAdapter.insert(directory!!)
            this.database.setTransactionSuccessful()
        } finally {
            this.database.endTransaction()
        }
    }
}
