/*
 * Removes the extra copies in each group selected on the duplicate-file screen: every medium after
 * the first is deleted from disk and from the media store, and only files really deleted add to
 * the freed total. Afterwards it asks the data provider to reload the groups. On the UI thread it
 * then closes the progress dialog, empties both selection lists, refreshes the delete view and
 * toasts the freed size.
 */
package com.talvitor.server.ctsea.function.filemanager

import com.torsavio.library.common.utils.Toaster
import com.torsavio.library.function.filemanager.extensions.deleteFromMediaStore
import com.torsavio.library.common.utils.SystemInfo2 as FileSizeFormatter
import java.io.File

class DuplicateDeleteTask(private val activity: FileManagerDuplicateFileActivity): () -> Unit {
    override fun invoke() {
        deleteFiles()
    }

    private fun deleteFiles(){
        var freedSize = 0L
        try {
            activity.selectedGroups.forEach {
                // the first file of every group is kept
                val selectedItem = it.mediums.filterIndexed{ index, _ -> index > 0}
                selectedItem.forEach {
                    try {
                        val file = File(it.medium.path)
                        if (file.exists() && file.delete()) {
                            freedSize += it.medium.size
                        }
                        // Runs even when the file was missing or could not be deleted; an error
                        // thrown here skips only this medium.
                        activity.applicationContext?.deleteFromMediaStore(it.medium.path!!)
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
        activity.fileDataProvider.loadDuplicateMd5Medias()
        activity.runOnUiThread {
            activity.deleteTask?.dismissDialog()
            activity.selectedGroups.clear()
            activity.selectedItems.clear()
            activity.updateDeleteView()
            Toaster.showText(activity, "${FileSizeFormatter.formatSize(freedSize)} 空间已经释放")
        }
    }

}
