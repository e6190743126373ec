/*
 * Runs a deferred step for one screen, picked by the branch number given at construction. It posts
 * a battery refresh event, opens the notification access guide, or selects the first file tab.
 */
package app.action

import android.content.Intent
import app.clean.ui2.GrantedCounterFragment
import app.core.MainApp
import com.talvitor.server.ctsea.function.battery.BatteryCheckActivity
import com.talvitor.server.ctsea.function.clean.notification.NotificationAccessGuideActivity
import com.talvitor.server.ctsea.function.filemanager.FileManagerActivity

class TaskRunnable(val owner: Any, val branch: Int) : Runnable {
    override fun run() {
        when (branch) {
            0 -> {
                (owner as BatteryCheckActivity).updateEvent.postValue(true)
            }

            1 -> {
                val fragment = owner as GrantedCounterFragment
                val intent =
                    Intent(MainApp.appContext, NotificationAccessGuideActivity::class.java).apply {
                        // The intent is built from the application context, so it carries
                        // FLAG_ACTIVITY_NEW_TASK.
                        flags = Intent.FLAG_ACTIVITY_NEW_TASK
                    }
                // Throws if the fragment is no longer attached to an activity when this runs.
                fragment.activity!!.startActivity(intent)
            }

            else -> {
                (owner as FileManagerActivity).binding.tabs.getTabAt(0)!!.select()
            }
        }
    }
}
