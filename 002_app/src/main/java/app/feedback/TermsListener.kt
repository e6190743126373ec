/*
 * Settings click handler choosing by action: 0 logs an event and opens the terms of service page
 * in NewsWebActivity, and any other value logs a privacy event and opens
 * PermissionsSettingActivity.
 */
package app.feedback

import android.content.Intent
import android.view.View
import com.talvitor.server.ctsea.R
import analytics.EventTracker
import com.talvitor.server.ctsea.function.outside.NewsWebActivity
import com.talvitor.server.ctsea.function.settings.PermissionsSettingActivity
import com.talvitor.server.ctsea.function.settings.SettingsActivity

class TermsListener(
    private val activity: SettingsActivity,
    private val action: Int
) : View.OnClickListener {

    override fun onClick(v: View) {
        when (action) {
            0 -> {
                val context = activity
                EventTracker.track("event_service_policy_click")
                // Both URL and title are resolved from resources at click time.
                val termsUrl = activity.getString(R.string.terms_of_service_page_url)
                val title = activity.getString(R.string.service_terms)
                NewsWebActivity.start(context, title, termsUrl)
            }
            else -> {
                val context = activity
                EventTracker.track("event_setting_privacy_set_click")
                val intent = Intent(context, PermissionsSettingActivity::class.java)
                // CLEAR_TOP brings an existing PermissionsSettingActivity forward, closing screens
                // above it, rather than stacking a copy.
                intent.flags = Intent.FLAG_ACTIVITY_CLEAR_TOP
                context.startActivity(intent)
            }
        }
    }
}
