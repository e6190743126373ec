/*
 * Saves the view passed to a as scrollableView, which ThorDialogClickListener.accept later
 * queries.
 */
package com.talvitor.server.ctsea.function.home.thor

import android.view.View
import com.zenralix.uniads.UniAdsExtensions

class AdViewCallback(private val fragment: ThorHomeFragment) : UniAdsExtensions.e {
    override fun a(view: View?) {
        fragment.scrollableView = view
    }
}
