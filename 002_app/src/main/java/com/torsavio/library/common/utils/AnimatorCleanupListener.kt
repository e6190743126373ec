/*
 * When the animation ends, removes every update and lifecycle listener from the animator, this one
 * included, so the finished animator holds none of them.
 */
package com.torsavio.library.common.utils

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.animation.ValueAnimator

class AnimatorCleanupListener(private val animator : ValueAnimator) : AnimatorListenerAdapter() {
    override fun onAnimationEnd(animation: Animator) {
        super.onAnimationEnd(animation)
        animator.removeAllUpdateListeners()
        animator.removeAllListeners()
    }
}
