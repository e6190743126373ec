/*
 * Supplies document media as LiveData, through a no-argument function backed by the shared
 * FileDataProvider.
 */
package com.torsavio.library.function.main

import androidx.lifecycle.LiveData
import com.torsavio.library.function.filemanager.control.FileDataProvider
import com.torsavio.library.function.filemanager.models.Medium

internal object DocumentFileLink: () -> LiveData<List<Medium>>{
    override fun invoke(): LiveData<List<Medium>> {
        // Each invocation requests a load before handing back the provider's document LiveData.
        FileDataProvider.instance. loadDocumentFile()
        return FileDataProvider.instance.documentMedia
    }
}
