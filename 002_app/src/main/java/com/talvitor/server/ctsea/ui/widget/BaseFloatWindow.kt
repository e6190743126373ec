package com.talvitor.server.ctsea.ui.widget

import android.content.Context
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.view.WindowManager
import android.widget.FrameLayout

/**
 * A window shown over the given context through its WindowManager. Subclasses give the view and
 * the layout params; back closes it unless back events are disabled, in which case the window
 * takes no key focus and back goes to the screen below.
 */
abstract class BaseFloatWindow(val context: Context) {

    private val windowManager = context.getSystemService(Context.WINDOW_SERVICE) as WindowManager
    private var rootView: FrameLayout? = null
    private var layoutParams: WindowManager.LayoutParams? = null

    abstract fun onCreateView(inflater: LayoutInflater): View

    abstract fun onCreateLayoutParams(): WindowManager.LayoutParams

    open fun show() {
        if (rootView != null) {
            return
        }
        val root = object : FrameLayout(context) {
            override fun dispatchKeyEvent(event: KeyEvent): Boolean {
                if (event.keyCode == KeyEvent.KEYCODE_BACK) {
                    if (event.action == KeyEvent.ACTION_UP) {
                        onBackPressed()
                    }
                    return true
                }
                return super.dispatchKeyEvent(event)
            }
        }
        root.addView(onCreateView(LayoutInflater.from(context)))
        val params = onCreateLayoutParams()
        windowManager.addView(root, params)
        rootView = root
        layoutParams = params
    }

    fun hide() {
        val root = rootView ?: return
        rootView = null
        try {
            windowManager.removeView(root)
        } catch (ignored: Exception) {
        }
    }

    open fun onBackPressed() {
        hide()
    }

    fun setEnableBackEvent(enable: Boolean) {
        val root = rootView ?: return
        val params = layoutParams ?: return
        params.flags = if (enable) {
            params.flags and WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE.inv()
        } else {
            params.flags or WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE
        }
        updateView(this, root)
    }

    companion object {
        /**
         * Re-applies the window's layout params to its view while it is showing.
         */
        @JvmStatic
        fun updateView(window: BaseFloatWindow, view: View) {
            val params = window.layoutParams ?: return
            if (window.rootView != null) {
                window.windowManager.updateViewLayout(view, params)
            }
        }
    }
}
