/*
 * Shows the exit-clean dialog on a transparent container and sends clicks on its image to
 * ViewClickListener kind 3, with the dialog as owner.
 */
package app.authority

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import app.base2.BaseDialog
import app.databinding.CommonButtonBinding
import app.listeners.ViewClickListener
import com.talvitor.server.ctsea.R

class ExitCleanDialog(context: Context?) : BaseDialog(context!!) {
    private lateinit var binding: CommonButtonBinding

    /**
     * With the container background cleared, the inflated layout alone sets how the dialog looks.
     */
    init {
        contentBinding.container.background = null
    }

    override fun createContentView(parent: ViewGroup): View {
        binding = DataBindingUtil.inflate(LayoutInflater.from(parent.context), R.layout.lbesec_dialog_exit_clean, parent, false)
        bindKeyListener()
        binding.imageView.setOnClickListener(ViewClickListener(this, 3))
        return binding.root
    }
}
