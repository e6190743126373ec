/*
 * Shows the privacy consent screen. It tracks a show event and then fills subtitle and caption
 * with spannable text. Links to the terms and privacy pages are built by AgreementHelper with URLs
 * from string resources, so taps open inside the app. The title and action button get their click
 * handlers here. Back is swallowed, so the screen cannot be left with the back key.
 */
package com.talvitor.server.ctsea.function.extActivity

import com.talvitor.server.ctsea.R
import android.graphics.Color
import android.text.SpannableStringBuilder
import android.text.method.LinkMovementMethod
import androidx.compose.runtime.internal.StabilityInferred
import app.databinding.LayoutTitleButtonBinding
import app.holder.AppViewModel
import app.holder.BaseActivity
import analytics.EventTracker
import app.clean.ui.ClickDispatcher
import com.talvitor.server.ctsea.function.clean.accelerate.MultiClickListener
import com.talvitor.server.ctsea.function.extActivity.AgreementHelper.appendLink
import com.talvitor.server.ctsea.function.extActivity.AgreementHelper.appendText

@StabilityInferred(parameters = 0)
class PrivacyPolicyActivity : BaseActivity<AppViewModel, LayoutTitleButtonBinding>() {

    companion object {
        const val DEFAULT_FLAG = 0;
    }

    override fun getBindLayout(): Int {
        return R.layout.lbesec_activity_privacy_policy;
    }

    override fun getViewModelClass(): Class<AppViewModel> {
        return AppViewModel::class.java;
    }

    override fun initView() {
        // Sent on every initView, including recreation after a configuration change.
        EventTracker.track("policy_dialog_show");
        binding.apply {
            // Needed for the link spans to receive taps. Without it the links render but do
            // nothing.
            subtitle.movementMethod = LinkMovementMethod.getInstance()
            subtitle.text = SpannableStringBuilder().apply {
                val appName = getString(R.string.app_name)
                // One blue is shared by both links so they match the caption links.
                val holoBlue = Color.parseColor("#FF237EFB")
                // Plain append adds no style, so only the appendText and appendLink segments are
                // bold.
                append("亲爱的用户，欢迎您使用$appName!")
                append("\n")
                // From here the intro sentence mixes bold text with the two clickable agreement
                // links.
                appendText(this, "我们根据相关法律法规制定了")
                appendLink(
                    this,
                    "《用户服务协议》",
                    getString(R.string.terms_of_service_page_url),
                    holoBlue,
                    "用户服务协议"
                )
                appendText(this, "和")
                appendLink(
                    this,
                    "《隐私政策》",
                    getString(R.string.privacy_policy_page_url),
                    holoBlue,
                    "隐私政策"
                )
                appendText(
                    this,
                    "，这能帮助您了解我们使用、储存和共享个人信息的情况，请您在点击之前仔细阅读并充分理解相关条款，方便您了解自己的相关权利。"
                )
                // The notice paragraphs below are unstyled and have no links.
                append("\n")
                append("【特别注意】我们将通过《隐私政策》向您说明：")
                append("\n")
                append("您在使用我们产品或服务时，在征得您的同意后，需要提供与具体功能相关的个人信息(可能涉及地理位置等），如您不希望开启相关功能，可在手机系统-设置-权限管理中手动关闭对我们的授权。")
                append("\n")
                append("${appName}将不会开启与用户使用的服务无关的功能。")
                append("\n")
                append("当我们要将信息用于本策略未载明的其它用途时，会事先征求您的同意。")
                append("\n")
                append("当我们要将基于特定目的收集而来的信息用手其他目的时，会事先征求您的同意。")
                append("\n")
                append("您在注册${appName}软件账号中或使用${appName}服务的过程中，向${appName}提供的相关个人信息，例如真实姓名、手机号码、电子邮件、IP地址(下称“个人信息”)等，我们将采取匿名化处理保护您的个人信息的安全。")
            }
            // The caption needs its own movement method for its links to respond.
            caption.movementMethod = LinkMovementMethod.getInstance()
            // Repeats the two agreement links in a shorter closing line that asks the user to
            // press agree.
            caption.text = SpannableStringBuilder().apply {
                val holoBlue = Color.parseColor("#FF237EFB")
                appendText(this, "您可以通过阅读完整版")
                appendLink(
                    this,
                    "《用户服务协议》",
                    getString(R.string.terms_of_service_page_url),
                    holoBlue,
                    "用户服务协议"
                )
                appendText(this, "和")
                appendLink(this, "《隐私政策》", getString(R.string.privacy_policy_page_url), holoBlue, "隐私政策")
                appendText(this, "了解详细信息。如您同意，请点击“同意”开始接受我们的服务。")
            }
            // ClickDispatcher with id 5 handles taps on the title.
            title.setOnClickListener(
                ClickDispatcher(this@PrivacyPolicyActivity, 5)
            )
            // MultiClickListener with id 2 handles the action button.
            actionButton.setOnClickListener(
                MultiClickListener(this@PrivacyPolicyActivity, 2)
            )
        }
    }

    /**
     * super is not called, so the system back action never finishes this activity.
     */
    override fun onBackPressed() {
        // Back press does nothing on this screen.
    }
}
