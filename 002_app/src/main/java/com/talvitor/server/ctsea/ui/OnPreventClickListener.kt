/*
 * Wraps a click listener and drops any click that arrives within 300 ms of the last click it
 * passed on.
 */
package com.talvitor.server.ctsea.ui

import android.view.View

class OnPreventClickListener(val listener: View.OnClickListener): View.OnClickListener {
    override fun onClick(v: View?) {
        if (System.currentTimeMillis() - lastClickTime > 300) {
            lastClickTime = System.currentTimeMillis();
            listener.onClick(v)
        }
    }

    private var lastClickTime: Long = 0

}
