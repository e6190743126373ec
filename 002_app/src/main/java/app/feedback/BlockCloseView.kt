/*
 * Dialog that shows the charging-lock-close layout and hands primary-text clicks to
 * ActionClickListener with code 14.
 */
package app.feedback

import com.talvitor.server.ctsea.R
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import app.base2.BaseDialog
import app.databinding.TwoTextBinding3
import com.talvitor.server.ctsea.function.antivirus.ActionClickListener

class BlockCloseView(context: Context) : BaseDialog(context) {
    lateinit var binding: TwoTextBinding3

    init {
        // Clears the base container's background so only the inflated layout's own styling shows.
        contentBinding.container.background = null
    }

    override fun createContentView(container: ViewGroup): View {
        // binding is set only here; reading it before createContentView runs throws, since it is
        // lateinit.
        binding = DataBindingUtil.inflate<TwoTextBinding3>(
                LayoutInflater.from(container!!.context),
                R.layout.lbesec_dialog_charging_lock_close, container, false
        )
        binding.primaryText.setOnClickListener(ActionClickListener(this, 14))
        return binding.root
    }
}
