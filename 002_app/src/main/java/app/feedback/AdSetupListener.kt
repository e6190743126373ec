package app.feedback

import android.content.Intent
import android.view.View
import android.widget.Toast
import com.talvitor.server.ctsea.R
import analytics.EventTracker
import com.talvitor.server.ctsea.function.settings.AdSetUpActivity
import com.talvitor.server.ctsea.function.settings.SettingsActivity

class AdSetupListener(
    private val activity: SettingsActivity,
    private val action: Int
) : View.OnClickListener {

    override fun onClick(v: View) {
        // Action 0 answers the update check; any other value tracks the click, then
        // opens the ad settings screen.
        when (action) {
            0 -> {
                val context = activity
                EventTracker.track("event_renew_click")
                // LENGTH_LONG keeps the answer up for the longer standard duration.
                val toast = Toast.makeText(
                    context,
                    context.resources.getText(R.string.setting_premium_pending),
                    Toast.LENGTH_LONG
                )
                toast.view
                g8.a(context, toast)
                g8.b(context, toast).show()
            }
            else -> {
                val context = activity
                EventTracker.track("event_ad_config_click")
                val intent = Intent(context, AdSetUpActivity::class.java)
                // If the ad settings screen is already in the task, screens above it are closed
                // instead of stacking another copy.
                intent.flags = Intent.FLAG_ACTIVITY_CLEAR_TOP
                context.startActivity(intent)
            }
        }
    }
}
