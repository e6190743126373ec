package com.talvitor.server.ctsea.function.home.thor

import android.animation.ValueAnimator
import app.databinding.RecyclerPageBinding

class RotationAnimatorUpdateListener(
    private val fragment: ThorHomeFragment,
    private val animator: ValueAnimator
) : ValueAnimator.AnimatorUpdateListener {
    /**
     * Copies the current animated value into cleanBestImage.rotation. The animator must produce Float
     * values, or the cast throws.
     */
    public override fun onAnimationUpdate(animation: ValueAnimator) {
        (fragment.binding as RecyclerPageBinding).cleanBestImage.rotation = animator.getAnimatedValue() as Float
    }
}
