/*
 * Shows a goodbye screen on app exit, with an optional full-screen ad. initView checks the
 * "app_exit_standalone" ad config. If the ad is off or no loader exists, scheduleExit posts
 * exitRunnable two seconds later. If the ad is on, a waterfall loader is started with adListener.
 * A loaded ad is shown, and closing it schedules the exit; a failed or empty load finishes at
 * once. All delayed exits go through one main-thread handler and are cleared in onDestroy.
 */
package com.talvitor.server.ctsea.function.exit

import com.talvitor.server.ctsea.R
import android.content.Context
import android.content.Intent
import android.os.Handler
import android.os.Looper
import android.view.View
import androidx.compose.runtime.internal.StabilityInferred
import ads.AdLoadCallback
import ads.AdResponse
import ads.AdEventListener
import KvStoreProvider.AdConfigManager
import app.core.MainApp
import app.databinding.ImageBinding
import app.exit.ExitRunnable
import app.holder.BaseActivity
import app.holder.AppViewModel
import analytics.EventTracker
import com.zenralix.uniads.UniAds
import com.zenralix.uniads.loader.WaterfallAdsLoader

@StabilityInferred(parameters = 0)
class AppExitAdActivity : BaseActivity<AppViewModel, ImageBinding>() {
    /**
     * The single runnable used by every delayed exit, so removeCallbacks can always find and
     * cancel it.
     */
    private val exitRunnable: Runnable = ExitRunnable(this, 0)

    /**
     * Bound to the main looper, so the exit runnable runs on the UI thread.
     */
    private var handler = Handler(Looper.getMainLooper())

    private val adListener = AdLoadListener()

    companion object {
        const val DEFAULT_FLAG = 0;

        /** Opens the goodbye page, which shows the exit ad when one is due and then closes. */
        fun start(context: Context) {
            context.startActivity(Intent(context, AppExitAdActivity::class.java))
        }
    }

    inner class AdLoadListener: AdLoadCallback<AdResponse> {
        override fun onAdLoaded(ad: com.zenralix.uniads.a<AdResponse>?) {
            // ad!! throws if the loader reports success with a null ad.
            val adResponse = (ad!! as com.zenralix.uniads.loader.a<*>).a() as AdResponse?
            if (adResponse != null) {
                (adResponse as UniAds).c(ExitAdEventListener(this@AppExitAdActivity))
                adResponse.show(this@AppExitAdActivity)
                // For KS full-screen or reward video, the two-second exit is also armed right
                // after show, so the exit does not rely only on the close callback.
                if (adResponse.n() == UniAds.AdsProvider.KS) {
                    if (adResponse.a() == UniAds.AdsType.FULLSCREEN_VIDEO || adResponse.a() == UniAds.AdsType.REWARD_VIDEO) {
                        scheduleExit()
                    }
                }
            } else {
                // An empty response closes at once, without the two-second delay.
                finish()
            }
        }

        override fun notifyFailed() {
            finish()
        }

        inner class ExitAdEventListener(private val activity: AppExitAdActivity) : AdEventListener {

            /**
             * Recycles the ad before arming the exit timer.
             */
            override fun onAdClosed(ads: UniAds) {
                ads.recycle()
                activity.scheduleExit()
            }
            override fun onAdShown(ads: UniAds) {

            }

            override fun onAdClicked(ads: UniAds) {

            }
        }
    }

    override fun initView() {
        binding.imageView.setVisibility(View.VISIBLE)
        EventTracker.track("event_goodbye_page_show")


        var isOpen = false
        AdConfigManager.getInstance(MainApp.app)
            .getPreferences("app_exit_standalone")
            .apply {
                val enable = getBoolean("key_enable",false)
                val interval=getInterval("key_interval")
                // The ad is allowed when the config is enabled and either no interval is set or
                // the interval allows it. With enable false it never loads; with enable true and
                // no interval it always tries.
                if (enable && (interval==null|| interval.isAllowed())){
                    isOpen=true
                }
            }
        if (!isOpen){
            scheduleExit();
            return;
        }

        // A null loader falls back to the same delayed exit as a disabled ad.
        val loader = com.zenralix.uniads.b.a.k("app_exit_standalone")
        if (loader != null) {
            (loader as WaterfallAdsLoader).apply {
                q(this@AppExitAdActivity)
                r(adListener)
                j()
            }
        } else {
            scheduleExit()
        }
    }

    fun scheduleExit() {
        // Removing first keeps at most one pending exit. With a KS video, the exit runs 2000 ms
        // after whichever of show or close called this last.
        this.handler.removeCallbacks(exitRunnable);
        this.handler.postDelayed(exitRunnable, 2000L);
    }

    override fun onDestroy() {
        super.onDestroy();
        // Keeps the exit runnable from firing after the activity is gone.
        this.handler.removeCallbacks(exitRunnable);
    }

    override fun getBindLayout(): Int {
        return R.layout.lbesec_activity_app_exit_ad;
    }

    override fun getViewModelClass(): Class<AppViewModel> {
        return AppViewModel::class.java;
    }
}
