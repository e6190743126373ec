/*
 * Click listener that dismisses a permission dialog through dismissSafely, and type is stored but
 * both branches make the same call.
 */
package com.talvitor.server.ctsea.function.home.thor

import android.view.View
import app.authority.PermissionDialog

class DismissDialogClickListener(private val dialog: PermissionDialog, private val type: Int) : View.OnClickListener {
    public override fun onClick(view: View?) {
        when (type) {
            0 -> {
                dialog.dismissSafely()
            }
            else -> {
                dialog.dismissSafely()
            }
        }
    }
}
