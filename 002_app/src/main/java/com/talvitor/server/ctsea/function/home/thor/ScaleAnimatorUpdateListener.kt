package com.talvitor.server.ctsea.function.home.thor

import android.animation.ValueAnimator
import app.databinding.RecyclerPageBinding

class ScaleAnimatorUpdateListener(
    private val fragment: ThorHomeFragment,
    private val animator: ValueAnimator
) : ValueAnimator.AnimatorUpdateListener {
    /**
     * One animated Float drives both scaleX and scaleY, so cleanBestTitleText scales evenly. The animator
     * must produce floats.
     */
    public override fun onAnimationUpdate(animation: ValueAnimator) {
        (fragment.binding as RecyclerPageBinding).cleanBestTitleText.scaleX = animator.getAnimatedValue() as Float
        (fragment.binding as RecyclerPageBinding).cleanBestTitleText.scaleY = animator.getAnimatedValue() as Float
    }
}
