package widget

import android.app.PendingIntent
import android.appwidget.AppWidgetManager
import android.appwidget.AppWidgetProvider
import android.content.Context
import android.content.Intent
import android.widget.RemoteViews
import com.talvitor.server.ctsea.R

/**
 * A home-screen widget that opens one feature. Its icon shows whether the feature is due again
 * (un) or was used recently (done). MainActivity enables the widgets through WidgetSwitcher.
 */
abstract class FeatureWidget(
    private val layout: Int,
    private val doneIcon: Int,
    private val dueIcon: Int,
    private val feature: Class<*>
) : AppWidgetProvider() {

    abstract fun isDue(): Boolean

    override fun onUpdate(context: Context, manager: AppWidgetManager, ids: IntArray) {
        val intent = Intent(context, feature)
            .putExtra("source", "widget")
            .putExtra("extra_launch_splash", true)
            .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        val views = RemoteViews(context.packageName, layout)
        views.setImageViewResource(R.id.widget_icon, if (isDue()) dueIcon else doneIcon)
        views.setOnClickPendingIntent(
            R.id.widget_root,
            PendingIntent.getActivity(context, layout, intent, PendingIntent.FLAG_IMMUTABLE)
        )
        manager.updateAppWidget(ids, views)
    }
}
