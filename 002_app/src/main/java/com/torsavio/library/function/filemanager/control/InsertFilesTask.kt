package com.torsavio.library.function.filemanager.control

import com.torsavio.library.function.filemanager.extensions.getDirectoryDao
import com.torsavio.library.function.filemanager.extensions.getMediaDao
import logging.KtLog
import app.data.Directory
import models.Medium

/**
 * Stores a directory and its media; for the recycle_bin folder only the directory row is stored.
 */
internal class InsertFilesTask(
    val provider: FileDataProvider, val newDir: Directory, val folder: String,
    val newMedia: ArrayList<Medium>
) : Runnable {

    override fun run() {
        try {
            provider.context?.getDirectoryDao()?.insert(newDir!!)

            if (folder != "recycle_bin") {
                provider.context?.getMediaDao()?.insertAll(newMedia!!)
            }
        } catch (ignored: Exception) {
        }
        // The count drops once per task whether or not the inserts succeeded.
        val i = provider.pendingScanCount.decrementAndGet()
        KtLog.d("atomicInteger decrement:%s", i)
    }
}
