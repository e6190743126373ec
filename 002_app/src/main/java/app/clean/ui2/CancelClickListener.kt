/*
 * Handles the cancel button of a StopConfirmDialog: both mode values log the same cancel event and
 * dismiss the dialog, leaving the activity open.
 */
package app.clean.ui2

import android.view.View
import app.authority.StopConfirmDialog
import analytics.EventTracker

class CancelClickListener(
    private val cancelDialog: StopConfirmDialog,
    private val mode: Int
) :
    View.OnClickListener {
    override fun onClick(view: View?) {
        if (mode == 0) {
            EventTracker.track("event_clean_cancel_dialog_cancel_click")
            cancelDialog.dismissSafely()
        } else {
            EventTracker.track("event_clean_cancel_dialog_cancel_click")
            cancelDialog.dismissSafely()
        }
    }
}
