/*
 * Runs one of three delayed completion steps, chosen by kind, on a target passed as Any and cast
 * to the screen that kind expects. Kind 0 closes the Wx clean screen with a tracked result event
 * and a recommend page. Kind 1 only sets PowerSavingActivity.waitingForReturn. Any other kind
 * closes the Wi-Fi accelerate screen after storing its time and a random speed. A target of the
 * wrong type for its kind throws ClassCastException at the cast.
 */
package app.clean

import app.prefs.CommonPrefs
import com.talvitor.server.ctsea.R
import com.talvitor.server.ctsea.function.common.CompleteOutRecommendType
import com.talvitor.server.ctsea.function.common.NewRecommandActivity
import com.talvitor.server.ctsea.function.power.PowerSavingActivity
import com.talvitor.server.ctsea.function.wifi.WiFiAccelerateActivity
import com.zenralix.matrix.SystemInfo
import com.torsavio.library.function.clean.WxCleanManager
import analytics.EventTracker
import org.json.JSONException
import org.json.JSONObject
import java.util.Random

// Shared delayed action; [kind] selects which screen's action runs.
class DelayedActionRunnable(
    private val target: Any,
    private val kind: Int,
) : Runnable {
    override fun run() {
        when (kind) {
            0 -> (target as WxCleanFragment).run {
                // Nothing in this branch runs unless SystemInfo.m(activity) returns true.
                if (SystemInfo.m(activity)) {
                    val json = JSONObject()
                    try {
                        json.putOpt("status", "clean")
                    } catch (e: JSONException) {
                        e.printStackTrace()
                    }
                    EventTracker.track("event_wechat_clean_scan_result", json)
                    // The result page is started before finish below, so it takes this screen's
                    // place; activity!! throws NullPointerException if the fragment has no
                    // activity at this point.
                    NewRecommandActivity.start(
                        activity!!,
                        "微信专清",
                        "微信已清理干净",
                        " ",
                        recommendType = CompleteOutRecommendType.WX_CLEAN
                    )
                    viewModel.run {
                        // Records the last clean time through WxCleanManager's shared instance.
                        WxCleanManager.instance.saveLastCleanTime()
                    }
                    activity!!.finish()
                }
            }
            1 -> (target as PowerSavingActivity).run {
                waitingForReturn = true
            }
            else -> (target as WiFiAccelerateActivity).run {
                // nextInt(18) returns 0 to 17, so speed ranges from 12 to 29; for example a draw
                // of 5 gives 17.
                val speed = 12 + Random().nextInt(18)
                NewRecommandActivity.start(
                    this,
                    resources.getString(R.string.text_wifi_network),
                    resources.getString(R.string.text_wifi_accelerated),
                    recommendType = CompleteOutRecommendType.WIFI_ACCELERATE,
                    logEvent = "event_network_acceleration_finish_page_show",
                    source = intent.getStringExtra("source"),
                    closeLogEvent = "event_network_acceleration_finish_page_close"
                )
                // Saves the finish time in milliseconds and the speed under these two keys before
                // the screen closes.
                CommonPrefs.run {
                    putLong("pre_wifi_accelerate_time", System.currentTimeMillis())
                    putLong("pre_wifi_accelerate_count", speed.toLong())
                }
                finish()
            }
        }
    }
}
