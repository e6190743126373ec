/*
 * Room database holding the media and directory tables at schema version 1, with no exported
 * schema; callers reach the data only through the two abstract DAO accessors, which the
 * implementing subclass supplies.
 */
package com.torsavio.library.function.filemanager.databases;

import androidx.room.Database;
import androidx.room.RoomDatabase;

import app.dao.DirectoryDao;
import app.dao.MediaDao;

import app.data.Directory;

import com.torsavio.library.function.filemanager.models.Medium;

@Database(entities = {Medium.class, Directory.class}, version = 1, exportSchema = false)
public abstract class CleanDatabase extends RoomDatabase {

    public static volatile CleanDatabase INSTANCE;

    public abstract MediaDao mediaDao();

    public abstract DirectoryDao directoryDao();
}
