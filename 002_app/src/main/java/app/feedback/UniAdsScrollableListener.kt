/*
 * Returns true only when the activity's ad view is set and can scroll vertically in the given
 * direction.
 */
package app.feedback

import app.scroll.IndexFilter
import com.talvitor.server.ctsea.function.settings.UniAdsTestActivity

class UniAdsScrollableListener(val activity: UniAdsTestActivity) : IndexFilter {
    override fun accept(direction: Int): Boolean {
        return activity.adView?.canScrollVertically(direction) ?: false
    }
}
