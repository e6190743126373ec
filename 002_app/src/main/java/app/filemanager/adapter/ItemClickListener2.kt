/*
 * Handles a tap on one cell: it passes the item and the stored position to the binder's current
 * listener, then logs them.
 */
package app.filemanager.adapter

import android.view.View
import app.data.SelectableMedium
import log.Logger

class ItemClickListener2(
    val binder: FileItemBinder,
    val item: SelectableMedium,
    val pos: Int
) : View.OnClickListener {

    override fun onClick(v: View?) {
        binder.listener?.onItemAction(item, pos)
        Logger.debug("onClick:$item $pos")
    }
}
