/*
 * Inflates a data-bound item layout into this frame and turns each onItemBound callback into
 * onCheckedChanged on the listener, passing the stored groupIndex together with the item index.
 */
package app.clean.ui

import com.talvitor.server.ctsea.R
import android.content.Context
import android.view.LayoutInflater
import android.widget.FrameLayout
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import app.databinding.RecyclerBinding

class CleanItemView(context: Context) : FrameLayout(context, null, 0), ViewHolderActionListener {
    var binding: RecyclerBinding
    var groupIndex = 0
    var listener: IndexListener? = null

    init {
        binding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.lbesec_clean_expand_item_layout, this, true)
    }

    /**
     * Does nothing while no listener is set.
     */
    override fun onItemBound(holder: RecyclerView.ViewHolder?, index: Int) {
        if (listener != null) {
            listener!!.onCheckedChanged(groupIndex, index)
        }
    }
}
