package com.torsavio.library.function.filemanager.extensions

import android.content.Context
import android.provider.MediaStore
import androidx.room.Room
import app.dao.DirectoryDao
import app.dao.MediaDao
import app.data.AlbumCover
import app.data.Directory
import com.simplemobiletools.commons.extensions.getFilenameFromPath
import com.simplemobiletools.commons.extensions.internalStoragePath
import com.simplemobiletools.commons.extensions.sdCardPath
import com.torsavio.library.function.filemanager.databases.CleanDatabase
import com.torsavio.library.function.filemanager.helpers.Config
import com.torsavio.library.function.filemanager.helpers.MediaFetcher
import com.torsavio.library.function.filemanager.models.Medium
import java.io.File

val Context.config: Config get() = Config(applicationContext)

/** The one CleanDatabase of the process, opened on first use. */
private val Context.cleanDatabase: CleanDatabase
    get() = CleanDatabase.INSTANCE ?: synchronized(CleanDatabase::class.java) {
        CleanDatabase.INSTANCE ?: Room.databaseBuilder(
            applicationContext, CleanDatabase::class.java, "clean.db"
        ).build().also { CleanDatabase.INSTANCE = it }
    }

val Context.mediumDao: MediaDao get() = cleanDatabase.mediaDao()

val Context.directoryDao: DirectoryDao get() = cleanDatabase.directoryDao()

fun Context.getMediaFetcher() = MediaFetcher(this)

fun Context.getCachedDirectories(callback: (ArrayList<Directory>) -> Unit) {
    val directories = try {
        ArrayList(directoryDao.getAll())
    } catch (e: Exception) {
        ArrayList<Directory>()
    }
    callback(directories)
}

fun Context.getCachedMedia(path: String, callback: (ArrayList<Medium>) -> Unit) {
    val media = try {
        ArrayList(mediumDao.getByParentPath(path))
    } catch (e: Exception) {
        ArrayList<Medium>()
    }
    callback(media)
}

/**
 * 1 internal storage, 2 SD card, 3 anything else (OTG).
 */
fun Context.getPathLocation(path: String): Int = when {
    path.startsWith(internalStoragePath) -> 1
    sdCardPath.isNotEmpty() && path.startsWith(sdCardPath) -> 2
    else -> 3
}

/**
 * A Directory row summing curMedia: the newest file is the thumbnail, and the types are the
 * media types OR-ed together.
 */
fun Context.createDirectoryFromMedia(
    path: String, curMedia: ArrayList<Medium>, albumCovers: ArrayList<AlbumCover>,
    hiddenString: String, includedFolders: MutableSet<String>, getProperFileSize: Boolean,
    noMediaFolders: ArrayList<String>
): Directory {
    val newest = curMedia.maxByOrNull { it.modified }
    val thumbnail = newest?.path ?: ""
    val dirName = path.getFilenameFromPath() + hiddenString
    val lastModified = curMedia.maxOfOrNull { it.modified } ?: 0L
    val dateTaken = curMedia.maxOfOrNull { it.taken } ?: 0L
    val size = if (getProperFileSize) curMedia.sumOf { it.size } else 0L
    var mediaTypes = 0
    curMedia.forEach { mediaTypes = mediaTypes or it.type }
    return Directory(null, path, thumbnail, dirName, curMedia.size, lastModified, dateTaken, size, getPathLocation(path), mediaTypes, "")
}

fun Context.getDirectorySortingValue(media: ArrayList<Medium>, path: String, name: String, size: Long): String {
    val sorting = config.getDirectorySorting()
    return when {
        sorting and 1 != 0 -> name
        sorting and 32 != 0 -> path
        sorting and 4 != 0 -> size.toString()
        sorting and 2 != 0 -> (media.maxOfOrNull { it.modified } ?: 0L).toString()
        else -> (media.maxOfOrNull { it.taken } ?: 0L).toString()
    }
}

fun Context.updateDirectory(directory: Directory) {
    directoryDao.updateDirectory(
        directory.path, directory.thumbnail, directory.mediaCount, directory.modified, directory.taken,
        directory.size, directory.types, directory.sortValue
    )
}

/**
 * Rebuilds the directories row of path from the files now in it; a folder with none left loses
 * its row.
 */
fun Context.refreshFolder(path: String) {
    val media = getMediaFetcher().getFilesFrom(path, false, false, true, ArrayList(), HashMap(), HashMap())
    if (media.isEmpty()) {
        directoryDao.deleteByPath(path)
        return
    }
    val directory = createDirectoryFromMedia(path, media, config.getFolderCovers(), "", config.getExcludedFolderPathList(), true, ArrayList())
    directory.sortValue = getDirectorySortingValue(media, path, directory.name, directory.size)
    directoryDao.insert(directory)
}

/**
 * Drops the rows of files under path that are gone from disk, then refreshes the folder's row.
 */
fun Context.rescanFolder(path: String) {
    for (medium in mediumDao.getByParentPath(path)) {
        if (!File(medium.path).exists()) {
            mediumDao.deleteByFullPath(medium.path)
        }
    }
    refreshFolder(path)
}

fun Context.removeFileRecord(path: String) {
    mediumDao.deleteByFullPath(path)
}

fun Context.deleteFromMediaStore(path: String) {
    try {
        contentResolver.delete(
            MediaStore.Files.getContentUri("external"),
            "${MediaStore.MediaColumns.DATA} = ?", arrayOf(path)
        )
    } catch (e: Exception) {
        e.printStackTrace()
    }
}
