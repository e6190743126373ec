/*
 * Passes a group header's select click straight to its adapter's listener, with no throttling; a
 * null listener ignores it.
 */
package app.filemanager.adapter

import android.view.View
import app.data.DuplicateFile

class GroupClickListener(private val owner: GroupAdapter, private val item: DuplicateFile, private val position: Int) : View.OnClickListener {
    override fun onClick(view: View?) {
        owner.listener?.onItemAction(item, position)
    }
}
