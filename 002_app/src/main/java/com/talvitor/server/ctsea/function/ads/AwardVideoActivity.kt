/*
 * Shows a reward ad for the page_name extra and returns a result. finishWithResult answers
 * RESULT_OK with result_status 1 when a reward was granted and 2 otherwise, and echoes page_name.
 * One main-looper AdMessageHandler drives three messages: a repeating tip toast after dismissal, a
 * 10-second timeout while the ad is up, and a 3-second wait after close for a late reward.
 * AdCallback, onPause, onResume and the handler share adShown, adDismissed and rewardGranted to
 * decide which message to arm or clear.
 */
package com.talvitor.server.ctsea.function.ads

import ads.AdEventListener
import ads.AdLoadCallback
import ads.AdResponse
import android.content.Intent
import android.os.Handler
import android.os.Looper
import android.os.Message
import android.text.TextUtils
import android.view.Gravity
import android.view.LayoutInflater
import android.view.animation.AnimationUtils
import android.widget.TextView
import android.widget.Toast
import com.talvitor.server.ctsea.R
import com.zenralix.matrix.SystemInfo
import com.zenralix.uniads.UniAds
import com.zenralix.uniads.loader.WaterfallAdsLoader
import com.torsavio.library.common.utils.ProcessObservable
import app.core.MainApp
import app.databinding.ImageBinding2
import frequency.AdFrequencyRule
import app.holder.AppViewModel
import app.holder.BaseActivity
import java.util.concurrent.atomic.AtomicBoolean
import KvStoreProvider.AdConfigManager

open class AwardVideoActivity : BaseActivity<AppViewModel, ImageBinding2>() {

    // 广告展示超时 10 秒后强制关闭
    private val MSG_TIMEOUT = 1002
    // 广告关闭时尚未获得奖励，延迟 3 秒等待奖励回调
    private val MSG_REWARD_CHECK = 1001

    private var toast: Toast? = null
    /**
     * Registered with observeForever, which is not tied to this lifecycle, so onDestroy must
     * remove it or the activity stays referenced.
     */
    private var pageObserver: EventDispatcher? = null

    private var pageName: String? = ""
    private var ad: AdResponse? = null
    private var adShown = false
    private var adDismissed = false
    /**
     * Every finish path reads this once the ad is up. A reward that arrives before the close, or
     * during the 3-second wait, therefore yields result_status 1.
     */
    private val rewardGranted = AtomicBoolean(false)

    final override fun initView() {
        val rotateAnimation = AnimationUtils.loadAnimation(this, R.anim.anim_rotate_cycle)
        binding.imageView.startAnimation(rotateAnimation)

        val page = intent.getStringExtra("page_name")
        pageName = page

        // Same enable and frequency test as AdShowHelper.isAdEnabled. An empty or missing
        // page_name skips the ad and finishes with status 2.
        if (!TextUtils.isEmpty(page) && AdConfigManager.getInstance(MainApp.appContext).getPreferences(page).let {
                it.getBoolean("key_enable", false) &&
                        ((it.getInterval("key_interval") as AdFrequencyRule?)?.isAllowed() != false)
            }) {
            val loader = com.zenralix.uniads.b.a.k(page) as WaterfallAdsLoader?
            if (loader != null) {
                if (!loader.u()) {
                    loader.q(this@AwardVideoActivity)
                }

                val width = SystemInfo.k(this@AwardVideoActivity) - SystemInfo.a(
                    this@AwardVideoActivity,
                    32
                )
                val height = -1
                loader.t(width, height)

                loader.r(object : AdLoadCallback<AdResponse> {
                    override fun onAdLoaded(ads: com.zenralix.uniads.a<AdResponse>) {
                        ad = (ads as com.zenralix.uniads.loader.a<AdResponse>).a()
                        ad?.let {
                            it.c(AdCallback(this@AwardVideoActivity))
                            // The 10-second timeout is armed before show, so if no dismissal
                            // arrives the page still ends with the current reward state.
                            handler.removeMessages(MSG_TIMEOUT)
                            handler.sendMessageDelayed(handler.obtainMessage(MSG_TIMEOUT), 10000)
                            ad?.show(this@AwardVideoActivity)
                            adShown = true
                            if (ad?.n() == UniAds.AdsProvider.KS
                                && (ad?.a() == UniAds.AdsType.FULLSCREEN_VIDEO
                                        || ad?.a() == UniAds.AdsType.REWARD_VIDEO)
                            ) {
                                finishWithResult(false)
                            }
                        } ?: finishWithResult(false)
                    }

                    override fun notifyFailed() {
                        finishWithResult(false)
                    }
                })
                loader.j()
            } else {
                finishWithResult(false)
            }
        } else {
            finishWithResult(false)
        }

        pageObserver = EventDispatcher(this, 0)
        ProcessObservable.getInstance().state.observeForever(pageObserver!!)
    }

    private fun finishWithResult(granted: Boolean) {
        val intent = Intent()
        intent.putExtra("result_status", if (granted) 1 else 2)
        if (pageName != null) {
            intent.putExtra("page_name", pageName)
        } else {
            intent.putExtra("page_name", "")
        }
        setResult(RESULT_OK, intent)
        finish()
    }

    final override fun getBindLayout(): Int = R.layout.lbesec_activity_award_layout

    final override fun getViewModelClass(): Class<AppViewModel> = AppViewModel::class.java

    /**
     * Clearing every handler message stops the repeating tip and any pending timeout or reward
     * check. The ad is then recycled if one was loaded.
     */
    final override fun onDestroy() {
        super.onDestroy()
        toast?.cancel()
        handler.removeCallbacksAndMessages(null)
        pageObserver?.run {
            ProcessObservable.getInstance().state.removeObserver(this)
        }
        ad?.recycle()
    }

    /**
     * Only the timeout is cleared on pause, so time in the background does not count toward the 10
     * seconds. A pending reward check keeps running.
     */
    final override fun onPause() {
        super.onPause()
        // 暂停时移除超时消息
        handler.removeMessages(MSG_TIMEOUT)
    }

    final override fun onResume() {
        super.onResume()
        // 恢复且广告已展示未关闭时，重置 10 秒超时
        if (adShown && !adDismissed) {
            handler.removeMessages(MSG_TIMEOUT)
            handler.sendMessageDelayed(handler.obtainMessage(MSG_TIMEOUT), 10000)
        } else if (adDismissed && !handler.hasMessages(MSG_REWARD_CHECK)) {
            // Going to the background clears a pending reward check. It is armed again here, so
            // the page still finishes.
            handler.sendMessageDelayed(handler.obtainMessage(MSG_REWARD_CHECK), 3000)
        }
    }

    private class AdCallback(private val activity: AwardVideoActivity) : AdEventListener {
        /**
         * If the close has already armed the 3-second check, the reward ends the page now with
         * status 1. Otherwise it only sets the flag for onAdClosed to read.
         */
        override fun onRewardEarned(ads: UniAds) {
            activity.rewardGranted.set(true)

            if (activity.handler.hasMessages(activity.MSG_REWARD_CHECK)) {
                activity.handler.removeMessages(activity.MSG_REWARD_CHECK)
                activity.finishWithResult(activity.rewardGranted.get())
            }
        }

        override fun onAdDismissed(ads: UniAds) {
            activity.adDismissed = true
            // 取消超时定时器
            activity.handler.removeMessages(activity.MSG_TIMEOUT)
            activity.handler.sendEmptyMessage(1)
        }

        /**
         * With a reward already granted, the page finishes at once with status 1. Otherwise it
         * waits 3 seconds for onRewardEarned, then finishes with whatever the flag holds.
         */
        override fun onAdClosed(ads: UniAds) {
            if (activity.rewardGranted.get()) {
                activity.finishWithResult(activity.rewardGranted.get())
            } else {
                activity.handler.sendMessageDelayed(
                    activity.handler.obtainMessage(activity.MSG_REWARD_CHECK),
                    3000
                )
            }
        }
    }

    class AdMessageHandler(
        private val activity: AwardVideoActivity,
        looper: Looper
    ) : Handler(looper) {
        /**
         * If m(activity) is false, every message is dropped, including the repost of message 1, so
         * the tip loop stops.
         */
        override fun handleMessage(msg: Message) {
            if (!SystemInfo.m(activity)) {
                return
            }
            when (msg.what) {
                1 -> {
                    // Removing queued copies first keeps a single tip loop even if message 1 is
                    // sent again. It reposts itself every 3000 ms until onDestroy clears the
                    // queue.
                    removeMessages(1)
                    val msgText =
                        activity.getString(R.string.ad_video_tip)
                    val the = Toast(activity)
                    activity.toast = the
                    the.setGravity(Gravity.TOP, 0, SystemInfo.a(activity, 90))
                    val view = LayoutInflater.from(activity).inflate(R.layout.lbesec_layout_totast, null)
                    val tvMsg = view.findViewById<TextView>(R.id.tv_toast)!!
                    tvMsg.text = msgText
                    the.view = view
                    the.duration = Toast.LENGTH_SHORT
                    the.show()
                    sendEmptyMessageDelayed(1, 3000)
                }

                activity.MSG_REWARD_CHECK -> {
                    activity.finishWithResult(activity.rewardGranted.get())
                }

                activity.MSG_TIMEOUT -> {
                    activity.finishWithResult(activity.rewardGranted.get())
                }
            }
        }
    }

    /**
     * Left empty so the back key cannot leave the page before a result is set.
     */
    final override fun onBackPressed() {
    }

    val handler = AdMessageHandler(this@AwardVideoActivity, Looper.getMainLooper())

    final override fun onRestart() {
        super.onRestart()
    }
}
