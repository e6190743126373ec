/*
 * Custom FrameLayout that inflates its item layout into itself through data binding and lets
 * callers attach a click listener to the center icon alone.
 */
package app.clean.ui

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import androidx.databinding.DataBindingUtil
import com.talvitor.server.ctsea.R
import app.databinding.ProgressListBinding

class CheckItemView(context: Context) : FrameLayout(context) {
    val binding: ProgressListBinding

    init {
        val inflater = LayoutInflater.from(context)
        // Passing this view with attachToRoot true makes it the parent of the inflated layout.
        binding = DataBindingUtil.inflate(inflater, R.layout.lbesec_clean_item_layout, this, true)
    }

    /**
     * A null listener clears any listener already on the icon.
     */
    fun setCheckClickListener(listener: View.OnClickListener?) {
        binding.centerIcon.setOnClickListener(listener)
    }
}
