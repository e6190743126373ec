/*
 * Dialog with two text actions: the first goes to FeatureClickListener with code 8, the second to
 * a shared ClearDataClickListener instance.
 */
package app.feedback

import com.talvitor.server.ctsea.R
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import app.action.FeatureClickListener
import app.base2.BaseDialog
import app.databinding.TwoTextBinding

class OptionCardView(context: Context) : BaseDialog(context) {
    lateinit var binding: TwoTextBinding

    init {
        // Clears the base container's background so the inflated layout supplies the look.
        contentBinding.container.background = null
    }

    /**
     * 子类实现 就是返回一个View
     */
    override fun createContentView(container: ViewGroup): View {
        binding = DataBindingUtil.inflate<TwoTextBinding>(
                LayoutInflater.from(container!!.context),
                R.layout.dialog_account_revokeprotocol, container, false
        )
        binding.firstText.setOnClickListener(FeatureClickListener(this, 8))
        // Uses the single INSTANCE rather than a new listener per dialog.
        binding.secondText.setOnClickListener(ClearDataClickListener.INSTANCE)
        return binding.root
    }
}
