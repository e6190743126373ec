package com.talvitor.server.ctsea.function.battery

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.content.Context
import android.content.Intent
import android.view.View
import androidx.lifecycle.MutableLiveData
import app.action.ActivityClickListener
import app.action.FeatureClickListener
import app.action.SwitchObserver
import app.action.TaskRunnable
import app.authority.StopConfirmDialog
import app.battery.model.BatteryViewModel
import app.databinding.BatteryCheckBinding
import app.holder.BaseActivity
import app.prefs.CommonPrefs
import analytics.EventTracker
import com.talvitor.server.ctsea.R
import com.talvitor.server.ctsea.function.ads.AdShowHelper
import com.talvitor.server.ctsea.function.antivirus.ActivityEventObserver
import com.talvitor.server.ctsea.function.antivirus.LiveDataDispatcher
import com.talvitor.server.ctsea.function.antivirus.ViewClickDispatcher
import com.talvitor.server.ctsea.function.common.CompleteOutRecommendType
import com.talvitor.server.ctsea.function.common.NewRecommandActivity
import com.zenralix.matrix.SystemInfo
import java.util.concurrent.TimeUnit

/**
 * Battery check: shows the battery's level, state, voltage, type and estimated use times; the
 * optimize button plays the optimizing animation, and once it has played and the minimum time has
 * passed the finish page opens.
 */
class BatteryCheckActivity : BaseActivity<BatteryViewModel, BatteryCheckBinding>() {

    var finished = false

    /** The optimizing animation has played. */
    val firstReady = MutableLiveData(false)

    /** The minimum optimizing time has passed (set from updateEvent). */
    val secondReady = MutableLiveData(false)

    /** Posted by TaskRunnable(this, 0) when the minimum optimizing time is over. */
    val updateEvent = MutableLiveData<Boolean>()

    private var dialog: StopConfirmDialog? = null

    override fun getBindLayout(): Int = R.layout.lbesec_activity_battery_check

    override fun getViewModelClass(): Class<BatteryViewModel> = BatteryViewModel::class.java

    override fun initView() {
        SystemInfo.n(this)
        viewModel.batteryInfoLive.observe(this, SwitchObserver(this, 0))
        firstReady.observe(this, ActivityEventObserver(this, 1))
        secondReady.observe(this, LiveDataDispatcher(this, 1))
        updateEvent.observe(this) { secondReady.value = it }
        binding.actionButton.setOnClickListener(FeatureClickListener(this, 0))
        binding.iconView.setOnClickListener(ViewClickDispatcher(this, 1))
        binding.animationView.addAnimatorListener(object : AnimatorListenerAdapter() {
            override fun onAnimationStart(animation: Animator) {
                binding.root.postDelayed(TaskRunnable(this@BatteryCheckActivity, 0), OPTIMIZE_MILLIS)
            }

            override fun onAnimationEnd(animation: Animator) {
                firstReady.value = true
            }
        })
        EventTracker.track("event_battery_optimization_page_show", "source", intent.getStringExtra("source"))
        AdShowHelper.preloadAd(this, "battery_opt_finish_standalone")
    }

    /**
     * Both the animation and the minimum time are over: the check time is stored and the finish
     * page opens.
     */
    fun onAllReady() {
        if (finished) {
            return
        }
        finished = true
        binding.contentLayout.visibility = View.GONE
        CommonPrefs.putLong(KEY_CHECK_TIME, System.currentTimeMillis())
        openFinishPage(this, intent.getStringExtra("source"))
        finish()
    }

    /**
     * Back asks first; confirming leaves through the finish ad.
     */
    override fun onBackPressed() {
        dialog = StopConfirmDialog(this).apply {
            eventSource = "battery"
            setConfirmListener(ActivityClickListener(this@BatteryCheckActivity, 0))
            if (SystemInfo.m(this@BatteryCheckActivity)) {
                showSafely()
            }
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        dialog?.dismissSafely()
    }

    companion object {
        private const val KEY_CHECK_TIME = "pre_battery_optimizing_time"
        private val OPTIMIZE_MILLIS = TimeUnit.SECONDS.toMillis(3)

        /**
         * True when twelve hours have passed since the last check.
         */
        fun isCheckDue(): Boolean {
            return System.currentTimeMillis() - CommonPrefs.getLong(KEY_CHECK_TIME, 0L) > TimeUnit.HOURS.toMillis(12)
        }

        /**
         * Opens the check, or within twelve hours of the last one the finish page.
         */
        fun start(context: Context, source: String?) {
            if (isCheckDue()) {
                context.startActivity(
                    Intent(context, BatteryCheckActivity::class.java).putExtra("source", source)
                )
            } else {
                openFinishPage(context, source)
            }
        }

        private fun openFinishPage(context: Context, source: String?) {
            NewRecommandActivity.start(
                context,
                context.getString(R.string.battery_optimization),
                context.getString(R.string.complete_battery_optimization_content),
                recommendType = CompleteOutRecommendType.BATTERY_OPTIMIZING,
                logEvent = "event_battery_optimization_finish_page_show",
                source = source,
                closeLogEvent = "event_battery_optimization_finish_page_close"
            )
        }
    }
}
