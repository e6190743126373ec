/*
 * Animator listener that starts the fragment's scaleAnimator each time the animator it listens to
 * repeats, while start, end and cancel are ignored.
 */
package com.talvitor.server.ctsea.function.home.thor

import android.animation.Animator

class RestartOnRepeatAnimatorListener(
    private val fragment: ThorHomeFragment
) : Animator.AnimatorListener {
    override fun onAnimationRepeat(animation: Animator) {
        fragment.scaleAnimator?.start()
    }

    override fun onAnimationStart(animation: Animator) {
    }

    override fun onAnimationEnd(animation: Animator) {
    }

    override fun onAnimationCancel(animation: Animator) {
    }
}
