/*
 * Process-wide holder, created lazily under synchronization, whose LiveData list of
 * SelectableMedium lets observers share the file manager's current files.
 */
package com.torsavio.library.function.filemanager.control

import androidx.lifecycle.MutableLiveData
import app.data.SelectableMedium

class FileManagerDataProvider {

    val files: MutableLiveData<List<SelectableMedium>> = MutableLiveData()

    companion object {
        val instance: FileManagerDataProvider by lazy(mode = LazyThreadSafetyMode.SYNCHRONIZED) {
            FileManagerDataProvider()
        }
    }
}
