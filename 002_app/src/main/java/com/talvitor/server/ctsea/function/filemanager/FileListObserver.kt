package com.talvitor.server.ctsea.function.filemanager

import androidx.lifecycle.Observer
import app.data.SelectableMedium

/**
 * Both type values load the posted list into the activity the same way.
 */
class FileListObserver(val resourcesOwner: FileManagerActivity, val type: Int) : Observer<List<SelectableMedium>> {

    override fun onChanged(t: List<SelectableMedium>) {
        when (type) {
            0 -> {
                resourcesOwner.loadMedia(t)
            }
            else -> {
                resourcesOwner.loadMedia(t)
            }
        }
    }
}
