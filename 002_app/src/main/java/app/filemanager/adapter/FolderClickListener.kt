/*
 * Handles a folder row click by calling its FolderAdapter's current listener with the group and
 * the bind-time position, after ClickThrottler drops rapid repeats. The throttler is created on
 * first use and is shared with FileClickListener.
 */
package app.filemanager.adapter

import android.view.View
import app.data.DuplicateFile
import com.torsavio.library.common.utils.ClickThrottler

class FolderClickListener(private val owner: FolderAdapter, private val item: DuplicateFile, private val position: Int) : View.OnClickListener {
    override fun onClick(view: View?) {
        if (ClickThrottler.instance == null) {
            ClickThrottler.instance = ClickThrottler()
        }
        val throttler = ClickThrottler.instance!!
        if(throttler.isRapidClick(view)){
            return
        }
        owner.listener?.onItemAction(item, position)
    }
}
