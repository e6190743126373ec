/*
 * Runs the WeChat clean flow. On start it reads the caller's source tag and asks WxCleanManager
 * whether cleaning is needed. If it is, it hosts WxCleanFragment in the parent container with that
 * tag and preloads the finish-page ad. Otherwise it opens the completion page at once and closes
 * itself. Back presses are intercepted to show a stop-confirmation dialog, which is kept in a
 * field so onDestroy can dismiss it.
 */
package com.talvitor.server.ctsea.function.clean.wechat

import com.talvitor.server.ctsea.R
import android.os.Bundle
import androidx.compose.runtime.internal.StabilityInferred
import androidx.fragment.app.Fragment
import app.action.FeatureClickListener
import app.authority.StopConfirmDialog
import app.clean.WxCleanFragment
import app.databinding.ConstraintBaseBinding
import app.holder.BaseActivity
import clean.viewmodel.CleanViewModel2
import com.talvitor.server.ctsea.function.ads.AdShowHelper
import com.talvitor.server.ctsea.function.common.CompleteOutRecommendType
import com.talvitor.server.ctsea.function.common.NewRecommandActivity
import com.zenralix.matrix.SystemInfo
import com.torsavio.library.function.clean.WxCleanManager

@StabilityInferred(parameters = 0)
class WxCleanActivity : BaseActivity<CleanViewModel2, ConstraintBaseBinding>() {
    /**
     * Assigned at the start of initView, so reading it before initView runs throws.
     */
    private lateinit var source: String
    private var dialog: StopConfirmDialog? = null

    companion object {
        /**
         * The "source" extra key must match the key initView reads.
         */
        fun start(context: android.content.Context, source: String) {
            android.content.Intent(context, WxCleanActivity::class.java).also {
                it.putExtra("source", source)
                context.startActivity(it)
            }
        }
    }

    override fun initView() {
        // Defaults to "feature" when the caller gave no tag. The same value is passed to the
        // fragment or to the completion page.
        source = intent.getStringExtra("source") ?: "feature"
        viewModel
        if (WxCleanManager.Companion.instance.isCleanNeeded()) {
            val transaction = supportFragmentManager.beginTransaction()
            val bundle = Bundle()
            bundle.putString("source", source)
            val fragment: Fragment = WxCleanFragment()
            fragment.arguments = bundle
            // commitAllowingStateLoss does not throw if the activity state was already saved, but
            // the fragment add can then be lost on restore.
            transaction.add(R.id.parent, fragment).commitAllowingStateLoss()
            AdShowHelper.preloadAd(this, "clean_wechat_finish_standalone")
        } else {
            NewRecommandActivity.Companion.start(
                this,
                "微信专清",
                "微信已经很干净了",
                " ",
                null,
                CompleteOutRecommendType.WX_CLEAN,
                "event_wechat_clean_finish_page_show",
                source,
                "event_wechat_clean_finish_page_close"
            )
            // Finishing here means going back from the completion page skips this empty screen.
            finish()
        }
    }

    /**
     * Stores the dialog before showing it so onDestroy can dismiss it. It is shown only when
     * SystemInfo.m passes for this activity.
     */
    fun showCleanDialog() {
        StopConfirmDialog(this).also { dialog = it }.apply {
            eventSource = "wechat_clean"
            setConfirmListener(FeatureClickListener(this@WxCleanActivity, 1))
            if (SystemInfo.m(this@WxCleanActivity)) {
                showSafely()
            }
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Dismisses a still-open dialog so it does not outlive the activity's window.
        dialog?.dismissSafely()
    }

    override fun getBindLayout(): Int {
        return R.layout.lbesec_activity_video;
    }

    override fun getViewModelClass(): Class<CleanViewModel2> {
        return CleanViewModel2::class.java;
    }

    /**
     * super is not called, so back never closes the screen directly; it only raises the dialog.
     */
    override fun onBackPressed() {
        showCleanDialog()
    }
}
