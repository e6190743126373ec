/*
 * Reacts to ad events by calling recycle on an ad once it closes; shown and clicked events do
 * nothing.
 */
package ads

import com.zenralix.uniads.UniAds

class AdLifecycleListener : AdEventListener {

    override fun onAdShown(ads: UniAds) {

    }

    override fun onAdClosed(ads: UniAds) {
        ads.recycle()
    }

    override fun onAdClicked(ads: UniAds) {

    }

}
