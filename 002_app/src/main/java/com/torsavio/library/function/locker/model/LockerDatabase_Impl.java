/*
 * Concrete Room database behind the locker. Its open-helper delegate creates, validates and drops
 * the locked_app and pattern tables, each keyed by a single text column, while an invalidation
 * tracker watches both tables for observers. clearAllTables empties them together, and the two DAO
 * getters each build one instance on first use, guarded by the instance lock.
 */
package com.torsavio.library.function.locker.model;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomDatabase;
import androidx.room.RoomOpenHelper;
import androidx.room.util.DBUtil;
import androidx.room.util.TableInfo;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Set;

public final class LockerDatabase_Impl extends LockerDatabase {
    /**
     * Built lazily by lockedAppDao(); volatile so a thread reading it outside the lock sees the
     * finished object.
     */
    public volatile LockedAppDaoImpl lockedAppDao;

    public volatile PatternDaoImpl patternDao;

    /**
     * Returns the SQLite open helper whose RoomOpenHelper callback creates, validates or migrates
     * the schema and checks the stored identity hash against the first hash given here.
     */
    public final SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration configuration) {
        SupportSQLiteOpenHelper.Callback callback = new RoomOpenHelper(configuration, new RoomOpenHelper.Delegate(1) {
            public final void createAllTables(SupportSQLiteDatabase _db) {
                // packageName is both NOT NULL and the primary key, so each package appears at
                // most once; this is what lets the insertion adapter's OR REPLACE overwrite a row
                // rather than add a duplicate.
                _db.execSQL("CREATE TABLE IF NOT EXISTS `locked_app` (`packageName` TEXT NOT NULL, PRIMARY KEY(`packageName`))");
                // pattern likewise holds each pattern_metadata text value at most once.
                _db.execSQL("CREATE TABLE IF NOT EXISTS `pattern` (`pattern_metadata` TEXT NOT NULL, PRIMARY KEY(`pattern_metadata`))");
                // The identity hash written here matches the first hash passed to RoomOpenHelper
                // below, which later opens compare against.
                _db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
                _db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, 'abc40aadca9789fa032ad9df288e6663')");
            }

            // Removes both tables and notifies each registered callback of the destructive
            // migration.
            public final void dropAllTables(SupportSQLiteDatabase _db) {
                _db.execSQL("DROP TABLE IF EXISTS `locked_app`");
                _db.execSQL("DROP TABLE IF EXISTS `pattern`");
                if (LockerDatabase_Impl.this.mCallbacks != null) {
                    int _size = LockerDatabase_Impl.this.mCallbacks.size();
                    for (int _i = 0; _i < _size; _i++)
                        ((RoomDatabase.Callback)LockerDatabase_Impl.this.mCallbacks.get(_i)).onDestructiveMigration(_db);
                }
            }

            // Passes the first creation of the file on to registered callbacks, after the tables
            // exist.
            public final void onCreate(SupportSQLiteDatabase _db) {
                if (LockerDatabase_Impl.this.mCallbacks != null) {
                    int _size = LockerDatabase_Impl.this.mCallbacks.size();
                    for (int _i = 0; _i < _size; _i++)
                        ((RoomDatabase.Callback)LockerDatabase_Impl.this.mCallbacks.get(_i)).onCreate(_db);
                }
            }

            // Keeps the connection and sets up invalidation tracking on it before the callbacks
            // run, so their changes are observed.
            public final void onOpen(SupportSQLiteDatabase _db) {
                LockerDatabase_Impl.this.mDatabase = _db;
                LockerDatabase_Impl.this.internalInitInvalidationTracker(_db);
                if (LockerDatabase_Impl.this.mCallbacks != null) {
                    int _size = LockerDatabase_Impl.this.mCallbacks.size();
                    for (int _i = 0; _i < _size; _i++)
                        ((RoomDatabase.Callback)LockerDatabase_Impl.this.mCallbacks.get(_i)).onOpen(_db);
                }
            }

            // Removes FTS sync triggers before any migration step runs.
            public final void onPreMigrate(SupportSQLiteDatabase _db) {
                DBUtil.dropFtsSyncTriggers(_db);
            }

            public final void onPostMigrate(SupportSQLiteDatabase _db) {
            }

            // Compares each table in the file with the expected one; the first difference returns
            // a failure carrying the expected and found text, which makes RoomOpenHelper throw on
            // open.
            public final RoomOpenHelper.ValidationResult onValidateSchema(SupportSQLiteDatabase _db) {
                HashMap<String, TableInfo.Column> _columnsLockedApp = new HashMap<String, TableInfo.Column>(1);
                // Unlike media.id, packageName has not-null true and key position 1, because it is
                // declared TEXT NOT NULL and PRIMARY KEY.
                _columnsLockedApp.put("packageName", new TableInfo.Column("packageName", "TEXT", true, 1, null, 1));
                HashSet<TableInfo.ForeignKey> _foreignKeysLockedApp = new HashSet<TableInfo.ForeignKey>(0);
                HashSet<TableInfo.Index> _indicesLockedApp = new HashSet<TableInfo.Index>(0);
                TableInfo _infoLockedApp = new TableInfo("locked_app", _columnsLockedApp, _foreignKeysLockedApp, _indicesLockedApp);
                TableInfo _existingLockedApp = TableInfo.read(_db, "locked_app");
                if (!_infoLockedApp.equals(_existingLockedApp))
                    return new RoomOpenHelper.ValidationResult(false, "locked_app(com.torsavio.library.function.locker.model.LockedAppEntity).\n Expected:\n" + _infoLockedApp + "\n Found:\n" + _existingLockedApp);
                HashMap<String, TableInfo.Column> _columnsPattern = new HashMap<String, TableInfo.Column>(1);
                // pattern has the same shape: one NOT NULL text key column, with no foreign keys
                // and no indices expected.
                _columnsPattern.put("pattern_metadata", new TableInfo.Column("pattern_metadata", "TEXT", true, 1, null, 1));
                HashSet<TableInfo.ForeignKey> _foreignKeysPattern = new HashSet<TableInfo.ForeignKey>(0);
                HashSet<TableInfo.Index> _indicesPattern = new HashSet<TableInfo.Index>(0);
                TableInfo _infoPattern = new TableInfo("pattern", _columnsPattern, _foreignKeysPattern, _indicesPattern);
                TableInfo _existingPattern = TableInfo.read(_db, "pattern");
                if (!_infoPattern.equals(_existingPattern))
                    return new RoomOpenHelper.ValidationResult(false, "pattern(com.torsavio.library.function.locker.model.PatternEntity).\n Expected:\n" + _infoPattern + "\n Found:\n" + _existingPattern);
                // Both tables matched, so opening continues.
                return new RoomOpenHelper.ValidationResult(true, null);
            }
        },"abc40aadca9789fa032ad9df288e6663", "ce9c736b2606edf9889e3956008a4afe");
        // The configuration name becomes the file name; a null name opens an in-memory database.
        SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(configuration.context).name(configuration.name).callback((SupportSQLiteOpenHelper.Callback)callback).build();
        return configuration.sqliteOpenHelperFactory.create(_sqliteConfig);
    }

    /**
     * Tracks locked_app and pattern; there are no FTS shadow tables or views to map.
     */
    public final InvalidationTracker createInvalidationTracker() {
        HashMap<String, String> shadowTablesMap = new HashMap<String, String>(0);
        HashMap<String, Set<String>> viewTables = new HashMap<String, Set<String>>(0);
        return new InvalidationTracker(this, shadowTablesMap, viewTables, new String[] { "locked_app", "pattern" });
    }

    /**
     * Deletes all rows from both tables in one transaction, then compacts the file.
     */
    public final void clearAllTables() {
        // Rejects main-thread calls unless main-thread queries were allowed on the builder.
        assertNotMainThread();
        SupportSQLiteDatabase _db = getOpenHelper().getWritableDatabase();
        try {
            beginTransaction();
            _db.execSQL("DELETE FROM `locked_app`");
            _db.execSQL("DELETE FROM `pattern`");
            setTransactionSuccessful();
        } finally {
            // Always ends the transaction; if a DELETE threw, setTransactionSuccessful was skipped
            // and both deletes roll back.
            endTransaction();
            // The full WAL checkpoint moves logged pages into the database file first, so VACUUM
            // works on the current content.
            _db.query("PRAGMA wal_checkpoint(FULL)").close();
            // VACUUM fails inside a transaction, so it is skipped when an enclosing transaction is
            // still open after endTransaction.
            if (!_db.inTransaction())
                _db.execSQL("VACUUM");
        }
    }

    @Override
    public final LockedAppDao lockedAppDao() {
        // Returned without locking once the DAO exists.
        if (this.lockedAppDao != null)
            return this.lockedAppDao;
        synchronized (this) {
            // Rechecked under the lock, so concurrent first calls create only one
            // LockedAppDaoImpl.
            if (this.lockedAppDao == null)
                this.lockedAppDao = new LockedAppDaoImpl(this);
            return this.lockedAppDao;
        }
    }

    @Override
    public final PatternDao patternDao() {
        // Same double-checked creation for the pattern DAO, sharing the instance lock.
        if (this.patternDao != null)
            return this.patternDao;
        synchronized (this) {
            if (this.patternDao == null)
                this.patternDao = new PatternDaoImpl(this);
            return this.patternDao;
        }
    }
}
