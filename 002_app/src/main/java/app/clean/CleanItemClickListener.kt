/*
 * Handles a tap on one cleaning row by passing the item to the adapter's itemClickListener, then
 * redrawing the row's start icon from item.selected.
 */
package app.clean

import android.view.View
import app.databinding.IconTextPairBinding
import clean.viewmodel.CleanItem
import com.talvitor.server.ctsea.R

class CleanItemClickListener(
    private val adapter: WxCleanAdapter,
    private val item: CleanItem,
    private val holder: BindingViewHolder<IconTextPairBinding>,
) : View.OnClickListener {
    override fun onClick(v: View?) {
        adapter.run {
            // This call must come first: it may toggle item.selected, and the icon below reads the
            // result.
            itemClickListener.onValue(item)
            holder.binding.startIcon.run {
                if (item.selected) {
                    setImageResource(R.drawable.clean_selected)
                } else {
                    setImageResource(R.drawable.clean_not_selected)
                }
            }
        }
    }
}
