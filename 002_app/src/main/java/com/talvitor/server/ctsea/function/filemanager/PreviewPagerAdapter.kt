/*
 * Builds one ViewPager page for each SelectableMedium. For image and video types the page shows a
 * Glide thumbnail, and for video a play button that opens the file. Any other mediaType shows an
 * icon with the name, size, path and modification date. Page bindings are cached by position in
 * bindingCache and dropped in destroyItem. getItemPosition always returns POSITION_NONE, so
 * notifyDataSetChanged makes the pager rebuild every page.
 */
package com.talvitor.server.ctsea.function.filemanager

import android.util.SparseArray
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.viewpager.widget.PagerAdapter
import app.data.SelectableMedium
import app.databinding.ItemPreviewBinding
import com.torsavio.library.common.utils.SystemInfo2 as FileSizeFormatter
import com.bumptech.glide.Glide
import com.talvitor.server.ctsea.R
import java.io.File
import java.text.DateFormat
import java.util.Date
import java.util.Locale

class PreviewPagerAdapter(private val mediaType: String?) : PagerAdapter() {

    var items: List<SelectableMedium>? = null

    var bindingCache = SparseArray<ItemPreviewBinding>()

    override fun isViewFromObject(view: View, any: Any): Boolean {
        // The page object is the root view that instantiateItem returns, so a simple identity
        // check is enough.
        return view === any
    }

    override fun getCount(): Int {
        // A null item list counts as zero pages.
        return items?.size ?: 0
    }

    override fun destroyItem(container: ViewGroup, position: Int, any: Any) {
        container.removeView(any as View)

        // Dropping the cache entry means the next time this position is instantiated it inflates a
        // fresh binding.
        bindingCache.remove(position)
    }

    override fun instantiateItem(container: ViewGroup, position: Int): Any {
        val context = container.context

        var binding = bindingCache[position]
        if (binding == null) {
            // Inflating with attachToParent set to true adds the page root to the container here;
            // a cached binding is reused as it is.
            binding = ItemPreviewBinding.inflate(LayoutInflater.from(context), container, true)
            bindingCache.put(position, binding)
        }
        // items must be non-null here; getCount returns 0 while it is null, so no page is
        // requested.
        val item = items!![position]

        if (mediaType == "media_type_video" || mediaType == "media_type_image"){
            binding.docFileIconLayout.visibility = View.GONE
            binding.ivVideoThumbnail.visibility = View.VISIBLE
            binding.btnPlay.visibility = View.VISIBLE
            Glide.with(context)
                    .load(item.medium.path)
                    .placeholder(R.drawable.picture)
                    .into(binding.ivVideoThumbnail)

            // Sets the final state of the play button: shown for video, hidden for image.
            if (mediaType == "media_type_video"){
                binding.btnPlay.visibility = View.VISIBLE
            }else if (mediaType == "media_type_image"){
                binding.btnPlay.visibility = View.GONE
            }
            // The listener is attached for images too, but there the button is hidden.
            binding.btnPlay.setOnClickListener(VideoOpenClickListener(item, context))

        } else{
            binding.docFileIconLayout.visibility = View.VISIBLE
            binding.ivVideoThumbnail.visibility = View.GONE
            binding.btnPlay.visibility = View.GONE

            // Types 1 and 2 load the file itself as the icon through Glide; type 8 gets the music
            // drawable; type 16 and every other type get the document drawable.
            if (item.medium.type == 2 || item.medium.type == 1) {
                Glide.with(context)
                        .load(item.medium.path)
                        .into(binding.docIcon)

            } else if (item.medium.type == 8) {
                binding.docIcon.setImageResource(R.drawable.music)
            } else if (item.medium.type == 16) {
                binding.docIcon.setImageResource(R.drawable.document)
            } else {
                binding.docIcon.setImageResource(R.drawable.document)
            }

            binding.fileName.text = item.medium.name
            binding.fileSize.text = FileSizeFormatter.formatSize(item.medium.size)
            binding.filePath.text = "路径:${item.medium.path}"
            // A modified value of zero or less is replaced once by the file's timestamp and stored
            // on the medium; File.lastModified() returns 0 when the file cannot be read, so the
            // shown date is then the epoch.
            if (item.medium.modified <= 0){
                try {
                    item.medium.modified = File(item.medium.path).lastModified()
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
            // The date is formatted in LONG style with Locale.CHINA, whatever the device locale
            // is.
            binding.modifiedTime.text =
                "上次修改时间: ${
                    DateFormat.getDateInstance(DateFormat.LONG, Locale.CHINA).format(
                        Date(item.medium.modified)
                    )
                }"
        }
        return binding.root
    }

    override fun getItemPosition(any: Any): Int {
        // Returning POSITION_NONE for every page makes notifyDataSetChanged destroy and
        // re-instantiate all pages.
        return POSITION_NONE
    }
}
