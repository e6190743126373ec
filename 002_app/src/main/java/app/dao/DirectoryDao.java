/*
 * Room data-access interface for the directories table: it reads every row, inserts or replaces
 * one row, and deletes or updates a row chosen by path without regard to letter case.
 */
package app.dao;

import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;

import java.util.List;

import app.data.Directory;

@Dao
public interface DirectoryDao {

  @Query("SELECT path, thumbnail, filename, media_count, last_modified, "
      + "date_taken, size, location, media_types, sort_value FROM directories")
  List<Directory> getAll();

  /**
   * With REPLACE, inserting a directory whose key already exists overwrites that row instead of
   * failing.
   */
  @Insert(onConflict = OnConflictStrategy.REPLACE)
  void insert(Directory directory);

  @Query("DELETE FROM directories WHERE path = :path COLLATE NOCASE")
  void deleteByPath(String path);

  /**
   * Writes every column except filename and location; UPDATE OR REPLACE settles a constraint clash
   * by replacing the clashing row rather than aborting.
   */
  @Query("UPDATE OR REPLACE directories SET "
      + "thumbnail = :thumbnail, media_count = :mediaCnt, last_modified = :lastModified, "
      + "date_taken = :dateTaken, size = :size, media_types = :mediaTypes, sort_value = :sortValue "
      + "WHERE path = :path COLLATE NOCASE")
  void updateDirectory(String path, String thumbnail, int mediaCnt, long lastModified,
      long dateTaken, long size, int mediaTypes, String sortValue);
}
