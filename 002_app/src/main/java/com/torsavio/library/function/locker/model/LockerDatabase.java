/*
 * Room database for locked apps and patterns at schema version 1, reached only through its two DAO
 * accessors.
 */
package com.torsavio.library.function.locker.model;

import androidx.room.Database;
import androidx.room.RoomDatabase;

@Database(entities = {LockedAppEntity.class, PatternEntity.class}, version = 1, exportSchema = false)
public abstract class LockerDatabase extends RoomDatabase {

    public abstract LockedAppDao lockedAppDao();

    public abstract PatternDao patternDao();
}
