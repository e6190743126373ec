/*
 * Routes each ValueAnimator frame to one of four views, chosen by the updateType fixed when the
 * listener is built. Each case casts target to a different owner class. The caller must therefore
 * pair each type with the matching owner and with an animator that yields the matching value:
 * Float for 0 and 1, Int for 2, and for any other number whatever CommonButton's helper takes. A
 * mismatch throws ClassCastException on the first frame.
 */
package com.talvitor.server.ctsea.function.antivirus

import android.animation.ValueAnimator
import com.talvitor.server.ctsea.function.clean.notification.NotificationCleaningActivity
import com.talvitor.server.ctsea.ui.widget.CommonButton
import app.databinding.FragmentWifiAccelerateBinding
import app.databinding.RelativeLayoutBinding
import app.databinding.TwoImageBinding
import app.clean.video.CleanVideoFragment

class ScanAnimatorUpdateListener(
    private val target: Any,
    private val updateType: Int
) : ValueAnimator.AnimatorUpdateListener {

    override fun onAnimationUpdate(animation: ValueAnimator) {
        when (updateType) {
            0 -> { // Rotation animation
                val fragment = target as NewAntiVirusFragment
                // Use the companion object reference
                NewAntiVirusFragment.apply {
                    (fragment.binding as TwoImageBinding).secondImage.rotation = animation.animatedValue as Float
                }
            }
            1 -> { // Alpha animation
                val activity = target as NotificationCleaningActivity
                activity.apply {
                    // The two views cross-fade. At 0.25 the row shows at alpha 0.75 and iconEnd at
                    // 0.25, so their alphas always sum to 1.
                    val animatedValue = animation.animatedValue as Float
                    (activity.binding as RelativeLayoutBinding).row.alpha = 1 - animatedValue
                    (activity.binding as RelativeLayoutBinding).iconEnd.alpha = animatedValue
                }
            }
            2 -> { // Scale animation
                val fragment = target as CleanVideoFragment
                fragment.apply {
                    val animatedView = (fragment.binding as FragmentWifiAccelerateBinding).animView
                    val layoutParams = animatedView.layoutParams
                    // The same Int drives both sides, so the view stays square as it grows or
                    // shrinks.
                    layoutParams.width = animation.animatedValue as Int
                    layoutParams.height = animation.animatedValue as Int
                    // Assigning the params back makes the view lay itself out again; editing width
                    // and height in place would not resize it.
                    animatedView.layoutParams = layoutParams
                }
            }
            else -> {
                val commonButton = target as CommonButton
                CommonButton.updateScaleForTouchDown(commonButton, animation)
            }
        }
    }
}
