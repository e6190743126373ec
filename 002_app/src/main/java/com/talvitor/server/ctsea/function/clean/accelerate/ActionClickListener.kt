/*
 * One click handler serves three unrelated buttons, and mode fixes the types that target and extra
 * are cast to. Mode 0 closes a PermissionDialog and shows AccelerateActivity's result. Mode 1
 * handles a home-screen function item by its id: it tracks an event, checks storage permission
 * where needed, and then opens the matching screen. Any other mode closes a StopConfirmDialog and
 * hands WiFiAccelerateActivity's finishing step to AdShowHelper. If mode and argument types are
 * paired wrongly, the first cast throws a ClassCastException.
 */
package com.talvitor.server.ctsea.function.clean.accelerate

import analytics.EventTracker
import android.Manifest
import android.content.pm.PackageManager
import android.view.View
import androidx.core.content.ContextCompat
import app.core.MainApp
import cleanmodel.FunctionDescItem
import com.talvitor.server.ctsea.function.ads.AdShowHelper
import com.talvitor.server.ctsea.function.antivirus.AntiVirusActivity
import com.talvitor.server.ctsea.function.antivirus.DelayedActionRunnable2
import com.talvitor.server.ctsea.function.clean.garbage.GarbageCleanActivity
import com.talvitor.server.ctsea.function.home.thor.ThorHomeFragment
import com.talvitor.server.ctsea.function.home.thor.ThorHomeFragment2
import com.talvitor.server.ctsea.function.wifi.WiFiAccelerateActivity
import com.zenralix.matrix.SystemInfo
import app.authority.PermissionDialog
import app.authority.StopConfirmDialog
import org.json.JSONException
import org.json.JSONObject

class ActionClickListener(@JvmField val target: Any, @JvmField val extra: Any, @JvmField val mode: Int) :
View.OnClickListener {
    override fun onClick(v: View?) {
        when (mode) {
            0 -> {
                val dialog = target as PermissionDialog
                val activity = extra as AccelerateActivity
                dialog.dismissSafely()
                activity.showResult()
            }
            1 -> {
                val fragment = target as ThorHomeFragment2
                val item = extra as FunctionDescItem
                val activity = fragment.activity
                // Returns early when SystemInfo.m gives false for the host activity, so no event
                // is tracked and nothing opens.
                if (!SystemInfo.m(activity)) {
                    return
                }
                // Every item id gets this same payload, with source set to "me". A JSONException
                // while filling it is only logged, and tracking still goes ahead with the empty
                // object.
                val eventObj = JSONObject()
                try {
                    eventObj.putOpt("source", "me")
                } catch (e: JSONException) {
                    e.printStackTrace()
                }
                // Ids other than 1, 3, 5 and 6 match no branch, so for them the click does nothing
                // after the check above.
                when (item.id) {
                    1 -> {
                        EventTracker.track("event_trash_clean_click", eventObj)
                        // Permission is checked against MainApp.instance. If
                        // WRITE_EXTERNAL_STORAGE is missing, the request is made with the item id
                        // 1 passed along, and no screen opens yet.
                        val granted = ContextCompat.checkSelfPermission(
                            MainApp.instance,
                            Manifest.permission.WRITE_EXTERNAL_STORAGE
                        ) == PackageManager.PERMISSION_GRANTED
                        if (granted) {
                            GarbageCleanActivity.start(fragment.requireContext(), "me")
                        } else {
                            ThorHomeFragment2.requestStoragePermission(fragment, 1)
                        }
                    }
                    3 -> {
                        EventTracker.track("event_antivirus_click", eventObj)
                        AntiVirusActivity.launch(fragment.requireContext())
                    }
                    5 -> {
                        EventTracker.track("event_wechat_clean_click", eventObj)
                        val granted = ContextCompat.checkSelfPermission(
                            MainApp.instance,
                            Manifest.permission.WRITE_EXTERNAL_STORAGE
                        ) == PackageManager.PERMISSION_GRANTED
                        if (granted) {
                            fragment.openWeChatClean()
                        } else {
                            // Same pattern as id 1, but id 5 is passed with the request, which
                            // keeps the two storage requests apart.
                            ThorHomeFragment2.requestStoragePermission(fragment, 5)
                        }
                    }
                    6 -> {
                        // Id 6 reuses the trash-clean event name from id 1, but it opens
                        // AccelerateActivity with the home fragment's phoneScore and checks no
                        // permission.
                        EventTracker.track("event_trash_clean_click", eventObj)
                        AccelerateActivity.start(
                            fragment.requireContext(), "me", ThorHomeFragment.phoneScore
                        )
                    }
                }
            }
            else -> {
                val dialog = target as StopConfirmDialog
                val activity = extra as WiFiAccelerateActivity
                EventTracker.track("event_clean_cancel_dialog_confirm_click")
                dialog.dismissSafely()
                // The dialog is dismissed first. The finishing step, wrapped as
                // DelayedActionRunnable2 with mode 7, is then given to AdShowHelper together with
                // the placement name.
                AdShowHelper.showAdOrRun(
                    activity, "wifi_boost_finish_standalone",
                    DelayedActionRunnable2(activity, 7)
                )
            }
        }
    }
}
