/*
 * Routes a tap to one of eleven behaviours, chosen by the integer type given at construction, and
 * casts the untyped target to the screen or dialog that behaviour expects. Types 0 and 7 close
 * their screen through an ad-or-run call. Types 2 and 3 toggle select-all on a file list, then
 * resync the item flags, the selection collections, the activity UI and the adapter in that order.
 * The other types finish, go back, dismiss a dialog or open the app settings. Type and target
 * class must match, or the cast throws ClassCastException at click time.
 */
package app.action

import android.view.View
import com.talvitor.server.ctsea.function.ads.AdShowHelper
import com.talvitor.server.ctsea.function.battery.BatteryCheckActivity
import com.talvitor.server.ctsea.function.filemanager.FileManagerActivity
import com.talvitor.server.ctsea.function.filemanager.FileManagerDuplicateFileActivity
import com.talvitor.server.ctsea.function.filemanager.FileManagerDuplicatePreActivity
import com.talvitor.server.ctsea.function.filemanager.FileManagerPreviewActivity
import com.talvitor.server.ctsea.function.filemanager.PhoneLighteningActivity
import com.talvitor.server.ctsea.function.memory.MemoryAccelerateActivity
import com.talvitor.server.ctsea.function.power.PowerSavingActivity
import com.talvitor.server.ctsea.function.settings.AdSetUpActivity
import com.talvitor.server.ctsea.function.settings.PermissionsSettingActivity
import app.authority.VirusDialog
import app.data.DuplicateFile
import app.data.SelectableMedium
import app.memory.ui.ActivityFinisher
import org.json.JSONException
import org.json.JSONObject
import analytics.EventTracker

/**
 * The target is held as a plain reference for as long as the listener lives; the type is fixed and
 * picks the branch on every click.
 */
class ActivityClickListener(private val target: Any, private val type: Int) : View.OnClickListener {
    override fun onClick(v: View?) {
        when (type) {

            0 -> {
                val activity = target as BatteryCheckActivity

                // The companion receiver of run is only a scope here; every call inside goes
                // through the cast activity.
                BatteryCheckActivity.run {
                    // The flag is set before the ad-or-run call, so it is already true whichever
                    // path then runs SwitchRunnable.
                    activity.finished = true
                    AdShowHelper.showAdOrRun(
                        activity,
                        "battery_opt_finish_standalone",
                        SwitchRunnable(activity, 0)
                    )
                }
            }

            1 -> {
                val activity = target as VirusDialog
                activity.dismissSafely()
            }

            2 -> {
                val activity = target as FileManagerActivity
                this.run {
                    val eventParams = JSONObject()
                    // The event is tracked only on the click that goes from not-all-selected to
                    // all-selected, not on the click that clears the selection.
                    if (!activity.allSelected) {
                        try {
                            // A JSONException from putOpt is printed and skipped, so a bad value
                            // drops that one key but still lets the event be tracked.
                            eventParams.putOpt("source", activity.source)
                        } catch (e: JSONException) {
                            e.printStackTrace()
                        }
                        try {
                            eventParams.putOpt("type", activity.typeName)
                        } catch (e: JSONException) {
                            e.printStackTrace()
                        }
                        EventTracker.track(
                            "event_file_selected_click", eventParams
                        )
                    }
                    // Toggle: if allSelected was false it becomes true, every item is marked
                    // selected and selectedItems is replaced by the full item list; if it was
                    // true, everything is cleared.
                    val allSelected = !activity.allSelected
                    activity.allSelected = allSelected
                    activity.binding.setExpanded(allSelected)
                    // Precondition: the adapter must already be set, or the !! throws on click.
                    val adapter = activity.adapter!!
                    @Suppress("UNCHECKED_CAST")
                    val items = adapter.items as List<SelectableMedium>
                    for (item in items) {
                        item.selected = allSelected
                    }
                    if (allSelected) {
                        // Clearing before addAll keeps selectedItems free of duplicates when the
                        // select-all click repeats.
                        activity.selectedItems.clear()
                        activity.selectedItems.addAll(items)
                    } else {
                        activity.selectedItems.clear()
                    }
                    // The selection UI is refreshed first, then notifyDataSetChanged redraws the
                    // rows so they show the new selected flags.
                    activity.updateSelectionUi()
                    adapter.notifyDataSetChanged()
                }
            }

            3 -> {
                val activity = target as FileManagerDuplicateFileActivity
                this.run {
                    // Same rule as type 2, but the source and type values are fixed strings for
                    // the duplicate-file screen.
                    if (!activity.allSelected) {
                        val eventParams = JSONObject()
                        try {
                            eventParams.putOpt("source", "feature")
                        } catch (e: JSONException) {
                            e.printStackTrace()
                        }
                        try {
                            eventParams.putOpt("type", "duplicate_file")
                        } catch (e: JSONException) {
                            e.printStackTrace()
                        }
                        EventTracker.track(
                            "event_file_selected_click", eventParams
                        )
                    }
                    val allSelected = !activity.allSelected
                    activity.allSelected = allSelected
                    activity.binding.setExpanded(allSelected)
                    val adapter = activity.adapter!!
                    @Suppress("UNCHECKED_CAST")
                    val items = adapter.items as List<DuplicateFile>
                    for (item in items) {
                        item.checked = allSelected
                    }
                    if (allSelected) {
                        activity.selectedGroups.clear()
                        activity.selectedItems.clear()
                        activity.selectedGroups.addAll(items)
                        // In each group the first medium stays unselected and the rest are
                        // selected and collected; for a group of 3, index 0 stays false, indexes 1
                        // and 2 become true and both are added. A group with one medium adds
                        // nothing.
                        for (item in items) {
                            val mediums = item.mediums
                            var index = 0
                            for (medium in mediums) {
                                val itemIndex = index++
                                medium.selected = itemIndex > 0
                                if (itemIndex > 0) {
                                    activity.selectedItems.add(medium)
                                }
                            }
                        }
                    } else {
                        // The flags are reset through the tracked collections before those
                        // collections are emptied, because the flags cannot be reached once the
                        // collections are cleared.
                        for (item in activity.selectedItems) {
                            item.selected = false
                        }
                        for (item in activity.selectedGroups) {
                            item.checked = false
                        }
                        activity.selectedGroups.clear()
                        activity.selectedItems.clear()
                    }
                    activity.updateDeleteView()
                    adapter.notifyDataSetChanged()
                }
            }

            4 -> {
                val fileManagerDuplicatePreActivity = target as FileManagerDuplicatePreActivity
                FileManagerDuplicatePreActivity.FileManagerDuplicatePreCompanion.run {
                    fileManagerDuplicatePreActivity.finish()
                }
            }

            5 -> {
                val fileManagerPreviewActivity = target as FileManagerPreviewActivity
                FileManagerPreviewActivity.FileManagerPreviewCompanion.run {
                    fileManagerPreviewActivity.finish()
                }
            }

            6 -> {
                val activity = target as PhoneLighteningActivity
                PhoneLighteningActivity.defaultValue.run {
                    // A click that arrives while the screen is finishing or destroyed returns at
                    // once, before the adapter is touched.
                    if (activity.isFinishing) return
                    if (activity.isDestroyed) return
                    val adapter = activity.adapter!!
                    // The screen closes only when no items remain; with items present the click
                    // does nothing.
                    if (adapter.items.isEmpty()) {
                        activity.finish()
                    }
                }
            }

            7 -> {
                val activity = target as MemoryAccelerateActivity
                MemoryAccelerateActivity.DEFAULT_COUNT.run {
                    // ActivityFinisher is handed to the ad-or-run call as the action that closes
                    // the screen.
                    val helper = ActivityFinisher(activity)
                    AdShowHelper.showAdOrRun(activity, "super_boost_finish_standalone", helper)
                }
            }

            8 -> {
                val activity = target as PowerSavingActivity

                PowerSavingActivity.run {
                    activity.onBackPressed()
                }
            }

            9 -> {
                val activity = target as AdSetUpActivity
                AdSetUpActivity.DEFAULT_STATE.run {
                    activity.onBackPressed()
                }
            }

            else -> {
                // Every type other than 0 to 9 lands here, so the target must then be a
                // PermissionsSettingActivity.
                val activity = target as PermissionsSettingActivity
                PermissionsSettingActivity.DEFAULT_STATE.run {
                    activity.openAppSettings()
                }
            }

        }
    }
}
