/*
 * Settings click handler: action 0 behaves like the back button, and any other value logs an event
 * and opens the personal-information page in NewsWebActivity.
 */
package app.feedback

import android.view.View
import com.talvitor.server.ctsea.R
import analytics.EventTracker
import com.talvitor.server.ctsea.function.outside.NewsWebActivity
import com.talvitor.server.ctsea.function.settings.SettingsActivity

class PersonalInfoListener(
    private val activity: SettingsActivity,
    private val action: Int
) : View.OnClickListener {

    override fun onClick(v: View) {
        when (action) {
            0 -> activity.onBackPressed()
            else -> {
                val context = activity
                EventTracker.track("event_individual_information_click")
                val newsUrl = activity.getString(R.string.personal_phone_info)
                // The title is a hard-coded string, while the URL comes from a string resource.
                NewsWebActivity.start(context, "收集个人信息说明", newsUrl)
            }
        }
    }
}
