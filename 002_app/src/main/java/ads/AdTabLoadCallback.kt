/*
 * Receives the loaded ad for an AdTabFragment and takes the ad's fragment from it. The fragment
 * goes into the tab's container at once if the tab is resumed and visible. Otherwise it is marked
 * so that the tab's next onResume attaches it.
 */
package ads

import com.talvitor.server.ctsea.R
import com.zenralix.matrix.SystemInfo
import com.zenralix.uniads.UniAds

class AdTabLoadCallback(val host: AdTabFragment) : AdLoadCallback<AdTrackable> {

    override fun onAdLoaded(ads: com.zenralix.uniads.a<AdTrackable>) {
        val adObject = (ads as com.zenralix.uniads.loader.a<*>).a() as AdTrackable?

        if (adObject != null && SystemInfo.m(host.activity)) {
            (adObject as UniAds).c(AdLifecycleListener())
            // The fragment is stored on the host before any attach, so the host's onPause and
            // onResume can reach it even when attaching is delayed.
            host.adFragment = adObject.getFragment()

            val fragment = host.adFragment
            if (fragment != null) {
                // A transaction is committed only while the host is resumed and user-visible;
                // otherwise pendingReattach hands the replace to AdTabFragment.onResume.
                if (host.isResumed && host.getUserVisibleHint()) {
                    host.childFragmentManager.beginTransaction()
                        .replace(R.id.v_7e090135, fragment)
                        .commit()
                } else {
                    host.pendingReattach = true
                }
            }
        }
    }

    override fun notifyFailed() {

    }
}
