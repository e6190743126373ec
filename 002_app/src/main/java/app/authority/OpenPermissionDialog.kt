/*
 * Shows the open-permission dialog with a description in which the app's name is colored. Its
 * action button is routed to ViewClickDispatcher kind 3, with the dialog as owner. The description
 * is the find_app_and_open string formatted with the app name; the first case-sensitive match of
 * that name then gets a color span.
 */
package app.authority

import android.content.Context
import android.text.Spannable
import android.text.SpannableString
import android.text.style.ForegroundColorSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.databinding.DataBindingUtil
import app.base2.BaseDialog
import app.databinding.OpenPermissionBinding
import com.talvitor.server.ctsea.R
import com.talvitor.server.ctsea.function.antivirus.ViewClickDispatcher

class OpenPermissionDialog(context: Context?) : BaseDialog(context!!) {
    lateinit var binding: OpenPermissionBinding

    init {
        contentBinding.container.background = null
    }

    override fun createContentView(parent: ViewGroup): View {
        binding = DataBindingUtil.inflate(LayoutInflater.from(parent.context), R.layout.lbesec_dialog_open_perm, parent, false)
        binding.actionButton.setOnClickListener(ViewClickDispatcher(this, 3))
        val description: TextView = binding.descText
        val appName = context.resources.getString(R.string.app_name)
        val fullText = context.resources.getString(R.string.find_app_and_open, appName)
        // The match is case-sensitive: for a name of length 8 found at index 5, the span covers
        // indices 5 to 13.
        val start = fullText.indexOf(appName, 0, false)
        val end = appName.length + start
        val spannable = SpannableString(fullText)
        // SPAN_EXCLUSIVE_EXCLUSIVE keeps text later inserted at either edge from taking the color.
        spannable.setSpan(ForegroundColorSpan(context.resources.getColor(R.color.c_4eb6e8)), start, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        description.text = spannable
        return binding.root
    }
}
