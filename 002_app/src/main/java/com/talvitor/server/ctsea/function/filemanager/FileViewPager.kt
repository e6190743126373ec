/*
 * Acts as a ViewPager that catches IllegalArgumentException thrown during touch interception,
 * prints it and returns false, so the gesture is not intercepted and the app does not crash.
 */
package com.talvitor.server.ctsea.function.filemanager

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import androidx.viewpager.widget.ViewPager

class FileViewPager @JvmOverloads constructor(context: Context, attrs: AttributeSet?) :
    ViewPager(
        context,
        attrs
    ) {
    override fun onInterceptTouchEvent(ev: MotionEvent): Boolean {
        return try {
            super.onInterceptTouchEvent(ev)
        } catch (e: IllegalArgumentException) {
            e.printStackTrace()
            false
        }
    }
}
