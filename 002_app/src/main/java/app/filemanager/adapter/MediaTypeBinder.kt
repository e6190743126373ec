/*
 * Binds a MediaSummary to a category card. The type string picks the title and icon, and the size
 * is formatted for display. Up to two preview slots each show either a Glide-loaded file thumbnail
 * or a fixed icon. The primary and secondary slots follow the same rules, each driven by its own
 * kind number and path. A tap on the click area is handled by a TypeClickListener built from the
 * item, the holder and 0.
 */
package app.filemanager.adapter

import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.runtime.internal.StabilityInferred
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.talvitor.server.ctsea.R
import com.drakeet.multitype.ItemViewBinder
import app.databinding.GridCardsBaseBinding
import model.MediaSummary
import com.torsavio.library.common.utils.SystemInfo2
import java.io.File

@StabilityInferred(parameters = 0)
class MediaTypeBinder : ItemViewBinder<MediaSummary, MediaTypeBinder.MediaTypeViewHolder>() {

    override fun onBindViewHolder(holder: MediaTypeViewHolder, item: MediaSummary) {
        val binding: GridCardsBaseBinding = holder.binding!!

        // Each recognised type sets both the title and the icon. An unmatched type leaves whatever
        // the recycled card showed last.
        if (item.type == "media_type_image") {
            binding.typeText.setText(R.string.clear_photos)
            binding.typeIcon.setImageResource(R.mipmap.card_photo)
        } else if (item.type == "media_type_video") {
            binding.typeText.setText(R.string.clear_video)
            binding.typeIcon.setImageResource(R.mipmap.card_video)
        } else if (item.type == "media_type_audio") {
            binding.typeText.setText(R.string.clear_audio)
            binding.typeIcon.setImageResource(R.mipmap.card_audio)
        } else if (item.type == "media_type_doc") {
            binding.typeText.setText(R.string.clear_docs)
            binding.typeIcon.setImageResource(R.mipmap.icon_document)
        } else if (item.type == "media_type_bigfile") {
            binding.typeText.setText(R.string.clear_big_files)
            binding.typeIcon.setImageResource(R.mipmap.icon_big_files)
        } else if (item.type == "media_type_duplicate_file") {
            binding.typeText.setText(R.string.clear_similar_image)
            binding.typeIcon.setImageResource(R.mipmap.card_duplicate_photo)
        }
        binding.sizeText.setText(SystemInfo2.formatSize(item.size))
        // Only kind 2 shows the slot's badge, and the same value also takes the Glide thumbnail
        // branch below.
        if (item.primaryKind == 2) {
            binding.primaryBadge.visibility = View.VISIBLE
        } else {
            binding.primaryBadge.visibility = View.GONE
        }
        if (item.secondaryKind == 2) {
            binding.secondaryBadge.visibility = View.VISIBLE
        } else {
            binding.secondaryBadge.visibility = View.GONE
        }
        // A slot is shown only when its kind is not -1 and its path is non-empty. For example,
        // kind 8 with an empty path still hides the slot.
        if (item.primaryKind != -1 && !TextUtils.isEmpty(item.primaryPath)) {
            binding.containerPrimary.visibility = View.VISIBLE
            // This cancels any load still aimed at this recycled ImageView, so a thumbnail for an
            // earlier item cannot arrive after the new image is set.
            Glide.with(holder.itemView.context).clear(binding.primaryThumb)
            // Kinds 1 and 2 load the file at the path, 8 uses the audio icon, and 16 and any other
            // kind use the document icon.
            when (item.primaryKind) {
                2,
                1 -> Glide.with(holder.itemView.context)
                    .load(File(item.primaryPath))
                    .into(binding.primaryThumb)

                8 -> binding.primaryThumb.setImageResource(
                    R.mipmap.file_card_audio
                )

                16 -> binding.primaryThumb.setImageResource(
                    R.mipmap.file_card_document
                )

                else -> binding.primaryThumb.setImageResource(R.mipmap.file_card_document)
            }
        } else {
            // INVISIBLE, unlike GONE, keeps the slot's space, so the card keeps its layout when
            // the slot has no preview.
            binding.containerPrimary.visibility = View.INVISIBLE
        }

        // The secondary slot follows the same rules as the primary slot, using its own kind and
        // path.
        if (item.secondaryKind != -1 && !TextUtils.isEmpty(item.secondaryPath)) {
            binding.containerSecondary.visibility = View.VISIBLE
            Glide.with(holder.itemView.context).clear(binding.secondaryThumb)
            when (item.secondaryKind) {
                2,
                1 -> Glide.with(holder.itemView.context)
                    .load(File(item.secondaryPath))
                    .into(binding.secondaryThumb)

                8 -> binding.secondaryThumb.setImageResource(
                    R.mipmap.file_card_audio
                )

                16 -> binding.secondaryThumb.setImageResource(
                    R.mipmap.file_card_document
                )

                else -> binding.secondaryThumb.setImageResource(R.mipmap.file_card_document)
            }
        } else {
            binding.containerSecondary.visibility = View.INVISIBLE
        }

        // A new listener is set on every bind, so a tap always carries the item the card currently
        // shows.
        binding.clickArea.setOnClickListener(TypeClickListener(item, holder, 0))
    }

    override fun onCreateViewHolder(
        inflater: LayoutInflater,
        parent: ViewGroup
    ): MediaTypeViewHolder {
        val root = inflater.inflate(R.layout.lbesec_item_fm_clean_layout, parent, false)
        return MediaTypeViewHolder(root)
    }

    @StabilityInferred(parameters = 0)
    class MediaTypeViewHolder(root: View) : RecyclerView.ViewHolder(root) {

        /**
         * This is null if the root is not a data-binding layout, and onBindViewHolder dereferences
         * it with !!.
         */
        val binding: GridCardsBaseBinding? = DataBindingUtil.bind(root)
    }
}
