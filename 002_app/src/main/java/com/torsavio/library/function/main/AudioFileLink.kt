package com.torsavio.library.function.main

import androidx.lifecycle.LiveData
import com.torsavio.library.function.filemanager.control.FileDataProvider
import com.torsavio.library.function.filemanager.models.Medium

internal object AudioFileLink: () -> LiveData<MutableList<Medium>>{
    override fun invoke(): LiveData<MutableList<Medium>> {
        // Every call starts the audio load before it returns the provider's audio list holder.
        FileDataProvider.instance. loadAudioFiles()
        return FileDataProvider.instance.audioMedia
    }
}
