/*
 * Records that the delete prompt has been seen: on dismissal, if promptShown was false,
 * "had_prompt_delete" is set to true and committed synchronously to the preferences store.
 */
package com.talvitor.server.ctsea.function.filemanager

import android.content.DialogInterface
import KvStoreProvider.PrefsStore

class DeletePromptDismissListener(
    private val promptShown: Boolean,
    private val configuration: PrefsStore,
): DialogInterface.OnDismissListener {

    override fun onDismiss(dialog: DialogInterface?) {
        if (!promptShown) {
            configuration.edit().apply { putBoolean(
                "had_prompt_delete",
                true
            ) }.commit()
        }
    }
}
