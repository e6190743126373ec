/*
 * Runs a memory-boost screen: it shows a size worked out from total device RAM and a percent
 * passed in the launch intent, animates a progress bar, collects installed non-system packages
 * that are not stopped, and asks ActivityManager to kill their background processes before opening
 * a result screen. initView seeds AccelerateViewModel.resultList, whose observer copies the
 * packages into runningPackages. The animationDone and scanDone LiveData then drive killAll and
 * showResult. The finished flag makes the result screen, counter update and timestamp happen once.
 * The companion gates entry with a cooldown stored in CommonPrefs and formats the memory size.
 */
package com.talvitor.server.ctsea.function.clean.accelerate

import android.Manifest
import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.animation.ValueAnimator
import android.app.ActivityManager
import android.content.Context
import android.content.Intent
import android.content.pm.ApplicationInfo
import android.content.pm.PackageManager
import android.text.format.DateUtils
import android.view.View

import androidx.core.content.ContextCompat
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope

import app.authority.StopConfirmDialog
import app.core.MainApp
import app.databinding.AnimatedStatusBinding
import app.holder.AppViewModel
import app.holder.BaseActivity
import app.prefs.CommonPrefs
import analytics.EventTracker
import app.wifi.WifiChannelViewModel

import com.talvitor.server.ctsea.R
import com.talvitor.server.ctsea.function.ads.AdShowHelper
import com.talvitor.server.ctsea.function.common.CompleteOutRecommendType
import com.talvitor.server.ctsea.function.common.NewRecommandActivity
import com.talvitor.server.ctsea.function.home.thor.ThorHomeFragment
import com.talvitor.server.ctsea.function.home.thor.ThorViewModelManager
import com.talvitor.server.ctsea.function.main.MainActivity
import com.torsavio.library.function.memory.MemoryUsageCollector
import com.zenralix.matrix.SystemInfo
import com.torsavio.library.common.utils.AnimationHelper

import java.util.concurrent.TimeUnit

import kotlin.math.abs

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class AccelerateActivity : BaseActivity<AppViewModel, AnimatedStatusBinding>() {

    /**
     * Random integer from 15 to 30 inclusive, fixed per instance; it feeds the result percent and
     * the home phone score.
     */
    val targetPercent = (15..30).random()

    init {
        (50..600).random().toString()
    }

    /**
     * Guard so showResult does its work once, whichever of the progress animator, loading
     * animation, header animation or permission paths reaches it first.
     */
    var finished = false

    var launchSplash = false

    /**
     * When true, the next onResume clears it before checking fine-location permission, so that
     * check runs once per arming.
     */
    var pendingPermissionCheck = false
    /**
     * Read from the "keyPercent" extra and defaults to 0; it scales the displayed memory size and
     * offsets targetPercent in the result text.
     */
    private var keyPercent = 0

    /**
     * Appended after the key_plus string in the result screen only when non-empty; otherwise an
     * empty focus text is passed.
     */
    var extraText: String? = null

    private var boostDialog: StopConfirmDialog? = null

    /**
     * Replaced wholesale on each resultList emission and read by killAll on an IO coroutine.
     */
    val runningPackages = arrayListOf<String>()

    /**
     * Set by the close paths (close button, automatic finish) before the screen finishes.
     */
    var closeClicked = false
    var autoFinished = false
    var interceptBack = true

    private var viewModel2: AccelerateViewModel? = null
    /**
     * When true, onResume finishes the screen once the SystemInfo.m check passes, first opening
     * MainActivity in a new task if launchSplash is set.
     */
    var pendingFinish: Boolean = false

    override fun initView() {
        launchSplash = intent.getBooleanExtra(EXTRA_LAUNCH_SPLASH, false)
        keyPercent = intent.getIntExtra("keyPercent", 0)
        binding.iconView.setOnClickListener {
            finish()
        }
        binding.statusText.setOnClickListener {
            showResult()
        }

        // getMemorySizeParts returns a value and a unit; index 0 fills valueText and index 1 fills
        // titleText.
        binding.valueText.text = getMemorySizeParts(keyPercent)[0]
        binding.titleText.text = getMemorySizeParts(keyPercent)[1]
        binding.loadingAnimation.playAnimation()
        // Five-second run from 0 to 100; reaching 100 sets animationDone, so it can end the screen
        // without the loading animation.
        animateProgress(5 * DateUtils.SECOND_IN_MILLIS)
        binding.loadingAnimation.addAnimatorListener(object : AnimatorListenerAdapter() {
            override fun onAnimationEnd(animation: Animator) {
                super.onAnimationEnd(animation)
                // postValue hands the true to the main thread, where the animationDone observer
                // runs killAll and showResult.
                animationDone.postValue(true)
            }
        })
        // The observer is registered before resultList is filled below, so it receives that list
        // once the activity is started; it kills at once only if the animation already finished,
        // otherwise the animationDone observer does it.
        viewModel2 = ViewModelProvider(this).get(AccelerateViewModel::class.java).apply {
            resultList?.observe(this@AccelerateActivity, Observer {
                runningPackages.clear()
                runningPackages.addAll(it)
                if (animationDone.value == true) {
                    killAll()
                }
            })
        }
        if (viewModel2 != null) {
            // User apps that are neither system, updated system nor stopped, excluding this app
            val nameList =
                MainApp.appContext.packageManager.getInstalledApplications(0)
                    .filter { it.flags and ApplicationInfo.FLAG_SYSTEM == 0
                            && it.flags and ApplicationInfo.FLAG_UPDATED_SYSTEM_APP == 0
                            && it.flags and ApplicationInfo.FLAG_STOPPED == 0
                            && it.packageName != MainApp.appContext.packageName
                    }
                    .map {
                        it.packageName
                    }
            // Wrapped in a new ArrayList so the LiveData holds its own mutable copy of the mapped
            // names.
            viewModel2!!.resultList.value = ArrayList(nameList)
        }
        // animationDone can be set by both the progress animator and the loading animation. Each
        // emission runs killAll again; showResult acts on the first only.
        animationDone.observe(
            this,
            Observer {
                killAll()
                showResult()
            },
        )
        scanDone.observe(
            this,
            Observer {
                // Only a true value leads to the result screen; false emissions are ignored.
                if (it) {
                    showResult()
                }
            },
        )
        // Starting state: memory value, title and loading animation shown; close icon, success
        // animation and footer hidden.
        setInfoVisible(true)
        setActionVisible(false)
        EventTracker.track("event_accelerae_page_show", "source", intent?.getStringExtra("source"))
        AdShowHelper.preloadAd(this, "onekey_boost_finish_standalone")
    }

    /**
     * Bumps the stored optimize count, refreshes the home view model and opens the result screen
     * with percent = abs(targetPercent - keyPercent); for example, targetPercent 20 and keyPercent
     * 35 give "15%".
     */
    fun showResult() {
        if (finished) {
            return
        }
        finished = true
        val memOpCount = CommonPrefs.getLong(KEY_MEMORY_OPTIMIZE_COUNT, 0L)
        CommonPrefs.putLong(KEY_MEMORY_OPTIMIZE_COUNT, memOpCount + 1)
        ThorViewModelManager.instance.viewModelManager.refresh()
        val percent = abs(targetPercent - keyPercent)
        val info = this.getString(R.string.finish_mem_acc, "$percent%")

        NewRecommandActivity.start(
            this,
            resources.getString(R.string.key_boost_finished),
            info,
            "",
            describeFocusExt = if (extraText.isNullOrEmpty()) "" else this.getString(R.string.key_plus) + extraText,
            recommendType = CompleteOutRecommendType.MEMORY_ACCELERATE,
            logEvent = "event_accelerae_finish_page_show",
            source = intent.getStringExtra("source"),
            closeLogEvent = "event_accelerae_finish_page_close",
            launchSplash = launchSplash
        )
        ThorHomeFragment.phoneScore = targetPercent
        // This timestamp is what isCooldownExpired measures against.
        CommonPrefs.putLong(KEY_MEM_OP_TIME, System.currentTimeMillis())
        finish()
    }

    override fun onDestroy() {
        super.onDestroy()
        // Dismisses the stop dialog if a back press created one, so it does not outlive the
        // activity.
        boostDialog?.dismissSafely()
    }

    private val animationDone = MutableLiveData<Boolean>()

    private val scanDone = MutableLiveData<Boolean>()

    /**
     * Ignores the request code and results; it re-reads fine-location permission, starting
     * acceleration when granted and going straight to the result otherwise.
     */
    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<out String>, grantResults: IntArray) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        if (ContextCompat.checkSelfPermission(MainApp.appContext, Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED) {
            startAccelerate()
        } else {
            showResult()
        }
    }

    /**
     * super is not called, so back alone does not close the screen; only the dialog's confirm
     * listener finishes it, and the dialog is shown only when SystemInfo.m passes.
     */
    override fun onBackPressed() {
        boostDialog = StopConfirmDialog(this).apply {
            eventSource = "accelerate"
            setConfirmListener {
                this@AccelerateActivity.finish()
            }
            if (SystemInfo.m(this@AccelerateActivity)) {
                showSafely()
            }
        }
    }

    override fun onResume() {
        super.onResume()
        if (pendingPermissionCheck) {
            pendingPermissionCheck = false
            if (ContextCompat.checkSelfPermission(MainApp.appContext, Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED) {
                startAccelerate()
            } else {
                showResult()
            }
        }
        if (pendingFinish && SystemInfo.m(this)) {
            if (launchSplash) {
                val intent = Intent(this, MainActivity::class.java).apply {
                    flags = Intent.FLAG_ACTIVITY_NEW_TASK
                }
                startActivity(intent)
            }
            finish()
        }
    }

    /**
     * Second stage after the success animation: it swaps the progress bar for the header
     * animation, whose end calls showResult.
     */
    fun showFinishAnimation() {
        setActionVisible(false)
        binding.headerAnimation.visibility = View.VISIBLE
        binding.progressBar.visibility = View.GONE
        binding.subtitleText.text = resources.getString(R.string.key_accelerate_done)
        binding.headerAnimation.addAnimatorListener(object : AnimatorListenerAdapter() {
            override fun onAnimationEnd(animation: Animator) {
                super.onAnimationEnd(animation)
                System.currentTimeMillis()
                showResult()
            }
        })
        binding.headerAnimation.playAnimation()
    }

    /**
     * Chains successAnimation end to showFinishAnimation and then to showResult, while a
     * seven-second progress run sets animationDone at 100; whichever reaches showResult first wins
     * through the finished flag.
     */
    fun startAccelerate() {
        setInfoVisible(false)
        setActionVisible(true)
        binding.progressBar.setProgress(0)
        WifiChannelViewModel().apply {
            bestChannel.observe(
                this@AccelerateActivity,
                Observer {
                    // A bestChannel emission only moves the progress bar to 4; the value itself is
                    // not used.
                    binding.progressBar.setProgress(4)
                },
            )
            chooseBestChannel(this@AccelerateActivity)
        }
        binding.successAnimation.addAnimatorListener(object : AnimatorListenerAdapter() {
            override fun onAnimationEnd(animation: Animator) {
                super.onAnimationEnd(animation)
                showFinishAnimation()
            }
        })
        binding.successAnimation.playAnimation()
        animateProgress(7 * DateUtils.SECOND_IN_MILLIS)
        binding.subtitleText.text = resources.getString(R.string.key_accelerate_starting)
    }

    /**
     * INVISIBLE keeps the views' layout space, while setActionVisible uses GONE and removes it.
     */
    private fun setInfoVisible(visible: Boolean) {
        if (visible) {
            binding.valueText.visibility = View.VISIBLE
            binding.titleText.visibility = View.VISIBLE
            binding.loadingAnimation.visibility = View.VISIBLE
        } else {
            binding.valueText.visibility = View.INVISIBLE
            binding.titleText.visibility = View.INVISIBLE
            binding.loadingAnimation.visibility = View.INVISIBLE
        }
    }

    fun setActionVisible(visible: Boolean) {
        if (visible) {
            binding.closeIcon.visibility = View.VISIBLE
            binding.successAnimation.visibility = View.VISIBLE
            binding.footerText.visibility = View.VISIBLE
        } else {
            binding.closeIcon.visibility = View.GONE
            binding.successAnimation.visibility = View.GONE
            binding.footerText.visibility = View.GONE
        }
    }

    /**
     * Animates an Int from 0 to 100 over duration. A value of -1 is skipped, and 100 sets
     * animationDone without being written to the bar, so the bar shows at most the last value
     * below 100.
     */
    private fun animateProgress(duration: Long) {
        val animator: ValueAnimator? = AnimationHelper.createAnimator(0, 100) { anim ->
            val value = anim.animatedValue as Int
            if (value == -1) {
                return@createAnimator
            }
            if (value == 100) {
                animationDone.value = true
                return@createAnimator
            }
            runOnUiThread {
                binding.progressBar.setProgress(Math.min(100, value))
            }
        }.setDuration(duration)
        // The helper may return null, in which case nothing animates and animationDone is never
        // set from here.
        animator?.start()
    }

    // Kills the background processes of the collected packages and records when each was killed
    fun killAll() {
        lifecycleScope.launch(Dispatchers.IO) {
            for (name in runningPackages) {
                // Holds both the MemoryUsageCollector instance lock and its class lock, so this
                // excludes code that synchronises on either one.
                synchronized(MemoryUsageCollector) {
                    synchronized(MemoryUsageCollector::class.java) {
                        try {
                            (getSystemService(Context.ACTIVITY_SERVICE) as ActivityManager).killBackgroundProcesses(name)
                        } catch (e: Throwable) {
                            e.printStackTrace()
                        }
                        MemoryUsageCollector.lastSeenTimes[name] = System.currentTimeMillis()
                    }
                }
            }
        }
    }

    override fun getBindLayout(): Int {
        return R.layout.lbesec_activity_accelerate_layout
    }

    override fun getViewModelClass(): Class<AppViewModel> {
        return AppViewModel::class.java
    }

    companion object {

        private const val EXTRA_LAUNCH_SPLASH = "extra_launch_splash"

        private const val KEY_MEM_OP_TIME = "key_mem_op_time"

        private const val KEY_MEMORY_OPTIMIZE_COUNT = "count_memory_use"

        /**
         * Mutable, with a default of five minutes; isCooldownExpired reads it on each call.
         */
        var cooldownMillis: Long = TimeUnit.MINUTES.toMillis(5)

        /**
         * Strictly greater than the cooldown; with no stored time the default 0 makes it expire.
         * An operation at time t, checked at t plus four minutes with the default, returns false.
         */
        fun isCooldownExpired(): Boolean {
            val lastMemOpTime = CommonPrefs.getLong(KEY_MEM_OP_TIME, 0)
            return System.currentTimeMillis() - lastMemOpTime > cooldownMillis
        }

        /**
         * Outside the cooldown it opens this screen with FLAG_ACTIVITY_NEW_TASK, which lets a
         * non-activity context start it. Inside the cooldown it opens the result screen directly
         * with the key_doing_task text.
         */
        fun start(context: Context, source: String?, percent: Int) {
            if (isCooldownExpired()) {
                val intent = Intent(context, AccelerateActivity::class.java).apply {
                    putExtra("source", source)
                    putExtra(EXTRA_LAUNCH_SPLASH, false)
                    putExtra("keyPercent", percent)
                    addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                }
                context.startActivity(intent)
            } else {
                NewRecommandActivity.start(
                    context,
                    context.resources.getString(R.string.key_boost_finished),
                    context.resources.getString(R.string.key_doing_task),
                    " ",
                    recommendType = CompleteOutRecommendType.MEMORY_ACCELERATE,
                    logEvent = "event_accelerae_finish_page_show",
                    source = source,
                    closeLogEvent = "event_accelerae_finish_page_close",
                    launchSplash = false
                )
            }
        }

        /**
         * Computes total RAM times keyPercent, halved, as a size. For 8 GiB and 30 that gives
         * 1288490188 bytes, 1258291 KB and 1228 MB, then 122800 / 1024 = 119, printed as "1.19"
         * GB.
         */
        fun getMemorySizeParts(keyPercent: Int): Array<String> {
            val context = MainApp.appContext
            val memoryInfo = ActivityManager.MemoryInfo()
            val activityManager = context.getSystemService(Context.ACTIVITY_SERVICE) as ActivityManager
            activityManager.getMemoryInfo(memoryInfo)
            val total = memoryInfo.totalMem
            // When totalMem reads 0, a random 50 to 800 MB value is shown instead.
            val sizes = if (total == 0L) {
                val size = (50..800).random()
                arrayOf("$size", "MB")
            } else {
                val salt = total * keyPercent / 2 / 100F
                val bytes = salt.toLong()
                if (bytes < 1024) {
                    arrayOf("$bytes", "B")
                } else {
                    val kb = bytes / 1024
                    if (kb < 1024) {
                        arrayOf("$kb", "KB")
                    } else {
                        val mb = kb / 1024
                        if (mb < 1024) {
                            val digit = 100L
                            val quotient = mb * digit
                            // The MB branch multiplies and divides by the same 100, so mb 512 is
                            // printed as "512.0".
                            arrayOf("${quotient / digit}.${quotient % digit}", "MB")
                        } else {
                            val digit = 100L
                            val dividend = mb * digit
                            val quotient = dividend / 1024
                            // For example, mb 1024 gives dividend 102400 and quotient 100, which
                            // prints "1.00" GB.
                            arrayOf("${quotient / digit}.${(quotient % digit).toString().padStart(2, '0')}", "GB")
                        }
                    }
                }
            }
            return sizes
        }
    }
}
