package com.talvitor.server.ctsea.function.util

import android.view.MotionEvent
import android.view.View

/**
 * A touch listener that does nothing and leaves every touch to the view.
 */
class NoopTouchListener : View.OnTouchListener {
    override fun onTouch(v: View?, event: MotionEvent?): Boolean = false
}
