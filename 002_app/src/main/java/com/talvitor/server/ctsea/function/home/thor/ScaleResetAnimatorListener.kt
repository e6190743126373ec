package com.talvitor.server.ctsea.function.home.thor

import android.animation.Animator
import app.databinding.RecyclerPageBinding

class ScaleResetAnimatorListener(
    private val fragment: ThorHomeFragment
) : Animator.AnimatorListener {
    /**
     * Only cancellation resets cleanBestTitleText to 1.0 on both axes. End and repeat leave the scale at
     * the value last applied.
     */
    override fun onAnimationCancel(animation: Animator) {
        (fragment.binding as RecyclerPageBinding).cleanBestTitleText.scaleX = 1.0f
        (fragment.binding as RecyclerPageBinding).cleanBestTitleText.scaleY = 1.0f
    }

    override fun onAnimationStart(animation: Animator) {
    }

    override fun onAnimationEnd(animation: Animator) {
    }

    override fun onAnimationRepeat(animation: Animator) {
    }
}
