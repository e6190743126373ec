package helper

import app.prefs.CommonPrefs

/**
 * Whether a widget's first roll is still due: each widget is rolled once (its key is stored by
 * WidgetSwitcher), and at most one widget is rolled per launch of the app.
 */
object WidgetState {
    private var firstShown = false

    fun shouldShowAntiVirusWidget() = isDue("key_first_anti_virus_widget")

    fun shouldShowBoostWidget() = isDue("key_first_boost_widget")

    fun shouldShowCleanWidget() = isDue("key_first_clean_widget")

    fun markFirstShown() {
        firstShown = true
    }

    private fun isDue(key: String) = !firstShown && !CommonPrefs.preferences.contains(key)
}
