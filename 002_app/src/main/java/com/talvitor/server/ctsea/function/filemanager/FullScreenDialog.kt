/*
 * Wraps an AlertDialog with a progress layout that fills the screen and cannot be cancelled. The
 * activity is held only through a WeakReference, but it must still be alive at construction
 * because the builder uses activityRef.get()!!. showDialog shows the dialog, stretches it and then
 * starts task on a background thread. dismissDialog closes it only while the activity is neither
 * finishing nor destroyed.
 */
package com.talvitor.server.ctsea.function.filemanager

import android.app.Activity
import android.graphics.drawable.ColorDrawable
import android.view.LayoutInflater
import android.view.WindowManager
import androidx.appcompat.app.AlertDialog
import androidx.databinding.DataBindingUtil
import app.databinding.SingleViewBinding
import com.simplemobiletools.commons.helpers.ensureBackgroundThread
import com.talvitor.server.ctsea.R
import java.lang.ref.WeakReference

class FullScreenDialog(activity: Activity) {

    private val activityRef: WeakReference<Activity> = WeakReference(activity)
    private val dialog: AlertDialog
    private val binding: SingleViewBinding

    /** Work started on a background thread once the dialog shows; the caller dismisses the dialog when it ends. */
    var task: (() -> Unit)? = null

    init {
        dialog = AlertDialog.Builder(activityRef.get()!!).create()

        binding = DataBindingUtil.inflate(LayoutInflater.from(activityRef.get()), R.layout.lbesec_dialog_progress, null, false)
        dialog.setView(binding.root)
    }

    fun dismissDialog() {
        val activity = activityRef.get()
        if (activity != null) {
            if (!activity.isFinishing && !activity.isDestroyed) {
                if (dialog.isShowing) {
                    dialog.dismiss()
                }
            }
        }
    }

    fun applyFullScreen() {
        val layoutParams = WindowManager.LayoutParams()
        // Copying the current attributes first means that only width and height change.
        layoutParams.copyFrom(dialog.window!!.attributes)
        layoutParams.width = WindowManager.LayoutParams.MATCH_PARENT
        layoutParams.height = WindowManager.LayoutParams.MATCH_PARENT
        dialog.window!!.attributes = layoutParams
        dialog.window!!.decorView.setPadding(0, 0, 0, 0)
        // A ColorDrawable with no color given is transparent, so no window background frame shows
        // around the layout.
        dialog.window!!.setBackgroundDrawable(ColorDrawable())
    }

    fun showDialog() {
        // Any exception from showing is caught and ignored, and task is then not started.
        try {
            if (!dialog.isShowing) {
                dialog!!.setCancelable(false)
                dialog!!.show()
                // Runs after show() so the new size applies to the window that is now showing.
                applyFullScreen()
                task?.let { ensureBackgroundThread(it) }
            }
        } catch (e: Exception) {
        }

    }
}
