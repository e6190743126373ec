/*
 * Applies animation frames to the Wx clean and notification cleaning screens, choosing by kind.
 * Kind 0 resizes the progress ring. Kind 1 sets the size text in sp and needs a Float animator.
 * Other kinds show the raw value as the subtitle.
 */
package app.clean

import android.animation.ValueAnimator
import android.util.TypedValue
import com.talvitor.server.ctsea.function.clean.notification.NotificationCleaningActivity

// Shared animation update listener; [kind] selects which target gets updated.
class ViewAnimatorListener(
    private val target: Any,
    private val kind: Int,
) : ValueAnimator.AnimatorUpdateListener {
    override fun onAnimationUpdate(animator: ValueAnimator) {
        when (kind) {
            0 -> (target as WxCleanFragment).run {
                with(binding.progressRing) {
                    layoutParams.width = animator.animatedValue as Int
                    layoutParams.height = animator.animatedValue as Int
                    // Reassigning layoutParams triggers the relayout that makes the new size take
                    // effect.
                    layoutParams = layoutParams
                }
            }
            1 -> (target as WxCleanFragment).run {
                binding.sizeText.setTextSize(
                    TypedValue.COMPLEX_UNIT_SP,
                    animator.animatedValue as Float
                )
            }
            else -> (target as NotificationCleaningActivity).run {
                // toString accepts any value type, so this branch does not cast the animated
                // value.
                binding.subtitleText.text = animator.animatedValue.toString()
            }
        }
    }
}
