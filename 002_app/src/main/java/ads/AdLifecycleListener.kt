package ads

import com.zenralix.uniads.UniAds

class AdLifecycleListener : r5.e {

    override fun d(ads: UniAds) {

    }

    /**
     * Recycles the ad here. The other two callbacks do nothing.
     */
    override fun c(ads: UniAds) {
        ads.recycle()
    }

    override fun g(ads: UniAds) {

    }

}
