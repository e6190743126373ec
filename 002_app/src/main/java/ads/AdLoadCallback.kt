package ads

import com.talvitor.server.ctsea.R
import com.zenralix.matrix.SystemInfo
import com.zenralix.uniads.UniAds

class AdLoadCallback(val host: AdTabFragment) : r5.f<r5.b> {

    override fun b(ads: com.zenralix.uniads.a<r5.b>) {
        val adObject = (ads as com.zenralix.uniads.loader.a<*>).a() as r5.b?

        if (adObject != null && SystemInfo.m(host.activity)) {
            (adObject as UniAds).c(AdLifecycleListener())
            host.adFragment = adObject.k()

            val fragment = host.adFragment
            if (fragment != null) {
                // Attach only while host is resumed and visible. Otherwise set the flag so
                // AdTabFragment.onResume attaches the fragment later.
                if (host.isResumed && host.getUserVisibleHint()) {
                    host.childFragmentManager.beginTransaction()
                        .replace(R.id.flFragmentContainer, fragment)
                        .commit()
                } else {
                    host.pendingReattach = true
                }
            }
        }
    }

    override fun f() {

    }
}
