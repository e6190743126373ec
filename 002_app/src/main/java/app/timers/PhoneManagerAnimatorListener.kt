/*
 * When an animation ends, writes the activity's targetScore into the subtitle text and posts true
 * to isFinished, so observers learn that the animation has finished.
 */
package app.timers

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import app.databinding.ExpandCardsBinding
import com.talvitor.server.ctsea.function.phonemanager.PhoneManagerActivity

class PhoneManagerAnimatorListener(public val activity: PhoneManagerActivity) : AnimatorListenerAdapter() {

    override fun onAnimationEnd(animation: Animator) {
        super.onAnimationEnd(animation)

        // The cast throws ClassCastException if the activity's binding is of another type.
        val binding = activity.binding as ExpandCardsBinding
        binding.subtitleText.setText(activity.targetScore.toString())

        activity.isFinished.postValue(true)
    }
}
