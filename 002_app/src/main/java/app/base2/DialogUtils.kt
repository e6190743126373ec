/*
 * Dismisses a dialog only when it can be dismissed, then clears its listeners, and swallows any
 * error on the way.
 */
package app.base2

import android.app.Activity
import android.app.Dialog
import android.content.ContextWrapper

object DialogUtils {

    @JvmStatic
    fun dismissDialog(d: Dialog?) {
        if (d == null) return
        try {
            var shouldDismiss = true
            // A dialog without a window throws here, and the catch turns the call into a no-op.
            val window = d.getWindow()!!
            val attributes = window.getAttributes()
            // An attached dialog whose Activity is finishing is left alone; any other context
            // still lets the dismiss happen.
            if (attributes.type == 1003) {
                var context = d.getContext()
                if (context is ContextWrapper) {
                    context = context.baseContext
                }
                if (context is Activity && context.isFinishing) {
                    shouldDismiss = false
                }
            }
            if (shouldDismiss && d.isShowing) {
                d.dismiss()

                // Listeners are cleared after the dismiss, so the dialog no longer keeps
                // references to them.
                d.setOnDismissListener(null)
                d.setOnShowListener(null)
                d.setOnKeyListener(null)
                d.setOnCancelListener(null)
            }
        } catch (ignore: Throwable) { }
    }
}
