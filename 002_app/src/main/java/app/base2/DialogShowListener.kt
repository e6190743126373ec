/*
 * Passes a dialog's show event on to its owner's onDialogShown.
 */
package app.base2

import android.content.DialogInterface

class DialogShowListener(val owner: BaseDialog) : DialogInterface.OnShowListener {
    override fun onShow(dialog: DialogInterface?) {
        owner.onDialogShown()
    }
}
