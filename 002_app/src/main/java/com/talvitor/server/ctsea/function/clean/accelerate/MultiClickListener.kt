/*
 * One click handler serves six actions, and mode fixes the type that target is cast to. The
 * actions are: going back from AccelerateActivity, starting the WeChat clean in WxCleanFragment,
 * accepting the privacy policy, calling a function, starting a countdown behind a 500 ms gate, and
 * opening app settings. The clean branch adds to a running total in CommonPrefs, swaps the
 * scanning view for a cleaning animation, and only then starts WxCleanManager with progress and
 * finish callbacks. The policy branch turns off strict verification, passes the stored ad
 * configuration bytes on, marks the policy as shown, and starts SplashActivity before finishing.
 */
package com.talvitor.server.ctsea.function.clean.accelerate

import com.talvitor.server.ctsea.R
import analytics.EventTracker
import android.content.Intent
import android.view.View
import android.widget.Toast
import app.core.MainApp
import com.talvitor.server.ctsea.function.extActivity.PrivacyPolicyActivity
import com.talvitor.server.ctsea.function.home.thor.ThorViewModelManager
import com.talvitor.server.ctsea.function.main.SplashActivity
import com.talvitor.server.ctsea.function.phonemanager.PhoneManagerActivity
import com.talvitor.server.ctsea.function.settings.PermissionsSettingActivity
import com.talvitor.server.ctsea.function.util.ClickTimeGate
import com.zenralix.attribute.AttributionHelper
import com.zenralix.attribute.AttributionStore
import com.zenralix.matrix.SystemInfo
import com.torsavio.library.common.utils.AnimationHelper
import com.torsavio.library.common.utils.Toaster
import com.torsavio.library.function.clean.WxCleanManager
import com.jalritec.module_base.BaseApp
import com.jalritec.module_base.utils.ReportKeyEventUtils
import KvStoreProvider.AdConfigManager
import KvStoreProvider.PrefsStore
import app.prefs.CommonPrefs
import sdk.SdkManager
import clean.viewmodel.CleanProgressListener
import app.clean.ViewAnimatorListener
import app.clean.WxCleanFinishCallback
import app.clean.WxCleanFragment

class MultiClickListener(@JvmField val target: Any, @JvmField val mode: Int) :
View.OnClickListener {
    override fun onClick(v: View?) {
        when (mode) {
            0 -> (target as AccelerateActivity).onBackPressed()
            1 -> {
                val frag = target as WxCleanFragment
                EventTracker.track("event_wechat_clean_scan_click")
                val totalSize = frag.viewModel.totalSize.value
                // A null or zero total means nothing is selected, so only a toast appears. Any
                // other total starts the clean.
                if (totalSize != null && totalSize != 0L) {
                    ThorViewModelManager.instance.viewModelManager.refresh()
                    // The selected size is added to the stored count_clean_wx sum. For example, a
                    // stored 2048 plus a selected 1024 saves 3072.
                    val targetSize = (frag.viewModel.totalSize.value as Number).toLong()
                    CommonPrefs.putLong("count_clean_wx", CommonPrefs.getLong("count_clean_wx", 0L) + targetSize)

                    // The animator takes the lottie view's height, the root width and a
                    // ViewAnimatorListener in mode 0. Its 1000 ms duration matches the content
                    // slide below.
                    val animator = AnimationHelper.createAnimator(
                        frag.binding.lottieView.height, frag.binding.root.width,
                        ViewAnimatorListener(frag, 0)
                    )
                    animator.duration = 1000
                    animator.start()
                    // The raw animation is set and any playback is cancelled, then the image
                    // folder is pointed at wx_clean and playback starts from the new setup.
                    frag.binding.lottieView.setAnimation(R.raw.wx_clean)
                    frag.binding.lottieView.cancelAnimation()
                    frag.binding.lottieView.setImageAssetsFolder("wx_clean")
                    frag.binding.lottieView.playAnimation()
                    frag.binding.lottieView.alpha = 1f
                    frag.binding.cleaningLayout.alpha = 1f
                    frag.binding.scanningLayout.alpha = 0f
                    // The slide distance comes from SystemInfo.a with the context and 300. The !!
                    // throws if the fragment is no longer attached.
                    val dis = SystemInfo.a(frag.context!!, 300).toFloat()
                    frag.binding.contentLayout.animate().translationY(dis).alpha(0f).setDuration(1000L).start()
                    frag.binding.cleaningSubtitle.alpha = 1f
                    frag.binding.cleaningTitle.alpha = 1f
                    // The clean starts only after the views have switched to the cleaning state.
                    // CleanProgressListener gets the view model and WxCleanFinishCallback gets the
                    // fragment.
                    WxCleanManager.instance.cleanAllSelected(
                        CleanProgressListener(frag.viewModel),
                        WxCleanFinishCallback(frag)
                    )
                } else {
                    val context = frag.context
                    if (context != null) {
                        try {
                            // The shared Toaster.toast is created on first use and reused
                            // afterwards with new text and a short duration. Any failure while
                            // showing it is swallowed.
                            val toast = Toaster.toast
                            if (toast == null) {
                                Toaster.toast = Toast.makeText(context.applicationContext, "尚未选中垃圾", Toast.LENGTH_SHORT)
                            } else {
                                toast.setText("尚未选中垃圾")
                                Toaster.toast?.duration = Toast.LENGTH_SHORT
                            }
                            Toaster.toast?.show()
                        } catch (e: Throwable) {
                            // a failed toast is ignored
                        }
                    }
                }
            }
            2 -> {
                val confirmView = target as PrivacyPolicyActivity
                AttributionHelper.triggerUpdate()
                SdkManager.getInstance().initialize(null)
                // Writing false here means the read below, whose default true applies only when
                // the key is missing, normally picks key_ads_configuration.
                val strictEditor =
                    AdConfigManager.getInstance(MainApp.instance).preferences.edit() as PrefsStore.Editor
                strictEditor.putBoolean("strict_verify_mode", false)
                strictEditor.apply()
                val adsPreferences = AdConfigManager.getInstance(MainApp.instance).getPreferences("page_ads_configuration")
                try {
                    val strictMode = AdConfigManager.getInstance(MainApp.instance).preferences
                        .getBoolean("strict_verify_mode", true)
                    val configKey =
                        if (strictMode) "key_strict_ads_configuration" else "key_ads_configuration"
                    val configBytes = adsPreferences.getBytes(configKey, null)
                    // The bytes are passed on only when they are present and the build is not a
                    // dev build. Any exception from reading them is swallowed, so accepting the
                    // policy still completes.
                    if (configBytes != null && !BaseApp.isDevBuild()) {
                        com.zenralix.uniads.b.a.o(configBytes)
                    }
                } catch (e: Exception) {
                    // an unreadable stored ad configuration is skipped
                }
                val splashEditor =
                    AdConfigManager.getInstance(confirmView).getPreferences("splash").edit() as PrefsStore.Editor
                // has_shown_policy is saved in the splash preferences before SplashActivity is
                // started.
                splashEditor.putBoolean("has_shown_policy", true)
                splashEditor.apply()
                try {
                    // A failure in handleEvent(5) is only logged, so navigation and reporting
                    // still happen.
                    MainApp.instance.handleEvent(5)
                } catch (e: Throwable) {
                    e.printStackTrace()
                }
                confirmView.startActivity(Intent(confirmView, SplashActivity::class.java))
                // When attribution is stored, key event "1" is reported now. Otherwise
                // pendingReport is set to 1 and nothing is sent here.
                if (AttributionStore.loadFromPrefs(confirmView) != null) {
                    ReportKeyEventUtils.reportKeyEvent("1", confirmView)
                } else {
                    ReportKeyEventUtils.pendingReport = 1
                }
                EventTracker.track("policy_dialog_confirm")
                confirmView.finish()
            }
            // Passes the clicked view, which may be null, to the function given as target.
            3 -> (target as (View?) -> Unit).invoke(v)
            4 -> {
                val self = target as PhoneManagerActivity
                val currentTimeMillis = System.currentTimeMillis()
                var shouldStart = false
                // A click within 500 ms of the last accepted click, in either direction because of
                // abs, is dropped. For example, with the last click at 10000, a click at 10300
                // gives 300 and is ignored. A click at 10600 starts the countdown and moves the
                // gate to 10600.
                if (Math.abs(currentTimeMillis - ClickTimeGate.lastClickTime) > 500L) {
                    ClickTimeGate.lastClickTime = currentTimeMillis
                    shouldStart = true
                }
                if (shouldStart) {
                    self.startCountdown()
                }
            }
            else -> {
                val self = target as PermissionsSettingActivity
                self.openAppSettings()
            }
        }
    }
}
