/*
 * Handles the confirm click of a PermissionDialog for three kinds of host, chosen by kind: 0 is an
 * Activity, 1 is ThorHomeFragment, and any other value is StorageCleanFragment. Each branch tracks
 * authority_dialog_confirm. It then opens the app permission settings when openSettings is true,
 * or else requests location permissions with requestCode. Each branch ends by dismissing the
 * dialog.
 */
package app.recommend

import android.app.Activity
import android.view.View
import androidx.fragment.app.Fragment
import app.authority.PermissionDialog
import analytics.EventTracker
import com.talvitor.server.ctsea.function.home.thor.StorageCleanFragment
import com.talvitor.server.ctsea.function.home.thor.ThorHomeFragment
import com.talvitor.server.ctsea.function.util.PermissionHelper
import com.torsavio.library.common.utils.PermissionUtils

internal class DialogConfirmListener(
    private val openSettings: Boolean,
    private val target: Any,
    private val requestCode: Int,
    private val dialog: PermissionDialog,
    private val kind: Int
) : View.OnClickListener {

    override fun onClick(view: View) {
        when (kind) {
            0 -> {
                val activity = target as Activity
                EventTracker.track("authority_dialog_confirm")
                // Activities pass themselves both to the settings call and to the permission
                // request.
                if (openSettings) PermissionUtils.openAppPermissionSettings(activity) else PermissionHelper.requestLocationPermissions(activity, requestCode)
                dialog.dismissSafely()
            }
            1 -> {
                val fragment: Fragment = target as ThorHomeFragment
                EventTracker.track("authority_dialog_confirm")
                // A fragment with no context skips opening settings but still dismisses the
                // dialog.
                if (openSettings) fragment.context?.let { PermissionUtils.openAppPermissionSettings(it) } else PermissionHelper.requestLocationPermissions(fragment, requestCode)
                dialog.dismissSafely()
            }
            else -> {
                val fragment: Fragment = target as StorageCleanFragment
                EventTracker.track("authority_dialog_confirm")
                // Same steps as kind 1, with StorageCleanFragment as the requesting host.
                if (openSettings) fragment.context?.let { PermissionUtils.openAppPermissionSettings(it) } else PermissionHelper.requestLocationPermissions(fragment, requestCode)
                dialog.dismissSafely()
            }
        }
    }
}
