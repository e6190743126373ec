/*
 * Settings click handler: action 0 may open the ad test screen, and any other value logs an event
 * and opens the third-party service list in NewsWebActivity.
 */
package app.feedback

import android.content.Intent
import android.view.View
import com.talvitor.server.ctsea.R
import analytics.EventTracker
import com.talvitor.server.ctsea.function.outside.NewsWebActivity
import com.talvitor.server.ctsea.function.settings.SettingsActivity
import com.talvitor.server.ctsea.function.settings.UniAdsTestActivity
import com.jalritec.module_base.VersionFlags

class ThirdPartyListener(
    private val activity: SettingsActivity,
    private val action: Int
) : View.OnClickListener {

    override fun onClick(v: View) {
        when (action) {
            0 -> {
                // Ad test screen only opens on the A0 channel or a test channel
                if (VersionFlags.versionSuffix == "A0" || VersionFlags.versionSuffix.contains("test", true)) {
                    activity.startActivity(Intent(activity, UniAdsTestActivity::class.java))
                }
            }
            else -> {
                val context = activity
                EventTracker.track("event_third_party_service_click")
                val thirdPartyUrl = activity.getString(R.string.third_party_service)
                // The title is hard-coded, while the URL comes from a string resource.
                NewsWebActivity.start(context, "第三方服务列表", thirdPartyUrl)
            }
        }
    }
}
