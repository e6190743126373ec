/*
 * Handles the confirm button of a permission dialog: it logs authority_dialog_confirm, then either
 * opens the app's permission settings or requests storage permissions, and finally dismisses the
 * dialog.
 */
package com.talvitor.server.ctsea.function.home.thor

import analytics.EventTracker
import android.view.View
import app.authority.PermissionDialog
import com.talvitor.server.ctsea.function.util.PermissionHelper
import com.torsavio.library.common.utils.PermissionUtils
import app.holder.BaseFragment

class AuthorityConfirmClickListener(
    private val openSettings: Boolean,
    private val fragment: BaseFragment<*, *>,
    private val requestCode: Int,
    private val dialog: PermissionDialog,
    private val type: Int
) : View.OnClickListener {
    public override fun onClick(view: View?) {
        // type does not change behaviour, because both branches run the same three steps.
        when {
            type == 0 -> {
                EventTracker.track("authority_dialog_confirm")
                val f = fragment
                // requestCode is used only on the request path, and the settings path ignores it.
                if (openSettings) {
                    PermissionUtils.openAppPermissionSettings(f.requireActivity())
                } else {
                    PermissionHelper.requestStoragePermissions(f, requestCode)
                }
                // Dismissal comes after the settings or request call, so the dialog closes
                // whichever path ran.
                dialog.dismissSafely()
            }
            else -> {
                EventTracker.track("authority_dialog_confirm")
                val g = fragment
                if (openSettings) {
                    PermissionUtils.openAppPermissionSettings(g.requireActivity())
                } else {
                    PermissionHelper.requestStoragePermissions(g, requestCode)
                }
                dialog.dismissSafely()
            }
        }
    }
}
