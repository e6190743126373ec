/*
 * Passes a tap on a group's check control to the adapter's IndexListener, unless ClickThrottler
 * reports it as rapid.
 */
package app.clean.ui

import android.view.View
import com.torsavio.library.common.utils.ClickThrottler

class ItemClickListener(val host: GarbageExpandableAdapter, val position: Int) :
    View.OnClickListener {
    override fun onClick(view: View?) {
        if (ClickThrottler.instance == null) {
            // The shared throttler is created on the first click.
            ClickThrottler.instance = ClickThrottler()
        }
        if (!(ClickThrottler.instance!!).isRapidClick(view)) {
            host.changedListener.onIndexChanged(position)
        }
    }
}
