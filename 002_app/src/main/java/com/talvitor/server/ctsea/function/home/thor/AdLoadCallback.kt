/*
 * Places a loaded ad's fragment into the home fragment's container R.id.v_7e09005a through a
 * child-fragment transaction, then asks that container to lay out again, while a failed load does
 * nothing.
 */
package com.talvitor.server.ctsea.function.home.thor

import ads.AdTrackable
import com.talvitor.server.ctsea.R
import com.zenralix.matrix.SystemInfo

class AdLoadCallback(private val fragment: ThorHomeFragment) : ads.AdLoadCallback<AdTrackable> {
    override fun onAdLoaded(ads: com.zenralix.uniads.a<AdTrackable>?) {
        val ad = (ads as com.zenralix.uniads.loader.a<*>).a() as AdTrackable?
        if (SystemInfo.m(fragment.getActivity())) {
            val transaction = fragment.getChildFragmentManager().beginTransaction()
            transaction.replace(R.id.v_7e09005a, ad!!.getFragment()!!).commit()
            fragment.binding.root.findViewById<android.view.View>(R.id.v_7e09005a)?.requestLayout()
        }
    }

    override fun notifyFailed() {
    }
}
