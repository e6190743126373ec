package com.talvitor.server.ctsea.function.wifi

import app.authority.StopConfirmDialog
import app.clean.DelayedActionRunnable
import app.databinding.LottieOverlayBaseBinding
import app.holder.AppViewModel
import app.holder.BaseActivity
import app.listeners.ViewClickListener
import com.talvitor.server.ctsea.R
import com.talvitor.server.ctsea.function.ads.AdShowHelper
import com.talvitor.server.ctsea.function.clean.accelerate.ActionClickListener
import com.zenralix.matrix.SystemInfo
import java.util.concurrent.TimeUnit

/**
 * Network boost screen: the boost animation plays for a fixed time, then
 * app.clean.DelayedActionRunnable (kind 2) opens the finish page, stores the run and closes this
 * screen. Back asks through StopConfirmDialog: confirming shows the finish ad and closes
 * (clean.accelerate.ActionClickListener, then DelayedActionRunnable2 case 7); cancelling keeps the
 * boost running (ViewClickListener 9).
 */
class WiFiAccelerateActivity : BaseActivity<AppViewModel, LottieOverlayBaseBinding>() {
    private var dialog: StopConfirmDialog? = null
    private val finishStep = DelayedActionRunnable(this, 2)

    override fun getBindLayout(): Int = R.layout.lbesec_activity_wifi_accelerate

    override fun getViewModelClass(): Class<AppViewModel> = AppViewModel::class.java

    override fun initView() {
        AdShowHelper.preloadAd(this, "wifi_boost_finish_standalone")
        binding.animationView.playAnimation()
        binding.root.postDelayed(finishStep, ACCELERATE_MILLIS)
    }

    /**
     * The boost is held while the dialog is up: confirming leaves without a finish page, and
     * cancelling starts the boost time again.
     */
    override fun onBackPressed() {
        binding.root.removeCallbacks(finishStep)
        StopConfirmDialog(this).also { dialog = it }.apply {
            eventSource = "wifi_boost"
            setConfirmListener(ActionClickListener(this, this@WiFiAccelerateActivity, 2))
            setCancelListener { view ->
                ViewClickListener(this, 9).onClick(view)
                this@WiFiAccelerateActivity.binding.root.postDelayed(finishStep, ACCELERATE_MILLIS)
            }
            if (SystemInfo.m(this@WiFiAccelerateActivity)) {
                showSafely()
            }
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        binding.root.removeCallbacks(finishStep)
        dialog?.dismissSafely()
    }

    companion object {
        private val ACCELERATE_MILLIS = TimeUnit.SECONDS.toMillis(8)

        /**
         * Within this time of the last boost (pref "pre_wifi_accelerate_time") the finish page is
         * shown instead of a new run.
         */
        var cooldownMillis: Long = TimeUnit.MINUTES.toMillis(5)
    }
}
