/*
 * Binds a DuplicateFile as a group header with an icon chosen by dicType, its name, total size,
 * file count and a select toggle label. Only the tvSelect text is clickable. Through a
 * GroupClickListener it passes the item and the bind-time position to the listener's onItemAction,
 * with no throttling. The label reflects item.checked at bind time, so the text only flips when
 * the row is bound again.
 */
package app.filemanager.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import com.talvitor.server.ctsea.R
import app.data.DuplicateFile
import app.databinding.ImageBaseBinding
import com.torsavio.library.common.utils.SystemInfo2 as FileSizeFormatter
import com.bumptech.glide.Glide
import com.talvitor.server.ctsea.function.filemanager.ItemCallback
import com.drakeet.multitype.ItemViewBinder
import java.io.File

class GroupAdapter(val listener: ItemCallback<DuplicateFile>?) :
    ItemViewBinder<DuplicateFile, GroupAdapter.GroupViewHolder>() {
    override fun onBindViewHolder(
        holder: GroupViewHolder,
        item: DuplicateFile
    ) {
        val binding = holder.binding
        val position = holder.adapterPosition
        val mediums = item.mediums
        // Types 1 and 2 get a thumbnail, the others a fixed icon
        Glide.with(holder.itemView.context).clear(binding!!.ivIcon)
        when (item.dicType) {
            2, 1 -> {
                Glide.with(holder.itemView.context).load(File(item.path))
                    .into(binding!!.ivIcon)
            }

            8 -> {
                binding!!.ivIcon.setImageResource(R.drawable.img_music)
            }

            16 -> {
                binding!!.ivIcon.setImageResource(R.drawable.img_doc)
            }

            else -> {
                binding!!.ivIcon.setImageResource(R.drawable.img_doc)
            }
        }

        // An unchecked group shows the auto-select label and a checked one shows the
        // cancel-selection label.
        if (!item.checked) {
            binding.tvSelect.text = "自动选择"
        } else {
            binding.tvSelect.text = "取消选择"
        }

        binding.tvSize.text = FileSizeFormatter.formatSize(item.size)
        binding.tvCountDesc.text = holder.itemView.context.getString(R.string.app_name_number, mediums.size)
        binding.tvName.text = item.name

        // holder.binding here is the same object as binding, already checked non-null above.
        holder.binding!!.tvSelect.setOnClickListener(GroupClickListener(this, item, position))
    }

    override fun onCreateViewHolder(inflater: LayoutInflater, parent: ViewGroup): GroupViewHolder {
        val view = inflater.inflate(R.layout.lbesec_item_duplicate_top_layout, parent, false)
        return GroupViewHolder(view)
    }

    class GroupViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        val binding: ImageBaseBinding? = DataBindingUtil.bind(view)

    }
}
