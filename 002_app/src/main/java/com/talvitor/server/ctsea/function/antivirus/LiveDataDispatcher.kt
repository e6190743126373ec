/*
 * Observes LiveData for several screens and dispatches by caseId, casting owner and the value to
 * the types each branch expects. Its branches show counts and titles, take part in the battery
 * readiness pairing with ActivityEventObserver, pass media lists onward, and rebuild the duplicate
 * file entry in PhoneLighteningActivity's item map. The last branch shows video cleaning scan
 * results. It animates the result panel in while that panel is not yet visible, and when the
 * result holds no videos it posts DelayedActionRunnable2 case 6 to restart the scan.
 */
package com.talvitor.server.ctsea.function.antivirus

import android.view.View

import androidx.lifecycle.Observer

import com.talvitor.server.ctsea.function.battery.BatteryCheckActivity
import com.talvitor.server.ctsea.function.filemanager.FileManagerActivity
import com.talvitor.server.ctsea.function.filemanager.PhoneLighteningActivity
import com.talvitor.server.ctsea.function.home.thor.StorageCleanFragment
import com.zenralix.matrix.SystemInfo
import com.torsavio.library.common.utils.AnimationHelper

import app.data.DuplicateFile
import app.clean.ui.StorageInfoFragment
import model.MediaSummary as FileCleanRootItem
import analytics.EventTracker
import app.model.ShortVideoInfo
import app.model.VideoCleanBean
import app.clean.video.CleanVideoFragment
import com.talvitor.server.ctsea.function.util.LogHelper
import com.torsavio.library.function.filemanager.models.Medium

class LiveDataDispatcher(
    val owner: Any,
    val caseId: Int
) : Observer<Any?> {

    @Suppress("UNCHECKED_CAST")
    override fun onChanged(t: Any?) {
        when (caseId) {
            0 -> {
                val that = owner as AntiVirusFragment
                // A null count leaves the label showing its previous value.
                val count = t as Int?
                if (count != null) {
                    that.binding.label.text = count.toString()
                }
            }
            1 -> {
                val that = owner as BatteryCheckActivity
                val isRegister = t as Boolean
                // This pairs with ActivityEventObserver case 1, which checks secondReady.
                // onAllReady runs from whichever side sees its own flag true while the other flag
                // is already true.
                if (isRegister && that.firstReady.value == true) {
                    that.onAllReady()
                }
            }
            2 -> {
                val that = owner as StorageInfoFragment
                val time = t as String?
                that.binding.titleText.text = time
            }
            3 -> {
                (owner as FileManagerActivity).loadMedia(t as List<Medium>)
            }
            4 -> {
                val that = owner as PhoneLighteningActivity
                val itemList = t as List<DuplicateFile>
                LogHelper.log("handDuplicate media_type_duplicate_file")
                // totalLength sums the size of every duplicate in the list, not only the one or
                // two files that are named in the entry.
                var totalLength = 0L
                itemList.forEach { totalLength += it.size }
                // An empty list removes the entry. One file fills only the first slot, with -1 and
                // an empty path in the second slot. Two or more files show the first two. For
                // example, three files of 10, 20 and 30 bytes give an entry naming files 0 and 1
                // with a total of 60.
                if (itemList.isEmpty()) {
                    that.itemsByKey.remove("media_type_duplicate_file")
                } else if (itemList.size == 1) {
                    that.itemsByKey["media_type_duplicate_file"] = FileCleanRootItem(
                        "media_type_duplicate_file",
                        itemList[0].path, itemList[0].dicType, -1, "", totalLength
                    )
                } else if (itemList.size > 1) {
                    that.itemsByKey["media_type_duplicate_file"] = FileCleanRootItem(
                        "media_type_duplicate_file",
                        itemList[0].path, itemList[0].dicType, itemList[1].dicType, itemList[1].path, totalLength
                    )
                }
                // The adapter list is rebuilt from every entry in itemsByKey, so entries already
                // stored for other media types stay on screen beside the duplicate entry. The
                // order follows the map's iteration order.
                val items = mutableListOf<FileCleanRootItem>()
                that.itemsByKey.entries.forEach { items.add(it.value) }
                LogHelper.log("handDuplicate:" + items.size)
                // The adapter must be set before this observer fires; otherwise the !! throws.
                that.adapter!!.items = items
                that.adapter!!.notifyDataSetChanged()
                // An empty adapter hides the list and shows iconImage in its place.
                if (that.adapter!!.items.isEmpty()) {
                    that.binding.itemList.visibility = View.GONE
                    that.binding.iconImage.visibility = View.VISIBLE
                } else {
                    that.binding.itemList.visibility = View.VISIBLE
                    that.binding.iconImage.visibility = View.GONE
                }
            }
            5 -> {
                val that = owner as StorageCleanFragment
                val pathList = t as List<Medium>
                // The list is forwarded under the image media key.
                that.updateMediaSize("media_type_image", pathList)
            }
            else -> {
                val that = owner as CleanVideoFragment
                val result = t as VideoCleanBean
                val binding = that.binding
                binding.statusText.text = that.resources.getString(2114847081, result.videoNum)
                binding.tvSelectAll.text = result.videoNum.toString()
                // The entry animation and the tracking event run only while resultLayout is not
                // visible. Making the layout visible inside this block keeps them from repeating
                // for later results.
                if (binding.resultLayout.visibility != View.VISIBLE) {
                    // Setting repeatCount to 0 stops the scan animation from looping. The views
                    // start fully transparent so the fade-ins below can bring them in.
                    binding.animView.repeatCount = 0
                    binding.animView.alpha = 0f
                    binding.resultLayout.alpha = 0f
                    binding.btnClean.alpha = 0f
                    // The panel starts offset by SystemInfo.a(context, 300), then slides to 0
                    // while fading to full alpha over 1000 ms.
                    binding.resultLayout.translationY =
                        SystemInfo.a(that.requireContext(), 300).toFloat()
                    binding.resultLayout.animate().translationY(0f).alpha(1f).setDuration(1000).start()
                    binding.resultLayout.visibility = View.VISIBLE
                    // endTop is the root height minus SystemInfo.a(context, 550). The animator
                    // runs from animView's current height to endTop, and each update goes to
                    // ScanAnimatorUpdateListener(that, 2).
                    val endTop = binding.getRoot().height - SystemInfo.a(
                        that.requireContext(),
                        550
                    )
                    AnimationHelper.createAnimator(
                        binding.animView.height,
                        endTop,
                        ScanAnimatorUpdateListener(that, 2)
                    ).setDuration(1000).start()
                    binding.statusText.alpha = 0f
                    binding.listLayout.alpha = 1f
                    // type 17 reports the first event name; every other type reports the
                    // second.
                    EventTracker.track(
                        if (that.type == 17) "event_douyin_clean_scan_result"
                        else "event_kuaishou_clean_scan_result"
                    )
                }
                // The videos from every group in videoInfoMap are flattened into one list for the
                // adapter.
                val itemList = ArrayList<ShortVideoInfo>()
                result.videoInfoMap.forEach { itemList.addAll(it.value) }
                if (itemList.isNotEmpty()) {
                    that.mAdapter.items = itemList
                    that.mAdapter.notifyDataSetChanged()
                } else {
                    // When no videos are found, DelayedActionRunnable2 case 6 runs after 1200 ms;
                    // it restarts the animation and reloads using the same type.
                    binding.recyclerView.postDelayed(DelayedActionRunnable2(that, 6), 1200L)
                }
            }
        }
    }
}
