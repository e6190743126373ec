package powersave

import android.content.Context
import android.content.SharedPreferences
import app.global.AppGlobals

/**
 * The power-saving options offered on the optimize tab, the ones still checked, the icon names
 * shown for them, and the preferences that time the next offer.
 */
object PowerSaveSettings {
    val prefs: SharedPreferences by lazy {
        AppGlobals.context.getSharedPreferences("power_save", Context.MODE_PRIVATE)
    }
    val items = ArrayList<PowerItem>()
    val selectedItems = ArrayList<PowerItem>()
    val icons = ArrayList<String>()

    fun addIcon(name: String) {
        icons.add(name)
    }
}
