/*
 * On animation end, detaches all listeners from the given animator before calling the callback.
 */
package com.torsavio.library.common.utils

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.animation.ValueAnimator

class AnimatorCallbackListener(private val animator : ValueAnimator, private val callback : VoidCallback) : AnimatorListenerAdapter() {
    override fun onAnimationEnd(animation: Animator) {
        super.onAnimationEnd(animation)
        animator.removeAllUpdateListeners()
        animator.removeAllListeners()
        // Listeners the callback registers are therefore not cleared.
        callback.invoke()
    }
}
