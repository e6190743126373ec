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
import com.torsavio.library.common.utils.FileSizeUtils
import com.torsavio.library.function.antivirus.ScanItem

import filescan.FileItem
import garbage.GarbageCleaningFragment
import garbage.GarbageResultFragment
import storage.PreferenceStore

/**
 * Uses the same caseId dispatch as LiveDataDispatcher, but the numbers map to different screens.
 * owner must match the cast in the chosen branch.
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
                val scanItemList = t as MutableList<ScanItem>?
                if (scanItemList != null) {
                    // The last item flagged isChecking wins. If no item is checking, the text
                    // keeps its previous value.
                    var currentItem: ScanItem? = null
                    scanItemList.forEach {
                        if (it.isChecking) {
                            currentItem = it
                        }
                    }
                    currentItem?.let {
                        that.binding.scanItemText.text = it.name
                    }
                }
            }
            1 -> {
                val that: BatteryCheckActivity = owner as BatteryCheckActivity
                val isRegister = t as Boolean
                // This mirrors LiveDataDispatcher case 1, which checks firstReady. onAllReady runs
                // once both flags are true.
                if (isRegister && that.secondReady.value == true) {
                    that.onAllReady()
                }
            }
            2 -> {
                val that: GarbageCleaningFragment = owner as GarbageCleaningFragment
                val totalCleanMemory = t as Long?

                val sizeStr = FileSizeUtils.formatSize(totalCleanMemory!!, true)
                // formatSize returns the number at index 0 and the unit at index 1, shown in two
                // separate views.
                that.binding.sizeText.text = sizeStr[0]
                that.binding.unitText.text = sizeStr[1]
            }
            3 -> {
                val that = owner as GarbageCleanActivity
                val fragment: Fragment = GarbageResultFragment()
                fragment.arguments = null
                that.showFragment(fragment)
            }
            4 -> {
                (owner as FileManagerActivity).updateFileList(t as MutableList<Int>)
            }
            5 -> {
                (owner as PhoneLighteningActivity).updateMediaList("media_type_bigfile", t as List<FileItem>)
            }
            else -> {
                val that: MemoryAccelerateActivity = owner as MemoryAccelerateActivity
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
                // The time and count are stored after the recommendation page is started, just
                // before this activity closes.
                PreferenceStore.putLong("pre_memory_accelerate_time", System.currentTimeMillis())
                PreferenceStore.putLong(
                    "pre_memory_accelerate_count",
                    that.viewModel.accelerateCount.toLong()
                )
                that.finish()
            }
        }
    }
}
