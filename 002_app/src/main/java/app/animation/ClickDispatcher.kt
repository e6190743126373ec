/*
 * Handles clicks for five setups, chosen by kind, with owner and item cast to the pair of types
 * that kind expects. Kinds 0 and 1 confirm a stop from a StopConfirmDialog: both track the confirm
 * event. Kind 0 then pauses the cooldown animator and shows an ad or runs a follow-up task; kind 1
 * forwards the click to a supplied listener. Kind 2 passes a ModuleFunction to a binder's item
 * listener. Kind 3 forwards a debounced news click, and any other kind turns the charge protect
 * mode off.
 */
package app.animation

import android.view.View
import app.authority.StopConfirmDialog
import app.databinding.FrameGridBinding
import app.feedback.BlockCloseView
import app.prefs.CommonPrefs
import app.recommend.RunnableTask
import analytics.EventTracker
import cleanmodel.ModuleFunction
import com.talvitor.server.ctsea.R
import com.talvitor.server.ctsea.function.ads.AdShowHelper
import com.talvitor.server.ctsea.function.cooldown.CoolDownActivity
import com.talvitor.server.ctsea.function.home.thor.ThorItemViewBinder
import com.talvitor.server.ctsea.function.outside.ClickDebouncer
import com.talvitor.server.ctsea.function.outside.NewsAdapter
import com.talvitor.server.ctsea.function.settings.PermissionsSettingActivity

// kind selects which owner/item pair this listener serves
internal class ClickDispatcher(
    private val owner: Any,
    private val item: Any,
    private val kind: Int
) : View.OnClickListener {

    override fun onClick(view: View) {
        when (kind) {
            0 -> {
                val activity = owner as CoolDownActivity
                val dialog = item as StopConfirmDialog
                EventTracker.track("event_clean_cancel_dialog_confirm_click")
                // The animator is paused before AdShowHelper runs, so the cooldown does not keep
                // advancing while the ad or RunnableTask kind 1 is in front of the user.
                activity.animator.pause()
                dialog.dismissSafely()
                AdShowHelper.showAdOrRun(activity, "cool_temperature_finish_standalone", RunnableTask(activity, 1))
            }
            1 -> {
                val listener = owner as View.OnClickListener
                val dialog = item as StopConfirmDialog
                EventTracker.track("event_clean_cancel_dialog_confirm_click")
                // The supplied listener gets the dialog's button as its view argument, not the
                // view that was clicked, and runs before the dialog is dismissed.
                listener.onClick(dialog.binding.button)
                dialog.dismissSafely()
            }
            2 -> {
                val binder = owner as ThorItemViewBinder
                val function = item as ModuleFunction
                binder.itemClickListener.onValue(function)
            }
            3 -> {
                val holder = owner as NewsAdapter.SingleImageViewHolder
                val adapter = item as NewsAdapter
                // The click goes through only when ClickDebouncer.delay() returns true, and a
                // holder with no newsItem bound does nothing.
                if (ClickDebouncer.delay()) {
                    holder.newsItem?.let { newsItem ->
                        adapter.onItemClickListener?.onNewsClick(newsItem)
                    }
                }
            }
            else -> {
                val dialog = owner as BlockCloseView
                val activity = item as PermissionsSettingActivity
                dialog.dismissSafely()
                // The stored flag and the switch icon are updated separately here, so both steps
                // must stay together to keep the screen matching the preference.
                CommonPrefs.putBoolean("charge_protect_mode", false)
                (activity.binding as FrameGridBinding).btnAllowRecommendSwitch.setImageResource(R.drawable.ic_close_charge_protect)
            }
        }
    }
}
