/*
 * Runs when playback of the dust-and-water sound ends. It stops and releases the activity's player
 * and cancels its vibration, then tracks a finish event whose type depends on the tab and mode. It
 * then opens the completion recommendation screen with a tab-specific message and finishes the
 * activity.
 */
package app.listeners

import android.media.MediaPlayer
import com.talvitor.server.ctsea.function.ash.AshRemovalActivity
import com.talvitor.server.ctsea.function.common.CompleteOutRecommendType
import com.talvitor.server.ctsea.function.common.NewRecommandActivity
import org.json.JSONException
import org.json.JSONObject
import analytics.EventTracker

/**
 * 清灰排水监听器
 */
class AshRemoveCompletionListener(private val activity: AshRemovalActivity) :
    MediaPlayer.OnCompletionListener {
    override fun onCompletion(mp: MediaPlayer?) {
        // The player is stopped and released, then set to null, so no later code in the activity
        // reaches the released instance.
        activity!!.player?.let {
            it.stop()
            it.release()
        }
        activity!!.vibrator?.cancel()
        activity!!.player = null
        var jsonObject = JSONObject()
        var message: String
        // On tab 0 the tracked type is chosen from earpieceMode; on every other tab it is always
        // "water".
        if (activity!!.tabIndex==0){
            if (activity!!.earpieceMode) {
                try {
                    jsonObject.putOpt("type", "speaker")
                } catch (e: JSONException) {
                    e.printStackTrace()
                }
            } else {
                try {
                    jsonObject.putOpt("type", "earpiece")
                } catch (e: JSONException) {
                    e.printStackTrace()
                }
            }
            message = "清灰排水已完成"
        }else{
            try {
                jsonObject.putOpt("type", "water")
            } catch (e: JSONException) {
                e.printStackTrace()
            }
            message = "手机排水已完成"
        }
        EventTracker.track(
            "event_clear_dust_finish_page_show", jsonObject
        )
        NewRecommandActivity.start(
            activity,
            "清灰排水",
            message,
            "",
            source = activity!!.source,
            recommendType = CompleteOutRecommendType.ASH_REMOVE,
            closeLogEvent = "event_clear_dust_finish_page_close"
        )
        // The activity is finished after the result screen is started, so the result screen takes
        // its place.
        activity.finish()
    }
}
