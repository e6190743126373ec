/*
 * Concrete Room database for the media and directories tables. Its open-helper delegate creates,
 * validates and drops the schema, and an invalidation tracker watches both tables for observers.
 * clearAllTables empties the tables together and then compacts the file. The two DAO getters each
 * build one instance on first use, under the instance lock. onOpen stores the live connection and
 * starts change tracking before any registered callback sees it.
 */
package com.torsavio.library.function.filemanager.databases;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomDatabase;
import androidx.room.RoomOpenHelper;
import androidx.room.util.DBUtil;
import androidx.room.util.TableInfo;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import app.dao.DirectoryDao;
import app.dao.DirectoryDaoImpl;
import app.dao.MediaDao;
import dao.MediaDaoImpl;

import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Set;

public final class CleanDatabase_Impl extends CleanDatabase {
    /**
     * Created on the first call to mediaDao(); volatile so a thread reading it outside the lock
     * sees a fully built object.
     */
    public volatile MediaDaoImpl mediaDao;

    /**
     * Filled by directoryDao() in the same way, at most once per database instance.
     */
    public volatile DirectoryDaoImpl directoryDao;

    /**
     * Builds the platform open helper by wrapping the schema delegate in a RoomOpenHelper
     * callback. On open, that callback creates, migrates or validates the schema and compares the
     * stored identity hash with the first hash given here.
     */
    public final SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration configuration) {
        // The 1 given to the delegate is the schema version and matches version = 1 on
        // CleanDatabase.
        SupportSQLiteOpenHelper.Callback callback = new RoomOpenHelper(configuration, new RoomOpenHelper.Delegate(1) {
            // Runs on a new file; IF NOT EXISTS keeps each statement from failing when the object
            // is already there.
            public final void createAllTables(SupportSQLiteDatabase _db) {
                // full_path is declared COLLATE NOCASE, so the unique index below treats
                // '/DCIM/A.jpg' and '/dcim/a.jpg' as one key, and inserting the second conflicts
                // with the first.
                _db.execSQL("CREATE TABLE IF NOT EXISTS `media` (`id` INTEGER PRIMARY KEY AUTOINCREMENT, `filename` TEXT NOT NULL, `full_path` TEXT NOT NULL COLLATE NOCASE, `parent_path` TEXT NOT NULL, `last_modified` INTEGER NOT NULL, `date_taken` INTEGER NOT NULL, `size` INTEGER NOT NULL, `type` INTEGER NOT NULL, `video_duration` INTEGER NOT NULL, `is_favorite` INTEGER NOT NULL, `deleted_ts` INTEGER NOT NULL, `file_md5` TEXT NOT NULL)");
                _db.execSQL("CREATE UNIQUE INDEX IF NOT EXISTS `index_media_full_path` ON `media` (`full_path`)");
                _db.execSQL("CREATE TABLE IF NOT EXISTS `directories` (`id` INTEGER PRIMARY KEY AUTOINCREMENT, `path` TEXT NOT NULL, `thumbnail` TEXT NOT NULL, `filename` TEXT NOT NULL, `media_count` INTEGER NOT NULL, `last_modified` INTEGER NOT NULL, `date_taken` INTEGER NOT NULL, `size` INTEGER NOT NULL, `location` INTEGER NOT NULL, `media_types` INTEGER NOT NULL, `sort_value` TEXT NOT NULL)");
                // path in directories is unique with the default binary collation, so unlike
                // full_path it is case-sensitive.
                _db.execSQL("CREATE UNIQUE INDEX IF NOT EXISTS `index_directories_path` ON `directories` (`path`)");
                // The master table stores the schema identity hash that RoomOpenHelper checks on
                // later opens; the value written here equals the first hash passed to the helper
                // below.
                _db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
                _db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '7497e4283040154dd393bd6245fad0a7')");
            }

            // Drops both tables, then tells every registered callback about the destructive
            // migration; RoomOpenHelper calls this when it recreates the schema instead of
            // migrating it.
            public final void dropAllTables(SupportSQLiteDatabase _db) {
                _db.execSQL("DROP TABLE IF EXISTS `media`");
                _db.execSQL("DROP TABLE IF EXISTS `directories`");
                // mCallbacks may be null, hence the check before sizing the loop.
                if (CleanDatabase_Impl.this.mCallbacks != null) {
                    int _size = CleanDatabase_Impl.this.mCallbacks.size();
                    for (int _i = 0; _i < _size; _i++)
                        ((RoomDatabase.Callback)CleanDatabase_Impl.this.mCallbacks.get(_i)).onDestructiveMigration(_db);
                }
            }

            // Called after createAllTables on a fresh file, to pass the creation on to registered
            // callbacks.
            public final void onCreate(SupportSQLiteDatabase _db) {
                if (CleanDatabase_Impl.this.mCallbacks != null) {
                    int _size = CleanDatabase_Impl.this.mCallbacks.size();
                    for (int _i = 0; _i < _size; _i++)
                        ((RoomDatabase.Callback)CleanDatabase_Impl.this.mCallbacks.get(_i)).onCreate(_db);
                }
            }

            // Stores the connection and sets up invalidation tracking on it before the callbacks
            // run, so a callback that queries or observes finds the tracker ready.
            public final void onOpen(SupportSQLiteDatabase _db) {
                CleanDatabase_Impl.this.mDatabase = _db;
                CleanDatabase_Impl.this.internalInitInvalidationTracker(_db);
                if (CleanDatabase_Impl.this.mCallbacks != null) {
                    int _size = CleanDatabase_Impl.this.mCallbacks.size();
                    for (int _i = 0; _i < _size; _i++)
                        ((RoomDatabase.Callback)CleanDatabase_Impl.this.mCallbacks.get(_i)).onOpen(_db);
                }
            }

            // Runs before any migration step and removes FTS sync triggers from the file.
            public final void onPreMigrate(SupportSQLiteDatabase _db) {
                DBUtil.dropFtsSyncTriggers(_db);
            }

            public final void onPostMigrate(SupportSQLiteDatabase _db) {
            }

            // Checks the opened file table by table: it builds the TableInfo these entities need,
            // reads the actual one with TableInfo.read and compares the two. The first mismatch
            // returns a failed result whose message shows both, and RoomOpenHelper then throws
            // instead of opening.
            public final RoomOpenHelper.ValidationResult onValidateSchema(SupportSQLiteDatabase _db) {
                HashMap<String, TableInfo.Column> _columnsMedia = new HashMap<String, TableInfo.Column>(12);
                // Column arguments are name, type, not-null, primary key position and default. id
                // has not-null false and key position 1 because it is declared INTEGER PRIMARY KEY
                // without NOT NULL; every other column is NOT NULL with position 0, meaning
                // outside the key.
                _columnsMedia.put("id", new TableInfo.Column("id", "INTEGER", false, 1, null, 1));
                _columnsMedia.put("filename", new TableInfo.Column("filename", "TEXT", true, 0, null, 1));
                // Column carries no collation, so the NOCASE on full_path is not part of this
                // comparison.
                _columnsMedia.put("full_path", new TableInfo.Column("full_path", "TEXT", true, 0, null, 1));
                _columnsMedia.put("parent_path", new TableInfo.Column("parent_path", "TEXT", true, 0, null, 1));
                _columnsMedia.put("last_modified", new TableInfo.Column("last_modified", "INTEGER", true, 0, null, 1));
                _columnsMedia.put("date_taken", new TableInfo.Column("date_taken", "INTEGER", true, 0, null, 1));
                _columnsMedia.put("size", new TableInfo.Column("size", "INTEGER", true, 0, null, 1));
                _columnsMedia.put("type", new TableInfo.Column("type", "INTEGER", true, 0, null, 1));
                _columnsMedia.put("video_duration", new TableInfo.Column("video_duration", "INTEGER", true, 0, null, 1));
                _columnsMedia.put("is_favorite", new TableInfo.Column("is_favorite", "INTEGER", true, 0, null, 1));
                _columnsMedia.put("deleted_ts", new TableInfo.Column("deleted_ts", "INTEGER", true, 0, null, 1));
                _columnsMedia.put("file_md5", new TableInfo.Column("file_md5", "TEXT", true, 0, null, 1));
                // The expected foreign key set is empty, so any foreign key on media in the file
                // makes the tables unequal.
                HashSet<TableInfo.ForeignKey> _foreignKeysMedia = new HashSet<TableInfo.ForeignKey>(0);
                HashSet<TableInfo.Index> _indicesMedia = new HashSet<TableInfo.Index>(1);
                // To match, the index must be named index_media_full_path, be unique and cover
                // full_path alone.
                _indicesMedia.add(new TableInfo.Index("index_media_full_path", true, Arrays.asList(new String[] { "full_path" })));
                TableInfo _infoMedia = new TableInfo("media", _columnsMedia, _foreignKeysMedia, _indicesMedia);
                // TableInfo.read pulls the columns, foreign keys and indices of the table from the
                // file for the equals check.
                TableInfo _existingMedia = TableInfo.read(_db, "media");
                if (!_infoMedia.equals(_existingMedia))
                    return new RoomOpenHelper.ValidationResult(false, "media(com.torsavio.library.function.filemanager.models.Medium).\n Expected:\n" + _infoMedia + "\n Found:\n" + _existingMedia);
                // Same check for directories, with its 11 columns and the unique path index.
                HashMap<String, TableInfo.Column> _columnsDirectories = new HashMap<String, TableInfo.Column>(11);
                _columnsDirectories.put("id", new TableInfo.Column("id", "INTEGER", false, 1, null, 1));
                _columnsDirectories.put("path", new TableInfo.Column("path", "TEXT", true, 0, null, 1));
                _columnsDirectories.put("thumbnail", new TableInfo.Column("thumbnail", "TEXT", true, 0, null, 1));
                _columnsDirectories.put("filename", new TableInfo.Column("filename", "TEXT", true, 0, null, 1));
                _columnsDirectories.put("media_count", new TableInfo.Column("media_count", "INTEGER", true, 0, null, 1));
                _columnsDirectories.put("last_modified", new TableInfo.Column("last_modified", "INTEGER", true, 0, null, 1));
                _columnsDirectories.put("date_taken", new TableInfo.Column("date_taken", "INTEGER", true, 0, null, 1));
                _columnsDirectories.put("size", new TableInfo.Column("size", "INTEGER", true, 0, null, 1));
                _columnsDirectories.put("location", new TableInfo.Column("location", "INTEGER", true, 0, null, 1));
                _columnsDirectories.put("media_types", new TableInfo.Column("media_types", "INTEGER", true, 0, null, 1));
                _columnsDirectories.put("sort_value", new TableInfo.Column("sort_value", "TEXT", true, 0, null, 1));
                HashSet<TableInfo.ForeignKey> _foreignKeysDirectories = new HashSet<TableInfo.ForeignKey>(0);
                HashSet<TableInfo.Index> _indicesDirectories = new HashSet<TableInfo.Index>(1);
                _indicesDirectories.add(new TableInfo.Index("index_directories_path", true, Arrays.asList(new String[] { "path" })));
                TableInfo _infoDirectories = new TableInfo("directories", _columnsDirectories, _foreignKeysDirectories, _indicesDirectories);
                TableInfo _existingDirectories = TableInfo.read(_db, "directories");
                if (!_infoDirectories.equals(_existingDirectories))
                    return new RoomOpenHelper.ValidationResult(false, "directories(com.torsavio.library.function.filemanager.models.Directory).\n Expected:\n" + _infoDirectories + "\n Found:\n" + _existingDirectories);
                // Both tables matched, so opening goes on.
                return new RoomOpenHelper.ValidationResult(true, null);
            }
        },"7497e4283040154dd393bd6245fad0a7", "640754fdeb390951d1912b98610d273e");
        // The configuration name becomes the file name; a null name gives an in-memory database.
        SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(configuration.context).name(configuration.name).callback((SupportSQLiteOpenHelper.Callback)callback).build();
        // The factory carried in the configuration picks the concrete SQLite helper, so the
        // implementation can be swapped through the Room builder.
        return configuration.sqliteOpenHelperFactory.create(_sqliteConfig);
    }

    /**
     * Observers are notified of changes to media and directories; the two empty maps mean there
     * are no FTS shadow tables and no views to map back to those tables.
     */
    public final InvalidationTracker createInvalidationTracker() {
        HashMap<String, String> shadowTablesMap = new HashMap<String, String>(0);
        HashMap<String, Set<String>> viewTables = new HashMap<String, Set<String>>(0);
        return new InvalidationTracker(this, shadowTablesMap, viewTables, new String[] { "media", "directories" });
    }

    /**
     * Empties both tables without dropping them.
     */
    public final void clearAllTables() {
        // Unless main-thread queries were allowed, this throws on the main thread, since the
        // deletes and VACUUM below block.
        assertNotMainThread();
        SupportSQLiteDatabase _db = getOpenHelper().getWritableDatabase();
        try {
            // Both DELETEs share one transaction, so either both tables are emptied or, if one
            // fails, neither change is kept.
            beginTransaction();
            _db.execSQL("DELETE FROM `media`");
            _db.execSQL("DELETE FROM `directories`");
            setTransactionSuccessful();
        } finally {
            // endTransaction runs even on failure; without setTransactionSuccessful the deletes
            // roll back.
            endTransaction();
            // A full WAL checkpoint writes pending pages into the main file before VACUUM rebuilds
            // it; the cursor is closed at once because only the side effect matters.
            _db.query("PRAGMA wal_checkpoint(FULL)").close();
            // VACUUM cannot run inside a transaction, so when a caller's outer transaction is
            // still open after endTransaction, compaction is skipped.
            if (!_db.inTransaction())
                _db.execSQL("VACUUM");
        }
    }

    @Override
    public final MediaDao mediaDao() {
        // Fast path: once the DAO exists, the volatile field is returned without locking.
        if (this.mediaDao != null)
            return this.mediaDao;
        synchronized (this) {
            // The second check under the lock stops two threads that both saw null from building
            // two DAOs, so each database instance ends up with one MediaDaoImpl.
            if (this.mediaDao == null)
                this.mediaDao = new MediaDaoImpl(this);
            return this.mediaDao;
        }
    }

    @Override
    public final DirectoryDao directoryDao() {
        // Same double-checked lazy creation for the directory DAO, sharing the instance lock with
        // mediaDao().
        if (this.directoryDao != null)
            return this.directoryDao;
        synchronized (this) {
            if (this.directoryDao == null)
                this.directoryDao = new DirectoryDaoImpl(this);
            return this.directoryDao;
        }
    }
}
