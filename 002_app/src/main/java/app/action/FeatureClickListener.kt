/*
 * Routes a tap to one of ten behaviours, chosen by the integer type given at construction; the
 * untyped target is cast to the class that branch expects. Two branches lean on shared state or on
 * the system. The battery start branch uses the 500 ms ClickTimeGate, which is also used by
 * ViewClickListener, so a tap on one screen can block a tap on the other. The virus-scan branch
 * checks network transports before it launches. The other branches dismiss, go back, open the
 * overlay permission settings or show guides and exit dialogs.
 */
package app.action

import android.content.Context
import android.content.Intent
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.net.Uri
import android.os.Build
import android.provider.Settings
import android.view.View
import com.talvitor.server.ctsea.function.ads.AdShowHelper
import com.talvitor.server.ctsea.function.antivirus.AntiVirusActivity
import com.talvitor.server.ctsea.function.antivirus.DelayedActionRunnable
import com.talvitor.server.ctsea.function.battery.BatteryCheckActivity
import com.talvitor.server.ctsea.function.clean.wechat.WxCleanActivity
import com.talvitor.server.ctsea.function.common.NewRecommandActivity
import com.talvitor.server.ctsea.function.cooldown.CoolDownActivity
import com.talvitor.server.ctsea.function.filemanager.FileManagerActivity
import com.talvitor.server.ctsea.function.home.thor.StorageCleanFragment
import com.talvitor.server.ctsea.function.phonemanager.PhoneManagerActivity
import com.talvitor.server.ctsea.function.settings.FeedbackActivity
import com.talvitor.server.ctsea.function.util.ClickTimeGate
import com.torsavio.library.common.utils.Toaster
import app.core.MainApp
import app.authority.StopConfirmDialog
import app.feedback.OptionCardView
import app.clean.video.CleanVideoFragment
import exitdialog.ActivityTask
import analytics.EventTracker
import java.util.Locale

class FeatureClickListener(private val target: Any, private val type: Int) :
    View.OnClickListener {
    override fun onClick(v: View?) {
        when (type) {

            0 -> {
                val activity = target as BatteryCheckActivity

                BatteryCheckActivity.run {

                    EventTracker.track("event_battery_optimization_use_click")
                    // 防止重复点击
                    val currentTimeMillis = System.currentTimeMillis()
                    // The gate passes only when more than 500 ms have passed since the last
                    // accepted tap; abs also lets it pass if the clock moved backwards. Example:
                    // taps at 1000 and 1300 give 300, so the second is ignored; a tap at 1600
                    // gives 600 and is accepted.
                    if (Math.abs(currentTimeMillis - ClickTimeGate.lastClickTime) > 500L) {
                        ClickTimeGate.lastClickTime = currentTimeMillis
                        // The start button is hidden and the content shown before the animation
                        // plays, so the button cannot be pressed again while the animation runs.
                        activity.binding.actionButton.visibility = View.INVISIBLE
                        activity.binding.contentLayout.visibility = View.VISIBLE
                        activity.binding.animationView.playAnimation()
                    }
                }
            }

            1 -> {
                val activity = target as WxCleanActivity

                WxCleanActivity.run {
                    EventTracker.track("event_wechat_clean_page_close")
                    AdShowHelper.showAdOrRun(
                        activity,
                        "clean_wechat_finish_standalone",
                        ActivityTask(activity, 2)
                    )
                }

            }

            2 -> {
                val activity = target as NewRecommandActivity

                NewRecommandActivity.Companion.run {
                    activity.showHeader = false
                    // The manufacturer is lowercased with the default locale before it is compared
                    // with "vivo".
                    if (Build.MANUFACTURER.lowercase(Locale.getDefault()) == "vivo") {
                        // On vivo the vendor detail action is tried first. If starting it throws,
                        // the standard overlay settings screen opens instead, and that fallback is
                        // not wrapped, so its own failure escapes the click.
                        kotlin.runCatching {
                            val intent = Intent("permission.intent.action.softPermissionDetail")
                            intent.putExtra("packagename", activity.packageName)
                            activity.startActivity(intent)
                        }.onFailure {
                            val intent = Intent(Settings.ACTION_MANAGE_OVERLAY_PERMISSION)
                            intent.data = Uri.parse("package:" + activity.packageName)
                            activity.startActivity(intent)
                        }
                    } else {
                        // On other devices a failure to open overlay settings is swallowed
                        // silently.
                        kotlin.runCatching {
                            val intent = Intent(Settings.ACTION_MANAGE_OVERLAY_PERMISSION)
                            intent.data = Uri.parse("package:" + activity.packageName)
                            activity.startActivity(intent)
                        }
                    }
                    // If mainHandler is null, no delayed action is posted; otherwise it runs 300
                    // ms after the settings screen is requested.
                    activity.mainHandler?.postDelayed(DelayedActionRunnable(activity, 2), 300)
                    activity.dialog?.dismissSafely()
                }
            }

            3 -> {
                val activity = target as StopConfirmDialog

                CoolDownActivity.DEFAULT_FLAG.run {
                    activity.dismissSafely()
                    EventTracker.track("event_clean_cancel_dialog_cancel_click")
                }

            }

            4 -> {
                val activity = target as FileManagerActivity

                FileManagerActivity.Launcher.run {
                    // The guide is shown only while the activity is alive, which avoids touching a
                    // finishing or destroyed window.
                    if (!activity.isFinishing && !activity.isDestroyed) {
                        activity.showGuide()
                    }
                }

            }

            5 -> {
                val activity = target as StorageCleanFragment

                this.run {
                    // The application context is used for the system service, so the check does
                    // not depend on the fragment being attached.
                    val context = MainApp.appContext
                    val connectivityManager =
                        context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
                    val networkCapabilities =
                        connectivityManager.getNetworkCapabilities(connectivityManager.activeNetwork)
                    // The device counts as offline when there is no active network or its
                    // capabilities lack Wi-Fi, cellular and Ethernet transport; the toast is then
                    // shown and the scan is not launched.
                    if (networkCapabilities == null ||
                        (!networkCapabilities.hasTransport(NetworkCapabilities.TRANSPORT_WIFI)
                                && !networkCapabilities.hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR)
                                && !networkCapabilities.hasTransport(NetworkCapabilities.TRANSPORT_ETHERNET))
                    ) {
                        // requireActivity throws if the fragment is detached when the click
                        // arrives.
                        Toaster.showText(activity.requireActivity(), "病毒库检测需要连网，请重试")
                        return
                    }
                    AntiVirusActivity.launch(activity.requireActivity(), "feature")
                }

            }

            6 -> {
                val activity = target as PhoneManagerActivity

                PhoneManagerActivity.run {
                    activity.onBackPressed()
                }
            }

            7 -> {
                val activity = target as FeedbackActivity

                this.run {
                    activity.onBackPressed()
                }
            }

            8 -> {
                val view = target as OptionCardView
                view.dismissSafely()
            }

            else -> {
                // Every type other than 0 to 8 lands here, so the target must then be a
                // CleanVideoFragment.
                val fragment = target as CleanVideoFragment

                CleanVideoFragment.Companion.run {
                    fragment.showExitDialog()
                }
            }

        }
    }
}
