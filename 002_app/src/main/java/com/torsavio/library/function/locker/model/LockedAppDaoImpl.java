/*
 * Implements the locked-app DAO against the RoomDatabase given to the constructor. It reads all
 * locked_app rows into LockedAppEntity objects through a pooled query and cursor. It also prepares
 * reusable statements, bound to that same database, for inserting rows and for deleting by package
 * name.
 */
package com.torsavio.library.function.locker.model;

import android.database.Cursor;

import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;

import java.util.ArrayList;
import java.util.List;

public final class LockedAppDaoImpl extends LockedAppDao {
    public final RoomDatabase db;

    public final LockedAppInsertionAdapter insertionAdapter;

    public final LockedAppDeleteStatement unlockStatement;

    public LockedAppDaoImpl(RoomDatabase database) {
        this.db = database;
        this.insertionAdapter = new LockedAppInsertionAdapter(database);
        this.unlockStatement = new LockedAppDeleteStatement(database);
        new LockedAppDeleteAllStatement(database);
    }

    @Override
    public final List<LockedAppEntity> getLockedApps() {
        // Takes a pooled statement with zero bind arguments; it is released in finally so it goes
        // back to the pool.
        RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT * FROM locked_app", 0);
        // Throws when called inside a suspending transaction, where this blocking read is not
        // allowed.
        this.db.assertNotSuspendingTransaction();
        // false means the cursor is not first copied into memory, so it must stay open while rows
        // are read; no cancellation signal is passed.
        Cursor _cursor = DBUtil.query(this.db, _statement, false, null);
        try {
            // Looked up once before the loop; throws if the result has no packageName column.
            int _cursorIndexOfPackageName = CursorUtil.getColumnIndexOrThrow(_cursor, "packageName");
            // Sized to the row count; an empty table yields an empty list, never null.
            List<LockedAppEntity> _result = new ArrayList<LockedAppEntity>(_cursor.getCount());
            while (_cursor.moveToNext()) {
                String _tmpPackageName = _cursor.getString(_cursorIndexOfPackageName);
                _result.add(new LockedAppEntity(_tmpPackageName));
            }
            return _result;
        } finally {
            // The cursor is closed before the statement is released, on success and on exception
            // alike.
            _cursor.close();
            _statement.release();
        }
    }
}
