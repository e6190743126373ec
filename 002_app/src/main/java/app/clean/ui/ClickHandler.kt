/*
 * A single click listener that routes a click by type, using whatever target and data were passed
 * in. Both values are cast to the types the chosen branch expects, so a mismatch throws
 * ClassCastException at click time.
 */
package app.clean.ui

import android.view.View
import analytics.EventTracker
import app.authority.StopConfirmDialog
import app.locker.ui.ChargeAdapter
import com.torsavio.library.common.utils.ClickThrottler
import com.torsavio.library.function.locker.model.AppData

// type 0: garbage list item, 1: cancel button of the stop dialog, else: locker list item
internal class ClickHandler(    private val target: Any,
                                private val data: Any,
                                private val type: Int
) : View.OnClickListener {
    override fun onClick(v: View) {
        when (type) {
            0 -> {
                val adapter = target as GarbageAdapter
                val viewHolder = data as GarbageAdapter.GarbageViewHolder
                // The shared throttler is created lazily on the first click.
                if (ClickThrottler.instance == null) {
                    ClickThrottler.instance = ClickThrottler()
                }
                val throttler = ClickThrottler.instance!!
                // Clicks the throttler reports as rapid are dropped, and so are clicks while the
                // adapter has no listener.
                if (!throttler.isRapidClick(v) && adapter.listener != null) {
                    // The position is read at click time and may be RecyclerView's NO_POSITION
                    // (-1) if the holder is not bound.
                    val itemIndex = viewHolder.adapterPosition
                    adapter.listener!!.onItemBound(viewHolder, itemIndex)
                }
            }

            1 -> {
                val listener = target  as View.OnClickListener
                val dialog = data  as StopConfirmDialog
                EventTracker.track("event_clean_cancel_dialog_cancel_click")
                // The click is forwarded with the dialog's label as its source view, then the
                // dialog is dismissed.
                listener.onClick(dialog.binding.label)
                dialog.dismissSafely()
            }

            else -> {
                val adapter = target  as ChargeAdapter
                // Here data must be the AppData for the clicked row.
                adapter.listener.onResult( data  as AppData)
            }
        }
    }
}
