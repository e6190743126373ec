/*
 * Builds and shows a non-cancelable delete confirmation dialog. When the had_prompt_delete flag in
 * the "library_app" preferences is false, the confirm button starts disabled and a main-looper
 * Handler counts down, re-posting itself once a second until it enables the button. The dismiss
 * listener receives that flag and the preferences. Cancel goes through HomeItemClickListener type
 * 0 and confirm through DialogConfirmClickListener; both dismiss the dialog and forward to the
 * caller's listener. The confirm wrapper also removes the handler's pending messages, which stops
 * the countdown.
 */
package com.talvitor.server.ctsea.function.filemanager

import android.content.Context
import android.os.Handler
import android.os.Looper
import android.os.Message
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AlertDialog
import androidx.databinding.DataBindingUtil
import com.talvitor.server.ctsea.R
import com.zenralix.matrix.SystemInfo
import app.core.MainApp
import databinding.DialogDelayDeleteBinding
import KvStoreProvider.AdConfigManager

object DelayDeleteDialog {
    @JvmStatic
    fun showDelayDeleteDialog(context: Context, content1: String, content2: String, confirmClick: View.OnClickListener, cancelClick: View.OnClickListener) {
        val binding = DataBindingUtil.inflate<DialogDelayDeleteBinding>(
            LayoutInflater.from(context),
            R.layout.lbesec_dialog_delete_confirm_layout,
            null,
            false
        )
        val prefs = AdConfigManager.getInstance(MainApp.app).getPreferences("library_app")
        val hasPrompt = prefs.getBoolean("had_prompt_delete", false)
        // The handler closure captures and changes this counter. Starting at 5, the label shows 5,
        // 4, 3, 2 and 1 at one-second steps, and the sixth message, about five seconds after the
        // first, takes the second == 0 branch.
        var second = 5
        // Counts down once per second before the confirm button is enabled
        val handler = object : Handler(Looper.getMainLooper()) {
            override fun handleMessage(msg: Message) {
                super.handleMessage(msg)
                // The counter only decrements while it is positive, so it never drops below zero.
                if (second > 0) {
                    binding.tvConfirm.text = context.getString(R.string.delay_delete, second)
                    binding.tvConfirm.setTextColor(context.resources.getColor(R.color.blue_text))
                    --second
                    sendEmptyMessageDelayed(0, 1000)
                } else if (second == 0) {
                    binding.tvConfirm.setTextColor(context.resources.getColor(R.color.dstwhite_solt))
                    binding.tvConfirm.isEnabled = true
                    binding.tvConfirm.setText(R.string.note_deleted)
                }
            }
        }
        // When the flag is already true, no message is queued and the button keeps the enabled
        // state from the layout.
        if (!hasPrompt) {
            handler.sendEmptyMessage(0)
            binding.tvConfirm.isEnabled = false
        }
        binding.tvTitle.text = content1
        binding.tvContent.text = content2
        val builder = AlertDialog.Builder(context, R.style.DialogTransparent).setView(binding.root).setCancelable(false)
        val dialog = builder.create()
        // The listener gets the flag and the preferences read above; both were captured before the
        // dialog was shown.
        dialog.setOnDismissListener(DeletePromptDismissListener(hasPrompt, prefs))
        binding.tvCancel.setOnClickListener(HomeItemClickListener(cancelClick, dialog, 0))
        binding.tvConfirm.setOnClickListener(DialogConfirmClickListener(handler, dialog, confirmClick))
        dialog.show()
        // The root was inflated with a null parent, so it has no layout params until show() places
        // it in the dialog; the non-null cast therefore has to follow show().
        val lp = binding.root.layoutParams as ViewGroup.MarginLayoutParams
        val margin = SystemInfo.a(context, 30)
        lp.setMargins(margin, 0, margin, 0)
        binding.root.layoutParams = lp
    }
}
