/*
 * Asks the user to confirm stopping and tracks the show event along with eventSource. By default
 * the inflated button is handled by app.clean.ui.ClickDispatcher kind 4. setCancelListener
 * replaces that with app.animation.ClickDispatcher kind 1, which tracks, forwards and dismisses.
 * setConfirmListener puts ClickHandler kind 1 on the label. Both setters use binding, so they must
 * run after the content view exists.
 */
package app.authority

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import app.base2.BaseDialog
import app.clean.ui.ClickDispatcher
import app.clean.ui.ClickHandler
import app.databinding.ButtonTextBinding
import analytics.EventTracker
import com.talvitor.server.ctsea.R

class StopConfirmDialog(context: Context?) : BaseDialog(context!!) {
    /**
     * Sent as the "source" parameter when the dialog is shown, so it must be set before showing;
     * otherwise it stays empty.
     */
    var eventSource: String = ""
    lateinit var binding: ButtonTextBinding

    init {
        contentBinding.container.background = null
    }

    override fun createContentView(parent: ViewGroup): View {
        binding = DataBindingUtil.inflate(LayoutInflater.from(parent.context), R.layout.lbesec_dialog_confirm_stop, parent, false)
        binding.button.setOnClickListener(ClickDispatcher(this, 4))
        return binding.root
    }

    override fun onDialogShown() {
        EventTracker.track("event_clean_cancel_dialog_show", "source", eventSource)
    }

    fun setCancelListener(listener: View.OnClickListener) {
        // The full package name picks the animation ClickDispatcher over the imported one, and
        // this call replaces the default kind 4 handler.
        binding.button.setOnClickListener(app.animation.ClickDispatcher(listener, this, 1))
    }

    fun setConfirmListener(listener: View.OnClickListener) {
        binding.label.setOnClickListener(ClickHandler(listener, this, 1))
    }
}
