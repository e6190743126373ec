/*
 * Runs a radar-style virus-scan screen: a background virus check starts on the IO dispatcher, the
 * sweep image spins forever, and installed app icons fly one by one toward the radar centre. Icon
 * batches repeat until the check finishes or ten seconds pass, then the sweep is cancelled and the
 * hosting AntiVirusActivity is told to show the result fragment. The flags isDestoryed and
 * hasVirusResult, plus startTimeMills, are shared between IO coroutines, main-thread coroutines
 * and animator callbacks. initView must start the sweep before the icon flow, because both exit
 * paths cancel swepAnimatar.
 */
package com.talvitor.server.ctsea.function.antivirus

import android.animation.Animator
import android.animation.ValueAnimator
import android.graphics.PointF
import android.os.Bundle
import android.util.Log
import android.view.View
import android.view.ViewGroup
import android.view.animation.AccelerateInterpolator
import android.view.animation.LinearInterpolator
import android.widget.ImageView

import com.talvitor.server.ctsea.App
import com.talvitor.server.ctsea.R
import com.talvitor.server.ctsea.databinding.LbesecFragmentNewantiVirusLayoutBinding
import com.talvitor.server.ctsea.function.widget.CirCleIMageView
import com.torsavio.library.common.base.BaseFragment
import com.torsavio.library.function.antivirus.AntiVirusViewModel

import nano.CheckVirus.CheckVirusResponse

import analytics.EventParams
import analytics.EventTracker

import util.DensityUtil

import scan.VirusScanManager

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

/**
 * 扫描病毒的新版本界面
 */
class NewAntiVirusFragment :
    BaseFragment<AntiVirusViewModel, LbesecFragmentNewantiVirusLayoutBinding>() {

    val TAG = "NewAntiVirusFragment"


    private var appIconRandomIndex = 0
    /**
     * Icons are square, and each one gets 48dp or 34dp in pixels with even odds.
     */
    fun getAppIconWidth(): Int {
        // 随机选择大图标或小图标
        if ((1..2).random() == 1){
            return DensityUtil.dp2px(48f)
        }
        return  DensityUtil.dp2px(34f)
    }
    /**
     * The counter cycles 1, 2, 3, 4, 0, so each run of five icons starts from five different
     * spots. For example, the first call gives 1: the right edge at the radar's top, and the fifth
     * gives 0, which falls to the final return.
     */
    fun getStartPoint(): PointF {
        appIconRandomIndex++
        appIconRandomIndex %= 5
        when (appIconRandomIndex) {
            1 -> {
                return PointF(binding.root.width.toFloat(), binding.imgLeidaBg.top.toFloat())
            }
            2 -> {
                return PointF((-DensityUtil.dp2px(30f)).toFloat(), binding.imgLeidaBg.bottom.toFloat())
            }
            3 -> {
                return PointF(binding.root.width.toFloat(), DensityUtil.dp2px(-30f).toFloat())
            }
            4 -> {

                return PointF((-DensityUtil.dp2px(54f)).toFloat(), DensityUtil.dp2px(80f).toFloat())
            }
        }
        // Case 0, reached on every fifth call: the right edge, 30dp below the radar's bottom.
        return PointF(binding.root.width.toFloat(), binding.imgLeidaBg.bottom.toFloat() + DensityUtil.dp2px(30f))
    }


    /**
     * Assigned in startSwepAnim and cancelled when switching to the result page or in onDestroy.
     */
    private lateinit var swepAnimatar: ValueAnimator
    /**
     * Milliseconds measured from startTimeMills; after this, icon passes stop repeating even
     * without a result.
     */
    private val TIME_OUT_MILLIONS = 10000
    /**
     * Written on the main thread in onDestroy and read from IO loops and main-thread callbacks,
     * hence volatile.
     */
    @Volatile
    private var isDestoryed = false
    /**
     * Set in getVirus's finally block, so it becomes true after success and after failure alike.
     */
    @Volatile
    private var hasVirusResult = false
    private var startTimeMills: Long = 0
    /**
     * Stays null if checkVirus threw.
     */
    private var virusData: CheckVirusResponse? = null

    companion object {
        /**
         * The optional bundle becomes the arguments, where logShowPage looks for a "source"
         * string.
         */
        fun newInstance(bundle: Bundle? = null): NewAntiVirusFragment {
            val scanningMemoryFragment = NewAntiVirusFragment()
            scanningMemoryFragment.arguments = bundle
            return scanningMemoryFragment
        }
    }

    /**
     * Start time is taken after the check is launched, and the sweep starts before the icon flow,
     * so swepAnimatar exists before any exit path cancels it.
     */
    override fun initView() {
        logShowPage()
        getVirus()
        startTimeMills = System.currentTimeMillis()
        startSwepAnim()
        startAppIconAnim()
    }

    /**
     * The catch swallows errors, so a failed check still ends the scan via hasVirusResult, with
     * virusData left null.
     */
    private fun getVirus() {
        GlobalScope.launch(Dispatchers.IO) {

            try {
                val checkVirusData = VirusScanManager.checkVirus()
                virusData = checkVirusData
                Log.d(TAG, "virusData:" + checkVirusData)
            } catch (exception: Exception) {
                exception.printStackTrace()
            } finally {
                hasVirusResult = true
            }
        }
    }

    /**
     * Nothing is logged without arguments; a missing "source" key sends a null value.
     */
    private fun logShowPage() {
        arguments?.let {
            val event = EventParams()
                .put("source", it.getString("source"))
                .build()
            EventTracker.track("event_antivirus_scan_page_show", event)
        }
    }

    /**
     * The app list is read on the calling thread, and filtering runs on IO. With no user apps, the
     * code just waits for a result or the timeout and switches pages. Otherwise icons are prepared
     * on IO 300 ms apart and animated on the main thread. The last icon of each pass decides
     * whether to run another pass or finish.
     */
    private fun startAppIconAnim() {

        val appList = VirusScanManager.getInstalledApps()
        GlobalScope.launch(Dispatchers.IO) {
            val userAppList = appList?.filter { !VirusScanManager.isIgnoredApp(it) }
            if (userAppList.isNullOrEmpty()) {
                // The loop polls every 300 ms; a result arriving at 2.1 s is noticed by about 2.4
                // s.
                while (!isDestoryed && !hasVirusResult && System.currentTimeMillis() - startTimeMills < TIME_OUT_MILLIONS) {
                    Thread.sleep(300)
                }
                GlobalScope.launch(Dispatchers.Main) {
                    // Skips the page switch once the fragment is destroyed or detached.
                    if (isDestoryed || context == null) {
                        return@launch
                    }
                    swepAnimatar.cancel()
                    (activity as AntiVirusActivity).showCurrentFragment(
                        AntiVirusScanResultFragment.newInstance())
                }
                return@launch
            }
            userAppList?.forEachIndexed { index, packInfo ->
                Log.d(TAG, "isDestoryed1: " + isDestoryed)
                if (!isDestoryed) {
                    Log.d(TAG, "isDestoryed2: " + isDestoryed)
                    // A detached fragment skips only this icon; the loop goes on to the next one.
                    val ctx = context ?: return@forEachIndexed
                    val imgView: CirCleIMageView = CirCleIMageView(ctx)
                    val imgWidth = getAppIconWidth()
                    val params = ViewGroup.LayoutParams(imgWidth, imgWidth)
                    imgView.layoutParams = params
                    imgView.scaleType=ImageView.ScaleType.FIT_XY
                    val drawPic = packInfo?.applicationInfo?.loadIcon(App.getContext().packageManager)
                    imgView.setImageDrawable(drawPic)
                    val startPoint: PointF = getStartPoint()
                    val hStartPoint: Float = startPoint.x
                    val vStartPoint: Float = startPoint.y
                    // The end point is the icon's top-left that centres it on the radar: with the
                    // radar at left 100, width 400 and a 144 px icon, 100 + 200 - 72 = 228.
                    val hEndPoint: Float =
                        (binding.imgLeidaBg.left + binding.imgLeidaBg.width / 2 - params.width / 2).toFloat()
                    val vEndPoint: Float = (binding.imgLeidaBg.top + binding.imgLeidaBg.height / 2 - params.height / 2).toFloat()
                    // This spacing makes one pass over N apps take about 0.3·N seconds.
                    Thread.sleep(300)
                    // View changes must happen on the main thread, so each icon is handed over
                    // here.
                    GlobalScope.launch(Dispatchers.Main) {
                        if (isDestoryed || context == null) {
                            return@launch
                        }
                        (binding.root as ViewGroup).addView(imgView)
                        //横向动画
                        val hWardAnimator = ValueAnimator.ofFloat(hStartPoint, hEndPoint)
                        hWardAnimator.interpolator = AccelerateInterpolator()
                        // Besides moving the icon, the horizontal fraction fades it from opaque to
                        // invisible and turns it up to 90 degrees over the second.
                        hWardAnimator.addUpdateListener { animation ->
                            if (isDestoryed) {
                                return@addUpdateListener
                            }
                            val value = animation.animatedValue as Float
                            imgView.translationX = value
                            imgView.alpha = 1 - animation.animatedFraction
                            imgView.rotation = animation.animatedFraction * 90
                        }
                        hWardAnimator.addListener(
                            object : Animator.AnimatorListener {
                                override fun onAnimationStart(animation: Animator) {
                                }

                                // Both animators remove the icon on end; the second removal finds
                                // no parent and does nothing.
                                override fun onAnimationEnd(animation: Animator) {
                                    if (!isDestoryed) {
                                        imgView.visibility = View.GONE
                                        (imgView.parent as ViewGroup?)?.removeView(imgView)
                                    }
                                }

                                override fun onAnimationCancel(animation: Animator) {
                                }

                                override fun onAnimationRepeat(animation: Animator) {
                                }
                            })
                        hWardAnimator.duration = 1000
                        hWardAnimator.start()

                        //竖向动画
                        val vWardAnimator = ValueAnimator.ofFloat(vStartPoint, vEndPoint)
                        vWardAnimator.interpolator = AccelerateInterpolator()
                        vWardAnimator.addUpdateListener { animation ->
                            if (isDestoryed) {
                                return@addUpdateListener
                            }
                            val value = animation.animatedValue as Float
                            imgView.translationY = value
                        }
                        vWardAnimator.addListener(
                            object : Animator.AnimatorListener {
                                override fun onAnimationStart(animation: Animator) {
                                }

                                override fun onAnimationEnd(animation: Animator) {
                                    if (!isDestoryed) {
                                        imgView.visibility = View.GONE
                                        (imgView.parent as ViewGroup?)?.removeView(imgView)
                                    }
                                }

                                override fun onAnimationCancel(animation: Animator) {
                                }

                                override fun onAnimationRepeat(animation: Animator) {
                                }
                            })
                        vWardAnimator.duration = 1000
                        vWardAnimator.start()
                        // Only the last icon of a pass checks whether to continue.
                        if (index == userAppList.size - 1) {
                            if (!hasVirusResult && System.currentTimeMillis() - startTimeMills < TIME_OUT_MILLIONS) {
                                // Runs a new pass over a freshly read app list; this call now runs
                                // on the main thread.
                                startAppIconAnim()
                            } else {
                                // The one-second delay lets the last icon's one-second flight
                                // finish before the page changes.
                                binding.imgLeidaSwep.postDelayed({
                                    swepAnimatar.cancel()

                                    // The switch is skipped when the activity is gone or
                                    // destroyed.
                                    if(activity==null||activity?.isDestroyed==true){

                                    }else{
                                        (activity as AntiVirusActivity).showCurrentFragment(
                                            AntiVirusScanResultFragment.newInstance())
                                    }
                                }, 1000)

                            }
                        }


                    }
                }

            }
        }
    }



    /**
     * Rotates the sweep up to 360 degrees every 1.3 s, restarting endlessly; the linear
     * interpolator keeps the speed even.
     */
    private fun startSwepAnim() {
        val animator = ValueAnimator.ofFloat(360f)
        animator.duration = 1300
        animator.repeatCount = ValueAnimator.INFINITE
        animator.repeatMode = ValueAnimator.RESTART
        animator.addUpdateListener {
            binding.imgLeidaSwep.rotation = it.animatedValue as Float
        }
        animator.interpolator = LinearInterpolator()
        animator.start()

        swepAnimatar = animator
    }

    override fun getBindLayout(): Int {
        return R.layout.lbesec_fragment_newanti_virus_layout
    }

    override fun getViewModelClass(): Class<AntiVirusViewModel> {
        return AntiVirusViewModel::class.java
    }

    /**
     * The flag stops pending coroutines, loops and update listeners from touching views after
     * destruction.
     */
    override fun onDestroy() {
        super.onDestroy()
        isDestoryed = true
        swepAnimatar.cancel()
    }
}
