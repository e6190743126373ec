/*
 * Lets one object serve as a scroll IndexFilter for ThorHomeFragment and as an app-dialog click
 * listener for MainActivity: accept reports whether the stored view can still scroll, and
 * onButtonClick logs showOpenOrInstallAppDialog with the pressed button.
 */
package com.talvitor.server.ctsea.function.home.thor

import event.EventData
import analytics.EventTracker
import com.talvitor.server.ctsea.function.main.MainActivity
import com.qq.e.ads.dfa.GDTAppDialogClickListener
import app.scroll.IndexFilter

/**
 * One object serves two interfaces. target is cast to ThorHomeFragment or MainActivity depending
 * on which method runs, and a target of the other type throws ClassCastException.
 */
class ThorDialogClickListener(
    private val target: Any
) : IndexFilter, GDTAppDialogClickListener {
    public override fun accept(direction: Int): Boolean {
        val fragment = target as ThorHomeFragment
        // With no scrollable view stored, the result is false; for example, direction -1 asks
        // about scrolling up, which is false at the top.
        return fragment.scrollableView?.canScrollVertically(direction) ?: false
    }

    public override fun onButtonClick(type: Int) {
        val activity = target as MainActivity
        // Type 1 logs Confirm, type 2 logs Cancel, and any other type logs its number as text, so
        // 3 becomes "3".
        if (type != 1) {
            if (type != 2) {
                val buryData = EventData()
                buryData.put("buttonType", type.toString())
                activity.appendEventParams(buryData)
                EventTracker.track("showOpenOrInstallAppDialog", buryData.json)
                return
            }
            val cancelData = EventData()
            cancelData.put("buttonType", "Cancel")
            activity.appendEventParams(cancelData)
            EventTracker.track("showOpenOrInstallAppDialog", cancelData.json)
            return
        }
        val confirmData = EventData()
        confirmData.put("buttonType", "Confirm")
        activity.appendEventParams(confirmData)
        EventTracker.track("showOpenOrInstallAppDialog", confirmData.json)
    }
}
