/*
 * Handles two kinds of click in one listener, chosen by actionType. For a media-type entry it
 * opens a screen according to the entry's type string. The duplicate-file type opens
 * FileManagerDuplicateFileActivity, while the doc, big-file, audio, image and video types open
 * FileManagerActivity with that type. Each launch passes "feature". For an app icon grid it lifts
 * the adapter's limit when the item at position 7 is clicked.
 */
package app.filemanager.adapter

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import model.MediaSummary
import app.memory.ui.AppIconAdapter
import com.talvitor.server.ctsea.function.filemanager.FileManagerActivity
import com.talvitor.server.ctsea.function.filemanager.FileManagerDuplicateFileActivity

/**
 * actionType 0 expects a MediaSummary with a MediaTypeViewHolder, and any other value expects an
 * AppIconAdapter with an AppViewHolder. A mismatched pair throws ClassCastException.
 */
class TypeClickListener(private val target: Any, private val holder: RecyclerView.ViewHolder, private val actionType: Int) : View.OnClickListener {
    override fun onClick(view: View?) {
        when (actionType) {
            0 -> {
                val item: MediaSummary = target as MediaSummary
                // This local holder shadows the constructor property; it is the same object, cast
                // to its concrete type.
                val holder: MediaTypeBinder.MediaTypeViewHolder = holder as MediaTypeBinder.MediaTypeViewHolder
                // A type string not listed here matches no branch, and the click does nothing.
                when (item.type) {
                    "media_type_doc" -> {
                        FileManagerActivity.Launcher.start(
                            holder.itemView.context,
                            item.type, "feature"
                        )
                    }
                    "media_type_duplicate_file" -> {
                        FileManagerDuplicateFileActivity.Launcher.start(
                            holder.itemView.context, "feature"
                        )
                    }
                    "media_type_bigfile" -> {
                        FileManagerActivity.Launcher.start(
                            holder.itemView.context,
                            item.type, "feature"
                        )
                    }
                    "media_type_audio" -> {
                        FileManagerActivity.Launcher.start(
                            holder.itemView.context,
                            item.type, "feature"
                        )
                    }
                    "media_type_image" -> {
                        FileManagerActivity.Launcher.start(
                            holder.itemView.context,
                            item.type, "feature"
                        )
                    }
                    "media_type_video" -> {
                        FileManagerActivity.Launcher.start(
                            holder.itemView.context,
                            item.type, "feature"
                        )
                    }
                }
            }

            else -> {
                val adapter = target as AppIconAdapter
                val appHolder = holder as AppIconAdapter.AppViewHolder
                // Only a click at adapter position 7 while limited does anything. Clearing limited
                // before notifyDataSetChanged makes the full rebind see the new state. Later
                // clicks at that position do nothing until limited is set again.
                if (adapter.limited && appHolder.adapterPosition == 7) {
                    adapter.limited = false
                    adapter.notifyDataSetChanged()
                }
            }
        }
    }
}
