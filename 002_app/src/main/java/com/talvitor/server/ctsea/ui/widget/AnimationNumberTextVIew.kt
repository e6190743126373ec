/*
 * Shows an integer that counts up or down to each new value using a decelerating ValueAnimator.
 * Separately, it tracks the target value and the target before it.
 */
package com.talvitor.server.ctsea.ui.widget

import android.animation.ValueAnimator
import android.content.Context
import android.util.AttributeSet
import android.view.animation.DecelerateInterpolator
import androidx.appcompat.widget.AppCompatTextView

class AnimationNumberTextVIew : AppCompatTextView {
    constructor(context: Context) : super(context)
    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    )

    /**
     * The last value drawn by an animation. setNumWithOutAnima does not update it.
     */
    var animationNum: Int = 0
        private set

    fun geLastRealNum(): Int {
        return lastRealNumber
    }

    fun getCurrentRealNum(): Int {
        return currentRealNumber
    }

    private var currentRealNumber: Int = 0

    private var lastRealNumber: Int = 0


    private fun saveRealValue(realNumber: Int) {
        lastRealNumber = currentRealNumber
        currentRealNumber = realNumber
    }

    fun setNumWithAnima(
        num: Int,
        duration: Long = 1500
    ) {
        // The check compares against the stored target, not the displayed text, so a repeated call
        // for the same target during an animation is ignored.
        if (currentRealNumber == num) return
        val animator: ValueAnimator =
            ValueAnimator.ofInt(currentRealNumber, num).apply {
                setDuration(duration)
                interpolator = DecelerateInterpolator()
                addUpdateListener {
                    animationNum = it.animatedValue as Int
                    text = animationNum.toString()
                    invalidate()
                }
            }
        animator.start()
        // The target is saved at once. getCurrentRealNum therefore returns the final value while
        // the text is still counting, and the next animation starts from this target rather than
        // from the value on screen.
        saveRealValue(num)
    }

    fun setNumWithOutAnima(num: Int) {
        saveRealValue(num)
        text = num.toString()
        invalidate()
    }
}
