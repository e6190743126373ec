/*
 * Base for dialog content builders: subclasses supply a layout id and fill in its data binding,
 * and the Dialog set from outside lets dismiss() close it.
 */
package com.talvitor.server.ctsea.ui.widget

import android.app.Dialog
import androidx.databinding.ViewDataBinding

/**
 * @ClassName CommonDialogGenerate
 **/
abstract class CommonDialogGenerate<T: ViewDataBinding> {

    abstract fun getViewLayout(): Int

    abstract fun onViewBinding(binding: T)

    fun isCancelAble() = true

    private var mDialog: Dialog? = null

    fun setDialog(dialog: Dialog?) {
        mDialog = dialog
    }

    fun dismiss() {
        mDialog?.dismiss()
    }
}
