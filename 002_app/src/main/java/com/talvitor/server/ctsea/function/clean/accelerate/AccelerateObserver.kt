/*
 * Watches values for an AccelerateActivity, and mode decides how each value is read. In mode 0 the
 * value is a nullable Int that is written into extraText as text. In any other mode it is a
 * package list that replaces runningPackages, and then killRunningProcesses is handed on as a
 * lambda.
 */
package com.talvitor.server.ctsea.function.clean.accelerate

import androidx.lifecycle.Observer
import kotlinx.coroutines.l0

class AccelerateObserver(@JvmField val activity: AccelerateActivity, @JvmField val mode: Int) :
Observer<Any?> {
    override fun onChanged(value: Any?) {
        when (mode) {
            0 -> {
                val self = activity
                val data = value as Int?
                if (data != null) {
                    self.extraText = data.toString()
                }
            }
            else -> {
                val self = activity
                // The cast does not allow null, so a null value throws here. An empty list keeps
                // the previous runningPackages and skips the kill step.
                val data = value as ArrayList<Nothing>
                if (data.isNotEmpty()) {
                    self.runningPackages.clear()
                    self.runningPackages.addAll(data)
                    // The lambda goes to kotlinx.coroutines.f.d only after runningPackages has
                    // been refilled, so killRunningProcesses reads the new contents.
                    kotlinx.coroutines.f.d(
                        anetwork.channel.stat.a.a(l0.b),
                        null,
                        null,
                        { self.killRunningProcesses() },
                        3
                    )
                }
            }
        }
    }
}
