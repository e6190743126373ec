/*
 * Supplies audio media as LiveData, through a no-argument function backed by the shared
 * FileDataProvider.
 */
package com.torsavio.library.function.main

import androidx.lifecycle.LiveData
import com.torsavio.library.function.filemanager.control.FileDataProvider
import com.torsavio.library.function.filemanager.models.Medium

internal object AudioFileLink: () -> LiveData<List<Medium>>{
    override fun invoke(): LiveData<List<Medium>> {
        // Each invocation requests a load before handing back the provider's audio LiveData.
        FileDataProvider.instance. loadAudioFile()
        return FileDataProvider.instance.audioMedia
    }
}
