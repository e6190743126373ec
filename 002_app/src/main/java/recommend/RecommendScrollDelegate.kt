package recommend

import app.scroll.IndexFilter
import com.talvitor.server.ctsea.function.common.NewRecommandActivity

/**
 * The finish page's ScrollableLayout scrolls its header away only while the news ad's own view
 * cannot scroll further in that direction; with no ad view, never.
 */
class RecommendScrollDelegate(private val activity: NewRecommandActivity) : IndexFilter {
    override fun accept(direction: Int): Boolean {
        return activity.adView?.canScrollVertically(direction) ?: false
    }
}
