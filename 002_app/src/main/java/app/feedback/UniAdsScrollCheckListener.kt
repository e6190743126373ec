/*
 * Reports whether the activity's current ad view can scroll vertically in the given direction, and
 * false while none is set.
 */
package app.feedback

import app.scroll.IndexFilter
import com.talvitor.server.ctsea.function.settings.UniAdsTestActivity

class UniAdsScrollCheckListener(val activity: UniAdsTestActivity) : IndexFilter {
    override fun accept(direction: Int): Boolean {
        return activity.adView?.canScrollVertically(direction) ?: false
    }
}
