/*
 * Click handler for the settings screen: action 0 shows an OptionCardView dialog, and any other
 * value logs a feedback event and opens FeedbackActivity.
 */
package app.feedback

import android.content.Intent
import android.view.View
import analytics.EventTracker
import com.talvitor.server.ctsea.function.settings.FeedbackActivity
import com.talvitor.server.ctsea.function.settings.SettingsActivity

class FeedbackListener(
    private val activity: SettingsActivity,
    private val action: Int
) : View.OnClickListener {

    override fun onClick(v: View) {
        when (action) {
            0 -> {
                val dialog = OptionCardView(activity)
                dialog.showSafely()
            }
            else -> {
                val context = activity
                EventTracker.track("event_setting_feedback_click")
                val intent = Intent(context, FeedbackActivity::class.java)
                // CLEAR_TOP reuses an existing FeedbackActivity in the task, closing screens above
                // it, instead of stacking a second one.
                intent.flags = Intent.FLAG_ACTIVITY_CLEAR_TOP
                context.startActivity(intent)
            }
        }
    }
}
