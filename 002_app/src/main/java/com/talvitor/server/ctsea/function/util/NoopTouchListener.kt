package com.talvitor.server.ctsea.function.util

import android.view.MotionEvent
import android.view.View

/**
 * A touch listener that consumes nothing, so the view's own click and pressed-state handling go on
 * as usual.
 */
class NoopTouchListener : View.OnTouchListener {
    override fun onTouch(v: View?, event: MotionEvent?): Boolean {
        return false
    }
}
