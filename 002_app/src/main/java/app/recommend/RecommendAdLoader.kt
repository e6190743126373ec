package app.recommend

import ads.AdHolder
import ads.AdLoadCallback
import com.talvitor.server.ctsea.function.common.NewRecommandActivity
import com.zenralix.matrix.SystemInfo

/**
 * The finish page's news content ("finish_news_content"): its view goes into the ad container
 * below the cards; AdViewBinder learns its scrollable view.
 */
class RecommendAdLoader(private val activity: NewRecommandActivity) : AdLoadCallback<AdHolder> {
    override fun onAdLoaded(ads: com.zenralix.uniads.a<AdHolder>?) {
        val ad = (ads as com.zenralix.uniads.loader.a<*>?)?.a() as AdHolder? ?: return
        if (!SystemInfo.m(activity)) {
            ad.recycle()
            return
        }
        activity.releaseAd()
        activity.uniAds = ad
        activity.binding.adContainer.addView(ad.getAdView())
    }

    override fun notifyFailed() {
    }
}
