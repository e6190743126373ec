/*
 * Routes each value emitted to this androidx Observer to one of seven branches, picked by the
 * eventType fixed at construction. Both target and value are cast without checks inside the chosen
 * branch, so a mismatched pair fails with ClassCastException on the first emission, not at
 * construction. The branches clear a handler queue, start acceleration or ask for location
 * permission, refresh list or media data, count down a reorder trigger, record a completion time,
 * or forward a location.
 */
package com.talvitor.server.ctsea.function.ads

import android.content.pm.PackageManager
import android.location.Location
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.Observer
import app.authority.PermissionDialog
import app.clean.WxCleanFragment
import com.talvitor.server.ctsea.function.antivirus.DelayedActionRunnable
import com.talvitor.server.ctsea.function.clean.accelerate.AccelerateActivity
import com.talvitor.server.ctsea.function.clean.accelerate.ActionClickListener
import com.talvitor.server.ctsea.function.clean.accelerate.LocationPermissionListener
import com.talvitor.server.ctsea.function.home.thor.StorageCleanFragment
import com.talvitor.server.ctsea.function.phonemanager.PhoneManagerActivity
import com.talvitor.server.ctsea.function.util.LocationHelper
import com.torsavio.library.common.utils.State
import com.torsavio.library.common.utils.StateHolder
import app.core.MainApp
import cleanmodel.ReorderObserver
import app.prefs.CommonPrefs

class EventDispatcher : Observer<Any?> {

    /**
     * Values 0 to 5 have their own branch, and any other value, negative ones included, takes the
     * location branch.
     */
    val eventType: Int
    /**
     * The observer holds this reference, so the target stays reachable while the observer is
     * registered.
     */
    val target: Any

    constructor(target: Any, eventType: Int) {
        this.target = target
        this.eventType = eventType
    }

    override fun onChanged(value: Any?) {
        when (eventType) {
            0 -> {
                val activity = target as AwardVideoActivity
                val state = value as StateHolder
                if (state.state === State.BACKGROUND) {
                    // Only a BACKGROUND state, compared by reference, clears the queue;
                    // removeCallbacksAndMessages(null) drops every pending message and callback on
                    // that handler.
                    activity.handler.removeMessages(1)
                    activity.handler.removeCallbacksAndMessages(null)
                }
            }
            1 -> {
                val activity = target as AccelerateActivity
                val isReady = value as Boolean
                // A false value, or an activity already marked finished, does nothing.
                if (isReady && !activity.finished) {
                    activity.binding.loadingAnimation.playAnimation()
                    val fineLocation = "android.permission.ACCESS_FINE_LOCATION"
                    if (ContextCompat.checkSelfPermission(
                            MainApp.appContext,
                            fineLocation
                        ) != PackageManager.PERMISSION_GRANTED
                    ) {
                        val permissionDlg = PermissionDialog(activity)
                        permissionDlg.setPermissionType(1)
                        // Requested before and no rationale to show: the user blocked further prompts
                        var permanentlyDenied = false
                        // A first-ever request also shows no rationale, so the stored
                        // has_loc_requested flag tells the two cases apart: never asked gives
                        // false, and asked then blocked gives true.
                        if (ContextCompat.checkSelfPermission(
                                MainApp.appContext,
                                fineLocation
                            ) != PackageManager.PERMISSION_GRANTED &&
                            !ActivityCompat.shouldShowRequestPermissionRationale(
                                activity,
                                fineLocation
                            )
                        ) {
                            // Mode 0 is MODE_PRIVATE, and a missing key reads as false.
                            permanentlyDenied = MainApp.appContext.getSharedPreferences(
                                "permissions",
                                0
                            ).getBoolean("has_loc_requested", false)
                        }
                        // The button text and the secondary listener get the same flag, so both
                        // follow the same case.
                        permissionDlg.setPositiveText(permanentlyDenied)
                        permissionDlg.setPrimaryListener(
                            ActionClickListener(permissionDlg, activity, 0)
                        )
                        permissionDlg.setSecondaryListener(
                            LocationPermissionListener(permanentlyDenied, activity, permissionDlg)
                        )
                        permissionDlg.showSafely()
                    } else {
                        // When the permission is already granted, acceleration starts without any
                        // dialog.
                        activity.startAccelerate()
                    }
                }
            }
            2 -> {
                val fragment = target as WxCleanFragment
                val newList = value as List<Any>
                // An empty emission keeps the adapter's previous items, and the unchecked cast
                // does not check element types.
                if (newList.isNotEmpty()) {
                    fragment.mAdapter.items = newList
                    fragment.mAdapter.notifyDataSetChanged()
                }
            }
            3 -> {
                val fragment = target as StorageCleanFragment
                // The receiver fixes the element type
                val videos = value as List<Nothing>
                fragment.updateMediaSize("media_type_video", videos)
            }
            4 -> {
                val observer = target as ReorderObserver<*>
                // decrementAndGet is atomic, and onReorder fires once the count falls below 1 and
                // again on every later emission; starting from 2, the second emission gives 0 and
                // fires, and a third gives -1 and fires again.
                if (observer.countDown.decrementAndGet() < 1) {
                    observer.reOrderListener.onReorder()
                }
            }
            5 -> {
                val activity = target as PhoneManagerActivity
                val isReady = value as Boolean
                if (isReady) {
                    val binding = activity.binding
                    binding.subtitleText.text = activity.targetScore.toString()
                    // The timestamp is saved as soon as readiness arrives, not when the delayed
                    // step runs.
                    CommonPrefs.putLong("phone_manager_last_complete_time", System.currentTimeMillis())
                    val binding1 = activity.binding
                    // View.postDelayed runs the runnable on the main thread about one second
                    // later.
                    binding1.subtitleText.postDelayed(
                        DelayedActionRunnable(activity, 3),
                        1000
                    )
                }
            }
            else -> {
                val owner = target as LifecycleOwner
                val loc = value as Location
                LocationHelper.handleSingleLocation(
                    owner,
                    loc
                )
            }
        }
    }
}
