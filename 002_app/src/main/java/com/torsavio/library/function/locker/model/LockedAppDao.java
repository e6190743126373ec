/*
 * Room DAO declaring one read: every row of locked_app as an entity object.
 */
package com.torsavio.library.function.locker.model;

import androidx.room.Dao;
import androidx.room.Query;

import java.util.List;

@Dao
public abstract class LockedAppDao {

    @Query("SELECT * FROM locked_app")
    public abstract List<LockedAppEntity> getLockedApps();
}
