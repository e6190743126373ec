/*
 * Wraps the private "common" SharedPreferences file in static read and write helpers.
 */
package app.prefs

import android.content.Context
import android.content.SharedPreferences
import com.jalritec.module_base.BaseApp

class CommonPrefs {

    companion object PrefsAccessor {
        /**
         * The file is opened when the companion is first touched, so BaseApp's context must
         * already be set by then.
         */
        @JvmField
        val preferences: SharedPreferences =
            BaseApp.getAppContext().getSharedPreferences("common", Context.MODE_PRIVATE)

        fun getLong(key: String, default: Long) =
            preferences.getLong(key, default)

        /**
         * apply updates memory at once and writes to disk in the background, so a read made
         * straight after sees the new value.
         */
        fun putBoolean(key: String?, value: Boolean) =
            preferences.edit().putBoolean(key, value).apply()

        fun putLong(key: String, value: Long) =
            preferences.edit().putLong(key, value).apply()
    }
}
