/*
 * Runs one of three follow-up actions, picked by the branch number given at construction, on the
 * activity it holds. The activity must be the type that branch casts to.
 */
package app.action

import app.holder.BaseActivity
import com.talvitor.server.ctsea.function.battery.BatteryCheckActivity
import com.talvitor.server.ctsea.function.clean.garbage.GarbageCleanActivity
import com.talvitor.server.ctsea.function.phonemanager.PhoneManagerActivity
import com.zenralix.matrix.SystemInfo

class SwitchRunnable(val activity: BaseActivity<*, *>, val branch: Int) :
    Runnable {
    override fun run() {
        when (branch) {
            0 -> {
                val batteryCheckActivity = activity as BatteryCheckActivity

                // The activity is closed only when SystemInfo.m returns true for it.
                val shouldFinish = SystemInfo.m(batteryCheckActivity)
                if (shouldFinish) {
                    batteryCheckActivity.finish()
                }
            }

            1 -> {
                val garbageCleanActivity = activity as GarbageCleanActivity

                // shouldFinish is set before finish(), so the activity already holds the flag as
                // it starts to close.
                garbageCleanActivity.shouldFinish = true
                garbageCleanActivity.finish()
            }

            else -> {
                val phoneManagerActivity = activity as PhoneManagerActivity

                phoneManagerActivity.binding.animation.playAnimation()
            }
        }
    }
}
