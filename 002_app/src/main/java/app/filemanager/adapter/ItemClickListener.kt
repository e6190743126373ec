/*
 * Passes a duplicate-content row click to the adapter's non-null listener with the item and its
 * bind-time position, unthrottled.
 */
package app.filemanager.adapter

import android.view.View
import app.data.SelectableMedium

class ItemClickListener(private val adapter: MediaItemAdapter, private val item: SelectableMedium, private val position: Int) : View.OnClickListener {
    override fun onClick(view: View?) {
        adapter.listener.onItemAction(item, position)
    }

}
