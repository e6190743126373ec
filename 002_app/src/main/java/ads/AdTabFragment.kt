/*
 * Hosts an ad's fragment inside this tab and delays attaching it while the tab is not on screen.
 * onViewCreated sets up a WaterfallAdsLoader with an AdTabLoadCallback. That callback stores the
 * loaded fragment in adFragment and either attaches it at once or sets pendingReattach. onResume
 * then does any delayed replace, and once the fragment is attached the tab passes its own pause
 * and resume on to it.
 */
package ads

import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import app.databinding.FrameContainerBinding
import app.holder.AppViewModel
import app.holder.BaseFragment
import com.talvitor.server.ctsea.R
import com.zenralix.matrix.SystemInfo
import com.zenralix.uniads.loader.WaterfallAdsLoader

class AdTabFragment : BaseFragment<AppViewModel, FrameContainerBinding>() {

    /**
     * Starts null; AdTabLoadCallback assigns the loaded ad's fragment here.
     */
    public var adFragment: Fragment? = null

    /**
     * True when a fragment arrived while the tab was not resumed or not visible, so it still has
     * to be added in onResume.
     */
    public var pendingReattach: Boolean = false

    override fun getBindLayout(): Int = R.layout.lbesec_fm_news

    override fun getViewModelClass(): Class<AppViewModel> = AppViewModel::class.java

    override fun initView() {
    }

    override fun onPause() {
        super.onPause()
        // A fragment still waiting to be added has not been attached, so it is not paused.
        if (adFragment != null && !pendingReattach) {
            adFragment!!.onPause()
        }
    }

    override fun onResume() {
        super.onResume()
        if (adFragment != null) {
            // The flag is cleared before the replace so the transaction runs once; later resumes
            // only call onResume on the fragment.
            if (pendingReattach) {
                pendingReattach = false
                childFragmentManager.beginTransaction()
                    .replace(R.id.v_7e090135, adFragment!!)
                    .commit()
            } else {
                adFragment!!.onResume()
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        if (SystemInfo.m(activity)) {
            SystemInfo.n(activity!!)
        }

        val loaderReg = com.zenralix.uniads.b.a.j("tabs_news_content")
        // Only a non-null result is used, and it must be a WaterfallAdsLoader or the cast throws
        // ClassCastException.
        if (loaderReg != null) {
            val loader = loaderReg as WaterfallAdsLoader
            loader.q(activity)
            loader.r(AdTabLoadCallback(this))
            loader.j()
        }
    }
}
