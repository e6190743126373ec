/*
 * Runs a phone-checkup screen that starts from a score passed in by the caller, fills four
 * expandable cards with randomly chosen tips, and later animates the score up or down to a random
 * target. launch opens it through a shared click throttler. initView wires the views and observes
 * isFinished. startCountdown then freezes the cards, starts a one-second LoadingCountdownTimer and
 * runs a six-second ValueAnimator. onDestroy tears down the dialog, the timer and the animator
 * that these steps create.
 */
package com.talvitor.server.ctsea.function.phonemanager

import android.animation.ValueAnimator
import android.content.Context
import android.content.Intent
import androidx.lifecycle.MutableLiveData
import com.talvitor.server.ctsea.R
import com.talvitor.server.ctsea.function.ads.AdShowHelper
import com.talvitor.server.ctsea.function.ads.EventDispatcher
import com.talvitor.server.ctsea.function.antivirus.ActionClickListener
import com.talvitor.server.ctsea.function.clean.accelerate.MultiClickListener
import app.action.FeatureClickListener
import app.action.SwitchRunnable
import app.animation.AnimatorUpdateHandler
import app.authority.StopConfirmDialog
import app.clean.ui.ClickDispatcher
import app.databinding.ExpandCardsBinding
import app.holder.BaseActivity
import app.listeners.ViewClickListener
import app.locker.ui.UpdateListener
import app.security.SecurityViewModel
import app.timers.LoadingCountdownTimer
import app.timers.PhoneManagerAnimatorListener
import com.zenralix.matrix.SystemInfo
import com.torsavio.library.common.utils.ClickThrottler
import analytics.EventTracker
import java.util.concurrent.TimeUnit

class PhoneManagerActivity : BaseActivity<SecurityViewModel, ExpandCardsBinding>() {
    var score = 0
    var exitDialog: StopConfirmDialog? = null
    var countdownTimer: LoadingCountdownTimer? = null
    private var scoreAnimator: ValueAnimator? = null
    var started = false
    /**
     * Starts false and is observed in initView, so the observer gets this current value as soon as
     * the activity is active.
     */
    var isFinished = MutableLiveData(false)
    /**
     * Each count is drawn once per activity instance from an inclusive range; for example,
     * tipCountLong picks 3 to 6 tips for cardThird.
     */
    val tipCountLong = (3..6).random()
    val tipCountShort = (1..3).random()
    val tipCountMid = (2..5).random()
    val tipCountSmall = (1..4).random()
    /**
     * End value of the score animation, from 80 to 98 inclusive.
     */
    val targetScore = (80..98).random()

    companion object {
        // The throttler is created lazily and shared. A call judged a rapid click returns without
        // starting anything. FLAG_ACTIVITY_NEW_TASK lets a non-Activity context start the screen.
        fun launch(context: Context, source: String, score: Int) {
            if (ClickThrottler.instance == null) {
                ClickThrottler.instance = ClickThrottler()
            }
            val throttler = ClickThrottler.instance!!
            if (throttler.isRapidClick(null)) return
            val intent = Intent(context, PhoneManagerActivity::class.java)
                .apply {
                    putExtra("source", source)
                    putExtra("key_score", score)
                    addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                }
            context.startActivity(intent)
        }

        // Shuffles a copy of the string array and joins the first count entries with newlines,
        // with none after the last. A count of 0 or an empty array gives an empty string, and a
        // count above the array size takes the whole array. Example: [a,b,c] shuffled to [c,a,b]
        // with count 2 gives "c\na".
        fun pickRandomTips(context: Context, arrayResId: Int, count: Int): String {
            val tips = context.resources.getStringArray(arrayResId).toMutableList().apply {
                shuffle()
            }
            var tipContent = ""
            val picked = tips.take(count)
            picked
                .forEachIndexed { index, s ->
                    tipContent += s
                    if (index != picked.size - 1)
                        tipContent += "\n"
                }
            return tipContent
        }
    }


    /**
     * Held as a field so startCountdown can remove this exact instance from the animation.
     */
    val updateListener = UpdateListener(this, 1)

    override fun getViewModelClass() = SecurityViewModel::class.java
    override fun getBindLayout() = R.layout.lbesec_activity_phone_manager
    override fun initView() {
        EventTracker.track(
            "event_phone_butler_page_show",
            "source",
            intent.getStringExtra("source") ?: "home"
        )
        // Defaults to 0 when the extra is missing; it is also the start value of the score
        // animator.
        score = intent.getIntExtra("key_score", 0)
        binding.subtitleText.text = score.toString()
        binding.valueText.text = SecurityViewModel.romHelper.romManagerName
        binding.icon.setOnClickListener(FeatureClickListener(this, 6))
        binding.valueText.setOnClickListener(ClickDispatcher(this, 8))
        // Both controls start inert; startCountdown disables them again once it runs.
        binding.actionButton.isEnabled = false
        binding.animation.isClickable = false
        binding.actionButton.setOnClickListener(MultiClickListener(this, 4))

        binding.animation.setOnClickListener(
            ViewClickListener(
                this,
                6
            )
        )
        val tipContentLong = pickRandomTips(this, R.array.tips_phone_long, tipCountLong)
        val tipContentShort = pickRandomTips(this, R.array.tips_phone_short, tipCountShort)
        val tipContentMid = pickRandomTips(this, R.array.tips_phone_mid, tipCountMid)
        val tipContentSmall = pickRandomTips(this, R.array.tips_phone_small, tipCountSmall)
        // The card order does not follow the array sizes: cardThird gets the long tips and
        // cardSecond gets the small ones.
        binding.cardThird.setExpandTx(tipContentLong)
        binding.cardFirst.setExpandTx(tipContentShort)
        binding.cardFourth.setExpandTx(tipContentMid)
        binding.cardSecond.setExpandTx(tipContentSmall)
        isFinished.observe(
            this,
            EventDispatcher(this, 5)
        )
        binding.animation.speed = 0.8f
        binding.animation.addAnimatorUpdateListener(updateListener)
        binding.actionButton.postDelayed(SwitchRunnable(this, 2), 500)
        AdShowHelper.preloadAd(this, "phone_guardian_finish_standalone")
    }


    /**
     * Does nothing when no dialog has been created yet or it is not showing.
     */
    fun dismissDialog() {
        if (exitDialog?.isDialogShowing() == true) {
            exitDialog?.dismissSafely()
        }
    }

    /**
     * super is not called, so back never closes the screen directly. Each press builds a new
     * dialog and replaces the reference. The dialog is shown only when SystemInfo.m returns true.
     */
    override fun onBackPressed() {
        exitDialog = StopConfirmDialog(this).apply {
            eventSource = "phone_manager"
            setConfirmListener(ActionClickListener(this@PhoneManagerActivity, 12))
            if (SystemInfo.m(this@PhoneManagerActivity)) {
                showSafely()
            }
        }
    }

    /**
     * Listeners are removed before cancel, so cancelling does not deliver cancel or end callbacks
     * to PhoneManagerAnimatorListener after destruction.
     */
    override fun onDestroy() {
        super.onDestroy()
        dismissDialog()
        countdownTimer?.cancel()
        countdownTimer = null
        scoreAnimator?.removeAllUpdateListeners()
        scoreAnimator?.removeAllListeners()
        scoreAnimator?.cancel()
        scoreAnimator = null
    }

    /**
     * Cards are collapsed and disabled before loading starts, so the user cannot reopen them
     * during the run.
     */
    fun startCountdown() {
        binding.cardThird.collapse()
        binding.cardFourth.collapse()
        binding.cardFirst.collapse()
        binding.cardSecond.collapse()
        binding.cardThird.isEnabled = false
        binding.cardFourth.isEnabled = false
        binding.cardFirst.isEnabled = false
        binding.cardSecond.isEnabled = false
        binding.cardThird.startLoading()
        binding.cardFourth.startLoading()
        binding.cardFirst.startLoading()
        binding.cardSecond.startLoading()
        countdownTimer = LoadingCountdownTimer(this, TimeUnit.SECONDS.toMillis(1)).apply {
            start()
        }
        binding.actionButton.isEnabled = false
        binding.animation.isClickable = false
        binding.titleText.text =
            resources.getString(R.string.phone_manager_optimizing_title)
        // Detached before the score animator starts, so the animation's frames stop reaching
        // updateListener.
        binding.animation.removeUpdateListener(updateListener)
        // ofInt counts down when score is above targetScore. Example: from 40 to 90, it passes 50
        // integer steps over 6000 ms.
        scoreAnimator = ValueAnimator.ofInt(score, targetScore).apply {
            duration = 6000
            addUpdateListener(AnimatorUpdateHandler(this@PhoneManagerActivity, 1))
            addListener(PhoneManagerAnimatorListener(this@PhoneManagerActivity))
            start()
        }
    }
}
