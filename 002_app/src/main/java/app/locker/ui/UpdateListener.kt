/*
 * Shares one AnimatorUpdateListener across screens, with type deciding what each frame does. Type
 * 0 sets a FastChargeFragment progress bar, and type 1 re-enables a PhoneManagerActivity's
 * controls once the animation passes its score. Any other type scales a CommonButton. target must
 * be of the class its type expects, or the cast throws.
 */
package app.locker.ui

import android.animation.ValueAnimator
import com.talvitor.server.ctsea.function.phonemanager.PhoneManagerActivity
import com.talvitor.server.ctsea.ui.widget.CommonButton

class UpdateListener(val target: Any, val type: Int) : ValueAnimator.AnimatorUpdateListener {
    override fun onAnimationUpdate(animation: ValueAnimator) {
        when (type) {
            0 -> {
                if (animation.animatedValue as Int >= 99) {
                    (target as FastChargeFragment).binding.progressBar.progress = 100
                } else {
                    (target as FastChargeFragment).binding.progressBar.progress = animation.animatedValue as Int
                }
            }
            1 -> {
                // A score of 80 gives 0.8, so the controls unlock on the first frame past 80% of
                // the run. Each later frame repeats the same calls.
                val fraction = (target as PhoneManagerActivity).score / 100f
                // 动画进度超过分数对应的比例后，恢复按钮与动画视图的点击
                if (animation.animatedFraction > fraction) {
                    target.binding.animation.pauseAnimation()
                    target.binding.actionButton.isEnabled = true
                    target.binding.animation.isClickable = true
                }
            }
            else -> CommonButton.updateScaleForTouchUp(target as CommonButton, animation)
        }
    }
}
