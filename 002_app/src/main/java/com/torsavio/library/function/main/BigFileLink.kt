package com.torsavio.library.function.main

import androidx.lifecycle.LiveData
import com.torsavio.library.function.filemanager.control.FileDataProvider
import com.torsavio.library.function.filemanager.models.Medium

internal object BigFileLink: () -> LiveData<MutableList<Medium>>{
    override fun invoke(): LiveData<MutableList<Medium>> {
        // Every call starts the big-file load before it returns the provider's big-file list
        // holder.
        FileDataProvider.instance. loadBigDataFiles()
        return FileDataProvider.instance.bigFileMedia
    }
}
