/*
 * Records in the private "permissions" preferences which permission prompts have been shown or
 * requested. It also checks whether this app holds notification-listener access and opens a screen
 * where the user can change the app's permissions. Each mark method only ever sets its boolean
 * flag to true. The settings opener first tries a vendor permission editor, chosen by a version
 * read from a system property. It falls back to the standard app-details screen when that property
 * is empty or unrecognised, or when the launch throws.
 */
package com.torsavio.library.common.utils

import android.app.NotificationManager
import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Build
import android.provider.Settings
import android.text.TextUtils
import app.core.MainApp
import com.torsavio.library.function.notification.service.NotificationObserverService

object PermissionUtils {

    /**
     * Unlike the request markers below, this writes on every call without reading the flag first.
     */
    fun markPermissionShown() {
        MainApp.app.getSharedPreferences(
            "permissions",
            Context.MODE_PRIVATE
        ).edit().putBoolean("has_shown_permission", true).apply()
    }

    fun markLocationRequested() {
        MainApp.app.getSharedPreferences(
            "permissions",
            Context.MODE_PRIVATE
        ).apply {
            // The edit runs only the first time. Later calls find the flag already true and skip
            // the write; the same pattern holds for the phone and SD markers.
            if (!getBoolean("has_loc_requested", false)) {
                edit().putBoolean("has_loc_requested", true).apply()
            }
        }
    }

    fun markPhoneRequested() {
        MainApp.app.getSharedPreferences(
            "permissions",
            Context.MODE_PRIVATE
        ).apply {
            if (!getBoolean("has_phone_requested", false)) {
                edit().putBoolean("has_phone_requested", true).apply()
            }
        }
    }

    fun markSdRequested() {
        MainApp.app.getSharedPreferences(
            "permissions",
            Context.MODE_PRIVATE
        ).apply {
            if (!getBoolean("has_sd_requested", false)) {
                edit().putBoolean("has_sd_requested", true).apply()
            }
        }
    }

    fun isNotificationListenerEnabled(context: Context): Boolean {
        // From SDK 27 the system is asked directly about the NotificationObserverService
        // component. Below that, the secure setting is parsed by hand.
        if (Build.VERSION.SDK_INT >= 27) {
            val m = context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
            m.isNotificationPolicyAccessGranted
            return m.isNotificationListenerAccessGranted(
                ComponentName(
                    context,
                    NotificationObserverService::class.java
                )
            )
        }
        var enabled = false
        val packageName: String = context.packageName
        val flat =
            Settings.Secure.getString(context.contentResolver, "enabled_notification_listeners")
        if (!TextUtils.isEmpty(flat)) {
            // The setting holds flattened component names separated by colons. The check passes if
            // any entry belongs to this app's package, whichever component of it that is.
            val names: Array<String> = flat.split(":".toRegex()).toTypedArray()
            for (i in names.indices) {
                // unflattenFromString returns null for a malformed entry, which is then skipped.
                val cn = ComponentName.unflattenFromString(names[i])
                if (cn != null) {
                    if (TextUtils.equals(packageName, cn.packageName)) {
                        enabled = true
                        break
                    }
                }
            }
        }
        return enabled
    }

    fun openAppPermissionSettings(context: Context) {
        var version =  ""

        try {
            // SystemProperties is reached by reflection. Any failure leaves version empty, so only
            // the generic details screen is tried.
            val systemProperties = Class.forName("android.os.SystemProperties")
            version = systemProperties.getMethod("get", String::class.java, String::class.java).invoke(systemProperties, "ro.miui.ui.version.name", "") as String
        } catch (e: Exception) {

        }

        val intent = Intent()
        val packageName: String = context.packageName
        var versionInt = 0
        if (TextUtils.isEmpty(version).not()) {
            try {
                // The first character is dropped before parsing, so a value such as "V10" gives
                // 10. A parse failure keeps 0, which matches neither branch below.
                versionInt = version.substring(1).toInt()
            } catch (e: Throwable) {

            }
            try {
                // Versions 8 to 10 and versions 6 to 7 open different editor activities of the
                // same package. If startActivity throws, for example because the activity is
                // absent, the error is swallowed and control falls through to the details screen.
                if (versionInt == 8 || versionInt == 9 || versionInt == 10) {
                    intent.action = "miui.intent.action.APP_PERM_EDITOR"
                    intent.setClassName(
                        "com.miui.securitycenter",
                        "com.miui.permcenter.permissions.PermissionsEditorActivity"
                    )
                    intent.putExtra("extra_pkgname", packageName)
                    context.startActivity(intent)
                    return
                }
                if (versionInt == 6 || versionInt == 7) {
                    intent.action = "miui.intent.action.APP_PERM_EDITOR"
                    intent.setClassName(
                        "com.miui.securitycenter",
                        "com.miui.permcenter.permissions.AppPermissionsEditorActivity"
                    )
                    intent.putExtra("extra_pkgname", packageName)
                    context.startActivity(intent)
                    return
                }
            } catch (e: Throwable) {

            }
        }
        // Fallback reached when no vendor editor was launched: the standard details page for this
        // app, addressed by a "package:" URI built from its package name.
        val detailsIntent = Intent("android.settings.APPLICATION_DETAILS_SETTINGS")
        val uri =
            Uri.fromParts("package", packageName, null as String?)
        detailsIntent.data = uri
        detailsIntent.flags = 1048576
        context.startActivity(detailsIntent)
    }

}
