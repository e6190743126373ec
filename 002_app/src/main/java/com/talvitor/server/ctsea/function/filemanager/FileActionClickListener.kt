package com.talvitor.server.ctsea.function.filemanager

import android.view.View
import app.holder.BaseActivity
import event.EventData
import event.EventTracker
import prefs.StorePreferences
import storage.PrefsStore

/**
 * type decides the expected classes: 0 needs EventData and FileManagerActivity, and other values
 * need a PrefsStore and FileManagerDuplicateFileActivity.
 */
class FileActionClickListener(val data: Any, val target: BaseActivity, val type: Int) :
    View.OnClickListener {

    override fun onClick(v: View?) {
        when (type) {
            0 -> {
                data as EventData
                target as FileManagerActivity
                EventTracker.track("event_file_delete_dialog_confirm", data.json)
                h9.a.b("delete files")
                // Deletion failures are printed and not rethrown, so the click ends normally.
                try {
                    target.deleteSelected()
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
            else -> {
                data as PrefsStore
                target as FileManagerDuplicateFileActivity
                val editor = data.edit() as StorePreferences.Editor
                // The flag is saved under this exact key, so a reader using any other key will not
                // see it.
                editor.setBoolean("is_prompt_dupliate_file", true)
                editor.save()
                target.binding.layoutPrompt.visibility = View.GONE
            }
        }
    }
}
