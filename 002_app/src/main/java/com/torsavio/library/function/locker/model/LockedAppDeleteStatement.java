/*
 * Reusable statement that removes the locked_app row whose packageName is bound to its single
 * placeholder; since packageName is the key, it removes at most one row.
 */
package com.torsavio.library.function.locker.model;

import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;

public final class LockedAppDeleteStatement extends SharedSQLiteStatement {
    public LockedAppDeleteStatement(RoomDatabase database) {
        super(database);
    }

    public final String createQuery() {
        return "DELETE FROM locked_app WHERE packageName = ?";
    }
}
