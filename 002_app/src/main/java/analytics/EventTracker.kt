package analytics

import android.util.Log
import org.json.JSONObject

/**
 * The app's event tracker: each event goes out by name with its parameters as JSON, unless the
 * policy's event blacklist names it. The analytics backend is an outside service, so events end
 * in the log.
 */
object EventTracker {
    private const val TAG = "EventTracker"

    @Volatile
    private var eventBlackList: Set<String> = emptySet()

    @JvmStatic
    fun track(event: String) {
        track(event, null as JSONObject?)
    }

    @JvmStatic
    fun track(event: String, params: JSONObject?) {
        if (event in eventBlackList) return
        Log.i(TAG, "$event ${params ?: JSONObject()}")
    }

    @JvmStatic
    fun track(event: String, key: String, value: String?) {
        track(event, JSONObject().put(key, value))
    }

    @JvmStatic
    fun track(event: String, params: Map<*, *>) {
        val json = JSONObject()
        for ((key, value) in params) {
            if (key != null) json.put(key.toString(), JSONObject.wrap(value))
        }
        track(event, json)
    }

    @JvmStatic
    fun setEventBlackList(events: Set<String>?) {
        eventBlackList = events?.toSet() ?: emptySet()
    }
}
