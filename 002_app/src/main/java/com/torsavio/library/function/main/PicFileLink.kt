package com.torsavio.library.function.main

import androidx.lifecycle.LiveData
import com.torsavio.library.function.filemanager.control.FileDataProvider
import com.torsavio.library.function.filemanager.models.Medium

internal object PicFileLink: () -> LiveData<MutableList<Medium>>{
    override fun invoke(): LiveData<MutableList<Medium>> {
       // Every call starts the photo load before it returns the provider's photo list holder.
       FileDataProvider.instance. loadPhotoFiles()
        return FileDataProvider.instance.photoMedia
    }
}
