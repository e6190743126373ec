/*
 * Shows a settings row whose subtitle and icon display an on or off state stored under the
 * preference key "is_show_allow_recommend_switch". The field allowRecommendSwitch is read from
 * that key when the activity object is created. initView attaches click handlers and draws the
 * stored state through updateSwitchState. Each call to updateSwitchState redraws the row, then
 * sets the field and writes the same value back to the preference, so the field and the stored key
 * always end up equal.
 */
package com.talvitor.server.ctsea.function.settings

import androidx.appcompat.content.res.AppCompatResources
import app.action.ActivityClickListener
import com.talvitor.server.ctsea.R
import app.databinding.LayoutImageLinearTextBinding
import app.holder.AppViewModel
import app.holder.BaseActivity
import app.prefs.CommonPrefs
import com.talvitor.server.ctsea.function.antivirus.ViewClickDispatcher
import analytics.EventTracker

open class AdSetUpActivity : BaseActivity<AppViewModel, LayoutImageLinearTextBinding>() {

    companion object {
        const val DEFAULT_STATE = 0
    }

    /**
     * Read once when the object is constructed, and false if the key has never been written. In
     * the shown code only updateSwitchState changes it afterwards.
     */
    var allowRecommendSwitch = CommonPrefs.preferences
        .getBoolean("is_show_allow_recommend_switch", false)

    override fun getBindLayout() = R.layout.lbesec_activity_ad_setup


    override fun initView() {
        // The dimension is truncated to whole pixels and used for both width and height, so the
        // start drawable is square.
        var padding = this.resources.getDimension(com.talvitor.server.ctsea.R.dimen.ad_drawable_padding).toInt()//int
        val drawable = AppCompatResources.getDrawable(this, R.drawable.adapter_item_name_style_flag)
        // setCompoundDrawablesRelative draws with the bounds already set on the drawable, so they
        // must be set first. If the resource is missing the drawable is null and the title shows
        // no icon.
        drawable?.setBounds(0, 0, padding, padding)
        binding.title.setCompoundDrawablesRelative(drawable, null, null, null)
        binding.title.setOnClickListener(ActivityClickListener(this, 9))
        // Draws the stored state. This also writes the unchanged value back to the preference.
        updateSwitchState(allowRecommendSwitch)


        binding.container.setOnClickListener(ViewClickDispatcher(this, 7))

        EventTracker.track("event_ad_config_page_show")
    }


    /**
     * Both branches fill the same setting_switch_text template, using the open or the closed
     * label, and pick the matching icon. Only the inserted label and the image differ.
     */
    fun updateSwitchState(isShow: Boolean) {
        if (isShow) {
            binding.subtitle.text = java.lang.String.format(
                getString(com.talvitor.server.ctsea.R.string.setting_switch_text),
                getString(com.talvitor.server.ctsea.R.string.ad_config_state_open)
            )
            binding.icon.setImageResource(com.talvitor.server.ctsea.R.drawable.permission_open_icon)
        } else {
            binding.subtitle.text = java.lang.String.format(
                getString(com.talvitor.server.ctsea.R.string.setting_switch_text),
                getString(com.talvitor.server.ctsea.R.string.ad_config_state_close)
            )
            binding.icon.setImageResource(com.talvitor.server.ctsea.R.drawable.permission_closed_icon)
        }

        allowRecommendSwitch = isShow

        // Persisting right after the field update keeps the next construction of this activity in
        // line with what was last shown.
        CommonPrefs.putBoolean("is_show_allow_recommend_switch", allowRecommendSwitch)
    }

    override fun getViewModelClass(): Class<AppViewModel> = AppViewModel::class.java

}
