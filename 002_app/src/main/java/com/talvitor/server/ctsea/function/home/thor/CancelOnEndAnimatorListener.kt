/*
 * Animator listener that cancels the fragment's scaleAnimator when the animator it is attached to
 * ends, while the other callbacks do nothing.
 */
package com.talvitor.server.ctsea.function.home.thor

import android.animation.Animator

class CancelOnEndAnimatorListener(
    private val fragment: ThorHomeFragment
) : Animator.AnimatorListener {
    override fun onAnimationCancel(animation: Animator) {
    }

    override fun onAnimationStart(animation: Animator) {
    }

    override fun onAnimationEnd(animation: Animator) {
        fragment.scaleAnimator?.cancel()
    }

    override fun onAnimationRepeat(animation: Animator) {
    }
}
