/*
 * Shows the exit-virus dialog. Clicks on its icon go to ActivityClickListener kind 1, with the
 * dialog as owner. Its description is virus_dialog_desc, with the first case-sensitive match of
 * span_threaten colored red. Key handling is bound after the text is set.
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
import app.action.ActivityClickListener
import app.base2.BaseDialog
import app.databinding.CommonButtonBinding2
import com.talvitor.server.ctsea.R

class VirusDialog(context: Context?) : BaseDialog(context!!) {
    private lateinit var binding: CommonButtonBinding2

    init {
        contentBinding.container.background = null
    }

    override fun createContentView(parent: ViewGroup): View {
        binding = DataBindingUtil.inflate(LayoutInflater.from(parent.context), R.layout.lbesec_dialog_exit_virus, parent, false)
        binding.icon.setOnClickListener(ActivityClickListener(this, 1))
        val label: TextView = binding.label
        val fullText = context.resources.getString(R.string.virus_dialog_desc)
        val accent = context.resources.getString(R.string.span_threaten)
        // Only the first case-sensitive match is colored; an accent of length 6 found at index 10
        // is red from index 10 to 16.
        val start = fullText.indexOf(accent, 0, false)
        val end = accent.length + start
        val spannable = SpannableString(fullText)
        // SPAN_EXCLUSIVE_EXCLUSIVE keeps text inserted at the span's edges from turning red.
        spannable.setSpan(ForegroundColorSpan(context.resources.getColor(R.color.color_red)), start, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        label.text = spannable
        bindKeyListener()
        return binding.root
    }
}
