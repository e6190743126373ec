package com.torsavio.library.function.filemanager.extensions

import androidx.lifecycle.LiveData
import cleanmodel.DataSource
import com.torsavio.library.function.filemanager.models.Medium
import com.torsavio.library.function.main.PicFileLink

/**
 * The pictures of the file provider, for the optimize tab's loaders.
 */
class ImageFileSource : DataSource<List<Medium>> {
    override val liveData: LiveData<List<Medium>>
        get() = PicFileLink()
}
