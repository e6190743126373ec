/*
 * Builds a settings list in which each text row gets a click listener, several listener types
 * being reused with argument 0 or 1. The row tvUseSetting is hidden by default and shown only for
 * certain VersionFlags values. The version row displays the app's version name. All the work
 * happens in initView, and no state is kept between calls.
 */
package com.talvitor.server.ctsea.function.settings

import androidx.appcompat.content.res.AppCompatResources
import com.talvitor.server.ctsea.R
import app.core.MainApp
import app.databinding.BaseScrollDetailBinding
import app.feedback.AdSetupListener
import app.feedback.FeedbackListener
import app.feedback.PersonalInfoListener
import app.feedback.SettingsItemClickListener
import app.feedback.TermsListener
import app.feedback.ThirdPartyListener
import app.holder.AppViewModel
import app.holder.BaseActivity
import app.clean.ui.ClickDispatcher
import com.jalritec.module_base.VersionFlags
import com.simplemobiletools.commons.extensions.beGone
import com.simplemobiletools.commons.extensions.beVisible

open class SettingsActivity : BaseActivity<AppViewModel, BaseScrollDetailBinding>() {

    companion object {}

    override fun getBindLayout() = R.layout.lbesec_activity_settings

    override fun initView() {
        // Truncated pixel size used for both sides of the square start drawable on the first row.
        var padding = this.resources.getDimension(com.talvitor.server.ctsea.R.dimen.ad_drawable_padding).toInt()//int
       val drawable = AppCompatResources.getDrawable(this, com.talvitor.server.ctsea.R.drawable.adapter_item_name_style_flag)
        drawable?.setBounds(0, 0, padding, padding)
        binding.tvFirst.setCompoundDrawablesRelative(drawable, null, null, null)
        binding.tvFirst.setOnClickListener(PersonalInfoListener(this, 0))
        binding.tvSecond.setOnClickListener(TermsListener(this, 0))
        binding.tvThird.setOnClickListener(SettingsItemClickListener(this, 0))
        binding.tvFour.setOnClickListener(AdSetupListener(this, 0))
        binding.tvFive.setOnClickListener(ClickDispatcher(this, 10))

        binding.tvSix.setOnClickListener(PersonalInfoListener(this,1))
        binding.tvSeven.setOnClickListener(FeedbackListener(this,1))
         binding.tvEight.setOnClickListener(ThirdPartyListener(this,1))

        binding.tvNine.setOnClickListener(TermsListener(this,1))
        binding.tvTen.setOnClickListener(SettingsItemClickListener(this,1))
        binding.tvVersion.setOnClickListener(FeedbackListener(this,0))
        binding.tvTwelve.setOnClickListener(ThirdPartyListener(this,0))

        // viewLine1 is always hidden. tvUseSetting is hidden first, but gets its listener
        // regardless, so it works whenever the check below makes it visible.
        binding.viewLine1.beGone()
        binding.tvUseSetting.beGone()
        binding.tvUseSetting.setOnClickListener(AdSetupListener(this,1))
        // The row becomes visible when versionSuffix ends with "4" or isSuffix3() is true. In
        // every other case it stays gone.
        if (VersionFlags.versionSuffix.endsWith("4") || VersionFlags.isSuffix3()) {
            binding.tvUseSetting.beVisible()
        }
        // For a version name x.y the row reads "版本号:Vx.y".
        binding.tvVersion.text  = String.format("版本号:V%s", MainApp.getVersionName(this))

        // Enables anti-aliasing on these two rows' text paints. invalidate() requests a redraw of
        // tvSecond so the paint change shows.
        binding.tvSecond.paint.isAntiAlias = true
        binding.tvThird.paint.isAntiAlias = true
        binding.tvSecond.invalidate()
    }

    override fun getViewModelClass(): Class<AppViewModel> = AppViewModel::class.java

}
