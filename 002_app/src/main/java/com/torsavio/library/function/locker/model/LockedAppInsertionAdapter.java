/*
 * Writes LockedAppEntity rows into locked_app with OR REPLACE, so adding the same package twice
 * leaves one row, with the later write replacing the earlier one.
 */
package com.torsavio.library.function.locker.model;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

public final class LockedAppInsertionAdapter extends EntityInsertionAdapter<LockedAppEntity> {
    public LockedAppInsertionAdapter(RoomDatabase database) {
        super(database);
    }

    public final String createQuery() {
        return "INSERT OR REPLACE INTO `locked_app` (`packageName`) VALUES (?)";
    }

    public final void bind(SupportSQLiteStatement statement, LockedAppEntity value) {
        String tmp = value.getPackageName();
        if (tmp == null) {
            // A null package name is bound as SQL NULL instead of a string; index 1 is the only
            // placeholder.
            statement.bindNull(1);
        } else {
            statement.bindString(1, tmp);
        }
    }
}
