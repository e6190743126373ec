/*
 * Runnable that stores a Directory through directoryDao and, unless folder is "recycle_bin", its
 * media through mediumDao. Exceptions are swallowed and a null context skips both inserts, but
 * provider.pendingScanCount is decremented afterwards either way, so the count drops once per run.
 */
package com.torsavio.library.function.filemanager.control

import com.torsavio.library.function.filemanager.extensions.directoryDao
import com.torsavio.library.function.filemanager.extensions.mediumDao
import log.Logger
import app.data.Directory
import com.torsavio.library.function.filemanager.models.Medium

internal class InsertFilesTask(
    val provider: FileDataProvider, val newDir: Directory, val folder: String,
    val newMedia: ArrayList<Medium>
) : Runnable {

    override fun run() {
        try {
            provider.context?.directoryDao?.insert(newDir!!)

            if (folder != "recycle_bin") {
                provider.context?.mediumDao?.insertAll(newMedia!!)
            }
        } catch (ignored: Exception) {
        }
        val i = provider.pendingScanCount.decrementAndGet()
        Logger.debug("atomicInteger decrement:%s", i)
    }
}
