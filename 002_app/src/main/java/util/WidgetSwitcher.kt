package util

import android.content.ComponentName
import android.content.Context
import android.content.pm.PackageManager
import app.prefs.CommonPrefs

/** Turns a home-screen widget provider on or off and records the choice under its key. */
object WidgetSwitcher {

    fun setEnabled(context: Context, widget: Class<*>, key: String, enabled: Boolean) {
        val state = if (enabled) PackageManager.COMPONENT_ENABLED_STATE_ENABLED
        else PackageManager.COMPONENT_ENABLED_STATE_DISABLED
        context.packageManager.setComponentEnabledSetting(
            ComponentName(context, widget), state, PackageManager.DONT_KILL_APP
        )
        CommonPrefs.putBoolean(key, enabled)
    }
}
