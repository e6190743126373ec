/*
 * Handles the confirm tap of a delete dialog for one of three activities, chosen by type: 0
 * expects FileManagerDuplicateFileActivity, 1 expects FileManagerDuplicatePreActivity, and any
 * other value expects FileManagerPreviewActivity. Every branch logs and tracks the same confirm
 * event with the caller's EventData. The two duplicate branches may first show a FullScreenDialog
 * cached on the activity, and then start their delete task on a background thread. The preview
 * branch calls deleteFiles on the click thread.
 */
package com.talvitor.server.ctsea.function.filemanager

import android.view.View
import app.holder.BaseActivity
import com.zenralix.matrix.SystemInfo
import com.simplemobiletools.commons.helpers.ensureBackgroundThread
import event.EventData
import analytics.EventTracker
import com.talvitor.server.ctsea.function.util.LogHelper

class DeleteConfirmClickListener(val data: EventData, val target: BaseActivity<*, *>, val type: Int) :
    View.OnClickListener {

    override fun onClick(v: View?) {
        when (type) {
            0 -> {
                // This cast sits outside the try, so a mismatched type and activity throws
                // ClassCastException out of onClick.
                target as FileManagerDuplicateFileActivity
                EventTracker.track("event_file_delete_dialog_confirm", data.json)
                LogHelper.log("delete files")
                try {
                    if (SystemInfo.m(target)) {
                        // The dialog is created once and kept on the activity, so repeated
                        // confirms reuse the same instance.
                        if (target.deleteTask == null) {
                            target.deleteTask = FullScreenDialog(target)
                        }
                        target.deleteTask!!.showDialog()
                    }
                    // The task starts whether or not SystemInfo.m let the dialog show. The try
                    // only covers starting it, so exceptions raised later on the background thread
                    // are not caught here.
                    ensureBackgroundThread(DuplicateDeleteTask(target)::invoke)
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
            1 -> {
                target as FileManagerDuplicatePreActivity
                LogHelper.log("delete files")
                EventTracker.track("event_file_delete_dialog_confirm", data.json)
                try {
                    if (SystemInfo.m(target)) {
                        if (target.deleteTask == null) {
                            target.deleteTask = FullScreenDialog(target)
                        }
                        target.deleteTask!!.showDialog()
                    }
                    // Same flow as type 0, using PreDuplicateDeleteTask for this activity.
                    ensureBackgroundThread(PreDuplicateDeleteTask(target)::invoke)
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
            else -> {
                target as FileManagerPreviewActivity
                LogHelper.log("delete files")
                EventTracker.track("event_file_delete_dialog_confirm", data.json)
                try {
                    // Unlike types 0 and 1, deletion here runs synchronously before onClick
                    // returns.
                    target.deleteFiles()
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
        }
    }
}
