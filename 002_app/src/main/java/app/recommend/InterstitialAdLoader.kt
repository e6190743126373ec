package app.recommend

import ads.AdLoadCallback
import ads.AdResponse
import com.talvitor.server.ctsea.function.common.NewRecommandActivity
import com.zenralix.matrix.SystemInfo

/**
 * The finish page's standalone ad: shown as soon as it is loaded, while the page is alive.
 */
class InterstitialAdLoader(private val activity: NewRecommandActivity) : AdLoadCallback<AdResponse> {
    override fun onAdLoaded(ads: com.zenralix.uniads.a<AdResponse>?) {
        val ad = (ads as com.zenralix.uniads.loader.a<*>?)?.a() as AdResponse? ?: return
        if (SystemInfo.m(activity)) {
            ad.show(activity)
        } else {
            ad.recycle()
        }
    }

    override fun notifyFailed() {
    }
}
