/*
 * Hands a finished deletion back to the activity that asked for it, passing the shared total-size
 * holder; kind chooses which activity type and callback get it.
 */
package com.talvitor.server.ctsea.function.filemanager

import app.holder.BaseActivity
import kotlin.jvm.internal.Ref.LongRef

class DeleteFilesRunnable(private val owner: BaseActivity<*, *>, private val totalSize: LongRef, private val kind : Int) : Runnable {

    override fun run() = when (kind) {
        // kind 0 needs owner to be a FileManagerDuplicatePreActivity and any other kind a
        // FileManagerPreviewActivity, or the cast throws ClassCastException.
        0 -> owner.let { it as FileManagerDuplicatePreActivity }.onFilesDeleted(totalSize)
        else -> owner.let { it as FileManagerPreviewActivity }.onPreviewFilesDeleted(totalSize)
    }
}
