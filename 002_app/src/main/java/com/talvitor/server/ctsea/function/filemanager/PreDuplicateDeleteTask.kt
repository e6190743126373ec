/*
 * Deletes every medium selected in the preview screen from the media store and from disk, and
 * drops each one from the adapter's rows. It then asks the data provider to reload the groups. On
 * the UI thread it toasts the freed size and closes the progress dialog.
 */
package com.talvitor.server.ctsea.function.filemanager

import android.widget.Toast
import com.torsavio.library.function.filemanager.extensions.deleteFromMediaStore
import com.simplemobiletools.commons.extensions.toast
import com.torsavio.library.common.utils.SystemInfo2 as FileSizeFormatter
import java.io.File

class PreDuplicateDeleteTask(private val activity: FileManagerDuplicatePreActivity): () -> Unit {
    override fun invoke() {
        deleteFiles()
    }

    private fun deleteFiles(){
        var freedSize = 0L
        // A medium counts toward freedSize only when its file existed and is gone afterwards.
        activity.selectedItems.forEach {
            val file = File(it.medium.path)
            val existed = file.exists()
            activity.applicationContext?.deleteFromMediaStore(it.medium.path)
            if (file.exists()) {
                file.delete()
            }
            if (existed && !file.exists()) freedSize += it.medium.size
            // Removing the row keeps the list in step with the deletion; the cast relies on the
            // rows being an ArrayList, which mutableListOf builds.
            @Suppress("UNCHECKED_CAST")
            (activity.adapter!!.items as ArrayList<Any>).remove(it)
        }
        activity.fileDataProvider.loadDuplicateMd5Medias()
        activity.runOnUiThread {
            onDeleteDone(activity, freedSize)
        }
    }

    companion object {
        private fun onDeleteDone(activity: FileManagerDuplicatePreActivity, freedSize: Long){
            activity.toast("${FileSizeFormatter.formatSize(freedSize)} 空间已经释放", Toast.LENGTH_SHORT)
            activity.deleteTask?.dismissDialog()
        }
    }

}
