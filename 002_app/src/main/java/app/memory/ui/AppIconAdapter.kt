/*
 * Shows a grid of app avatars with names, built from the public apps list and the limited flag set
 * by callers. Outside limited mode each slot shows one entry's name and icon. In limited mode the
 * count is fixed at eight, and slot seven shows an IconGridDrawable of the following app icons
 * plus a more icon. That drawable's bounds are set later by a TaskRunnable posted to the avatar
 * view. Each view holder attaches a TypeClickListener to its avatar when it is created.
 */
package app.memory.ui

import android.content.Context
import android.graphics.drawable.Drawable
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.appcompat.content.res.AppCompatResources
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import com.talvitor.server.ctsea.R
import app.databinding.AvatarTextBinding
import app.filemanager.adapter.TypeClickListener
import com.torsavio.library.function.memory.AppInfo

class AppIconAdapter(context: Context) : RecyclerView.Adapter<AppIconAdapter.AppViewHolder>() {
    val inflater = LayoutInflater.from(context)
    /**
     * Callers fill this list; every bind and every item count reads it directly.
     */
    val apps: ArrayList<AppInfo> = arrayListOf()
    /**
     * When true the adapter always reports eight items. For example, 3 apps give 3 filled slots
     * and 5 blank ones, while 20 apps give seven single slots plus the grid slot.
     */
    var limited: Boolean = false
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): AppViewHolder {
        val binding: AvatarTextBinding =
            DataBindingUtil.inflate(inflater, R.layout.lbesec_item_memory_accelerate, parent, false)
        return AppViewHolder(binding)
    }

    override fun onBindViewHolder(holder: AppViewHolder, position: Int) {
        // In limited mode with fewer than eight apps, the extra slots return here and are
        // left blank.
        if (apps.isEmpty() || position >= apps.size) {
            holder.binding.nameText.text = ""
            holder.binding.avatar.setImageDrawable(null)
            return
        }
        val appInfo = apps[position]
        // This check uses the holder's adapterPosition rather than position. With 8 apps the grid
        // holds index 7 plus the more icon, and with 20 apps it holds indices 7 to 9. With seven
        // or fewer apps this branch is never reached, because the guard above blanks slot 7 first.
        if (limited && holder.adapterPosition == 7) {
            // The last slot shows up to three remaining app icons plus a "more" icon
            val pm = holder.itemView.context.packageManager
            val content = IconGridDrawable()
            val pkgs = apps.subList(
                holder.adapterPosition,
                holder.adapterPosition + kotlin.math.min(3, apps.size - holder.adapterPosition)
            )
            val icons = ArrayList<Drawable>()
            pkgs.forEach {
                // If the package lookup fails, for example because the package is not installed,
                // that icon is skipped and the grid simply has fewer cells.
                try {
                    if (!TextUtils.isEmpty(it.packageName)) {
                        val appIcon = if (it.packageName == null) {
                            null
                        } else {
                            pm.getApplicationInfo(it.packageName!!, 0).loadIcon(pm)
                        }
                        if (appIcon != null) {
                            icons.add(appIcon)
                        }
                    }
                } catch (ignored: Exception) {

                }
            }
            AppCompatResources.getDrawable(
                holder.itemView.context,
                R.drawable.ic_more
            )?.let {
                icons.add(it)
            }
            content.icons.clear()
            content.icons.addAll(icons)
            content.invalidateSelf()
            holder.binding.avatar.setImageDrawable(content)
            holder.binding.nameText.text =
                holder.itemView.resources.getString(R.string.z_more)
            // The task is posted so that it runs after the avatar has been laid out, when the
            // view's width and height can become the grid's bounds.
            holder.binding.avatar.post(
                TaskRunnable(
                    content,
                    holder,
                    0
                )
            )
        } else {
            holder.binding.nameText.text = appInfo.appName
            holder.binding.avatar.setImageDrawable(appInfo.appIcon)
        }
    }

    override fun getItemCount(): Int {
        return if (limited) {
            8
        } else {
            apps.size
        }
    }

    inner class AppViewHolder(val binding: AvatarTextBinding) :
        RecyclerView.ViewHolder(binding.root) {
        init {
            binding.avatar.setOnClickListener(TypeClickListener(this@AppIconAdapter, this, 1))
        }

    }
}
