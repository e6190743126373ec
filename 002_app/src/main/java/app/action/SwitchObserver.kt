/*
 * Applies LiveData values to one screen, chosen by the branch number fixed at construction, and
 * casts both owner and value to that branch's types. Branch 0 fills a battery screen's rows from a
 * BatteryInfo. Branch 1 passes a document list on, and branch 2 totals duplicate-file sizes into a
 * storage item. Branch 3 swaps a lock screen's adapter items, and any other branch forwards a
 * count. The branches after 0 use !! on their value or map entry, so a null there throws.
 */
package app.action

import android.text.TextUtils
import androidx.lifecycle.Observer
import app.battery.model.BatteryViewModel
import app.data.DuplicateFile
import app.locker.ui.LockFirstFragment
import com.talvitor.server.ctsea.function.battery.BatteryCheckActivity
import com.talvitor.server.ctsea.function.filemanager.PhoneLighteningActivity
import com.talvitor.server.ctsea.function.home.thor.StorageCleanFragment
import com.talvitor.server.ctsea.function.memory.MemoryAccelerateActivity
import com.torsavio.library.common.utils.SystemInfo2
import com.torsavio.library.function.filemanager.models.Medium
import com.torsavio.library.function.locker.SelectionHolder
import java.math.BigDecimal
import java.math.RoundingMode

class SwitchObserver(val owner: Any, val branch: Int) : Observer<Any?> {
    override fun onChanged(value: Any?) {
        when (branch) {
            0 -> {
                owner as BatteryCheckActivity
                // A nullable cast lets a null BatteryInfo through, and the whole update is then
                // skipped.
                value as BatteryViewModel.BatteryInfo?
                if (value != null) {
                    owner.binding.titleText.text = value.batteryLevel.toString()
                    // The charging or discharging label follows isCharging.
                    owner.binding.itemOne.setDesc(if (value.isCharging) "充电中" else "放电中")
                    // The voltage is divided by 1000 and rounded half-up to one decimal, so 3857
                    // becomes 3.857, then "3.9V". The BigDecimal is built from the string form of
                    // the double.
                    owner.binding.itemTwo.setDesc(
                        BigDecimal(
                            (value.voltage.toDouble() / 1000.0).toString(),
                        ).setScale(
                            1,
                            RoundingMode.HALF_UP,
                        ).toDouble().toString() + "V",
                    )
                    owner.binding.itemThree.setDesc(
                        if (TextUtils.isEmpty(value.technology)) {
                            "未知类型"
                        } else {
                            // "Li-poly" and "Li-ion" match anywhere, ignoring case, while "Ni"
                            // must start the string with matching case. Anything else, null or
                            // empty gets the unknown label.
                            if (value.technology!!.contains("Li-poly", true)) {
                                "锂聚合物电池"
                            } else if (value.technology!!.contains("Li-ion", true)) {
                                "锂离子电池"
                            } else if (value.technology!!.startsWith("Ni", false)) {
                                "镍电池"
                            } else {
                                "未知类型"
                            }
                        },
                    )
                    // The three rows scale timeToEmpty by 60 and then by 0.8, 0.75 and 0.7. With
                    // timeToEmpty 100 they pass 4800, 4500 and 4200, each cut to a Long, to
                    // formatDuration.
                    owner.binding.itemFour.setDesc(
                        BatteryViewModel.durationFormatter.formatDuration(
                            (value.timeToEmpty * 60 * 0.8).toLong(),
                        ),
                    )
                    owner.binding.itemFive.setDesc(
                        BatteryViewModel.durationFormatter.formatDuration(
                            (value.timeToEmpty * 60 * 0.75).toLong(),
                        ),
                    )
                    owner.binding.itemSix.setDesc(
                        BatteryViewModel.durationFormatter.formatDuration(
                            (value.timeToEmpty * 60 * 0.7).toLong(),
                        ),
                    )
                }
            }

            1 -> {
                (owner as PhoneLighteningActivity).updateItem(
                    "media_type_doc",
                    value as List<Medium>,
                )
            }

            2 -> {
                owner as StorageCleanFragment
                // This is an unchecked generic cast, so a list with other element types fails only
                // when an element is read.
                val files = value as List<DuplicateFile>
                val item = owner.mediaTypeItems["media_type_duplicate_file"]
                // Throws if the "media_type_duplicate_file" key is missing or formatSize returns
                // null; an empty list sums to 0.
                item!!.size = SystemInfo2.formatSize(
                    files.sumOf { it.size },
                    true,
                )!!
                // A full notifyDataSetChanged redraws every row, not only the one that changed.
                owner.mFileAdapter.notifyDataSetChanged()
            }

            3 -> {
                owner as LockFirstFragment
                // A null SelectionHolder throws here, before the adapter is touched.
                owner.adapter.items = (value as SelectionHolder?)!!.items
                owner.adapter.notifyDataSetChanged()
            }

            else -> {
                (owner as MemoryAccelerateActivity).updateCountText((value as Int?)!!)
            }
        }
    }
}
