package app.recommend

import android.view.View
import com.talvitor.server.ctsea.function.common.NewRecommandActivity
import com.zenralix.uniads.UniAdsExtensions

/**
 * Receives the scrollable view of the news ad, which RecommendScrollDelegate asks before the page
 * scrolls.
 */
class AdViewBinder(private val activity: NewRecommandActivity) : UniAdsExtensions.e {
    override fun a(view: View?) {
        activity.adView = view
    }
}
