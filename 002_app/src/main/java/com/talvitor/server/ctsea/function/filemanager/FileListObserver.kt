/*
 * Forwards each emitted Medium list to FileManagerActivity.loadMedia. Both branches of the type
 * switch make the same call, so type does not change the outcome.
 */
package com.talvitor.server.ctsea.function.filemanager

import androidx.lifecycle.Observer
import com.torsavio.library.function.filemanager.models.Medium

class FileListObserver(val resourcesOwner: FileManagerActivity, val type: Int) : Observer<List<Medium>> {

    override fun onChanged(t: List<Medium>) {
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
