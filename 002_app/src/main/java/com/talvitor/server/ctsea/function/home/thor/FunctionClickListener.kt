/*
 * Click listener that forwards the clicked view to clickAction, and type is kept but both branches
 * invoke the action the same way.
 */
package com.talvitor.server.ctsea.function.home.thor

import android.view.View

class FunctionClickListener(
    private val clickAction: (View) -> Unit,
    private val type: Int
) : View.OnClickListener {
    public override fun onClick(view: View) {
        when {
            type == 0 -> {
                clickAction.invoke(view)
            }
            else -> {
                clickAction.invoke(view)
            }
        }
    }
}
