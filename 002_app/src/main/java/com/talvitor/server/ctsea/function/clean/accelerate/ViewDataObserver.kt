/*
 * One LiveData observer serves six screens, and mode fixes both the target's type and the type of
 * the emitted value. It ends AccelerateActivity's success animation on true and puts a formatted
 * byte size into CleanFragment's caption. It also shows WxCleanFragment's scan path, passes audio
 * media to StorageCleanFragment, and hands battery info to FastChargeFragment. Any other mode
 * refills FirstViewModel's items.
 */
package com.talvitor.server.ctsea.function.clean.accelerate

import androidx.lifecycle.Observer
import app.locker.ui.FastChargeFragment
import app.clean.ui.CleanFragment
import com.talvitor.server.ctsea.function.home.thor.StorageCleanFragment
import com.torsavio.library.common.utils.SystemInfo2
import com.torsavio.library.function.locker.BatteryMonitor
import com.torsavio.library.function.locker.FirstViewModel
import app.clean.WxCleanFragment

class ViewDataObserver(@JvmField val target: Any, @JvmField val mode: Int) :
Observer<Any?> {
    override fun onChanged(value: Any?) {
        when (mode) {
            0 -> {
                val acc = target as AccelerateActivity
                val data = value as Boolean
                // A true value is ignored once finished is set. Otherwise the success animation is
                // cancelled before the finish animation starts.
                if (data && !acc.finished) {
                    acc.binding.successAnimation.cancelAnimation()
                    acc.showFinishAnimation()
                }
            }
            1 -> {
                val clean = target as CleanFragment
                // The cast does not allow null, so a null emission throws instead of clearing the
                // caption.
                val data = value as Long
                clean.binding.caption.setText(SystemInfo2.formatSize(data, false))
            }
            2 -> {
                val clean = target as WxCleanFragment
                // A null path is still shown, because the template writes it as "null" after the
                // label.
                val data = value as String?
                clean.binding.scanPathText.text = "扫描路径:$data"
            }
            3 -> {
                val frag = target as StorageCleanFragment
                val data = value as List<Nothing>
                frag.updateMediaSize("media_type_audio", data)
            }
            4 -> {
                val locker = target as FastChargeFragment
                val info = value as BatteryMonitor.BatteryInfo?
                locker.updateChargeState(info)
            }
            else -> {
                val vm = target as FirstViewModel
                val list = value as List<Nothing>
                // Clearing and then adding refills the same items list in place, and an empty
                // emission leaves it empty.
                vm.items.clear()
                vm.items.addAll(list)
            }
        }
    }
}
