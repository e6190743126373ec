/*
 * Wraps a dialog's confirm action. It always clears every pending message on the handler. Then,
 * unless the shared ClickThrottler flags a rapid click, it dismisses the dialog before forwarding
 * the click.
 */
package com.talvitor.server.ctsea.function.filemanager

import android.os.Handler
import android.view.View
import androidx.appcompat.app.AlertDialog
import com.torsavio.library.common.utils.ClickThrottler

class DialogConfirmClickListener(val mHandler: Handler, val dialog: AlertDialog, val confirmClick: View.OnClickListener) : View.OnClickListener {

    override fun onClick(v: View?) {
        mHandler.removeCallbacksAndMessages(null)
        // The throttler is a shared static instance, created on first use by any listener.
        if (ClickThrottler.instance == null) {
            ClickThrottler.instance = ClickThrottler()
        }
        val fastClick = ClickThrottler.instance!!.isRapidClick(v)
        if (!fastClick) {
            dialog.dismiss()
            confirmClick.onClick(v)
        }
    }
}
