/*
 * Routes each frame of a ValueAnimator to one of four screen updates, chosen by the kind given at
 * construction. The owner must be the type that kind expects, or the cast throws
 * ClassCastException. Kind 0 changes a CoolDownActivity label as the animated value passes 30 and
 * 60. Kind 1 shows the value and drives an animation's progress. Kind 2 sets a fixed connecting
 * label, and any other kind hands the frame to CommonTextView.onTouchUpAnimUpdate.
 */
package app.animation

import android.animation.ValueAnimator
import app.databinding.ExpandCardsBinding
import app.databinding.LottieTextBaseBinding
import app.databinding.LottieTextBinding
import com.talvitor.server.ctsea.R
import com.talvitor.server.ctsea.function.cooldown.CoolDownActivity
import com.talvitor.server.ctsea.function.phonemanager.PhoneManagerActivity
import com.talvitor.server.ctsea.function.wifi.WifiChannelOptimizeActivity
import com.talvitor.server.ctsea.ui.widget.CommonTextView

// kind selects which owner's animation this listener serves
internal class AnimatorUpdateHandler(
    private val owner: Any,
    private val kind: Int
) : ValueAnimator.AnimatorUpdateListener {

    override fun onAnimationUpdate(animator: ValueAnimator) {
        when (kind) {
            0 -> {
                val activity = owner as CoolDownActivity
                val value = animator.animatedValue as Int
                // The bands are inclusive at their upper ends: 30 shows the first tip, 45 the
                // second, and 61 the third.
                if (value <= 30) {
                    (activity.binding as LottieTextBinding).label.setText(activity.getString(R.string.tip))
                } else if (value <= 60) {
                    (activity.binding as LottieTextBinding).label.setText(activity.getString(R.string.ad_unlock_success_tip))
                } else {
                    (activity.binding as LottieTextBinding).label.setText(activity.getString(R.string.cool_context_tip))
                }
            }
            1 -> {
                val activity = owner as PhoneManagerActivity
                // The animated value must be an Int, so an animator built from float values fails
                // here; the value is divided by 100 for progress, so 50 becomes 0.5.
                val value = animator.animatedValue as Int
                (activity.binding as ExpandCardsBinding).subtitleText.setText(value.toString())
                (activity.binding as ExpandCardsBinding).animation.progress = value / 100.0f
            }
            2 -> {
                val activity = owner as WifiChannelOptimizeActivity
                (activity.binding as LottieTextBaseBinding).labelText.setText(activity.getString(R.string.wifi_connecting_internet))
            }
            else -> CommonTextView.onTouchUpAnimUpdate(owner as CommonTextView, animator)
        }
    }
}
