/*
 * Replaces the scan screen with AntiVirusResultFragment through AntiVirusActivity.showFragment. It
 * does nothing when the fragment is detached, when its activity is finishing, or when the host
 * activity is of another type.
 */
package com.talvitor.server.ctsea.function.antivirus

import androidx.fragment.app.Fragment

class ShowResultRunnable(
    val host: AntiVirusFragment
) : Runnable {

    override fun run() {
        if (host.activity != null && !host.activity!!.isFinishing && host.activity is AntiVirusActivity) {
            val activity = host.activity as AntiVirusActivity
            val fragment: Fragment = AntiVirusResultFragment()
            fragment.arguments = null
            activity.showFragment(fragment)
        }
    }
}
