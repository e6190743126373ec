/*
 * Builds a 500 ms integer ValueAnimator that feeds each frame to the caller's update listener and
 * strips every listener from itself once the run ends.
 */
package com.torsavio.library.common.utils

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.animation.ArgbEvaluator
import android.animation.ValueAnimator

object AnimationHelper {
    private val argbEvaluator by lazy { ArgbEvaluator() }

    fun createAnimator(startValue : Int, endValue : Int, listener : ValueAnimator.AnimatorUpdateListener) : ValueAnimator {
        val animator = ValueAnimator.ofInt(startValue, endValue)
        animator.addUpdateListener(listener)
        animator.duration = 500
        // Clearing on end drops the reference to the caller's listener, so a later restart of the
        // same animator reports no updates.
        animator.addListener(object : AnimatorListenerAdapter() {
            override fun onAnimationEnd(animation: Animator) {
                super.onAnimationEnd(animation)
                animator.removeAllUpdateListeners()
                animator.removeAllListeners()
            }
        })
        return animator
    }
}
