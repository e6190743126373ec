/*
 * Runs a timed CPU cool-down screen. A Lottie animation plays while a ten-second ValueAnimator
 * counts from 0 to 100. When it ends, the activity stores the finish time under
 * "pre_cool_down_time", opens the completion page with the caller's source and finishes. Back
 * presses show a stop-confirmation dialog. onDestroy detaches the animator's listeners before
 * cancelling it.
 */
package com.talvitor.server.ctsea.function.cooldown

import com.talvitor.server.ctsea.R
import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.animation.ValueAnimator
import androidx.compose.runtime.internal.StabilityInferred
import app.animation.AnimatorUpdateHandler
import app.animation.ClickDispatcher
import app.authority.StopConfirmDialog
import app.action.FeatureClickListener
import app.databinding.LottieTextBinding
import app.holder.BaseActivity
import app.prefs.CommonPrefs
import analytics.EventTracker
import com.talvitor.server.ctsea.function.ads.AdShowHelper
import com.talvitor.server.ctsea.function.common.CompleteOutRecommendType
import com.talvitor.server.ctsea.function.common.NewRecommandActivity
import com.zenralix.matrix.SystemInfo
import app.holder.AppViewModel
import org.json.JSONException
import org.json.JSONObject
import java.util.concurrent.TimeUnit

@StabilityInferred(parameters = 0)
class CoolDownActivity : BaseActivity<AppViewModel, LottieTextBinding>() {
    private var dialog: StopConfirmDialog? = null
    /**
     * Counts from 0 to 100 over the duration set in initView. Progress updates go to
     * AnimatorUpdateHandler.
     */
    val animator = ValueAnimator.ofInt(0, 100)

    companion object {
        const val DEFAULT_FLAG = 0
        // 2 * 3 hours, which is 21,600,000 ms.
        private val coolTemperatureInterval = TimeUnit.HOURS.toMillis(2 * 3)
    }

    override fun initView() {
        AdShowHelper.preloadAd(this, "cool_temperature_finish_standalone")
        // Read once and captured by the end listener, which forwards it to the completion page.
        val source = intent.getStringExtra("source")
        binding.animation.playAnimation()
        // putOpt skips a null value, so a missing source just leaves the key out. A JSONException
        // is printed and the event is still sent.
        EventTracker.track("event_cool_down_page_show", JSONObject().apply {
            try {
                putOpt("source", intent.getStringExtra("source"))
            } catch (e: JSONException) {
                e.printStackTrace()
            }
        })
        animator.addUpdateListener(AnimatorUpdateHandler(this, 0))
        // 10000 ms, so the finish step runs ten seconds after start unless the animation is
        // cancelled first.
        animator.duration = 10000
        animator.addListener(object : AnimatorListenerAdapter() {
            override fun onAnimationEnd(animation: Animator) {
                super.onAnimationEnd(animation)
                // Clearing the listeners inside the end callback keeps a later cancel from running
                // this finish sequence a second time.
                animator.removeAllUpdateListeners()
                animator.removeAllListeners()
                binding.label.text = getString(2114846824)
                binding.animation.pauseAnimation()
                // Records the finish time in wall-clock milliseconds.
                CommonPrefs.putLong("pre_cool_down_time", System.currentTimeMillis())
                NewRecommandActivity.Companion.start(
                    this@CoolDownActivity,
                    "CPU降温",
                    "CPU降温完成",
                    "",
                    "",
                    CompleteOutRecommendType.COOL_DOWN,
                    "event_cool_down_finish_page_show",
                    source,
                    "event_cool_down_finish_page_close"
                )
                finish()
            }
        })
        animator.start()
    }

    /**
     * super is not called, so back never leaves the screen; the animation keeps running behind the
     * dialog.
     */
    override fun onBackPressed() {
        StopConfirmDialog(this).also { dialog = it }.apply {
            setConfirmListener(ClickDispatcher(this@CoolDownActivity, this, 0))
            setCancelListener(FeatureClickListener(this, 3))
            if (SystemInfo.m(this@CoolDownActivity)) {
                showSafely()
                // The event is tracked only when the dialog is actually shown.
                EventTracker.track("event_clean_cancel_dialog_show")
            }
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Listeners are removed before cancel() because cancelling fires onAnimationEnd. Without
        // this, destroying the screen would still open the completion page.
        animator.removeAllUpdateListeners()
        animator.removeAllListeners()
        animator.cancel()
        dialog?.dismissSafely()
    }

    override fun getBindLayout(): Int {
        return R.layout.lbesec_activity_cool_down;
    }

    override fun getViewModelClass(): Class<AppViewModel> {
        return AppViewModel::class.java;
    }
}
