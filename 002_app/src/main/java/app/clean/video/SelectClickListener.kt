/*
 * Handles a tap on one video tile: it passes the item to the binder's itemClickListener, which
 * flips hasChecked, then redraws that tile's switch icon from the new flag without rebinding the
 * row.
 */
package app.clean.video

import android.view.View

import app.databinding.ItemVideoBinding
import app.model.ShortVideoInfo

import com.talvitor.server.ctsea.R

class SelectClickListener(val adapter: VideoItemViewBinder, val item: ShortVideoInfo, val holder: BindingViewHolder<ItemVideoBinding>) :
    View.OnClickListener {
    override fun onClick(v: View) {
        with(adapter) {
            with(item) {
                // select
                itemClickListener.onValue(this)
                val iv = holder.binding.ivChoose
                if (hasChecked) {
                    iv.setImageResource(R.drawable.switch_on)
                } else {
                    iv.setImageResource(R.drawable.switch_off)
                }
            }
        }
    }
}
