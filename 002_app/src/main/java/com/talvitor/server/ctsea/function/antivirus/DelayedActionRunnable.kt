/*
 * Runs the step that follows an ad or delay for four screens, chosen by actionId: ids 0 to 2 map
 * to fixed activity types, and any other id is treated as PhoneManagerActivity. Like
 * ActionClickListener, it casts the held activity to the type its branch needs, so a mismatched
 * pair throws ClassCastException. Branch 0 is the runnable that ActionClickListener's id 0 passes
 * to AdShowHelper when the antivirus page closes.
 */
package com.talvitor.server.ctsea.function.antivirus

import android.content.Intent

import androidx.appcompat.app.AppCompatActivity

import com.talvitor.server.ctsea.R
import com.talvitor.server.ctsea.function.clean.accelerate.ApplyPermissionGuideActivity
import com.talvitor.server.ctsea.function.clean.notification.NotificationAccessGuideActivity
import com.talvitor.server.ctsea.function.common.CompleteOutRecommendType
import com.talvitor.server.ctsea.function.common.NewRecommandActivity
import com.talvitor.server.ctsea.function.home.thor.ThorHomeFragment
import com.talvitor.server.ctsea.function.main.MainActivity
import com.talvitor.server.ctsea.function.phonemanager.PhoneManagerActivity
import com.zenralix.matrix.SystemInfo
import com.torsavio.library.common.utils.CommonPrefs
import app.security.SecurityViewModel

class DelayedActionRunnable(val activity: AppCompatActivity, val actionId: Int) : Runnable {
    override fun run() {
        when (actionId) {
            0 -> (activity as AntiVirusActivity).let { antiVirusActivity ->
                if (antiVirusActivity.launchedFromSplash && SystemInfo.m(antiVirusActivity)) {
                    val intent = Intent(antiVirusActivity, MainActivity::class.java)
                    intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
                    antiVirusActivity.startActivity(intent)
                }
                antiVirusActivity.finish()
            }
            1 -> (activity as NotificationAccessGuideActivity).let {
                it.finish()
            }
            2 -> (activity as NewRecommandActivity).let {
                val intent = Intent(it, ApplyPermissionGuideActivity::class.java)
                // Passes the float-permission guide layout resource as EXTRA_GUIDE_LAYOUT; the
                // recommend activity itself is not finished here.
                intent.putExtra("EXTRA_GUIDE_LAYOUT", R.layout.lbesec_apply_float_permission_guide)
                intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
                it.startActivity(intent)
            }
            else -> (activity as PhoneManagerActivity).let { phoneManagerActivity ->
                phoneManagerActivity.dismissDialog()
                // The dialog is dismissed in every case, but the completion page, score and time
                // stamp only happen while started is false; ActionClickListener's branch 12 sets
                // started to true.
                if (!phoneManagerActivity.started) {

                    NewRecommandActivity.start(
                        phoneManagerActivity,
                        SecurityViewModel.romHelper.romManagerName,
                        " ",
                        phoneManagerActivity.targetScore.toString(),
                        phoneManagerActivity.resources.getString(R.string.optimize_done),
                        recommendType = CompleteOutRecommendType.PHONE_MANAGER,
                        logEvent = "event_phone_butler_finish_page_show",
                        source = "home",
                        closeLogEvent = "event_phone_butler_finish_page_close",
                        launchSplash = false,
                    )
                    // The score is kept in a static field on ThorHomeFragment, and the current
                    // time is saved under phone_manager_optimize_time with apply, which writes
                    // asynchronously.
                    ThorHomeFragment.lastScore = phoneManagerActivity.targetScore
                    val currentTimeMillis = System.currentTimeMillis()
                    CommonPrefs.prefs.edit().putLong("phone_manager_optimize_time", currentTimeMillis).apply()

                    // The activity finishes only after the completion page has been started and
                    // the state written.
                    phoneManagerActivity.finish()
                }
            }
        }
    }
}
