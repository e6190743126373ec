/*
 * Binds DuplicateFile groups into folder rows: an icon picked by dicType, a check mark, the total
 * size, the name and the count of its mediums. Each bind attaches two listeners. The check image
 * gets an ActionClickListener of type 0, which calls the listener's onItemRemoved. The whole row
 * gets a FolderClickListener, which calls onItemAction with the position read at bind time.
 * listener is a var and both click listeners read it at click time, so it can be swapped or
 * cleared after the adapter is built.
 */
package app.filemanager.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import com.talvitor.server.ctsea.R
import app.data.DuplicateFile
import app.databinding.ItemFolderBinding
import com.torsavio.library.common.utils.SystemInfo2 as FileSizeFormatter
import com.bumptech.glide.Glide
import com.talvitor.server.ctsea.function.filemanager.ItemCallback
import com.drakeet.multitype.ItemViewBinder
import java.io.File

class FolderAdapter(var listener: ItemCallback<DuplicateFile>?) :
    ItemViewBinder<DuplicateFile, FolderAdapter.FolderViewHolder>() {
    override fun onBindViewHolder(
        holder: FolderViewHolder,
        item: DuplicateFile
    ) {
        val binding = holder.binding
        val position = holder.adapterPosition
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

        if (item.checked) {
            binding.ivCheck.setImageResource(R.drawable.icon_check_pre)
        } else {
            binding.ivCheck.setImageResource(R.drawable.icon_check_nor)
        }

        binding.tvSize.text = FileSizeFormatter.formatSize(item.size)
        binding.tvCount.text = item.mediums.size.toString()
        binding.ivCheck.setOnClickListener(ActionClickListener(this, item, 0))

        // The count is passed as the format argument of R.string.app_name_number, alongside the
        // bare number shown in tvCount.
        binding.tvCountDesc.text = holder.itemView.context.getString(R.string.app_name_number, item.mediums.size)
        binding.tvName.text = item.name

        holder.itemView.setOnClickListener(FolderClickListener(this, item, position))

    }

    override fun onCreateViewHolder(inflater: LayoutInflater, parent: ViewGroup): FolderViewHolder {
        val view = inflater.inflate(R.layout.lbesec_item_dupliate_file_layout, parent, false)
        return FolderViewHolder(view)
    }

    class FolderViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        val binding: ItemFolderBinding? = DataBindingUtil.bind(view)
    }
}
