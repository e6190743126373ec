/*
 * A single LiveData observer whose mIndex picks what to do with each new value, with mObj cast to
 * the screen that index expects. A mismatched pair of mObj and mIndex throws ClassCastException on
 * the first change, as does a value of the wrong type.
 */
package app.clean.ui

import androidx.lifecycle.Observer
import app.clean.WxCleanFragment
import com.talvitor.server.ctsea.function.clean.garbage.GarbageCleanActivity
import com.talvitor.server.ctsea.function.filemanager.FileManagerActivity
import com.talvitor.server.ctsea.function.filemanager.PhoneLighteningActivity
import com.talvitor.server.ctsea.function.home.thor.StorageCleanFragment
import com.talvitor.server.ctsea.function.memory.MemoryAccelerateActivity
import com.talvitor.server.ctsea.function.power.PowerSavingActivity
import com.talvitor.server.ctsea.function.wifi.WifiChannelOptimizeActivity
import com.torsavio.library.common.utils.SystemInfo2
import com.torsavio.library.function.filemanager.models.Medium
import com.torsavio.library.function.memory.AppInfo

class ObserverDispatcher(private val mObj: Any, private val mIndex: Int) : Observer<Any?> {
    @Suppress("UNCHECKED_CAST")
    override fun onChanged(t: Any?) {
        when (mIndex) {
            // StorageInfoFragment observes the children list with index 0, so any change to it,
            // whatever the value, swaps in GarbageCleanFragment.
            0 -> {
                val activity = (mObj as StorageInfoFragment).activity
                if (activity is GarbageCleanActivity) {
                    val fragment = GarbageCleanFragment()
                    fragment.arguments = null
                    activity.switchFragment(fragment)
                }
            }
            1 -> {
                val fragment = mObj as WxCleanFragment
                val size = t as Long?
                if (size != null) {
                    val sizes = SystemInfo2.formatSizeParts(size, false)
                    fragment.binding!!.sizeValueText.text = sizes[0]
                    fragment.binding!!.sizeUnitText.text = sizes[1]
                    fragment.binding!!.totalSizeText.text = sizes[0] + sizes[1]
                }
            }
            // Indices 2 to 4 hand the list straight to the screen, tagged with a media type key
            // where the method takes one.
            2 -> (mObj as FileManagerActivity).loadMedia(t as MutableList<Medium>)
            3 -> (mObj as PhoneLighteningActivity).updateItem("media_type_audio", t as MutableList<Medium>)
            4 -> (mObj as StorageCleanFragment).updateMediaSize("media_type_bigfile", t as MutableList<Medium>)
            5 -> {
                val adapter = (mObj as MemoryAccelerateActivity).adapter
                // The list is applied only while the activity holds an adapter.
                if (adapter != null) {
                    val apps = t as MutableList<AppInfo>
                    // Contents are replaced in place. limited is only ever set here, never
                    // cleared.
                    adapter.apps.clear()
                    adapter.apps.addAll(apps)
                    // For example, 9 apps set limited; 8 do not.
                    if (adapter.apps.size > 8) {
                        adapter.limited = true
                    }
                    adapter.notifyDataSetChanged()
                }
            }
            6 -> {
                val activity = mObj as PowerSavingActivity
                // The value must be true and the activity must be waiting for a return before it
                // finishes.
                if ((t as Boolean) && activity.waitingForReturn) {
                    activity.finishAndRecommend()
                }
            }
            else -> {
                // Every index other than 0 to 6 lands here; a null channel leaves source
                // unchanged.
                val activity = mObj as WifiChannelOptimizeActivity
                val channel = t as Int?
                if (channel != null) {
                    activity.source = channel.toString()
                }
            }
        }
    }
}
