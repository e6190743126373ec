/*
 * Routes each ValueAnimator frame to one screen, chosen by the branch number given at
 * construction, and casts owner to that screen's type. Branch 0 moves a wave view's progress and
 * wave offsets. Branch 1 copies an integer into an activity's progress bar and subtitle. Branch 2
 * writes a base count plus the animated amount into a fragment's text. Any other value hands the
 * frame to CommonTextView. If owner and branch don't match, the first frame throws
 * ClassCastException.
 */
package app.action

import android.animation.ValueAnimator
import app.clean.ui2.GrantedCounterFragment
import app.databinding.TwoTextBinding2
import app.holder.BaseFragment
import com.talvitor.server.ctsea.function.battery.WaveLoadingView
import com.talvitor.server.ctsea.function.clean.accelerate.AccelerateActivity
import com.talvitor.server.ctsea.ui.widget.CommonTextView
import java.util.Locale

class AnimatorUpdateHandler(val owner: Any, val branch: Int) :
    ValueAnimator.AnimatorUpdateListener {
    override fun onAnimationUpdate(animation: ValueAnimator) {
        when (branch) {
            0 -> {
                owner as WaveLoadingView

                val progress = animation.animatedValue as Float
                owner.waveProgress = progress
                val frontOffset = owner.frontWaveOffset
                val frontSpeed = owner.frontWaveSpeed
                val waveLength = owner.waveLength
                // The modulo wraps each offset back under one wavelength: offset 95 plus speed 10,
                // with length 100, gives 5.
                owner.frontWaveOffset = (frontOffset + frontSpeed) % waveLength
                owner.backWaveOffset = (owner.backWaveOffset + owner.backWaveSpeed) % waveLength
                // Step a negative rise offset towards zero, then keep it at zero
                val rise = owner.riseOffset
                if (rise < 0.0f) {
                    // From -50 the frames give -30, -10 and 10, so a small positive value lasts
                    // one frame before the else branch clears it.
                    owner.riseOffset = rise + 20.0f
                } else {
                    owner.riseOffset = 0.0f
                }
                owner.invalidate()
            }

            1 -> {
                owner as AccelerateActivity

                val num = (animation.animatedValue as Int).toInt()
                owner.binding.progressBar.setProgress(num)
                // Visibility 0 is View.VISIBLE, so the percent text only changes while the
                // subtitle is shown.
                if (owner.binding.subtitleText.visibility == 0) {
                    owner.binding.subtitleText.text = "$num%"
                }
            }

            2 -> {
                owner as GrantedCounterFragment
                val textView = ((owner as BaseFragment<*, *>).binding as TwoTextBinding2).primaryText
                val formatted =
                    "%1\$s".format(
                        Locale.getDefault(),
                        (owner.grantedTotal + (animation.animatedValue as Int)),
                    )
                textView.text = formatted
            }

            else -> {
                CommonTextView.onTouchDownAnimUpdate(owner as CommonTextView, animation)
            }
        }
    }
}
