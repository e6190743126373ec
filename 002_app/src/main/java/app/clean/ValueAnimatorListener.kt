/*
 * Applies each animation frame to one of four kinds of target, passed as Any and cast by kind.
 * Kinds 0 and 2 resize a view to a square. Kind 1 moves a progress bar and its percent label. Any
 * other kind hands off to ExpandCardView.onAnimViewUpdate. Kinds 0 to 2 need an animator that
 * produces Int values, or the cast throws ClassCastException.
 */
package app.clean

import android.animation.ValueAnimator
import app.clean.video.CleanVideoFragment
import com.talvitor.server.ctsea.function.power.PowerSavingActivity
import com.talvitor.server.ctsea.ui.widget.ExpandCardView

// Shared animation update listener; [kind] selects which target gets updated.
class ValueAnimatorListener(
    private val target: Any,
    private val kind: Int,
) : ValueAnimator.AnimatorUpdateListener {
    override fun onAnimationUpdate(animator: ValueAnimator) {
        when (kind) {
            0 -> (target as WxCleanFragment).run {
                with(binding.progressRing) {
                    layoutParams.width = animator.animatedValue as Int
                    layoutParams.height = animator.animatedValue as Int
                    // Assigning layoutParams back to itself goes through setLayoutParams, which
                    // requests a new layout; changing width and height alone would not resize the
                    // view.
                    layoutParams = layoutParams
                }
            }
            1 -> (target as PowerSavingActivity).run {
                with(binding.linearProgressIndicator) {
                    val v = animator.animatedValue as Int
                    setProgress(v)
                    // The same value feeds both the bar and its label, so a frame value of 42
                    // shows "42%".
                    binding.cpuText.text = "$v%"
                }
            }
            2 -> (target as CleanVideoFragment).run {
                with(binding.animView) {
                    layoutParams.width = animator.animatedValue as Int
                    layoutParams.height = animator.animatedValue as Int
                    layoutParams = layoutParams
                }
            }
            else -> ExpandCardView.onAnimViewUpdate(target as ExpandCardView, animator)
        }
    }
}
