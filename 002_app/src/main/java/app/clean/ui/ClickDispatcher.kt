/*
 * Routes clicks from many screens through one View.OnClickListener: each ClickDispatcher holds a
 * target object and an integer kind, and onClick casts the target to the type that kind expects
 * before acting on it. Most kinds close or back out of a screen, some first logging an analytics
 * event or handing a follow-up runnable to AdShowHelper. Kind 3 is the largest branch: it reads a
 * recommendation entry from a PermissionViewHolder and opens the matching feature screen, asking
 * for storage or location permission first where that feature needs it. Any other kind toggles the
 * checked state of every video in a CleanVideoFragment's list.
 */
package app.clean.ui

import analytics.EventTracker
import android.app.Activity
import android.content.Intent
import android.view.View
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import app.action.SwitchRunnable
import app.authority.PermissionDialog
import app.authority.StopConfirmDialog
import app.clean.WxCleanFragment
import app.clean.video.CleanVideoFragment
import app.core.MainApp
import app.databinding.FragmentWifiAccelerateBinding
import app.model.ShortVideoInfo
import app.prefs.CommonPrefs
import app.recommend.DialogConfirmListener
import app.recommend.PermissionViewHolder
import app.recommend.RunnableTask
import com.talvitor.server.ctsea.function.home.thor.DismissDialogClickListener
import com.talvitor.server.ctsea.R
import com.talvitor.server.ctsea.function.ads.AdShowHelper
import com.talvitor.server.ctsea.function.antivirus.AntiVirusActivity
import com.talvitor.server.ctsea.function.ash.AshRemovalActivity
import com.talvitor.server.ctsea.function.battery.BatteryCheckActivity
import com.talvitor.server.ctsea.function.clean.accelerate.AccelerateActivity
import com.talvitor.server.ctsea.function.clean.garbage.GarbageCleanActivity
import com.talvitor.server.ctsea.function.clean.notification.NotificationCleanActivity
import com.talvitor.server.ctsea.function.clean.wechat.WxCleanActivity
import com.talvitor.server.ctsea.function.common.CompleteOutRecommendType
import com.talvitor.server.ctsea.function.common.NewRecommandActivity
import com.talvitor.server.ctsea.function.extActivity.PrivacyPolicyActivity
import com.talvitor.server.ctsea.function.filemanager.FileManagerDuplicateFileActivity
import com.talvitor.server.ctsea.function.home.thor.ThorHomeFragment
import com.talvitor.server.ctsea.function.outside.FloatingNewsExpansionView
import com.talvitor.server.ctsea.function.outside.NewsWebActivity
import com.talvitor.server.ctsea.function.phonemanager.PhoneManagerActivity
import com.talvitor.server.ctsea.function.power.PowerSavingActivity
import com.talvitor.server.ctsea.function.settings.PermissionsSettingActivity
import com.talvitor.server.ctsea.function.settings.SettingsActivity
import com.talvitor.server.ctsea.function.video.VideoCleanActivity
import com.talvitor.server.ctsea.function.wifi.WiFiAccelerateActivity
import com.talvitor.server.ctsea.function.wifi.WifiChannelOptimizeActivity
import com.zenralix.matrix.SystemInfo
import org.json.JSONException
import org.json.JSONObject

/**
 * One listener instance serves exactly one branch, chosen by kind. The caller must pair kind with
 * a target of the matching type, or the cast in onClick throws ClassCastException.
 */
class ClickDispatcher(
    val target: Any,
    val kind: Int,
) : View.OnClickListener {

    override fun onClick(view: View) {
        // Any kind not listed here, including negative values, falls to the else branch, so it too
        // needs a CleanVideoFragment target.
        when (kind) {
            0 -> {
                val activity = target as GarbageCleanActivity
                EventTracker.track("event_trash_clean_page_close")
                // Logs the close event, then hands SwitchRunnable with code 1 to AdShowHelper
                // under this placement name. When the runnable runs is left to that helper.
                AdShowHelper.showAdOrRunOnDismiss(
                    activity,
                    "clean_garbage_finish_standalone",
                    SwitchRunnable(activity, 1),
                )
            }

            1 -> {
                val fragment = target as WxCleanFragment
                // Nothing happens unless SystemInfo.m accepts the fragment's activity, and the
                // dialog opens only when that activity is a WxCleanActivity.
                if (SystemInfo.m(fragment.getActivity())) {
                    // The !! throws if getActivity() returns null at this point.
                    val activity = fragment.getActivity()!!
                    if (activity is WxCleanActivity) {
                        activity.showCleanDialog()
                    }
                }
            }

            // Same as pressing back on the recommendation screen.
            2 -> {
                val activity = target as NewRecommandActivity
                activity.onBackPressed()
            }

            3 -> {
                val holder = target as PermissionViewHolder
                // A holder without a clickHandler ignores the click entirely, so no event is
                // logged either.
                val entry = holder.clickHandler ?: return
                val context = holder.itemView.context
                // Every event in this branch shares this payload marking the location as the
                // finish page. A JSONException is printed and leaves the object without the key
                // rather than aborting the click.
                val params = JSONObject().apply {
                    try {
                        putOpt("location", "finish_page")
                    } catch (e: JSONException) {
                        e.printStackTrace()
                    }
                }
                // Most cases follow one order: log the click, start the feature screen with source
                // finish_page, then call finishIfActivity on the hosting context. Types not listed
                // do nothing.
                when (entry.recommendType) {
                    CompleteOutRecommendType.DOU_YIN -> {
                        EventTracker.track("event_douyin_clean_click", params)
                        // Permission is checked against the application context, and 0 is
                        // PackageManager.PERMISSION_GRANTED. When it is denied, the current screen
                        // stays open and a request is made only if the holder's context is an
                        // Activity; any other context drops the click.
                        if (ContextCompat.checkSelfPermission(
                                MainApp.appContext,
                                "android.permission.WRITE_EXTERNAL_STORAGE",
                            ) == 0
                        ) {
                            // The integer handed to VideoCleanActivity.start differs per case (17
                            // here, 18 and 16 below) and is passed through unchanged.
                            VideoCleanActivity.start(context, 17, "finish_page")
                            holder.finishIfActivity(context)
                        } else if (context is Activity) {
                            // Each storage case passes its own code to requestStoragePermission
                            // (3, 2, 4, 1 and 5). Keep them distinct when adding a case.
                            holder.requestStoragePermission(context, 3)
                        }
                    }

                    CompleteOutRecommendType.KUAI_SHOU -> {
                        EventTracker.track("event_kuaishou_clean_click", params)
                        if (ContextCompat.checkSelfPermission(
                                MainApp.appContext,
                                "android.permission.WRITE_EXTERNAL_STORAGE",
                            ) == 0
                        ) {
                            VideoCleanActivity.start(context, 18, "finish_page")
                            holder.finishIfActivity(context)
                        } else if (context is Activity) {
                            holder.requestStoragePermission(context, 2)
                        }
                    }

                    CompleteOutRecommendType.VIDEO_CLEAN -> {
                        if (ContextCompat.checkSelfPermission(
                                MainApp.appContext,
                                "android.permission.WRITE_EXTERNAL_STORAGE",
                            ) == 0
                        ) {
                            VideoCleanActivity.start(context, 16, "finish_page")
                            holder.finishIfActivity(context)
                        } else if (context is Activity) {
                            holder.requestStoragePermission(context, 4)
                        }
                    }

                    CompleteOutRecommendType.POWER_SAVE -> {
                        EventTracker.track("event_phone_battery_saving_click", params)
                        PowerSavingActivity.start(context, "finish_page")
                        holder.finishIfActivity(context)
                    }

                    CompleteOutRecommendType.ANTIVIRUS -> {
                        EventTracker.track("event_antivirus_click", params)
                        AntiVirusActivity.launch(
                            context,
                            "finish_page",
                        )
                        holder.finishIfActivity(context)
                    }

                    CompleteOutRecommendType.BATTERY_OPTIMIZING -> {
                        EventTracker.track("event_battery_optimization_click", params)
                        BatteryCheckActivity.start(context, "finish_page")
                        holder.finishIfActivity(context)
                    }

                    CompleteOutRecommendType.ASH_REMOVE -> {
                        EventTracker.track("event_clear_dust_click", params)
                        AshRemovalActivity.start(context, "finish_page")
                        holder.finishIfActivity(context)
                    }

                    CompleteOutRecommendType.WIFI_ACCELERATE -> {
                        EventTracker.track("event_network_acceleration_click", params)
                        // Reads the stored time of the last accelerate run. With no stored value
                        // the default 0 makes the elapsed time equal to the whole current epoch
                        // time.
                        val cooldownStartTime = CommonPrefs
                            .getLong("pre_wifi_accelerate_time", 0L)
                        val now = System.currentTimeMillis()
                        // Worked example: a stored 1,000 and a now of 61,000 give 60,000 elapsed.
                        // If cooldownMillis is at least 60,000, the recommendation page is shown
                        // instead of starting another acceleration. The boundary is inclusive.
                        if (now - cooldownStartTime <= WiFiAccelerateActivity.cooldownMillis) {
                            NewRecommandActivity.start(
                                context,
                                context.getResources().getString(R.string.victory_dialog_title),
                                context.getResources().getString(R.string.victory_dialog_description),
                                "",
                                "",
                                CompleteOutRecommendType.WIFI_ACCELERATE,
                                "event_network_acceleration_finish_page_show",
                                "finish_page",
                                "event_network_acceleration_finish_page_close",
                            )
                        } else {
                            // Built by hand rather than through a start helper, with the source
                            // extra and a raw flag value set on the intent.
                            val intent = Intent(context, WiFiAccelerateActivity::class.java)
                            intent.putExtra("source", "finish_page")
                            intent.setFlags(67108864)
                            context.startActivity(intent)
                        }
                        // Runs after both branches, so the finish screen closes whether or not the
                        // cooldown applied.
                        holder.finishIfActivity(context)
                    }

                    CompleteOutRecommendType.PHONE_MANAGER -> {
                        EventTracker.track("event_phone_butler_click", params)
                        // ThorHomeFragment.phoneScore is read at click time and passed along with
                        // the source.
                        PhoneManagerActivity.launch(
                            context,
                            "finish_page",
                            ThorHomeFragment.phoneScore,
                        )
                        holder.finishIfActivity(context)
                    }

                    CompleteOutRecommendType.WX_CLEAN -> {
                        EventTracker.track("event_wechat_clean_click", params)
                        if (ContextCompat.checkSelfPermission(
                                MainApp.appContext,
                                "android.permission.WRITE_EXTERNAL_STORAGE",
                            ) == 0
                        ) {
                            WxCleanActivity.start(context, "finish_page")
                            holder.finishIfActivity(context)
                        } else if (context is Activity) {
                            holder.requestStoragePermission(context, 1)
                        }
                    }

                    CompleteOutRecommendType.GARBAGE_CLEAN -> {
                        EventTracker.track("event_trash_clean_click", params)
                        if (ContextCompat.checkSelfPermission(
                                MainApp.appContext,
                                "android.permission.WRITE_EXTERNAL_STORAGE",
                            ) == 0
                        ) {
                            GarbageCleanActivity.start(context, "finish_page")
                            holder.finishIfActivity(context)
                        } else if (context is Activity) {
                            holder.requestStoragePermission(context, 5)
                        }
                    }

                    // Like phone manager, this passes the shared phoneScore as it stands at the
                    // moment of the click.
                    CompleteOutRecommendType.MEMORY_ACCELERATE -> {
                        EventTracker.track("event_powerful_acceleration_click", params)
                        AccelerateActivity.start(
                            context,
                            "finish_page",
                            ThorHomeFragment.phoneScore,
                        )
                        holder.finishIfActivity(context)
                    }

                    CompleteOutRecommendType.NOTIFICATION_CLEAN -> {
                        EventTracker.track("event_notificationbar_clean_click", params)
                        // Started with a plain intent carrying only the source extra, with no
                        // launch flags.
                        val intent = Intent(context, NotificationCleanActivity::class.java)
                        intent.putExtra("source", "finish_page")
                        context.startActivity(intent)
                        holder.finishIfActivity(context)
                    }

                    // Unlike the storage cases, this one needs fine location, and the click is
                    // logged only when that permission is already granted.
                    CompleteOutRecommendType.NETWORK_OPTIMIZE -> {
                        if (ContextCompat.checkSelfPermission(
                                MainApp.appContext,
                                "android.permission.ACCESS_FINE_LOCATION",
                            ) == 0
                        ) {
                            EventTracker.track("event_channel_optimization_click", params)
                            WifiChannelOptimizeActivity.start(context, "finish_page")
                            holder.finishIfActivity(context)
                        } else {
                            // The dialog is built on the holder's context taken as an Activity.
                            val activity = context as Activity
                            val dialog = PermissionDialog(activity)
                            dialog.setPermissionType(1)
                            // Rechecked just before the dialog's state is derived. In this branch
                            // it has just been found denied, so granted is false unless it changed
                            // in between.
                            val granted =
                                ContextCompat.checkSelfPermission(
                                    MainApp.appContext,
                                    "android.permission.ACCESS_FINE_LOCATION",
                                ) == 0
                            // Denied permanently: not granted, no rationale, and already asked once.
                            val showSystemDeny = (!granted &&
                                !ActivityCompat.shouldShowRequestPermissionRationale(
                                    activity,
                                    "android.permission.ACCESS_FINE_LOCATION",
                                ) &&
                                MainApp.appContext.getSharedPreferences("permissions", 0)
                                    .getBoolean("has_loc_requested", false))
                            // The same showSystemDeny value drives the positive button text here
                            // and is passed to DialogConfirmListener below, so the label and the
                            // listener see one value.
                            dialog.setPositiveText(showSystemDeny)
                            // The primary button gets a DismissDialogClickListener that holds this
                            // dialog with code 0.
                            dialog.setPrimaryListener(
                                DismissDialogClickListener(
                                    dialog,
                                    0,
                                ),
                            )
                            // The secondary listener receives the flag, the activity, code 7, the
                            // dialog and 0, and acts on them when pressed.
                            dialog.setSecondaryListener(
                                DialogConfirmListener(
                                    showSystemDeny,
                                    activity,
                                    7,
                                    dialog,
                                    0,
                                ),
                            )
                            // The dialog is shown through showSafely rather than a plain show
                            // call.
                            dialog.showSafely()
                        }
                    }

                    else -> Unit
                }
            }

            // Closes the stop-confirmation dialog through its dismissSafely call.
            4 -> {
                val dialog = target as StopConfirmDialog
                dialog.dismissSafely()
            }

            // Finishes the privacy policy screen directly, with no event or ad step.
            5 -> {
                val activity = target as PrivacyPolicyActivity
                activity.finish()
            }

            6 -> {
                val activity = target as FileManagerDuplicateFileActivity
                // Each key is added in its own try block, so a failure on source still lets type
                // be added.
                val params = JSONObject().apply {
                    try {
                        putOpt("source", "feature")
                    } catch (e: JSONException) {
                        e.printStackTrace()
                    }
                    try {
                        putOpt("type", "duplicate_file")
                    } catch (e: JSONException) {
                        e.printStackTrace()
                    }
                }
                EventTracker.track("event_file_page_close", params)
                // Unlike kind 0, this uses showAdOrRun with a RunnableTask carrying code 2 for the
                // file manager placement.
                AdShowHelper.showAdOrRun(
                    activity,
                    "file_manager_standalone",
                    RunnableTask(activity, 2),
                )
            }

            // Reloads the floating news view's initial data on each click.
            7 -> {
                val menu = target as FloatingNewsExpansionView
                menu.loadInitialData()
            }

            // Same as pressing back on the phone manager screen.
            8 -> {
                val activity = target as PhoneManagerActivity
                activity.onBackPressed()
            }

            // Same as pressing back on the permissions settings screen.
            9 -> {
                val activity = target as PermissionsSettingActivity
                activity.onBackPressed()
            }

            10 -> {
                val activity = target as SettingsActivity
                EventTracker.track("event_application_authority_click")
                // The URL comes from a string resource and opens in NewsWebActivity with the fixed
                // title 应用权限.
                val url = activity.getString(R.string.app_permission)
                NewsWebActivity.start(activity, "应用权限", url)
            }

            else -> {
                // Applies the current select-all state to every item, then flips it.
                val fragment = target as CleanVideoFragment
                val adapterItems = fragment.mAdapter
                // The index counts every item, videos or not, so it stays equal to the adapter
                // position. In [header, videoA, videoB], videoA is notified at 1 and videoB at 2.
                var index = 0
                for (item in adapterItems.items) {
                    if (item is ShortVideoInfo) {
                        val next = fragment.firstLoad
                        // Only items whose state actually changes are notified, with the item
                        // passed as payload, so rows already matching are not redrawn.
                        if (item.hasChecked != next) {
                            item.hasChecked = next
                            adapterItems.notifyItemChanged(index, item)
                        }
                    }
                    index++
                }
                // Flipped only after the loop, so every item in one pass gets the same value. A
                // click with firstLoad true checks all; the next click unchecks all.
                fragment.firstLoad = !fragment.firstLoad
                // The fragment's binding is cast to FragmentWifiAccelerateBinding to reach
                // tvSelectAll. A binding of any other type makes this cast throw.
                val binding = fragment.binding as FragmentWifiAccelerateBinding
                // The label matches the new flag: 全选 when firstLoad is true, so the next click
                // checks all, and 全不选 otherwise.
                binding.tvSelectAll.setText(if (fragment.firstLoad) "全选" else "全不选")
            }
        }
    }
}
