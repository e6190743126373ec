package helper

import android.app.Activity
import android.appwidget.AppWidgetManager
import android.content.ComponentName
import android.os.Build
import app.prefs.CommonPrefs
import widget.AntiVirusWidget
import widget.BoostWidget
import widget.CleanWidget

/** Offers each widget that MainActivity enabled for pinning to the home screen, once. */
object HomeWidgetPresenter {

    fun present(activity: Activity) {
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.O) return
        val manager = activity.getSystemService(AppWidgetManager::class.java) ?: return
        if (!manager.isRequestPinAppWidgetSupported) return
        for ((key, widget) in listOf(
            "key_first_anti_virus_widget" to AntiVirusWidget::class.java,
            "key_first_boost_widget" to BoostWidget::class.java,
            "key_first_clean_widget" to CleanWidget::class.java
        )) {
            val prefs = CommonPrefs.preferences
            if (prefs.getBoolean(key, false) && !prefs.getBoolean(key + "_pinned", false)) {
                CommonPrefs.putBoolean(key + "_pinned", true)
                manager.requestPinAppWidget(ComponentName(activity, widget), null, null)
                return
            }
        }
    }
}
