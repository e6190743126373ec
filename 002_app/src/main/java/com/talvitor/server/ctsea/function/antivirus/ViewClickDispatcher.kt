/*
 * Routes one click to a screen-specific action picked by an integer id fixed at construction, so
 * one listener class serves many unrelated screens. Each branch casts owner to the type its id
 * expects, so the creator must pair id and owner correctly, and the cast is only checked when a
 * click arrives. Ids 0 to 8 each map to one owner type, and any other id falls to the Wi-Fi
 * channel screen. Branches close a screen, launch another, set a flag, or flip a stored setting
 * and record an analytics event.
 */
package com.talvitor.server.ctsea.function.antivirus

import android.content.Intent
import android.provider.Settings
import android.view.View
import analytics.EventTracker
import app.authority.OpenPermissionDialog
import app.animation.ClickDispatcher
import com.talvitor.server.ctsea.R
import com.talvitor.server.ctsea.function.ads.AdShowHelper
import com.talvitor.server.ctsea.function.battery.BatteryCheckActivity
import com.talvitor.server.ctsea.function.home.thor.ThorHomeFragment2
import com.talvitor.server.ctsea.function.memory.MemoryAccelerateActivity
import com.talvitor.server.ctsea.function.power.PowerSavingActivity
import com.talvitor.server.ctsea.function.settings.AdSetUpActivity
import com.talvitor.server.ctsea.function.settings.PermissionsSettingActivity
import com.talvitor.server.ctsea.function.settings.SettingsActivity
import com.talvitor.server.ctsea.function.wifi.WifiChannelOptimizeActivity
import com.zenralix.matrix.SystemInfo
import app.clean.ui2.GrantedCounterFragment
import org.json.JSONException
import org.json.JSONObject
import app.prefs.CommonPrefs
import app.feedback.BlockCloseView

/**
 * owner and clickId are read only in onClick, and nothing is kept between clicks.
 */
class ViewClickDispatcher(val owner: Any, val clickId: Int) : View.OnClickListener {

  override fun onClick(view: View) {
    when (clickId) {
      0 -> with(owner as AntiVirusActivity) {
        onBackPressed()
      }

      1 -> with(owner as BatteryCheckActivity) {
        onBackPressed()
      }

      2 -> with(owner as GrantedCounterFragment) {
        EventTracker.track("event_notificationbar_clean_open_page_click")
        activity!!.startActivity(
          Intent(Settings.ACTION_NOTIFICATION_LISTENER_SETTINGS)
        )
        // The delayed post lets countUpdater run shortly after the system notification settings
        // screen is launched.
        handler!!.postDelayed(countUpdater, 200L)
      }

      3 -> with(owner as OpenPermissionDialog) {
        dismissSafely()
      }

      4 -> with(owner as ThorHomeFragment2) {
        // Settings opens only when SystemInfo.m accepts the activity; otherwise the click does
        // nothing.
        if (SystemInfo.m(activity)) {
          val requireContext = requireContext()
          requireContext.startActivity(
            Intent(requireContext, SettingsActivity::class.java).addFlags(
              Intent.FLAG_ACTIVITY_CLEAR_TOP
            )
          )
        }
      }

      5 -> with(owner as MemoryAccelerateActivity) {
        viewModel.isStopped = true
      }

      6 -> with(owner as PowerSavingActivity) {
        onBackPressed()
      }

      7 -> with(owner as AdSetUpActivity) {
        // allowRecommendSwitch is read after the update, so the event reports whatever value
        // updateSwitchState leaves, for example "on" once it becomes true.
        this.updateSwitchState(!allowRecommendSwitch)
        val isOn = allowRecommendSwitch
        val params = JSONObject()
        val state = if (isOn) "on" else "off"
        // Each putOpt has its own try, so a failure on one key still lets the other key be added
        // and the event be sent.
        try {
          params.putOpt("state", state)
        } catch (e: JSONException) {
          e.printStackTrace()
        }
        try {
          params.putOpt("location", "setting")
        } catch (e: JSONException) {
          e.printStackTrace()
        }
        EventTracker.track("event_ad_config_switch_click", params)
      }

      8 -> with(owner as PermissionsSettingActivity) {
        // isOpen is the inverse of the stored flag: stored false gives isOpen true, which is saved
        // and shows the open icon; stored true leads to the dialog.
        val isOpen = !CommonPrefs.preferences.getBoolean("charge_protect_mode", false)
        if (!isOpen) {
          // Turning the mode off goes through a confirmation dialog first
          BlockCloseView(this).apply {
            binding.secondaryText.setOnClickListener(ClickDispatcher(this, this@with, 4))
          }.showSafely()
        } else {
          CommonPrefs.putBoolean("charge_protect_mode", isOpen)
          binding.btnAllowRecommendSwitch.setImageResource(
            if (isOpen) R.drawable.ic_open_charge_protect else R.drawable.ic_close_charge_protect
          )
        }
      }

      else -> with(owner as WifiChannelOptimizeActivity) {
        // The animation is paused before the ad step, and finish runs only through the helper's
        // callback.
        animator.pause()
        AdShowHelper.showAdOrRun(this, "wifi_channel_finish_standalone") {
          finish()
        }
      }
    }
  }
}
