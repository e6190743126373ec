package app.memory.ui

import android.view.View
import com.talvitor.server.ctsea.function.memory.MemoryAccelerateActivity

/**
 * The start button of the memory boost: swaps the footer for the app list and starts killing the
 * listed apps.
 */
class MemoryAccelerateClickListener(private val activity: MemoryAccelerateActivity) :
    View.OnClickListener {
    override fun onClick(v: View?) {
        activity.binding.footerLayout.visibility = View.INVISIBLE
        activity.binding.contentLayout.visibility = View.VISIBLE
        activity.viewModel.startSpeedUp()
    }
}
