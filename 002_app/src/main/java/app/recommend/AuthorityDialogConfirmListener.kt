package app.recommend

import analytics.EventTracker
import android.app.Activity
import android.view.View
import app.authority.PermissionDialog
import com.talvitor.server.ctsea.function.util.PermissionHelper
import com.torsavio.library.common.utils.PermissionUtils

/**
 * Confirm button of the storage permission dialog on the finish page: opens the app's permission
 * settings when openSettings is true (asked before and denied for good), otherwise asks for
 * storage again with requestCode. kind is the caller's tag; every kind does the same.
 */
class AuthorityDialogConfirmListener(
    private val openSettings: Boolean,
    private val activity: Activity,
    private val requestCode: Int,
    private val dialog: PermissionDialog,
    private val kind: Int
) : View.OnClickListener {
    override fun onClick(view: View?) {
        EventTracker.track("authority_dialog_confirm")
        if (openSettings) {
            PermissionUtils.openAppPermissionSettings(activity)
        } else {
            PermissionHelper.requestStoragePermissions(activity, requestCode)
        }
        dialog.dismissSafely()
    }
}
