/*
 * Reports whether a click lands within 400 ms of the last accepted click on the same view, keyed
 * by hash code, with null views sharing one key.
 */
package com.torsavio.library.common.utils

import android.view.View
import java.util.HashMap
import kotlin.math.abs

class ClickThrottler {
    private val lastClickTimes = HashMap<String,Long>()
    fun isRapidClick(view : View?) : Boolean {
        var target = if (view == null) {
            "Common"
        } else {
            view.hashCode().toString()
        }
        return if (!lastClickTimes.containsKey(target)) {
            recordClick(target)
            false
        } else {
            val currentTime = System.currentTimeMillis()
            val lastTime = lastClickTimes[target]!!
            // Rejected clicks keep the old time: clicks at 0, 300 and 500 ms give false, true,
            // false.
            if (abs(currentTime - lastTime) > 400) {
                recordClick(target)
                false
            } else {
                true
            }
        }
    }

    fun recordClick(target: String) {
        lastClickTimes[target] = System.currentTimeMillis()
    }

    companion object {
        var instance: ClickThrottler? = null
    }
}
