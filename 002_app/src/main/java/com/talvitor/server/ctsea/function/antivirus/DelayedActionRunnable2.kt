/*
 * Runs delayed follow-up work for several screens, choosing the action by caseId and casting owner
 * to the type that branch expects. Most branches close an activity, and some do so only when
 * SystemInfo.m returns true for it. Case 0 opens the antivirus finish page and stores scan stats.
 * Case 6 restarts a video scan animation and load; LiveDataDispatcher posts it after 1200 ms when
 * a scan finds no videos.
 */
package com.talvitor.server.ctsea.function.antivirus

import com.talvitor.server.ctsea.function.ash.AshRemovalActivity
import com.talvitor.server.ctsea.function.clean.accelerate.AccelerateActivity
import com.talvitor.server.ctsea.function.clean.notification.NotificationCleanActivity
import com.talvitor.server.ctsea.function.clean.notification.NotificationCleaningActivity
import com.talvitor.server.ctsea.function.common.CompleteOutRecommendType
import com.talvitor.server.ctsea.function.common.NewRecommandActivity
import com.talvitor.server.ctsea.function.filemanager.FileManagerActivity
import com.talvitor.server.ctsea.function.home.thor.ThorViewModelManager
import com.talvitor.server.ctsea.function.wifi.WiFiAccelerateActivity
import com.zenralix.matrix.SystemInfo

import app.prefs.CommonPrefs
import app.clean.video.CleanVideoFragment

class DelayedActionRunnable2(
    val owner: Any,
    val caseId: Int
) : Runnable {

    override fun run() {
        when (caseId) {
            0 -> {
                val that = owner as AntiVirusResultFragment
                // context is null once the fragment is detached, so a run after detach does
                // nothing at all: no page is opened and no prefs are written.
                that.context?.let {
                    NewRecommandActivity.start(
                        it,
                        it.resources.getString(2114846747),
                        "\u60a8\u7684\u624b\u673a\u5df2\u7ecf\u5f88\u5b89\u5168\u4e86",
                        "",
                        recommendType = CompleteOutRecommendType.ANTIVIRUS,
                        logEvent = "event_antivirus_finish_page_show",
                        source = that.arguments?.getString("source"),
                        closeLogEvent = "event_antivirus_finish_page_close",
                        launchSplash = false
                    )
                    // The new page does not close this one, so this activity is closed here
                    // instead.
                    that.activity?.finish()
                    CommonPrefs.putLong("pre_anti_virus_time", System.currentTimeMillis())
                    // A null virusApp counts as 0. pre_anti_virus_count holds only this run's
                    // count, while count_anvirus keeps a running total across runs: a stored 3
                    // plus 2 found now becomes 5.
                    CommonPrefs.putLong("pre_anti_virus_count", (that.viewModel.virusApp.value ?: 0).toLong())
                    CommonPrefs.putLong("count_anvirus", CommonPrefs.getLong("count_anvirus", 0L) + (that.viewModel.virusApp.value ?: 0))
                    // The refresh runs only after the three prefs writes above.
                    ThorViewModelManager.instance.viewModelManager.refresh()
                }
            }
            1 -> {
                val that = owner as AshRemovalActivity
                // The finish depends on SystemInfo.m; when it returns false, the activity stays
                // open.
                if (SystemInfo.m(that)) {
                    that.finish()
                }
            }
            2 -> {
                val that = owner as AccelerateActivity
                // Both flags are set before finish(), so they are already in place while the
                // activity closes.
                that.autoFinished = true
                that.interceptBack = false
                that.finish()
            }
            3 -> {
                (owner as NotificationCleanActivity).finish()
            }
            4 -> {
                (owner as NotificationCleaningActivity).finish()
            }
            5 -> {
                val that = owner as FileManagerActivity
                // Same check as case 1: this activity closes only when SystemInfo.m returns true.
                if (SystemInfo.m(that)) {
                    that.finish()
                }
            }
            6 -> {
                val that = owner as CleanVideoFragment
                // activity is checked for null first because requireActivity() throws once the
                // fragment is detached. The isFinishing check skips the restart on a screen that
                // is closing.
                if (that.activity != null && !that.requireActivity().isFinishing) {
                    that.binding.animView.playAnimation()
                    val that1 = that.viewModel
                    val type = that.type
                    // The scan restarts with the same type after the scan animation is started again
                    // to scanning.
                    that1.startLoadVideoInfo(type)
                }
            }
            else -> {
                (owner as WiFiAccelerateActivity).finish()
            }
        }
    }
}
