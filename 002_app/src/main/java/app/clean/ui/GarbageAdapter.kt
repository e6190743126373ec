/*
 * RecyclerView adapter that shows GarbageItem rows from a list filled by its callers. Each view
 * holder registers a type 0 ClickHandler when it is created, and that handler reports clicks to
 * the listener's onItemBound. On bind, a row gets its icon, a name chosen by the item's path kind,
 * its formatted size and a checkbox showing isChecked.
 */
package app.clean.ui

import android.content.Context
import android.content.pm.PackageManager
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import com.talvitor.server.ctsea.R
import app.databinding.ImageTextBinding
import com.torsavio.library.common.utils.SystemInfo2
import com.torsavio.library.function.clean.garbage.AppGarbageNameType
import com.torsavio.library.function.clean.garbage.GarbageItem

internal class GarbageAdapter(context: Context?) :
    RecyclerView.Adapter<GarbageAdapter.GarbageViewHolder>() {
    /**
     * This list is public and mutable, so callers must notify the adapter after changing it.
     */
    val items: ArrayList<GarbageItem> = ArrayList()
    /**
     * While this is null, row clicks are ignored.
     */
    var listener: ViewHolderActionListener? = null
    /**
     * It is assigned in the init block at the end of the class.
     */
    private val inflater: LayoutInflater

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): GarbageViewHolder {
        // attachToRoot is false because RecyclerView adds the row itself.
        val binding: ImageTextBinding = DataBindingUtil.inflate(
            inflater, R.layout.lbesec_item_clean_expand_item_view,
            parent, false
        )
        return GarbageViewHolder(binding)
    }

    override fun onBindViewHolder(holder: GarbageViewHolder, position: Int) {
        // Positions past the list end leave the holder showing whatever it last displayed.
        if (position < items.size) {
            val garbageItem = items[position]
            // A resource icon is set only when its id is positive, and a drawable set further down
            // overrides it.
            if (garbageItem.icon > 0) {
                holder.binding.firstImage.setImageResource(garbageItem.icon)
            }
            val resources = holder.itemView.resources
            if (garbageItem.path != null) {
                // The path kind decides the name text, and kinds not listed leave the previous
                // text in place.
                when (garbageItem.path) {
                    AppGarbageNameType.ADVERTISING_FOR -> {
                        // For this kind the stored name is placed in front of the advertisement
                        // string.
                        val name = garbageItem.info?.extName
                        holder.binding.secondText.text =
                            name + resources.getString(R.string.garbage_type_adversisement_for)
                    }

                    AppGarbageNameType.OTHER_ADVERTISING_RUBBISH -> holder.binding.secondText.text =
                        resources.getString(R.string.garbage_type_adversisement)

                    AppGarbageNameType.MEMORY_CACHE -> holder.binding.secondText.text =
                        resources.getString(R.string.garbage_type_cache)

                    AppGarbageNameType.SYSTEM_CACHE -> holder.binding.secondText.text =
                        resources.getString(R.string.garbage_type_sys_cache)

                    AppGarbageNameType.SYSTEM_GARBAGE -> holder.binding.secondText.text =
                        resources.getString(R.string.garbage_type_unnecessary)

                    AppGarbageNameType.APK_NAME -> {
                        // For APK entries the stored name is shown as it is.
                        val filePath = garbageItem.info?.extName
                        holder.binding.secondText.text = filePath
                    }

                    AppGarbageNameType.APP_NAME -> {
                        // The stored name is treated as an archive file path, and the label comes
                        // from the package parsed out of that file.
                        val filePath = garbageItem.info?.extName
                        if (filePath != null) {
                            val info = holder.itemView.context.packageManager
                                .getPackageArchiveInfo(filePath, PackageManager.GET_ACTIVITIES)
                            // If the archive cannot be parsed, the text is left unchanged. A
                            // parsed package with no applicationInfo throws.
                            if (info != null) {
                                holder.binding.secondText.text =
                                    holder.itemView.context.packageManager.getApplicationLabel(info.applicationInfo!!)
                                        .toString()
                            }
                        }
                    }

                    else -> {
                    }
                }
            }
            // The size text is set only when info exists and its formatted size is non-empty.
            if (!TextUtils.isEmpty(garbageItem.info?.let { SystemInfo2.formatSize(it.totalSize, true) })) {
                // The size is formatted a second time here to fill the text that was tested above.
                holder.binding.firstText.text =
                    garbageItem.info?.let {
                        SystemInfo2.formatSize(
                            it.totalSize,
                            true
                        )
                    }
            }
            if (garbageItem.iconDrawable != null) {
                holder.binding.firstImage.setImageDrawable(garbageItem.iconDrawable)
            }
            // The checkbox image is reset on every bind so recycled rows show the current
            // isChecked state.
            holder.binding.secondImage.setImageResource(if (garbageItem.isChecked) R.drawable.ic_checkbox_selected else R.drawable.ic_checkbox_normal)
            // The size text is always gray.
            holder.binding.firstText.setTextColor(holder.itemView.resources.getColor(R.color.gray_B4B4B4))
        }
    }

    override fun getItemCount(): Int {
        return items.size
    }

    inner class GarbageViewHolder(val binding: ImageTextBinding) :
        RecyclerView.ViewHolder(binding.root) {
        init {
            // The adapter and this holder are passed once at creation, and ClickHandler looks up
            // the position when the row is clicked.
            itemView.setOnClickListener(ClickHandler(this@GarbageAdapter, this, 0))
        }
    }

    init {
        inflater = LayoutInflater.from(context)
    }
}
