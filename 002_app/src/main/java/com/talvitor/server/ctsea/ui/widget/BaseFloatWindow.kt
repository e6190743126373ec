package com.talvitor.server.ctsea.ui.widget

import android.content.Context
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.view.WindowManager
import android.widget.FrameLayout

/**
 * A view shown in a window of its own over the current screen. Subclasses give the window's
 * layout params and its view. While back events are disabled (setEnableBackEvent(false)) the
 * window takes key focus, and the back key goes to onBackPressed instead of the screen below.
 */
abstract class BaseFloatWindow(val context: Context) {

    private val windowManager = context.getSystemService(Context.WINDOW_SERVICE) as WindowManager
    private var container: FrameLayout? = null
    private var layoutParams: WindowManager.LayoutParams? = null
    private var showing = false

    protected abstract fun onCreateLayoutParams(): WindowManager.LayoutParams

    protected abstract fun onCreateView(inflater: LayoutInflater): View

    /** Called for the back key while back events are disabled. Hides the window. */
    open fun onBackPressed() {
        hide()
    }

    /** Adds the window; the view and its params are made on the first show. */
    open fun show() {
        if (showing) {
            return
        }
        if (container == null) {
            layoutParams = onCreateLayoutParams().apply {
                flags = flags or WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE
            }
            container = object : FrameLayout(context) {
                override fun dispatchKeyEvent(event: KeyEvent): Boolean {
                    if (event.keyCode == KeyEvent.KEYCODE_BACK) {
                        if (event.action == KeyEvent.ACTION_UP) {
                            onBackPressed()
                        }
                        return true
                    }
                    return super.dispatchKeyEvent(event)
                }
            }.apply {
                addView(onCreateView(LayoutInflater.from(context)))
            }
        }
        windowManager.addView(container, layoutParams)
        showing = true
    }

    fun hide() {
        if (!showing) {
            return
        }
        showing = false
        container?.let { windowManager.removeViewImmediate(it) }
    }

    /**
     * true: key events pass to the screen below (the window is not focusable). false: the window
     * takes key focus and handles the back key itself.
     */
    fun setEnableBackEvent(enable: Boolean) {
        val params = layoutParams ?: return
        params.flags = if (enable) {
            params.flags or WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE
        } else {
            params.flags and WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE.inv()
        }
        container?.let { updateView(this, it) }
    }

    companion object {
        /** Applies the window's current layout params to its shown view. */
        fun updateView(window: BaseFloatWindow, view: View) {
            if (window.showing) {
                window.windowManager.updateViewLayout(view, window.layoutParams)
            }
        }
    }
}
