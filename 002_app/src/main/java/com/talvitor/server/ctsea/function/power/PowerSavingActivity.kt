/*
 * Runs a battery-saving screen that is gated by a 30-minute cooldown kept in CommonPrefs under
 * "power_save_cd". Inside the cooldown, start skips the screen and opens the recommendation page
 * at once. On the screen, progressViewBg's end reveals and plays progressView, and progressView's
 * end posts true to finishedLiveData, which ObserverDispatcher observes. finishAndRecommend opens
 * the recommendation page, stores the current time as the new cooldown start and finishes.
 */
package com.talvitor.server.ctsea.function.power

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.content.Context
import android.content.Intent
import android.view.View
import androidx.lifecycle.MutableLiveData
import com.talvitor.server.ctsea.R
import app.action.ActivityClickListener
import app.authority.StopConfirmDialog
import app.clean.ui.ObserverDispatcher
import app.databinding.ScanPageBinding
import app.holder.AppViewModel
import app.holder.BaseActivity
import app.listeners.ViewClickListener
import app.powersaving.PowerSavingCountdownTimer
import app.prefs.CommonPrefs
import com.talvitor.server.ctsea.function.antivirus.ActionClickListener
import com.talvitor.server.ctsea.function.antivirus.ViewClickDispatcher
import com.talvitor.server.ctsea.function.ads.AdShowHelper
import com.talvitor.server.ctsea.function.common.CompleteOutRecommendType
import com.talvitor.server.ctsea.function.common.NewRecommandActivity
import com.zenralix.matrix.SystemInfo
import analytics.EventTracker
import java.util.LinkedList

class PowerSavingActivity : BaseActivity<AppViewModel, ScanPageBinding>() {
    var exitDialog: StopConfirmDialog? = null
    /**
     * When true, onResume finishes the screen at once if the optimization has already completed.
     */
    var waitingForReturn = false
    /**
     * When true, finishAndRecommend only dismisses the dialog and returns.
     */
    var finished = false
    var adHelper: PowerSavingCountdownTimer? = null
    var finishedLiveData = MutableLiveData(false)
    /**
     * Fixed per instance, from 10 to 30 inclusive, and shown in ramText.
     */
    val randomText = (10..30).random().toString()
    /**
     * Exposed as a plain field to Java callers, without a getter.
     */
    @JvmField
    val optionList = LinkedList<String>()

    companion object {
        // 30 * 60 * 1000 = 1,800,000 ms, and the test is strictly greater. With the default of 0,
        // the first call always passes. If the clock is set earlier than the stored time, the
        // difference is negative and the cooldown counts as active.
        fun isCooldownOver(): Boolean {
            val lastPowerSavingTime = CommonPrefs.getLong("power_save_cd", 0L)
            val now = System.currentTimeMillis()
            return now - lastPowerSavingTime > 30 * 60 * 1000
        }

        // Both branches pass the source through, so the recommendation page gets the same origin
        // either way.
        fun start(context: Context, source: String) {
            if (isCooldownOver()) {
                context.startActivity(
                    Intent(
                        context,
                        PowerSavingActivity::class.java
                    ).apply {
                        putExtra("source", source)
                    })
            } else {
                NewRecommandActivity.start(
                    context,
                    context.resources.getString(R.string.power_saving_finish_title),
                    context.resources.getString(R.string.power_saving_finish_sub_title),
                    " ",
                    recommendType = CompleteOutRecommendType.POWER_SAVE,
                    describeFocusExt = "",
                    source = source
                )
            }
        }
    }


    override fun getBindLayout() = R.layout.lbesec_activity_fragment_container
    override fun getViewModelClass() = AppViewModel::class.java

    override fun initView() {
        binding.appicon.setOnClickListener(
            ActivityClickListener(
                this,
                8
            )
        )
        binding.appText.setOnClickListener(
            ViewClickDispatcher(
                this,
                6
            )
        )
        // Copies the array into optionList in resource order.
        resources.getStringArray(R.array.power_opt).forEach {
            optionList.add(it)
        }
        binding.ramText.text = randomText
        binding.stopScanButton.setOnClickListener(ActionClickListener(this, 13))
        //监听优化完成
        finishedLiveData.observe(this, ObserverDispatcher(this, 6))
        //动画结束后，显示第二段动画
        binding.progressViewBg.addAnimatorListener(object : AnimatorListenerAdapter() {
            // When the first animation ends, it is hidden and the second view plays.
            override fun onAnimationEnd(animation: Animator) {
                super.onAnimationEnd(animation)
                binding.progressViewBg.visibility = View.INVISIBLE
                binding.progressView.visibility = View.VISIBLE
                binding.progressView.playAnimation()
            }
        })
        //监听第二段动画播放完成
        binding.progressView.addAnimatorListener(object : AnimatorListenerAdapter() {
            override fun onAnimationEnd(animation: Animator) {
                super.onAnimationEnd(animation)
                // postValue hands the change to the main thread, where the observer runs.
                finishedLiveData.postValue(true)
            }
        })
        AdShowHelper.preloadAd(this, "save_power_finish_standalone")
        EventTracker.track("event_battery_optimization_page_show")
    }

    /**
     * finishAndRecommend runs here only when both the return flag and the completion value are
     * true.
     */
    override fun onResume() {
        super.onResume()
        if (waitingForReturn) {
            if (finishedLiveData.value == true) {
                finishAndRecommend()
            }
        }
    }

    /**
     * The null check is repeated by the safe call, so a missing dialog simply skips the dismissal.
     */
    fun dismissDialog() {
        if (exitDialog != null && exitDialog?.isDialogShowing() == true) exitDialog?.dismissSafely()
    }

    /**
     * super is not called, so back only offers the confirmation dialog. That dialog is shown only
     * when SystemInfo.m returns true.
     */
    override fun onBackPressed() {
        exitDialog = StopConfirmDialog(this@PowerSavingActivity).apply {
            eventSource = "power"
            setConfirmListener(ViewClickListener(this@PowerSavingActivity, 7))
            if (SystemInfo.m(this@PowerSavingActivity)) {
                showSafely()
            }
        }
    }

    /**
     * The dialog is dismissed even when the method then returns early. Observers are removed so a
     * later true does not run this again. The timestamp is written after the recommendation page
     * starts, so a start within the next 30 minutes goes straight to that page.
     */
    fun finishAndRecommend() {
        dismissDialog()
        if (finished) return
        finishedLiveData.removeObservers(this)
        // 点出recommend
        NewRecommandActivity.start(
            this@PowerSavingActivity,
            resources.getString(R.string.power_saving_finish_title),
            resources.getString(R.string.power_saving_finish_sub_title),
            " ",
            recommendType = CompleteOutRecommendType.POWER_SAVE,
            describeFocusExt = "",
            source = intent.getStringExtra("source") ?: "",
        )

        CommonPrefs.putLong(
            "power_save_cd",
            System.currentTimeMillis()
        )
        finish()
    }

    override fun onDestroy() {
        super.onDestroy()
        // Closes a dialog that is still open, so it does not outlive the activity.
        dismissDialog()
    }


}
