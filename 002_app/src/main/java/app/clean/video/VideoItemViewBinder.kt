/*
 * Binds ShortVideoInfo items into grid tiles for MultiType. onCreateViewHolder inflates the item
 * layout through data binding and wraps it in a BindingViewHolder. onBindViewHolder sets the
 * switch icon from hasChecked, loads the cover and attaches a new SelectClickListener for that
 * item.
 */
package app.clean.video

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.databinding.DataBindingUtil

import app.callbacks.ValueCallback
import app.databinding.ItemVideoBinding
import app.model.ShortVideoInfo

import com.bumptech.glide.Glide
import com.talvitor.server.ctsea.R
import com.drakeet.multitype.ItemViewBinder

import java.io.File

class VideoItemViewBinder(val context: Context?, val itemClickListener: ValueCallback<ShortVideoInfo>) : ItemViewBinder<ShortVideoInfo, BindingViewHolder<ItemVideoBinding>>() {
    override fun onBindViewHolder(holder: BindingViewHolder<ItemVideoBinding>, item: ShortVideoInfo) {
            holder.binding.ivChoose.apply {
                if (item.hasChecked) {
                    setImageResource(R.drawable.switch_on)
                } else {
                    setImageResource(R.drawable.switch_off)
                }
            }
            // Glide loads the cover from the local file path in item.url and ties the request to
            // the ImageView's lifecycle.
            Glide.with(holder.binding.ivCover).load(File(item.url)).into(holder.binding.ivCover)
            // A new listener on each bind captures the current item and holder, so a recycled tile
            // never toggles the item it showed before.
            holder.binding.root.setOnClickListener(SelectClickListener(this,item,holder))
    }

    override fun onCreateViewHolder(inflater: LayoutInflater, parent: ViewGroup): BindingViewHolder<ItemVideoBinding> {
        // attachToParent is false because RecyclerView adds the item view to the parent itself.
        return DataBindingUtil.inflate<ItemVideoBinding>(
            LayoutInflater.from(context),
            R.layout.lbesec_video_clean_item_layout,
            parent,
            false
        ).run {
            BindingViewHolder(this.root, this)
        }
    }
}
