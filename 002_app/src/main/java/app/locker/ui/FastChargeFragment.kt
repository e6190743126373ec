/*
 * Shows a charging screen with a date line, a looping progress animation, and charge or discharge
 * labels driven by BatteryMonitor's battery LiveData. initView starts the animator before its
 * first updateChargeState call, because updateChargeState reads the lateinit animator and would
 * throw if it were unset. updateChargeState picks the button's label, background and text colour
 * from the battery state. onClick later acts on whichever label is showing, so both methods depend
 * on the same label strings. onDestroyView cancels the endless animation before the view is torn
 * down.
 */
package app.locker.ui

import android.animation.ValueAnimator
import android.text.TextUtils
import android.view.View
import androidx.core.content.res.ResourcesCompat
import com.talvitor.server.ctsea.R
import com.talvitor.server.ctsea.function.ads.FullScreenAdActivity
import com.talvitor.server.ctsea.function.clean.accelerate.ViewDataObserver
import com.zenralix.matrix.SystemInfo
import com.torsavio.library.common.utils.AnimationHelper
import com.torsavio.library.common.utils.SystemInfo2
import com.torsavio.library.function.locker.AppLockViewModel
import com.torsavio.library.function.locker.BatteryMonitor
import app.databinding.ProgressPagerBinding
import app.holder.BaseFragment
import analytics.EventTracker
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.Random

class FastChargeFragment : BaseFragment<AppLockViewModel, ProgressPagerBinding>(), View.OnClickListener {

    companion object {
        const val TYPE_FAST_CHARGE = 0

    }

    /**
     * Each startProgressAnimation call replaces this animator. updateChargeState ends it on a full
     * or discharging battery and restarts it while charging below 100%.
     */
    lateinit var animator: ValueAnimator

    override fun initView() {
        activity?.let {
            SystemInfo.n(it)
            SystemInfo.b(binding.rootLayout)
        }

        // 设置日期
        binding.tvDate.text =
            SimpleDateFormat("yyyy年MM月dd日", Locale.US)
                .format(
                Date(System.currentTimeMillis())
            )

        startProgressAnimation()

        val monitor = BatteryMonitor.Companion.instance
        updateChargeState(monitor.batteryInfoLiveData.value)
        monitor.batteryInfoLiveData.observe(this, ViewDataObserver(this, 4))

        binding.tvFastCharge.setOnClickListener(this)
    }

    fun startProgressAnimation() {
        // Drives the progress bar through UpdateListener type 0 for 2000 ms per cycle, repeating
        // until the animator is ended or cancelled.
        animator = AnimationHelper.createAnimator(0, 100, UpdateListener(this, 0))
        animator.duration = 2000
        animator.repeatMode = ValueAnimator.RESTART
        animator.repeatCount = ValueAnimator.INFINITE
        animator.start()
    }

    override fun onDestroyView() {
        // The guard is needed because animator is lateinit. Cancelling stops the infinite repeats,
        // so the listener stops writing to the binding.
        if (::animator.isInitialized) {
            animator.cancel()
        }
        super.onDestroyView()
    }

    fun updateChargeState(info: BatteryMonitor.BatteryInfo?) {
        if (info == null) {
            return
        }

        if (info.isCharging) {
            binding.tvFastCharge.background = ResourcesCompat.getDrawable(
                resources,
                R.drawable.bg_fastcharge_view_changing,
                null
            )
            binding.tvFastCharge.setTextColor(
                resources.getColor(R.color.locker_gray)
            )
            // At 100% or above, the loop is ended, which passes the animator's final value to
            // UpdateListener before it stops, and the full labels are shown.
            if (info.batteryPercent >= 100) {
                if (animator.isRunning) {
                    animator.end()
                }
                binding.tvChargeTime.text = String.format(Locale.getDefault(), "%1\$s", "已充满")
                binding.tvFastCharge.text = "电池已充满"
            } else {
                if (!animator.isRunning) {
                    startProgressAnimation()
                }
                // A positive fastChargeRate shows the label that onClick treats as "switch fast
                // charge off". The saved-time figure is Random().nextInt(7) + 13, so it ranges
                // from 13 to 19.
                if (info.fastChargeRate > 0.0) {
                    binding.tvFastCharge.text = "闪电快充中"
                    binding.tvFastCharge.background = ResourcesCompat.getDrawable(
                        resources,
                        R.drawable.bg_fastcharge_view_changed,
                        null
                    )
                    binding.tvFastCharge.setTextColor(
                        resources.getColor(R.color.common_white)
                    )
                    binding.tvSaveTime.text = String.format(Locale.getDefault(),
                        "%1\$s%2\$d%3\$s",
                        "节约", Random().nextInt(7) + 13,
                        "分钟充电时间"
                    )
                } else {
                    binding.tvFastCharge.text = "开启闪电快充"
                    binding.tvSaveTime.text = ""
                }
                // The remaining value is multiplied by 60 before formatting, so 90 is passed as
                // 5400. Zero or less shows the nearly-full text instead and overrides the button
                // label set above.
                if (info.chargingRemainTime > 0) {
                    binding.tvChargeTime.text = String.format(Locale.getDefault(), "%1\$s%2\$s",
                        "充满时间：", SystemInfo2.formatDuration(info.chargingRemainTime.toLong() * 60)
                    )
                } else {
                    binding.tvChargeTime.text = String.format(Locale.getDefault(), "%1\$s", "即将充满")
                    binding.tvFastCharge.text = "电池即将充满"
                }
            }
        } else {
            // When not charging, the loop stops and the bar shows the real battery percent.
            if (animator.isRunning) {
                animator.end()
            }

            binding.progressBar.progress = info.batteryPercent
            if (info.batteryPercent == 100) {
                binding.tvFastCharge.text = String.format(Locale.getDefault(), "%1\$s", "电池已充满")
            } else {
                binding.tvFastCharge.text =
                    String.format(Locale.getDefault(), "%1\$s", "电池耗电中")
            }
            binding.tvFastCharge.background = ResourcesCompat.getDrawable(
                resources,
                R.drawable.bg_fastcharge_view_changing,
                null
            )
            binding.tvFastCharge.setTextColor(
                resources.getColor(R.color.locker_gray)
            )
            binding.tvSaveTime.text = ""
            binding.tvChargeTime.text = String.format(Locale.getDefault(), "%1\$s%2\$s",
                "可用：", SystemInfo2.formatDuration(info.timeToEmpty.toLong() * 60)
            )
        }
    }

    override fun onClick(v: View?) {
        // Acts on the label text rather than on stored state, so the labels set in
        // updateChargeState must match these cases exactly. Unmatched labels, such as the
        // nearly-full one, and an empty label do nothing.
        if (v === binding.tvFastCharge) {
            val text = binding.tvFastCharge.text
            if (TextUtils.isEmpty(text)) {
                return
            }
            when (text.toString()) {
                "开启闪电快充" -> {
                    // Turning fast charge on also records an event and opens a full-screen
                    // activity when the fragment has a context.
                    BatteryMonitor.instance.setFastChargeEnabled(true)
                    EventTracker.track("event_screensaver_info_fast_charging_click")
                    context?.let {
                        FullScreenAdActivity.launcher.start(it, false)
                    }
                }
                "电池已充满" -> {
                }
                "闪电快充中" -> {
                    BatteryMonitor.instance.setFastChargeEnabled(false)
                    EventTracker.track("event_screensaver_info_fast_charging_close")
                }
                "电池耗电中" -> {
                }
            }
        }
    }

    override fun getBindLayout(): Int = R.layout.lbesec_fragment_charging

    override fun getViewModelClass(): Class<AppLockViewModel> {
        return AppLockViewModel::class.java
    }
}
