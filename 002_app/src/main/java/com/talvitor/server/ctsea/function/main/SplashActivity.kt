/*
 * Shows a splash screen that may host a "splash_express" ad and then hands off to the main screen.
 * initView checks the privacy policy first, then records startTime and starts the ad loader only
 * when the stored config enables it and its interval rule, if any, allows it; every disabled or
 * failing path calls goToMainOnUiThread(true). Ad callbacks end in the same method, which posts
 * the jump so that the splash lasts at least splashDelay from startTime unless the ad is closed.
 * When pendingMainJump is set, onResume completes the jump instead.
 */
package com.talvitor.server.ctsea.function.main

import KvStoreProvider.AdConfigManager
import ads.AdEventListener
import ads.AdHolder
import ads.AdLoadCallback
import analytics.EventTracker
import android.annotation.SuppressLint
import android.content.Intent
import android.os.Handler
import android.os.Looper
import android.view.ViewGroup
import com.talvitor.server.ctsea.R
import com.talvitor.server.ctsea.function.extActivity.PrivacyPolicyActivity
import com.zenralix.uniads.UniAds
import com.zenralix.uniads.loader.WaterfallAdsLoader
import com.torsavio.library.function.main.PlaceholderViewModel
import app.core.MainApp
import app.databinding.LinearBinding
import exitdialog.ActivityTask
import app.holder.BaseActivity
import kotlin.math.abs
import org.json.JSONObject
import app.policy.SplashPolicy

@SuppressLint("LogNotTimber")
class SplashActivity : BaseActivity<PlaceholderViewModel, LinearBinding>(), AdLoadCallback<AdHolder>,
    AdEventListener {

    private val splashDelay: Int = 3000

    private var startTime = 0L
    private var goToMain = true
    var pendingMainJump: Boolean = false
    private var isResumed: Boolean = false
    private var source: String = "launcher"
    private val mainHandler = Handler(Looper.getMainLooper())

    companion object {
        const val DEFAULT_VALUE = 0
    }

    override fun getBindLayout(): Int = R.layout.lbesec_activity_splash

    override fun getViewModelClass(): Class<PlaceholderViewModel> {
        return PlaceholderViewModel::class.java
    }

    /**
     * A missing result or ad view falls back to the delayed jump. Otherwise the ad view replaces
     * everything in linearLayout and fills it, since -1 is MATCH_PARENT.
     */
    override fun onAdLoaded(result: com.zenralix.uniads.a<AdHolder>?) {
        result?.let { it.a()?.c(this) }
        val view = result?.a()?.adView
        view?.let {
            binding.linearLayout.removeAllViews()
            binding.linearLayout.addView(it, ViewGroup.LayoutParams(-1, -1))
        } ?: goToMainOnUiThread(true)

    }

    /**
     * When the ad closes it is recycled first, then main is posted with no delay.
     */
    override fun onAdClosed(ads: UniAds) {
        ads.recycle()
        goToMainOnUiThread(false)


    }

    override fun initView() {
        if (SplashPolicy.checker.shouldShowPolicy(this)) {
            startActivity(Intent(this, PrivacyPolicyActivity::class.java))
            // Returning here leaves startTime at 0, so onDestroy skips the exit event.
            finish()
            return
        }

        val intent = intent
        EventTracker.track(
            "event_splash", JSONObject()
                .put("goto_main", goToMain)
                .put("source", source)
        )

        startTime = System.currentTimeMillis()
        val store =
            AdConfigManager.getInstance(MainApp.appContext).getPreferences("splash_express")
        val enabled =
            store.getBoolean("key_enable", false)
        val freqRule = store.getInterval("key_interval")
        // A null interval rule counts as no limit, and key_enable defaults to false when it is
        // absent.
        if (enabled && (freqRule == null || freqRule.isAllowed())) {
            val adsLoader = com.zenralix.uniads.b.a.i("splash_express")
            if (adsLoader != null) {
                // The cast throws if the loader registered under this key is not a
                // WaterfallAdsLoader.
                val loader = adsLoader as WaterfallAdsLoader
                if (!loader.u()) {
                    loader.q(this)
                }
                loader.r(this)
                loader.k(10000L)
            } else {
                goToMainOnUiThread(true)
            }
        } else {
            goToMainOnUiThread(true)
        }

    }




    fun goToMainOnUiThread(useDelay: Boolean) {
        "goToMainOnUiThread $goToMain"
        if (goToMain) {
            // Example: with 1200 ms elapsed the delay is 1800 ms; with 3500 ms elapsed it is -500,
            // which is clamped to 0. abs keeps the elapsed time positive if the clock moves
            // backwards.
            val remaining =
                splashDelay - abs(System.currentTimeMillis() - startTime)
            mainHandler.postDelayed(ActivityTask(
                this, 1),
                if (useDelay) remaining.coerceAtLeast(0L) else 0L
            )
        } else {
            finish()
        }
    }

    override fun onAdShown(ads: UniAds) {

    }

    override fun onAdClicked(ads: UniAds) {
    }

    /**
     * A failure takes the delayed path, so the splash still fills out its minimum time.
     */
    override fun notifyFailed() {
        goToMainOnUiThread(true)
    }

    override fun onDestroy() {
        super.onDestroy()
        if (startTime != 0L) {
            EventTracker.track(
                "event_splash_exit",
                "continued_time",
                abs(System.currentTimeMillis() - startTime).toString()
            )
        }
    }

    override fun onPause() {
        super.onPause()
        isResumed = false
    }

    override fun onResume() {
        super.onResume()
        isResumed = true
        if (pendingMainJump) {
            // The flag is cleared before MainActivity is started, so a later resume cannot launch
            // it a second time.
            pendingMainJump = false
            val intent = Intent(this@SplashActivity, MainActivity::class.java)
            intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
            startActivity(intent)
            finish()
        }

    }

}
