/*
 * Shared, reusable statement that deletes every row of locked_app, compiled once and reused on the
 * database.
 */
package com.torsavio.library.function.locker.model;

import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;

public final class LockedAppDeleteAllStatement extends SharedSQLiteStatement {
    public LockedAppDeleteAllStatement(RoomDatabase database) {
        super(database);
    }

    public final String createQuery() {
        return "DELETE FROM locked_app";
    }
}
