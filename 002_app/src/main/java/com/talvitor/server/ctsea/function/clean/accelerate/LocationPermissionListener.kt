/*
 * Handles the confirm button of AccelerateActivity's location permission dialog, and tracks each
 * confirm. If hasPermission is true, it opens the app permission settings and sets
 * pendingPermissionCheck on the activity. Otherwise it asks for fine location directly and records
 * in the "permissions" preferences that a request was made. Both paths dismiss the dialog last.
 */
package com.talvitor.server.ctsea.function.clean.accelerate

import analytics.EventTracker
import android.Manifest
import android.view.View
import app.core.MainApp
import com.torsavio.library.common.utils.PermissionUtils
import app.authority.PermissionDialog

class LocationPermissionListener(
    @JvmField val hasPermission: Boolean,
    @JvmField val activity: AccelerateActivity,
    @JvmField val dialog: PermissionDialog
) :
View.OnClickListener {
    override fun onClick(v: View?) {
        val t = dialog
        EventTracker.track("authority_dialog_confirm")
        if (hasPermission) {
            PermissionUtils.openAppPermissionSettings(activity)
            activity.pendingPermissionCheck = true
        } else {
            // Request code 259 lets the activity's permission-result callback recognise this
            // request.
            activity.requestPermissions(arrayOf(Manifest.permission.ACCESS_FINE_LOCATION), 259)
            val prefs = MainApp.instance.getSharedPreferences("permissions", 0)
            // The flag is written only once; later clicks find it already true and skip the write.
            if (!prefs.getBoolean("has_loc_requested", false)) {
                prefs.edit().putBoolean("has_loc_requested", true).apply()
            }
        }
        t.dismissSafely()
    }
}
