/*
 * When the animation ends, strips every update and lifecycle listener from the animator and then
 * invokes the callback.
 */
package com.torsavio.library.common.utils

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.animation.ValueAnimator

class AnimatorCallbackEndListener(private val animator : ValueAnimator, private val callback : VoidCallback)
    : AnimatorListenerAdapter() {
    override fun onAnimationEnd(animation: Animator) {
        super.onAnimationEnd(animation)
        animator.removeAllUpdateListeners()
        animator.removeAllListeners()
        // Runs last, so listeners the callback adds stay attached.
        callback.invoke()
    }
}
