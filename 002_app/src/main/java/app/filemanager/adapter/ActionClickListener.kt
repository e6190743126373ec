/*
 * Routes clicks from three unrelated screens through one listener, casting the untyped target and
 * payload by actionType. Type 0 asks a FolderAdapter's listener to remove a DuplicateFile, and
 * type 1 forwards a news item click. Any other type runs the close flow of the video clean page.
 * The adapter listener and newsItem are read at click time, so changes made after binding are
 * seen.
 */
package app.filemanager.adapter

import android.view.View
import app.authority.StopConfirmDialog
import app.clean.video.CleanVideoFragment
import app.clean.video.FinishActivityRunnable
import app.data.DuplicateFile
import analytics.EventTracker
import com.talvitor.server.ctsea.function.ads.AdShowHelper
import com.talvitor.server.ctsea.function.outside.ClickDebouncer
import com.talvitor.server.ctsea.function.outside.NewsAdapter
import com.zenralix.matrix.SystemInfo

/**
 * A target and payload pair that doesn't match actionType throws ClassCastException on click.
 */
class ActionClickListener(
    private val target: Any,
    private val payload: Any,
    private val actionType: Int
) :
    View.OnClickListener {
    override fun onClick(view: View?) {
        when (actionType) {
            0 -> {
                val self = target as FolderAdapter
                val duplicateFile = payload as DuplicateFile
                self.listener?.onItemRemoved(duplicateFile)
            }

            1 -> {
                val holder = target as NewsAdapter.MultiPicViewHolder
                val self = payload as NewsAdapter
                // Acts only when ClickDebouncer.delay() returns true, and skips a holder whose
                // newsItem is still null.
                if (ClickDebouncer.delay()) {
                    val it = holder.newsItem
                    if (null != it)
                        self.onItemClickListener?.onNewsClick(it)
                }
            }

            else -> {
                val dialog: StopConfirmDialog = target as StopConfirmDialog
                val self: CleanVideoFragment = payload as CleanVideoFragment
                // Type 17 is the Douyin cleaner, every other type the Kuaishou one
                dialog.eventSource =
                    if (self.type == 17) "douyin_clean" else "kuaishou_clean"
                // eventSource is set above even when this check fails, and requireActivity throws
                // if the fragment is detached.
                if (SystemInfo.m(self.activity)) {
                    EventTracker.track(if (self.type == 17) "event_douyin_clean_page_close" else "event_kuaishou_clean_page_close")
                    val adPosid =
                        if (self.type == 17) "clean_douyin_finish_standalone" else "clean_kuaishou_finish_standalone"
                    AdShowHelper.showAdOrRun(self.requireActivity(),adPosid,FinishActivityRunnable(self))
                }
            }
        }
    }

}
