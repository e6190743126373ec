package report

import analytics.EventTracker
import android.content.Context

/**
 * The reporting entry: reports go to the app's event tracker, which the reporters registered at
 * start-up (EventReporter, EventReporter2) also feed.
 */
class ReportManager private constructor() {

    fun report(name: String, params: Map<String, Any?>) {
        EventTracker.track(name, params)
    }

    companion object {
        private val instance = ReportManager()

        @JvmStatic
        fun getInstance(context: Context): ReportManager = instance

        @JvmStatic
        fun getReporter(context: Context): EventTracker = EventTracker
    }
}
