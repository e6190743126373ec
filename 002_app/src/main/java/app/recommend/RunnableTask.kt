package app.recommend

import com.talvitor.server.ctsea.function.cooldown.CoolDownActivity
import com.talvitor.server.ctsea.function.filemanager.FileManagerDuplicateFileActivity
import com.talvitor.server.ctsea.function.main.MainActivity
import com.talvitor.server.ctsea.function.outside.FloatingNewsExpansionView
import com.talvitor.server.ctsea.function.phonemanager.PhoneManagerActivity
import com.zenralix.matrix.SystemInfo

/**
 * One deferred step for several screens; kind picks it and fixes the type of target: 1 closes the
 * cool-down screen and 2 the duplicate-file screen once their finish ad is done, 3 runs the main
 * screen's stay ads, 4 brings the news list back to its first item, and any other kind closes the
 * phone manager after its finish ad. A target of another type throws ClassCastException.
 */
class RunnableTask(private val target: Any, private val kind: Int) : Runnable {
    override fun run() {
        when (kind) {
            1 -> (target as CoolDownActivity).finish()
            2 -> {
                val activity = target as FileManagerDuplicateFileActivity
                if (SystemInfo.m(activity)) {
                    activity.finish()
                }
            }
            3 -> (target as MainActivity).userStayAdsAction.run()
            4 -> (target as FloatingNewsExpansionView).binding.recyclerView.scrollToPosition(0)
            else -> (target as PhoneManagerActivity).finish()
        }
    }
}
