/*
 * Stores the view passed to the UniAdsExtensions.e callback as the activity's adView, which the
 * scroll checks read.
 */
package app.feedback

import android.view.View

import com.talvitor.server.ctsea.function.settings.UniAdsTestActivity
import com.zenralix.uniads.UniAdsExtensions

class UniAdsScrollTargetListener(val activity: UniAdsTestActivity) : UniAdsExtensions.e {
    override fun a(view: View?) {
        activity.adView = view
    }
}
