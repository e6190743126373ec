/*
 * Dispatches a click by type, and data's expected class depends on the branch. Type 0 treats data
 * as EventData and the target as FileManagerActivity, then tracks the delete-confirm event and
 * calls deleteFiles. Any other type treats data as a PrefsStore and the target as
 * FileManagerDuplicateFileActivity.
 */
package com.talvitor.server.ctsea.function.filemanager

import android.view.View
import app.holder.BaseActivity
import event.EventData
import analytics.EventTracker
import com.talvitor.server.ctsea.function.util.LogHelper
import KvStoreProvider.PrefsStore

class FileActionClickListener(val data: Any, val target: BaseActivity<*, *>, val type: Int) :
    View.OnClickListener {

    override fun onClick(v: View?) {
        when (type) {
            0 -> {
                data as EventData
                target as FileManagerActivity
                EventTracker.track("event_file_delete_dialog_confirm", data.json)
                LogHelper.log("delete files")
                try {
                    target.deleteFiles()
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
            else -> {
                // These casts are not guarded, so a mismatched data or target throws.
                data as PrefsStore
                target as FileManagerDuplicateFileActivity
                val editor = data.edit()
                // apply() writes asynchronously. Any code that reads this flag must use exactly
                // the same key string.
                editor.putBoolean("is_prompt_dupliate_file", true)
                editor.apply()
                target.binding.rightPanel.visibility = View.GONE
            }
        }
    }
}
