/*
 * Routes LiveData updates to one of several screens, choosing the branch by the caseId fixed at
 * construction and casting owner to the type that branch expects. Each branch casts both owner and
 * the emitted value without checking, so a caller must pair each caseId with the matching owner
 * and LiveData type, or a ClassCastException follows. Depending on the branch, it updates views,
 * hands media lists to activities, swaps in a fragment, or opens the finish page and saves memory
 * acceleration prefs before closing the activity.
 */
package com.talvitor.server.ctsea.function.antivirus

import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer

import com.talvitor.server.ctsea.function.battery.BatteryCheckActivity
import com.talvitor.server.ctsea.function.clean.garbage.GarbageCleanActivity
import com.talvitor.server.ctsea.function.common.CompleteOutRecommendType
import com.talvitor.server.ctsea.function.common.NewRecommandActivity
import com.talvitor.server.ctsea.function.filemanager.FileManagerActivity
import com.talvitor.server.ctsea.function.filemanager.PhoneLighteningActivity
import com.talvitor.server.ctsea.function.memory.MemoryAccelerateActivity
import com.torsavio.library.common.utils.SystemInfo2
import com.torsavio.library.function.antivirus.VirusItemInfo

import app.clean.ui.GarbageCleanFragment
import app.clean.ui.StorageInfoFragment
import app.prefs.CommonPrefs
import com.torsavio.library.function.filemanager.models.Medium

/**
 * owner is held as Any and cast inside each branch. caseId values 0 to 5 pick the named branches,
 * and any other value falls through to the memory acceleration branch.
 */
class ActivityEventObserver(
    val owner: Any,
    val caseId: Int
) : Observer<Any?> {

    @Suppress("UNCHECKED_CAST")
    override fun onChanged(t: Any?) {
        when (caseId) {
            0 -> {
                val that: AntiVirusFragment = owner as AntiVirusFragment
                val scanItemList = t as MutableList<VirusItemInfo>?
                if (scanItemList != null) {
                    // The last item flagged isComplete wins. If no item is complete, the text
                    // keeps its previous value.
                    var currentItem: VirusItemInfo? = null
                    scanItemList.forEach {
                        if (it.isComplete) {
                            currentItem = it
                        }
                    }
                    currentItem?.let {
                        that.binding.unitLabel.text = it.name
                    }
                }
            }
            1 -> {
                val that: BatteryCheckActivity = owner as BatteryCheckActivity
                val isRegister = t as Boolean
                // This pairs with LiveDataDispatcher case 1, which checks firstReady instead.
                // Whichever of the two observers sees its own value true while the other flag is
                // already true calls onAllReady, so the order in which the flags arrive does not
                // matter.
                if (isRegister && that.secondReady.value == true) {
                    that.onAllReady()
                }
            }
            2 -> {
                val that: StorageInfoFragment = owner as StorageInfoFragment
                val totalCleanMemory = t as Long?

                val sizeStr = SystemInfo2.formatSizeParts(totalCleanMemory!!, true)
                // formatSizeParts returns the number at index 0 and the unit at index 1, shown in two
                // separate views.
                that.binding.valueText.text = sizeStr[0]
                that.binding.subtitleText.text = sizeStr[1]
            }
            3 -> {
                val that = owner as GarbageCleanActivity
                val fragment: Fragment = GarbageCleanFragment()
                fragment.arguments = null
                that.switchFragment(fragment)
            }
            4 -> {
                (owner as FileManagerActivity).loadMedia(t as List<Medium>)
            }
            // Large files go into PhoneLighteningActivity under their own key, apart from the
            // other media types that the activity tracks.
            5 -> {
                (owner as PhoneLighteningActivity).updateItem("media_type_bigfile", t as List<Medium>)
            }
            else -> {
                val that: MemoryAccelerateActivity = owner as MemoryAccelerateActivity
                // The arguments are two resource strings, two empty strings, the recommend type,
                // the show and close event names, and the source extra carried by this activity's
                // intent.
                NewRecommandActivity.start(
                    that,
                    that.resources.getString(2114846902),
                    that.resources.getString(2114846904),
                    "",
                    "",
                    CompleteOutRecommendType.MEMORY_ACCELERATE,
                    "event_powerful_acceleration_finish_page_show",
                    that.intent.getStringExtra("source"),
                    "event_powerful_acceleration_finish_page_close"
                )
                // The time and the running app count are written before finish(), so they record
                // the state at the moment the finish page opens. The count is converted with
                // toLong() so it can be stored through putLong.
                CommonPrefs.putLong("pre_memory_accelerate_time", System.currentTimeMillis())
                CommonPrefs.putLong(
                    "pre_memory_accelerate_count",
                    that.viewModel.runningAppCount.toLong()
                )
                that.finish()
            }
        }
    }
}
