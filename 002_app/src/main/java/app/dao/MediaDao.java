/*
 * Room data-access interface over the media table: each query returns Medium rows picked by one
 * filter, and the insert and delete methods write rows back. Every read except getDeleted keeps
 * only rows with deleted_ts equal to 0, so a nonzero deleted_ts marks a row as deleted while it
 * stays stored, and getDeleted returns just those rows. Path matches use COLLATE NOCASE so they
 * ignore letter case.
 */
package app.dao;

import androidx.room.Dao;
import androidx.room.Delete;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;

import com.torsavio.library.function.filemanager.models.Medium;

import java.util.List;

@Dao
public interface MediaDao {

  @Query("SELECT filename, full_path, parent_path, last_modified, date_taken, size, type, "
      + "video_duration, is_favorite, deleted_ts, file_md5 FROM media "
      + "WHERE deleted_ts = 0 AND parent_path = :path COLLATE NOCASE")
  List<Medium> getByParentPath(String path);

  /**
   * Returns live rows whose type column equals the given code.
   */
  @Query("SELECT filename, full_path, parent_path, last_modified, date_taken, size, type, "
      + "video_duration, is_favorite, deleted_ts, file_md5 FROM media "
      + "WHERE deleted_ts = 0 AND type = :type COLLATE NOCASE")
  List<Medium> getMediaByType(int type);

  @Query("SELECT filename, full_path, parent_path, last_modified, date_taken, size, type, "
      + "video_duration, is_favorite, deleted_ts, file_md5 FROM media "
      + "WHERE deleted_ts = 0 AND is_favorite = 1")
  List<Medium> getFavorites();

  /**
   * Matches a parent path with a Download segment in the middle or at the end: /x/Download and
   * /x/Download/y match, /x/Downloads does not.
   */
  @Query("SELECT filename, full_path, parent_path, last_modified, date_taken, size, type, "
      + "video_duration, is_favorite, deleted_ts, file_md5 FROM media "
      + "WHERE deleted_ts = 0 AND (parent_path LIKE '%/Download/%' COLLATE NOCASE "
      + "OR parent_path LIKE '%/Download' COLLATE NOCASE)")
  List<Medium> getDownloadMedia();

  /**
   * Selects by extension, so a full_path such as /a/B.APK matches as well as /a/b.apk.
   */
  @Query("SELECT filename, full_path, parent_path, last_modified, date_taken, size, type, "
      + "video_duration, is_favorite, deleted_ts, file_md5 FROM media "
      + "WHERE deleted_ts = 0 AND full_path LIKE '%.apk' COLLATE NOCASE")
  List<Medium> getApks();

  /**
   * Keeps type 1 rows with size below 10*1024 = 10240; a size of exactly 10240 is left out.
   */
  @Query("SELECT filename, full_path, parent_path, last_modified, date_taken, size, type, "
      + "video_duration, is_favorite, deleted_ts, file_md5 FROM media "
      + "WHERE deleted_ts = 0 AND size < 10*1024 AND  type = 1 COLLATE NOCASE")
  List<Medium> getSmallPhotos();

  /**
   * Keeps rows of any type with size above 10*1024*1024 = 10485760; a size equal to that bound is
   * left out.
   */
  @Query("SELECT filename, full_path, parent_path, last_modified, date_taken, size, type, "
      + "video_duration, is_favorite, deleted_ts, file_md5 FROM media "
      + "WHERE deleted_ts = 0 AND size > 10*1024*1024 COLLATE NOCASE")
  List<Medium> getBigFiles();

  @Query("SELECT filename, full_path, parent_path, last_modified, date_taken, size, type, "
      + "video_duration, is_favorite, deleted_ts, file_md5 FROM media "
      + "WHERE deleted_ts != 0")
  List<Medium> getDeleted();

  @Query("SELECT filename, full_path, parent_path, last_modified, date_taken, size, type, "
      + "video_duration, is_favorite, deleted_ts, file_md5 FROM media WHERE deleted_ts = 0")
  List<Medium> getAllMedia();

  /* 查询与其他文件大小相同的文件；相同大小的文件不一定是重复文件 */
  @Query("SELECT filename, full_path, parent_path, last_modified, date_taken, size, type, "
      + "video_duration, is_favorite, deleted_ts, file_md5 FROM media "
      + "WHERE deleted_ts = 0 AND (size IN (SELECT size FROM media WHERE deleted_ts = 0 GROUP BY size HAVING count(size) > 1 )) COLLATE NOCASE")
  List<Medium> getDuplicateSizeMedia();

  /**
   * Inserting a Medium whose key already exists overwrites the stored row rather than failing.
   */
  @Insert(onConflict = OnConflictStrategy.REPLACE)
  void insert(Medium medium);

  /**
   * Same REPLACE rule as insert, applied to each element of the list.
   */
  @Insert(onConflict = OnConflictStrategy.REPLACE)
  void insertAll(List<Medium> media);

  /**
   * Room deletes the rows whose primary keys match the given objects; the other fields play no
   * part in the match.
   */
  @Delete
  void deleteMedia(Medium... media);

  /**
   * Removes the row itself instead of setting deleted_ts, matching full_path regardless of letter
   * case.
   */
  @Query("DELETE FROM media WHERE full_path = :path COLLATE NOCASE")
  void deleteByFullPath(String path);
}
