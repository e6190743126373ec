/*
 * Binds each file of a duplicate group as a row with a thumbnail or icon, the full path, the
 * last-modified time and a check mark. Only the row at adapter position 1 also shows a keep tip. A
 * modified time at or before the threshold is filled from disk and stored back into the medium, so
 * later binds skip the read. A click anywhere on the row goes through ItemClickListener to the
 * listener's onItemAction with the position taken at bind time.
 */
package app.filemanager.adapter

import android.graphics.Color
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import com.talvitor.server.ctsea.R
import app.data.SelectableMedium
import app.databinding.ImageTextBaseBinding
import com.bumptech.glide.Glide
import com.talvitor.server.ctsea.function.filemanager.ItemCallback
import com.drakeet.multitype.ItemViewBinder
import com.torsavio.library.function.filemanager.extensions.TimeExtensions
import java.io.File

class MediaItemAdapter(val listener: ItemCallback<SelectableMedium>) :
    ItemViewBinder<SelectableMedium, MediaItemAdapter.MediaViewHolder>() {
    override fun onBindViewHolder(
        holder: MediaViewHolder,
        item: SelectableMedium
    ) {
        val binding = holder.binding
        // Clearing first cancels any pending Glide load on a recycled view, so it can't overwrite
        // this row's icon.
        Glide.with(holder.itemView.context).clear(binding!!.ivIcon)
        if (item.medium.isVideo() || item.medium.isImage()) {
            Glide.with(holder.itemView.context).load(File(item.medium.path))
                .into(binding!!.ivIcon)
        } else if (item.medium.isAudio()) {
            binding!!.ivIcon.setImageResource(R.drawable.img_music)
        } else if (item.medium.isDoc()) {
            binding!!.ivIcon.setImageResource(R.drawable.img_doc)
        } else {
            binding!!.ivIcon.setImageResource(R.drawable.img_doc)
        }

        if (item.selected) {
            binding.ivCheck.setImageResource(R.drawable.icon_check_pre)
        } else {
            binding.ivCheck.setImageResource(R.drawable.icon_check_nor)
        }
        binding.tvPath.text = item.medium.path
        // Timestamps at or before 1980-01-01 are treated as unset and read from the file
        if (item.medium.modified <= 315504000000L) {
            try {
                item.medium.modified = File(item.medium.path).lastModified()
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
        binding.tvTime.text = "上次修改时间:" + TimeExtensions.formatTime(item.medium.modified)

        val position = holder.adapterPosition

        // At position 1 a selected row shows the keep-this-file advice in red, and an unselected
        // one shows the recommended-keep label in a fixed custom colour. Rows at other positions
        // hide the tip so a recycled view doesn't keep it.
        if (position == 1) {
            binding.tvTip.visibility = View.VISIBLE
            if (item.selected) {
                binding.tvTip.text = "建议您保留此文件"
                binding.tvTip.setTextColor(Color.RED)
            } else {
                binding.tvTip.text = "推荐保留"
                binding.tvTip.setTextColor(Color.parseColor("#FF08C3B6"))
            }
        } else {
            binding.tvTip.visibility = View.GONE
        }

        holder.itemView.setOnClickListener(ItemClickListener(this, item, position))
    }

    override fun onCreateViewHolder(inflater: LayoutInflater, parent: ViewGroup): MediaViewHolder {
        val view = inflater.inflate(R.layout.lbesec_item_duplicate_content, parent, false)
        return MediaViewHolder(view)
    }

    class MediaViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        val binding: ImageTextBaseBinding? = DataBindingUtil.bind(view)
    }

}
