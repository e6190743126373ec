/*
 * Binds each SelectableMedium to a grid cell showing its name, a Glide thumbnail loaded from its
 * path, a selection icon with a mask, and a badge set by the binder's mediaType. Taps go to the
 * shared listener. The select icon reports onItemRemoved, while a tap on the whole cell goes
 * through ItemClickListener2 with the position read at bind time.
 */
package app.filemanager.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.runtime.internal.StabilityInferred
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.talvitor.server.ctsea.R
import com.talvitor.server.ctsea.function.filemanager.ItemCallback
import com.drakeet.multitype.ItemViewBinder
import app.data.SelectableMedium
import databinding.ItemImageVideoBinding
import java.io.File

@StabilityInferred(parameters = 0)
class FileItemBinder(
    var listener: ItemCallback<SelectableMedium>?,
    var mediaType: String?
) : ItemViewBinder<SelectableMedium, FileItemBinder.FileViewHolder>() {

    override fun onBindViewHolder(holder: FileViewHolder, item: SelectableMedium) {
        val binding = holder.binding!!

        binding.nameText.setText(item.medium.name)
        val file = File(item.medium.path)
        // This is read once per bind and stored in the click listener, so the listener keeps this
        // value until the cell is bound again.
        val position = holder.getAdapterPosition()
        Glide.with(holder.itemView.context)
            .load(file)
            .into(binding.thumbnail)

        // Both branches set the icon and the mask, so a recycled cell never keeps the previous
        // item's selection look.
        if (!item.selected) {
            binding.selectIcon.setImageResource(R.mipmap.icon_select_false)
            binding.selectedMask.visibility = View.GONE
        } else {
            binding.selectIcon.setImageResource(R.mipmap.icon_select_true)
            binding.selectedMask.visibility = View.VISIBLE
        }

        // Only these two values change the badge. Any other mediaType leaves the badge as the view
        // already had it.
        if (mediaType == "media_type_video") {
            binding.videoBadge.visibility = View.VISIBLE
        } else if (mediaType == "media_type_image") {
            binding.videoBadge.visibility = View.GONE
        }

        binding.selectIcon.setOnClickListener { listener?.onItemRemoved(item) }

        holder.itemView.setOnClickListener(
            ItemClickListener2(this, item, position)
        )
    }

    override fun onCreateViewHolder(
        inflater: LayoutInflater,
        parent: ViewGroup
    ): FileViewHolder {
        val root = inflater.inflate(R.layout.lbesec_item_fm_image_video, parent, false)
        return FileViewHolder(root)
    }

    @StabilityInferred(parameters = 0)
    class FileViewHolder(root: View) : RecyclerView.ViewHolder(root) {

        /**
         * This is null if the inflated root is not a data-binding layout, and onBindViewHolder
         * dereferences it with !!.
         */
        val binding: ItemImageVideoBinding? = DataBindingUtil.bind(root)
    }
}
