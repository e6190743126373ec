package app.recommend

import ads.AdHolder
import ads.AdLoadCallback
import com.talvitor.server.ctsea.function.common.NewRecommandActivity
import com.zenralix.matrix.SystemInfo

/**
 * The finish page's feed ad and its news content ("finish_news_content"): the loaded view replaces
 * whatever the ad container held.
 */
class ActivityAdLoader(private val activity: NewRecommandActivity) : AdLoadCallback<AdHolder> {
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
