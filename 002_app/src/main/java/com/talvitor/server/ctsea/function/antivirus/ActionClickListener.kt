/*
 * Routes one View.OnClickListener to one of seventeen screen-specific click handlers, plus a
 * fallback, chosen by the actionId given at construction. In each branch, target is cast to the
 * type that branch expects, so a mismatched target and actionId throws ClassCastException. Most
 * branches log an EventTracker event and then do one of three things: finish or navigate, open a
 * delete dialog, or pass a runnable to AdShowHelper so that leaving a screen can go through an ad
 * step first. Branches 6 to 8 share the lazily created ClickThrottler singleton, and branch 13
 * shares ClickTimeGate.lastClickTime, so repeated taps are filtered by state that outlives this
 * listener.
 */
package com.talvitor.server.ctsea.function.antivirus

import android.content.Intent
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.provider.Settings
import android.view.View

import com.talvitor.server.ctsea.R
import com.talvitor.server.ctsea.function.battery.BatteryCheckActivity
import com.talvitor.server.ctsea.function.clean.accelerate.AccelerateActivity
import com.talvitor.server.ctsea.function.clean.garbage.GarbageCleanActivity
import com.talvitor.server.ctsea.function.clean.notification.NotificationCleaningActivity
import com.talvitor.server.ctsea.function.common.CompleteOutRecommendType
import com.talvitor.server.ctsea.function.common.NewRecommandActivity
import com.talvitor.server.ctsea.function.filemanager.FileManagerActivity
import com.talvitor.server.ctsea.function.filemanager.FileManagerDuplicateFileActivity
import com.talvitor.server.ctsea.function.filemanager.FileManagerDuplicatePreActivity
import com.talvitor.server.ctsea.function.filemanager.FileManagerPreviewActivity
import com.talvitor.server.ctsea.function.filemanager.FileDeleteCancelListener
import com.talvitor.server.ctsea.function.filemanager.DeleteConfirmClickListener
import com.talvitor.server.ctsea.function.filemanager.DelayDeleteDialog
import com.talvitor.server.ctsea.function.home.thor.StorageCleanFragment
import com.talvitor.server.ctsea.function.main.MainActivity
import com.talvitor.server.ctsea.function.memory.MemoryAccelerateActivity
import com.talvitor.server.ctsea.function.phonemanager.PhoneManagerActivity
import com.talvitor.server.ctsea.function.power.PowerSavingActivity
import com.talvitor.server.ctsea.function.wifi.WifiChannelOptimizeActivity
import com.talvitor.server.ctsea.function.ads.AdShowHelper
import com.talvitor.server.ctsea.function.util.ClickTimeGate
import com.zenralix.matrix.SystemInfo
import com.torsavio.library.common.utils.AnimationHelper
import com.torsavio.library.common.utils.ClickThrottler
import com.torsavio.library.common.utils.Toaster
import com.torsavio.library.function.notification.service.NotificationObserverService
import com.torsavio.library.function.video.VideoCleanViewModel
import app.core.MainApp
import app.base2.BaseDialog
import app.powersaving.PowerSavingCountdownTimer
import app.feedback.BlockCloseView
import app.clean.video.CleanVideoFragment
import app.clean.video.FragmentValueCallback
import app.clean.ui2.NotificationCleanFragment
import app.clean.ValueAnimatorListener
import app.recommend.RunnableTask
import app.authority.PermissionDialog
import app.databinding.ScanPageBinding
import app.databinding.FragmentWifiAccelerateBinding
import app.model.VideoCleaner
import app.notifications.NotificationInfo
import analytics.EventTracker
import event.EventData

import java.util.concurrent.TimeUnit

import org.json.JSONException
import org.json.JSONObject

/**
 * Both properties are vals, so a listener instance keeps the same branch and target for its whole
 * life; target stays typed as Any until the branch casts it.
 */
class ActionClickListener(val target: Any, val actionId: Int) : View.OnClickListener {
    override fun onClick(view: View) {
        when (actionId) {
            0 -> (target as AntiVirusActivity).let { activity ->
                EventTracker.track("event_antivirus_page_close")

                // DelayedActionRunnable with id 0 is handed to AdShowHelper; that runnable's
                // branch 0 finishes this activity and may also start MainActivity.
                AdShowHelper.showAdOrRun(activity, "antivirus_finish_standalone", DelayedActionRunnable(activity, 0))
            }
            1 -> (target as BatteryCheckActivity).let { activity ->
                activity.onBackPressed()

            }
            2 -> (target as AccelerateActivity).let { activity ->
                activity.closeClicked = true
                // closeClicked is set before the ad helper is called, so it is already true when
                // DelayedActionRunnable2 or any ad callback runs.
                AdShowHelper.showAdOrRunOnDismiss(activity, "onekey_boost_finish_standalone", DelayedActionRunnable2(activity, 2))
            }
            3 -> (target as GarbageCleanActivity).let { activity ->
                activity.onBackPressed()
            }
            4 -> (target as NotificationCleanFragment).let { fragment ->
                EventTracker.track("event_notificationbar_clean_page_click")
                // notificationData is asserted non-null, so a fragment without data throws
                // NullPointerException here; only its items list may be null.
                val items = fragment.notificationData!!.items
                if (items != null) {
                    // Notifications are cancelled only when the listener service instance exists
                    // and reports connected; otherwise nothing is cancelled, but the navigation
                    // below still runs.
                    if (NotificationObserverService.sInstance?.connected == true) {
                        // Null entries and entries without a notification are skipped, and each
                        // remaining one is cancelled by its key.
                        for (info in items as ArrayList<NotificationInfo?>) {
                            if (info?.notification != null) {
                                val notification = info.notification!!
                                NotificationObserverService.sInstance?.let { service ->
                                    service.cancelNotification(notification.key)
                                }
                            }
                        }
                    }
                }
                val activity = fragment.activity!!
                val source = fragment.source
                val count = fragment.notificationCount
                // A positive count opens the cleaning screen with size and source extras; a count
                // of zero or less goes straight to the completion page with NOTIFICATION_CLEAN
                // recommendations.
                if (count > 0) {
                    val intent = Intent(activity, NotificationCleaningActivity::class.java)
                    intent.putExtra("size", count)
                    intent.putExtra("source", source)
                    activity.startActivity(intent)
                } else {
                    NewRecommandActivity.start(
                        activity,
                        "通知栏清理",
                        "已清理完成",
                        "",
                        "",
                        CompleteOutRecommendType.NOTIFICATION_CLEAN,
                        "event_notificationbar_clean_finish_page_show",
                        source,
                        "event_notificationbar_clean_finish_page_close"
                    )
                }
                // The hosting activity is finished on both paths, after the next screen has been
                // started.
                fragment.activity!!.finish()
            }
            5 -> (target as FileManagerActivity).let { activity ->
                val data = JSONObject()
                val source = activity.source
                try {
                    // putOpt leaves out the key when the value is null, so a missing source or
                    // type is simply absent from the event payload; a JSONException is only
                    // printed and never stops the close.
                    data.putOpt("source", source)
                } catch (e: JSONException) {
                    e.printStackTrace()
                }
                val type = activity.typeName
                try {
                    data.putOpt("type", type)
                } catch (e: JSONException) {
                    e.printStackTrace()
                }
                EventTracker.track("event_file_page_close", data)
                // The exit goes through AdShowHelper with DelayedActionRunnable2 and id 5; this
                // uses showAdOrRun, not the on-dismiss variant used in branch 2.
                AdShowHelper.showAdOrRun(activity, "file_manager_standalone", DelayedActionRunnable2(activity, 5))
            }
            6 -> (target as FileManagerDuplicateFileActivity).let { activity ->
                if (ClickThrottler.instance == null) {
                    ClickThrottler.instance = ClickThrottler()
                }
                val throttler = ClickThrottler.instance!!
                if (!throttler.isRapidClick(view)) {
                    // The same EventData is logged twice and then handed to both the confirm and
                    // cancel listeners, with mode 0 for this screen; the next two branches use 1
                    // and 2.
                    val data = EventData()
                    data.put("type", "dulicate_file")
                    EventTracker.track("event_file_delete_click", data.json)
                    EventTracker.track("event_file_delete_dialog_show", data.json)
                    DelayDeleteDialog.showDelayDeleteDialog(
                        activity,
                        activity.getString(R.string.select_delete_video_dialog_title),
                        activity.getString(R.string.select_delete_video_dialog_text),
                        DeleteConfirmClickListener(data, activity, 0),
                        FileDeleteCancelListener(data, 0)
                    )
                }
            }
            7 -> (target as FileManagerDuplicatePreActivity).let { activity ->
                if (ClickThrottler.instance == null) {
                    ClickThrottler.instance = ClickThrottler()
                }
                val throttler = ClickThrottler.instance!!
                if (!throttler.isRapidClick(view)) {
                    val data = EventData()
                    data.put("type", "dulicate_file")
                    EventTracker.track("event_file_delete_click", data.json)
                    EventTracker.track("event_file_delete_dialog_show", data.json)
                    DelayDeleteDialog.showDelayDeleteDialog(
                        activity,
                        activity.getString(R.string.select_delete_video_dialog_title),
                        activity.getString(R.string.select_delete_video_dialog_text),
                        DeleteConfirmClickListener(data, activity, 1),
                        FileDeleteCancelListener(data, 1)
                    )
                }

            }
            8 -> (target as FileManagerPreviewActivity).let { activity ->
                if (ClickThrottler.instance == null) {
                    ClickThrottler.instance = ClickThrottler()
                }
                val throttler = ClickThrottler.instance!!
                if (!throttler.isRapidClick(view)) {
                    // The adapter and its items are asserted non-null; when nothing is selected,
                    // the click has still passed the throttler, but no dialog or event follows.
                    val selectedMedium = activity.adapter!!.items!!
                    // Only ask for deletion when at least one item is selected
                    if (!selectedMedium.none { item -> item.selected }) {
                        val data = EventData()
                        // Unlike branches 6 and 7, the event type comes from the activity rather
                        // than a fixed string.
                        data.put("type", activity.type)
                        EventTracker.track("event_file_delete_click", data.json)
                        EventTracker.track("event_file_delete_dialog_show", data.json)
                        DelayDeleteDialog.showDelayDeleteDialog(
                            activity,
                            activity.getString(R.string.select_delete_video_dialog_title),
                            activity.getString(R.string.select_delete_video_dialog_text),
                            DeleteConfirmClickListener(data, activity, 2),
                            FileDeleteCancelListener(data, 2)
                        )
                    }
                }
            }
            9 -> (target as StorageCleanFragment).let { fragment ->
                val context = MainApp.appContext
                val connectivityManager = context.getSystemService("connectivity") as ConnectivityManager
                // With no active network the capabilities are null and the toast branch is taken.
                val networkCapabilities = connectivityManager.getNetworkCapabilities(connectivityManager.activeNetwork)
                // Only Wi-Fi, cellular or Ethernet transports count as connected; a network with,
                // for example, only a Bluetooth transport also leads to the toast.
                if (networkCapabilities != null &&
                    (networkCapabilities.hasTransport(NetworkCapabilities.TRANSPORT_WIFI) ||
                            networkCapabilities.hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR) ||
                            networkCapabilities.hasTransport(NetworkCapabilities.TRANSPORT_ETHERNET) )) {
                    val activity = fragment.requireActivity()
                    // Opens the antivirus scan with "feature" as its source.
                    AntiVirusActivity.launch(activity, "feature")
                } else {
                    Toaster.showText(fragment.requireActivity(), "病毒库检测需要连网，请重试")
                }
            }
            10 -> (target as MainActivity).let { activity ->
                activity.dismissGuide()
                EventTracker.track("event_guide_close")

            }
            11 -> (target as MemoryAccelerateActivity).let { activity ->
                EventTracker.track("event_powerful_acceleration_dialog_click")
                // The flags assignment replaces the intent's flags with FLAG_ACTIVITY_CLEAR_TOP
                // rather than adding to them.
                val intent = Intent(Settings.ACTION_USAGE_ACCESS_SETTINGS)
                intent.flags = Intent.FLAG_ACTIVITY_CLEAR_TOP
                activity.startActivity(intent)
                // The dialog is dismissed after the settings screen has been started, and only if
                // one exists.
                activity.dialog?.dismissSafely()

            }
            12 -> (target as PhoneManagerActivity).let { activity ->
                activity.started = true
                if (SystemInfo.m(activity)) {
                    // The ad path runs only when SystemInfo.m returns true; otherwise the click
                    // changes nothing but the flag.
                    AdShowHelper.showAdOrRun(activity, "phone_guardian_finish_standalone", RunnableTask(activity, 5))
                }
            }
            13 -> (target as PowerSavingActivity).let { activity ->
                EventTracker.track("event_battery_optimization_click")
                // Ignore clicks that come within 500 ms of the last accepted one
                val currentTimeMillis = System.currentTimeMillis()
                val accepted: Boolean
                // Example: with the last accepted click at 10,000 ms, a click at 10,400 gives 400,
                // which is not above 500, so it is dropped; a click at 10,501 is accepted and
                // becomes the new reference. Because of abs, a clock moved back by more than 500
                // ms also passes.
                if (Math.abs(currentTimeMillis - ClickTimeGate.lastClickTime) > 500L) {
                    ClickTimeGate.lastClickTime = currentTimeMillis
                    accepted = true
                } else {
                    accepted = false
                }
                if (accepted) {
                    (activity.binding as ScanPageBinding).progressRootFrame.setVisibility(View.GONE)
                    (activity.binding as ScanPageBinding).progressRoot.setVisibility(View.VISIBLE)
                    (activity.binding as ScanPageBinding).progressViewBg.playAnimation()
                    // The progress animator spans four runs of the background animation; for a
                    // 1,500 ms animation it moves from 0 to 100 over 6,000 ms.
                    val duration = (activity.binding as ScanPageBinding).progressViewBg.getDuration() * 4
                    AnimationHelper.createAnimator(0, 100, ValueAnimatorListener(activity, 1))
                        .setDuration(duration)
                        ?.start()
                    // Any earlier countdown is cancelled and cleared before the new 2-second timer
                    // replaces it, so a second accepted click does not leave the first timer
                    // running.
                    activity.adHelper?.let {
                        it.cancel()
                        activity.adHelper = null
                    }
                    activity.adHelper = PowerSavingCountdownTimer(activity, TimeUnit.SECONDS.toMillis(2))
                    activity.adHelper?.start()
                    // The fully qualified name selects the DelayedActionRunnable in app.clean, not
                    // the antivirus one in this package.
                    AdShowHelper.showAdOrRunOnDismiss(activity, "battery_saving_page_standalone", app.clean.DelayedActionRunnable(activity, 1))
                }
            }
            14 -> (target as BlockCloseView).let { dialog ->
                dialog.dismissSafely()
            }
            15 -> (target as CleanVideoFragment).let { fragment ->
                val eventId = if (fragment.type == 17) {
                    "event_douyin_clean_scan_click"
                } else {
                    "event_kuaishou_clean_scan_click"
                }
                EventTracker.track(eventId, "source", fragment.source)

                val viewModel = fragment.viewModel as VideoCleanViewModel

                val cache = VideoCleaner.instance.cacheByType[fragment.type]
                // The clean runs only if this type's cache holds at least one checked video in any
                // map entry; a type with no cache entry counts as nothing checked and shows a
                // toast instead.
                val hasChecked = cache != null &&
                        cache.videoInfoMap.entries.any { entry -> entry.value.any { shortVideoInfo -> shortVideoInfo.hasChecked } }
                if (hasChecked) {
                    VideoCleanViewModel.cleanSelectedVideo(viewModel, fragment.type, FragmentValueCallback(fragment))
                    // Observers of videoCleanLiveData are removed right after cleanSelectedVideo
                    // is called with FragmentValueCallback.
                    viewModel.videoCleanLiveData.removeObservers(fragment)
                    val binding = fragment.binding
                    (binding as FragmentWifiAccelerateBinding).let { b ->
                        AnimationHelper.createAnimator(b.animView.getHeight(), b.root.getWidth(), ValueAnimatorListener(fragment, 2))
                            .also { animator -> animator.setDuration(1000L) }
                            .start()
                        b.resultLayout.setVisibility(View.VISIBLE)
                        b.listLayout.setAlpha(0.0f)
                        b.animView.setAnimation(R.raw.video_clean_scan_done)
                        // cancelAnimation follows setAnimation, so any current playback is stopped
                        // before the assets folder is set and the done animation is played.
                        b.animView.cancelAnimation()
                        b.animView.setImageAssetsFolder("video_clean")
                        b.animView.playAnimation()
                        b.animView.setAlpha(1.0f)
                        val translate = SystemInfo.a(fragment.requireContext(), 300)
                        b.btnClean.animate()
                            .translationY(translate.toFloat())
                            .alpha(0.0f)
                            .setDuration(1000L)
                            .start()
                        b.statusText.setText(fragment.resources.getString(R.string.video_clean_scan_done))
                    }
                } else {
                    fragment.context?.let {
                        Toaster.showText(it, "没有选中文件")
                    }
                }
            }
            16 -> (target as WifiChannelOptimizeActivity).let { activity ->
                activity.startChannelScan()
            }
            else -> (target as BaseDialog).let { dialog ->
                if (dialog !is PermissionDialog)
                    // This is the fallback for any other actionId, and target must be a
                    // BaseDialog; a PermissionDialog is left open by this click.
                    dialog.dismissSafely()
            }
        }
    }
}
