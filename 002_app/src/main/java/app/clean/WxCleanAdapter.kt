/*
 * Binds CleanItem rows for a MultiTypeAdapter. Each row shows the item's title, a formatted size
 * or a no-garbage message, a type icon and a selection icon. Taps go through a
 * CleanItemClickListener, which calls itemClickListener and then refreshes the selection icon.
 */
package app.clean

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import app.callbacks.ValueCallback
import app.databinding.IconTextPairBinding
import clean.viewmodel.CleanItem
import com.talvitor.server.ctsea.R
import com.drakeet.multitype.ItemViewBinder
import com.torsavio.library.common.utils.SystemInfo2

class WxCleanAdapter(
    val context: Context,
    val itemClickListener: ValueCallback<CleanItem>,
) : ItemViewBinder<CleanItem, BindingViewHolder<IconTextPairBinding>>() {
    override fun onBindViewHolder(holder: BindingViewHolder<IconTextPairBinding>, item: CleanItem) {
        with(holder.binding) {
            bottomText.text = item.title
            // Only a positive size is formatted; 0 or a negative value shows text_no_garbage_file
            // instead.
            topText.text = item.size.let { v ->
                if (v > 0L) {
                    SystemInfo2.formatSize(v, false).run {
                        context.resources.getString(R.string.text_clean_item_size, this)
                    }
                } else {
                    context.resources.getString(R.string.text_no_garbage_file)
                }
            }
            endIcon.setImageResource(
                when (item.type) {
                    263 ->
                        R.drawable.wx_clean_emoji
                    259 ->
                        R.drawable.wx_clean_moment
                    258 ->
                        R.drawable.wx_clean_small_program
                    else -> R.drawable.wx_clean_box
                }
            )
            startIcon.run {
                if (item.selected) {
                    setImageResource(R.drawable.clean_selected)
                } else {
                    setImageResource(R.drawable.clean_not_selected)
                }
            }
            // A new listener is set on every bind, so a recycled holder always reports the item it
            // shows now.
            root.setOnClickListener(CleanItemClickListener(this@WxCleanAdapter, item, holder))
        }
    }

    override fun onCreateViewHolder(inflater: LayoutInflater, parent: ViewGroup) =
        DataBindingUtil.inflate<IconTextPairBinding>(
            LayoutInflater.from(context), R.layout.lbesec_wx_clean_item_layout, parent, false
        ).run {
            return@run BindingViewHolder(root, this)
        }
}
