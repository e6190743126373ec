package com.talvitor.server.ctsea.function.widget

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import ru.noties.scrollable.ScrollableLayout

/**
 * ScrollableLayout that survives a touch stream with a lost pointer: the framework then throws
 * IllegalArgumentException ("pointerIndex out of range"), which is dropped here instead of
 * crashing.
 */
class FixBugScrollableLayout @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null
) : ScrollableLayout(context, attrs) {
    override fun onInterceptTouchEvent(ev: MotionEvent?): Boolean {
        return try {
            super.onInterceptTouchEvent(ev)
        } catch (e: IllegalArgumentException) {
            false
        }
    }

    override fun dispatchTouchEvent(ev: MotionEvent?): Boolean {
        return try {
            super.dispatchTouchEvent(ev)
        } catch (e: IllegalArgumentException) {
            false
        }
    }
}
