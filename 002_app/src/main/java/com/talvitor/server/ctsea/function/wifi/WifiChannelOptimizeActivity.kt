/*
 * Runs a timed WiFi channel-optimisation screen and then hands off to a result page. If WiFi is
 * off, start shows a toast and does not open the screen. initView plays a Lottie animation and
 * runs a 0–100 ValueAnimator. The animator's start calls viewModel.chooseBestChannel, and the
 * bestChannel LiveData result is observed into the source field. When the animator ends, the
 * result page opens only if a value has arrived, and the activity finishes. Back presses and the
 * icon both go through startChannelScan, whose confirm action cancels the animator and closes the
 * screen.
 */
package com.talvitor.server.ctsea.function.wifi

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.animation.ValueAnimator
import android.content.Context
import android.content.Intent
import android.net.wifi.WifiManager
import analytics.EventTracker
import com.talvitor.server.ctsea.R
import com.talvitor.server.ctsea.function.ads.AdShowHelper
import com.talvitor.server.ctsea.function.common.CompleteOutRecommendType
import com.talvitor.server.ctsea.function.common.NewRecommandActivity
import com.zenralix.matrix.SystemInfo
import com.torsavio.library.common.utils.Toaster
import app.databinding.LottieTextBaseBinding
import app.authority.StopConfirmDialog
import app.holder.BaseActivity
import org.json.JSONException
import org.json.JSONObject
import app.wifi.WifiChannelViewModel

class WifiChannelOptimizeActivity : BaseActivity<WifiChannelViewModel, LottieTextBaseBinding>() {

    companion object {
        fun start(context: Context, source: String) {
            val wifiManager = context.getSystemService(Context.WIFI_SERVICE) as WifiManager
            if (!wifiManager.isWifiEnabled()) {
                Toaster.showText(context, "WiFi未打开")
                return
            }
            val intent = Intent(context, WifiChannelOptimizeActivity::class.java)
            intent.putExtra("source", source)
            context.startActivity(intent)
        }
    }

    /**
     * Holds the best-channel value from the view model, not the launch source. pageSource carries
     * the launch source.
     */
    var source: String? = null;

    private var scanHelper: StopConfirmDialog? = null
    /**
     * Counts from 0 to 100 over the 8000 ms set in initView. Its start and end callbacks drive the
     * channel choice and the hand-off.
     */
    val animator: ValueAnimator = ValueAnimator.ofInt(0, 100)

    override fun initView() {
        AdShowHelper.preloadAd(this, "wifi_channel_finish_standalone")

        val pageSource = intent.getStringExtra("source")

        binding.animationView.playAnimation()

        val params = JSONObject()
        try {
            params.putOpt("source", intent.getStringExtra("source"))
        } catch (e: JSONException) {
            e.printStackTrace()
        }
        EventTracker.track("event_channel_optimization_page_show")

        binding.iconImage.setOnClickListener {
            startChannelScan()
        }
        // The observer runs on the main thread whenever the view model posts a value. A null value
        // resets source to null.
        viewModel.bestChannel.observe(this, { value ->
            source = value?.toString()
        })
        animator.addUpdateListener {
            sendUpdateRealSpeedAction()
        }
        animator.duration = 8000
        animator.addListener(object : AnimatorListenerAdapter() {
            override fun onAnimationEnd(animation: Animator) {
                super.onAnimationEnd(animation)

                // Listeners are cleared first so that no further callback runs after the hand-off
                // has begun.
                animator.removeAllUpdateListeners()
                animator.removeAllListeners()
                binding.animationView.cancelAnimation()

                val sourceTemp = source
                // If no channel value arrived during the eight seconds, the activity simply
                // finishes without a result page.
                if (sourceTemp != null) {
                    NewRecommandActivity.start(
                        context = this@WifiChannelOptimizeActivity, describeFocusExt = "wifi优化",
                        title = getString(R.string.result_network_optimize_start), describeFocus = sourceTemp,
                        recommendType = CompleteOutRecommendType.NETWORK_OPTIMIZE,
                        logEvent = "event_channel_optimization_finish_page_show", source = pageSource,
                        closeLogEvent = "event_channel_optimization_finish_page_close"
                    )
                }
                finish()
            }

            override fun onAnimationStart(animation: Animator) {
                viewModel.chooseBestChannel(this@WifiChannelOptimizeActivity)
            }
        })
        animator.start()

    }

    override fun getBindLayout(): Int {
        return R.layout.lbesec_activity_wifi_channel_optimizate
    }

    override fun getViewModelClass(): Class<WifiChannelViewModel> {
        return WifiChannelViewModel::class.java
    }

    override fun onBackPressed() {
        startChannelScan()
    }

    fun startChannelScan() {
        // Each call builds a new dialog. scanHelper keeps only the latest one, so onDestroy
        // dismisses only that one.
        val tipView = StopConfirmDialog(this).apply {
            eventSource = "wifi_channel"
        }
        scanHelper = tipView
        scanHelper?.setConfirmListener {
            // cancel() on a running animator also calls onAnimationEnd, so the result page can
            // open here when a channel value is already set.
            animator.cancel()
            finish()
        }
        // When SystemInfo.m(this) is false, the dialog is built and wired but never shown, so the
        // press has no visible effect.
        if (!SystemInfo.m(this)) {
            return
        }
        scanHelper?.showSafely()
    }

    private fun sendUpdateRealSpeedAction() {
    }

    override fun onDestroy() {
        super.onDestroy()
        // Listeners are removed before cancel(), so cancelling during teardown does not reach
        // onAnimationEnd and its hand-off.
        animator.removeAllUpdateListeners()
        animator.removeAllListeners()
        animator.cancel()
        scanHelper?.dismissSafely()
    }

}
