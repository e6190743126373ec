/*
 * Binds SelectableMedium items into file rows for a MultiType list: a thumbnail or fixed icon, the
 * file name, the modified time with size, and a check mark. Every bind builds fresh click
 * listeners around the current item. The check image's click goes to ClickDispatcher with code 2,
 * and the row's click goes to FileClickListener. A missing modified time is read from disk and
 * written back into the medium, so later binds reuse it.
 */
package app.filemanager.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import com.talvitor.server.ctsea.R
import app.data.SelectableMedium
import app.databinding.ImageCardBaseBinding
import com.torsavio.library.common.utils.SystemInfo2 as FileSizeFormatter
import com.bumptech.glide.Glide
import com.talvitor.server.ctsea.function.filemanager.ItemCallback
import com.drakeet.multitype.ItemViewBinder
import com.torsavio.library.function.filemanager.extensions.TimeExtensions
import app.clean.ui2.ClickDispatcher
import java.io.File

class FileItemAdapter(val listener: ItemCallback<SelectableMedium>?) :
    ItemViewBinder<SelectableMedium, FileItemAdapter.FileItemViewHolder>() {
    override fun onBindViewHolder(
        holder: FileItemViewHolder,
        item: SelectableMedium
    ) {
        val binding = holder.binding!!
        val position = holder.adapterPosition
        // Scale type is reset to FIT_CENTER first because a recycled view may still hold CENTER
        // from a previous media item.
        binding.rightImage.setScaleType(ImageView.ScaleType.FIT_CENTER);
        // Clearing cancels any Glide load still pending for a recycled view, so an older item's
        // image can't land on this row.
        Glide.with(holder.itemView.context).clear(binding.rightImage)
        if (item.medium.isVideo() || item.medium.isImage()) {
            binding.rightImage.setScaleType(ImageView.ScaleType.CENTER);
            Glide.with(holder.itemView.context).load(File(item.medium.path))
                .into(binding.rightImage)
        } else if (item.medium.isAudio()) {
            binding.rightImage.setImageResource(R.drawable.img_music)
        } else if (item.medium.isDoc()) {
            binding.rightImage.setImageResource(R.drawable.img_doc)
        } else {
            binding.rightImage.setImageResource(R.drawable.img_doc)
        }
        // Keeps the text after the last slash, so "/sdcard/a/b.jpg" gives "b.jpg". For a path with
        // no slash, lastIndexOf gives -1 and +1 makes it 0, so the whole path is shown.
        binding.tipText.text ="${item.medium.path.substring( item.medium.path.lastIndexOf("/")+1)}"
        // File.lastModified() returns 0 for a missing file, so such an item stays at 0 and is read
        // again on each bind.
        if(item.medium.modified<=0){
            try {
                item.medium.modified = File(item.medium.path).lastModified()
            }catch (e:Exception){
                e.printStackTrace()
            }
        }
        binding.pairButton.text = "${TimeExtensions.formatTime(item.medium.modified)} ${FileSizeFormatter.formatSize(item.medium.size)}"
        if (item.selected) {
            binding.leftImage.setImageResource(R.drawable.icon_check_pre)
        } else {
            binding.leftImage.setImageResource(R.drawable.icon_check_nor)
        }
        binding.leftImage.setOnClickListener(ClickDispatcher(this,item,2))
        holder.itemView.setOnClickListener(FileClickListener(this,item,position))
    }
    override fun onCreateViewHolder(
        inflater: LayoutInflater,
        parent: ViewGroup
    ): FileItemViewHolder {
        val view = inflater.inflate(R.layout.lbesec_item_fm_other_file, parent, false)
        return FileItemViewHolder(view)
    }

    class FileItemViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        val binding: ImageCardBaseBinding? = DataBindingUtil.bind(view)
    }
}
