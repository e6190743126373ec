/*
 * Runs an antivirus scanning screen. On start it logs a page-show event, launches a background
 * virus check, spins a sweep image without end, and keeps flying icons of installed non-system
 * apps into the centre image. The check sets a volatile flag when it ends, whether it succeeds or
 * throws. Each pass of icons restarts itself until that flag is set or ten seconds have passed,
 * and then the host activity is handed the result fragment. A volatile destroyed flag, set in
 * onDestroy, is checked on both threads so icon work stops once the fragment is gone.
 */
package com.talvitor.server.ctsea.function.antivirus

import analytics.EventTracker
import android.animation.Animator
import android.animation.ValueAnimator
import android.content.pm.ApplicationInfo
import android.graphics.PointF
import android.view.View
import android.view.ViewGroup
import android.view.animation.AccelerateInterpolator
import android.view.animation.LinearInterpolator
import android.widget.ImageView
import app.core.MainApp
import app.holder.BaseFragment
import com.talvitor.server.ctsea.R
import com.torsavio.library.function.antivirus.AntiVirusViewModel
import app.databinding.TwoImageBinding
import kotlin.random.Random
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import org.json.JSONException
import org.json.JSONObject
import com.zenralix.matrix.SystemInfo
import app.ui.circle.CircleImageView

class NewAntiVirusFragment : BaseFragment<AntiVirusViewModel, TwoImageBinding>() {

    /**
     * Upper bound in milliseconds, counted from startTime, on how long icon passes keep restarting
     * while the check is still running.
     */
    private val timeoutMillis = 10000
    private var startTime: Long = 0

    @Volatile
    private var scanFinished = false

    /**
     * Assigned in initView and cancelled in onDestroy, so initView must run before onDestroy.
     */
    private lateinit var sweepAnimator: ValueAnimator
    private val tag = "NewAntiVirusFragment"
    /**
     * Volatile because the IO loop in startAppIconAnim polls it while the main thread sets it.
     */
    @Volatile
    private var isDestoryed = false
    override fun getViewModelClass(): Class<AntiVirusViewModel> {
        return AntiVirusViewModel::class.java
    }

    override fun getBindLayout(): Int {
        return R.layout.lbesec_fragment_newanti_virus_layout
    }

    override fun initView() {
        // If the key is missing, source is null; putOpt then adds nothing and the event is tracked
        // without a source.
        arguments?.let {
            val eventData = JSONObject()
            val source = it.getString("source")
            try {
                eventData.putOpt("source", source)
            } catch (e: JSONException) {
                e.printStackTrace()
            }
            EventTracker.track("event_antivirus_scan_page_show", eventData)
        }
        GlobalScope.launch(Dispatchers.IO) {
            try {
                VirusCheckClient.sendVirusCheck()
            } catch (e: Exception) {
                e.printStackTrace()
            } finally {
                scanFinished = true
            }
        }
        // The timeout in startAppIconAnim is measured from this moment.
        startTime = System.currentTimeMillis()
        // With a single value the animator runs from 0 to 360. Linear timing and infinite restarts
        // give one full turn every 1.3 seconds.
        sweepAnimator = ValueAnimator.ofFloat(360f).apply {
            duration = 1300
            repeatCount = ValueAnimator.INFINITE
            repeatMode = ValueAnimator.RESTART
            addUpdateListener { animation ->
                binding.secondImage.rotation = animation.animatedValue as Float
            }
            interpolator = LinearInterpolator()
            start()
        }
        startAppIconAnim()
    }

    override fun onDestroy() {
        super.onDestroy()
        isDestoryed = true
        // Stops the endless rotation so its listener no longer writes to the binding.
        sweepAnimator.cancel()
    }

    /**
     * Not reset between passes, so the start slot keeps cycling 1, 2, 3, 4, 0 across restarts.
     */
    private var iconIndex = 0
    /**
     * The package list is fetched on the calling thread, then filtered and walked on IO. Each icon
     * is prepared off the main thread, and about 300 ms later its two animations are posted to
     * Main.
     */
    fun startAppIconAnim() {
        val installedApps = MainApp.app.packageManager.getInstalledPackages(0)
        GlobalScope.launch(Dispatchers.IO) {
            // only apps that are not system apps
            val userApp = installedApps?.filter {
                ((it?.applicationInfo?.flags ?: 0) and ApplicationInfo.FLAG_SYSTEM) == 0
            }
            // return@forEachIndexed only skips the current app. After destruction the remaining
            // apps are still iterated, but each one exits before the sleep.
            userApp?.forEachIndexed { index, packageInfo ->
                if (isDestoryed) {
                    return@forEachIndexed
                }
                val ctx = context ?: return@forEachIndexed
                val iconImage = CircleImageView(ctx)
                // Picks one of two sizes with equal chance by passing either 48 or 34 to
                // SystemInfo.a.
                val iconSize =
                    if ((1..2).random(Random) == 1) SystemInfo.a(ctx, 48) else SystemInfo.a(ctx, 34)
                val iconImageLayoutParams = ViewGroup.LayoutParams(iconSize, iconSize)
                iconImage.layoutParams = iconImageLayoutParams
                iconImage.scaleType = ImageView.ScaleType.FIT_XY
                iconImage.setImageDrawable(
                    packageInfo?.applicationInfo?.loadIcon(
                        MainApp.app.packageManager
                    )
                )

                // Example: the first icon ever turns 0 into 1 and starts at the right edge, level
                // with firstImage's top. The fifth turns 4 into 0 and takes the else branch.
                iconIndex = (iconIndex + 1) % 5
                val animIndex = iconIndex
                // icons fly in from one of five positions around the screen
                val startPosition = when (animIndex) {
                    1 -> PointF(binding.root.width.toFloat(), binding.firstImage.top.toFloat())
                    2 -> PointF(-SystemInfo.a(ctx, 30).toFloat(), binding.firstImage.bottom.toFloat())
                    3 -> PointF(binding.root.width.toFloat(), SystemInfo.a(ctx, -30).toFloat())
                    4 -> PointF(-SystemInfo.a(ctx, 54).toFloat(), SystemInfo.a(ctx, 80).toFloat())
                    else -> PointF(
                        binding.root.width.toFloat(),
                        binding.firstImage.bottom.toFloat() + SystemInfo.a(ctx, 30)
                    )
                }
                // Places the icon's centre on firstImage's centre. For example, left 100, width
                // 200 and icon size 48 give 100 + 100 - 24 = 176.
                val centerX =
                    binding.firstImage.left + binding.firstImage.width / 2 - iconImageLayoutParams.width / 2
                val centerY =
                    binding.firstImage.top + binding.firstImage.height / 2 - iconImageLayoutParams.height / 2
                //适当延迟下
                Thread.sleep(300)
                // Views can only be added and animated on the main thread. Because of the sleep
                // above, these jobs arrive about 300 ms apart.
                GlobalScope.launch(Dispatchers.Main) {
                    // Re-checked because the fragment may be destroyed between posting and
                    // running.
                    if (isDestoryed) {
                        return@launch
                    }
                    if (context == null) {
                        return@launch
                    }
                    (binding.root as ViewGroup).addView(iconImage)
                    // Over one second with acceleration, it moves the icon along X, fades alpha
                    // from 1 to 0 and turns it by up to 90 degrees. At fraction 0.5 that is alpha
                    // 0.5 and 45 degrees.
                    ValueAnimator.ofFloat(startPosition.x, centerX.toFloat()).apply {
                        interpolator = AccelerateInterpolator()
                        addUpdateListener { animation ->
                            if (isDestoryed) {
                                return@addUpdateListener
                            }
                            val animatedValue = animation.animatedValue as Float
                            iconImage.translationX = animatedValue
                            iconImage.alpha = 1 - animation.animatedFraction
                            iconImage.rotation = animation.animatedFraction * 90
                        }
                        addListener(object : Animator.AnimatorListener {
                            override fun onAnimationStart(animation: Animator) = Unit
                            // Both animators remove the icon on end. The parent check turns the
                            // second removal into a no-op.
                            override fun onAnimationEnd(animation: Animator) {
                                if (isDestoryed) {
                                    return
                                }
                                iconImage.visibility = View.GONE
                                if (iconImage.parent != null) {
                                    (iconImage.parent as ViewGroup).removeView(iconImage)
                                }

                            }

                            override fun onAnimationCancel(animation: Animator) = Unit
                            override fun onAnimationRepeat(animation: Animator) = Unit
                        })
                        duration = 1000
                        start()
                    }
                    // Same duration and interpolator as the X animator, so both axes arrive
                    // together; this one only moves the icon.
                    ValueAnimator.ofFloat(startPosition.y, centerY.toFloat()).apply {
                        interpolator = AccelerateInterpolator()
                        addUpdateListener { animation ->
                            if (isDestoryed) {
                                return@addUpdateListener
                            }
                            val animatedValue = animation.animatedValue as Float
                            iconImage.translationY = animatedValue
                        }
                        addListener(object : Animator.AnimatorListener {
                            override fun onAnimationStart(animation: Animator) = Unit
                            override fun onAnimationEnd(animation: Animator) {
                                if (isDestoryed) {
                                    return
                                }
                                iconImage.visibility = View.GONE
                                if (iconImage.parent != null) {
                                    (iconImage.parent as ViewGroup).removeView(iconImage)
                                }
                            }

                            override fun onAnimationCancel(animation: Animator) = Unit
                            override fun onAnimationRepeat(animation: Animator) = Unit
                        })
                        duration = 1000
                        start()
                    }
                    // Only the last icon's job decides what happens next. With no user apps the
                    // loop body never runs, so this point is not reached.
                    if (index == userApp.size - 1) {
                        // Example: with the check still running at 6 s, another pass starts. Once
                        // the check is done, or at 10 s or more, the result path is taken.
                        if (!scanFinished && System.currentTimeMillis() - startTime < timeoutMillis) {
                            startAppIconAnim()
                        } else {
                            // The one-second delay matches the animation duration, so the last
                            // icon finishes before the screen changes.
                            binding.secondImage.postDelayed({
                                sweepAnimator.cancel()
                                activity?.let {
                                    // Skips the switch when the activity is already destroyed. The
                                    // cast requires the host to be AntiVirusActivity.
                                    if (it.isDestroyed) return@let
                                    (it as AntiVirusActivity).showFragment(AntiVirusResultFragment().apply {
                                        arguments = null
                                    })
                                }

                            }, 1000)

                        }
                    }
                }
            }
        }
    }

    companion object
}
