package com.torsavio.library.common.utils

import java.util.Locale

/**
 * Tells a file's kind from the extension at the end of its path, ignoring case.
 */
object FileTypeUtils {
    private val IMAGES = arrayOf(".jpg", ".jpeg", ".png", ".gif", ".bmp", ".webp", ".heic", ".heif")
    private val VIDEOS = arrayOf(".mp4", ".3gp", ".mkv", ".avi", ".mov", ".flv", ".wmv", ".webm", ".m4v", ".ts", ".rmvb")
    private val AUDIOS = arrayOf(".mp3", ".wav", ".aac", ".amr", ".flac", ".ogg", ".m4a", ".wma", ".opus", ".mid")
    private val DOCUMENTS = arrayOf(".txt", ".pdf", ".doc", ".docx", ".xls", ".xlsx", ".ppt", ".pptx", ".wps", ".rtf", ".csv", ".epub")

    fun isImage(path: String) = hasExtension(path, IMAGES)

    fun isVideo(path: String) = hasExtension(path, VIDEOS)

    fun isAudio(path: String) = hasExtension(path, AUDIOS)

    fun isDocument(path: String) = hasExtension(path, DOCUMENTS)

    private fun hasExtension(path: String, extensions: Array<String>): Boolean {
        val lower = path.lowercase(Locale.ROOT)
        return extensions.any { lower.endsWith(it) }
    }
}
