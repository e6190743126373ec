/*
 * Routes a tap to one of eleven behaviours, chosen by the integer caseId given at construction;
 * the untyped target is cast to what that case expects. Cases 0 and 7 close their screen through
 * the ad helper. Case 6 uses the 500 ms ClickTimeGate, which is also used by FeatureClickListener.
 * Case 2 shows a cancel dialog only when a fragment is current. The remaining cases go back,
 * dismiss dialogs, track an event, prompt for deletion, open settings or pass the click to an
 * expandable card.
 */
package app.listeners

import android.view.View
import com.talvitor.server.ctsea.function.ads.AdShowHelper
import com.talvitor.server.ctsea.function.antivirus.DelayedActionRunnable2
import com.talvitor.server.ctsea.function.ash.AshRemovalActivity
import com.talvitor.server.ctsea.function.clean.accelerate.AccelerateActivity
import com.talvitor.server.ctsea.function.clean.notification.NotificationCleanActivity
import com.talvitor.server.ctsea.function.filemanager.FileManagerActivity
import com.talvitor.server.ctsea.function.filemanager.FileManagerDuplicateFileActivity
import com.talvitor.server.ctsea.function.phonemanager.PhoneManagerActivity
import com.talvitor.server.ctsea.function.power.PowerSavingActivity
import com.talvitor.server.ctsea.function.settings.PermissionsSettingActivity
import com.talvitor.server.ctsea.function.wifi.WiFiAccelerateActivity
import com.talvitor.server.ctsea.function.util.ClickTimeGate
import com.talvitor.server.ctsea.ui.widget.ExpandCardView
import app.memory.ui.ActivityFinisher
import app.authority.ExitCleanDialog
import app.authority.StopConfirmDialog
import event.EventData
import analytics.EventTracker

class ViewClickListener(private val target: Any, private val caseId: Int) : View.OnClickListener {
    override fun onClick(v: View?) {

        when (caseId) {

            0 -> {
                val activity = target as AshRemovalActivity
                // The companion receiver of apply is only a scope; the event and the ad call do
                // not use it.
                AshRemovalActivity.apply {
                    EventTracker.track("event_clear_dust_page_close")
                    AdShowHelper.showAdOrRun(
                        activity,
                        "clean_dust_finish_standalone",
                        DelayedActionRunnable2(activity, 1)
                    )
                }
            }

            1 -> {
                val activity = target as AccelerateActivity
                AccelerateActivity.run {
                    activity.onBackPressed()
                }
            }

            2 -> {
                val activity = target as NotificationCleanActivity
                @Suppress("ControlFlowWithEmptyBody")
                if (NotificationCleanActivity.Companion.run {
                        activity.currentFragment == null
                    }) {
                } else {
                    NotificationCleanActivity.Companion.run { activity.showCancelDialog() }
                }
            }

            3 -> {
                val activity = target as ExitCleanDialog
                activity.dismissSafely()
            }

            4 -> {
                val data = target as EventData
                FileManagerActivity.Launcher.run {
                    // This case only records the cancel event with the data's JSON and does no
                    // other work.
                    EventTracker.track("event_file_delete_dialog_cancel", data.json)
                }
            }

            5 -> {
                val activity = target as FileManagerDuplicateFileActivity
                FileManagerDuplicateFileActivity.Launcher.apply {
                    activity.showDeletePrompt()
                }
            }

            6 -> {
                val activity = target as PhoneManagerActivity
                PhoneManagerActivity.run {
                    // 防止重复点击
                    val currentTimeMillis = System.currentTimeMillis()
                    // Same shared gate as the battery start in FeatureClickListener: a tap within
                    // 500 ms of the last accepted tap is ignored, so the countdown cannot start
                    // twice.
                    if (Math.abs(currentTimeMillis - ClickTimeGate.lastClickTime) > 500L) {
                        ClickTimeGate.lastClickTime = currentTimeMillis
                        activity.startCountdown()
                    }
                }
            }

            7 -> {
                val activity = target as PowerSavingActivity
                PowerSavingActivity.run {
                    // The background progress animation is cancelled before the close flow starts.
                    activity.binding.progressViewBg.cancelAnimation()
                    // finished is set before the ad flow, and ActivityFinisher(activity) goes to the
                    // helper's dismiss-based call.
                    activity.finished = true
                    AdShowHelper.showAdOrRunOnDismiss(
                        activity,
                        "save_power_finish_standalone",
                        ActivityFinisher(activity)
                    )
                }
            }

            8 -> {
                val activity = target as PermissionsSettingActivity
                PermissionsSettingActivity.DEFAULT_STATE.run {
                    activity.openAppSettings()
                }
            }

            9 -> {
                val activity = target as StopConfirmDialog
                WiFiAccelerateActivity.run {
                    EventTracker.track("event_clean_cancel_dialog_cancel_click")
                    activity.dismissSafely()
                }
            }

            else -> {
                // Every caseId other than 0 to 9 lands here; the card and the clicked view are
                // passed on unchanged.
                ExpandCardView.onCardClick(target as ExpandCardView, v)
            }

        }

    }
}
