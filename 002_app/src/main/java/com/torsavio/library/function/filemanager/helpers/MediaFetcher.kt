package com.torsavio.library.function.filemanager.helpers

import android.content.Context
import android.provider.MediaStore
import com.torsavio.library.common.utils.FileTypeUtils
import com.torsavio.library.function.filemanager.extensions.config
import com.torsavio.library.function.filemanager.extensions.mediumDao
import com.torsavio.library.function.filemanager.models.Medium
import java.io.File

/**
 * Lists the files of one folder as Medium rows and finds the folders MediaStore knows.
 */
class MediaFetcher(val context: Context) {

    /**
     * The files directly inside curPath, typed image, video, audio, document or other (32).
     * Modified and taken times are read once per path and kept in the two maps; every file found is
     * also added to newMedia.
     */
    fun getFilesFrom(
        curPath: String, getProperDateTaken: Boolean, getProperLastModified: Boolean,
        getProperFileSize: Boolean, newMedia: ArrayList<Medium>,
        lastModifieds: HashMap<String, Long>, dateTakens: HashMap<String, Long>
    ): ArrayList<Medium> {
        val media = ArrayList<Medium>()
        val files = File(curPath).listFiles() ?: return media
        for (file in files) {
            if (!file.isFile || file.name.startsWith(".")) continue
            val path = file.absolutePath
            val type = when {
                FileTypeUtils.isImage(path) -> 1
                FileTypeUtils.isVideo(path) -> 2
                FileTypeUtils.isAudio(path) -> 8
                FileTypeUtils.isDocument(path) -> 16
                else -> 32
            }
            val size = if (getProperFileSize) file.length() else 0L
            if (size == 0L && getProperFileSize) continue
            val modified = if (getProperLastModified) file.lastModified()
            else lastModifieds.getOrPut(path) { file.lastModified() }
            val taken = if (getProperDateTaken) modified else dateTakens.getOrPut(path) { modified }
            val medium = Medium(null, file.name, path, curPath, modified, taken, size, type, 0, false, 0L, "")
            media.add(medium)
            newMedia.add(medium)
        }
        return media
    }

    /**
     * Every folder that holds a file MediaStore knows, plus the included folders, minus the
     * excluded ones.
     */
    fun getFoldersToScan(): ArrayList<String> {
        val folders = LinkedHashSet<String>()
        try {
            context.contentResolver.query(
                MediaStore.Files.getContentUri("external"),
                arrayOf(MediaStore.Files.FileColumns.DATA), null, null, null
            )?.use {
                while (it.moveToNext()) {
                    val path = it.getString(0) ?: continue
                    val parent = File(path).parent ?: continue
                    folders.add(parent)
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
        folders.addAll(context.config.includedFolders)
        folders.removeAll(context.config.getExcludedFolderPathList())
        return ArrayList(folders)
    }

    /** The .apk files in the index. */
    fun getApkMedia(): List<Medium> = context.mediumDao.getApks()
}
