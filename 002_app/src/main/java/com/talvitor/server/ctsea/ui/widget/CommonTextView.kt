/*
 * Gives a text view a press effect: on touch down it shrinks to 0.9 scale and blends its
 * background toward a pressed colour, and on release or cancel it plays the reverse, each
 * direction taking 120 ms. The background is one GradientDrawable, installed in the constructor
 * and then filled from XML attributes, holding either one solid colour or a gradient of two or
 * more colours. Both animators are built on first use, reused after that, and dropped on detach.
 * The colour evaluator is cleared on detach and rebuilt on attach. setEnabled and the end of the
 * release animation switch the drawable between the normal and disabled colours.
 */
package com.talvitor.server.ctsea.ui.widget

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.animation.ArgbEvaluator
import android.animation.ValueAnimator
import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.util.AttributeSet
import android.view.MotionEvent
import androidx.annotation.ColorInt
import androidx.appcompat.widget.AppCompatTextView
import com.talvitor.server.ctsea.R

/**
 * 提供按钮，用于添加自带的按下效果，包括scaleX、scaleY、背景做渐变的颜色过渡
 * 可以进行自定义各种状态下的背景色（使用过程中意味着舍弃背景的自定义样式）
 */
class CommonTextView : AppCompatTextView {

    /**
     * Both animators are built on the first touch that needs them, reused after that, and set back
     * to null when the view is detached.
     */
    private var mTouchUpAnim: ValueAnimator? = null
    private var mTouchDownAnim: ValueAnimator? = null
    private val mBackgroundDrawable = GradientDrawable()
    /**
     * Set to null on detach, which makes doChangeBgColorAction skip every colour change until the
     * view is attached again.
     */
    private var mArgbEvaluator: ArgbEvaluator? = ArgbEvaluator()
    /**
     * A value of 0 counts as unset. The single normal and pressed colours are used only when both
     * are non-zero, and then they take priority over the colour lists.
     */
    private var mBgNormalSingleColor: Int = 0
    /**
     * Filled in the order the attributes are met. Two or more entries make a gradient, and one
     * entry makes a solid colour.
     */
    private val mBgNormalColors: MutableList<Int> = mutableListOf()
    private var mBgPressSingleColor: Int = 0
    private val mBgPressColors: MutableList<Int> = mutableListOf()
    /**
     * Applied only while the view is disabled, and only when it is not transparent.
     */
    private var mBgDisableColor: Int = 0

    constructor(context: Context) : this(context, null)

    constructor(context: Context, attrs: AttributeSet?) : this(
        context,
        attrs,
        android.R.attr.textViewStyle
    )

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    ) {
        // The drawable is installed as the background first, so the attribute pass below only has
        // to change its colours, orientation and radius.
        initDrawableState()
        initAttrs(context, attrs)
    }

    /**
     * Sets the background to the colour or colours a fraction of the way from normal to pressed,
     * or from pressed back to normal when isReverse is true. Single colours win when both are set.
     * Otherwise the two lists are blended pairwise up to the shorter length, so a 3-colour normal
     * list and a 2-colour pressed list give a 2-colour gradient.
     */
    private fun doChangeBgColorAction(fraction: Float, isReverse: Boolean) {
        mArgbEvaluator?.let { argbEvaluator ->
            if (mBgPressSingleColor != 0 && mBgNormalSingleColor != 0) {
                val evaluate = if (isReverse) {
                    argbEvaluator.evaluate(fraction, mBgPressSingleColor, mBgNormalSingleColor)
                } else {
                    argbEvaluator.evaluate(fraction, mBgNormalSingleColor, mBgPressSingleColor)
                }
                mBackgroundDrawable.setColor(evaluate as Int)
                invalidate()
            } else if (mBgNormalColors.isNotEmpty() && mBgPressColors.isNotEmpty()) {
                val minSize = minOf(mBgNormalColors.size, mBgPressColors.size)
                // With fewer than two pairs there is no gradient to blend, so the background is
                // left unchanged.
                if (minSize < GRADIENT_COLOR_MIN_SIZE) {
                    return
                }
                val resultColors = IntArray(minSize)
                for (index in 0 until minSize) {
                    resultColors[index] = if (isReverse) {
                        argbEvaluator.evaluate(
                            fraction,
                            mBgPressColors[index],
                            mBgNormalColors[index]
                        ) as Int
                    } else {
                        argbEvaluator.evaluate(
                            fraction,
                            mBgNormalColors[index],
                            mBgPressColors[index]
                        ) as Int
                    }
                }
                mBackgroundDrawable.colors = resultColors
                invalidate()
            }
        }
    }

    /**
     * Maps an angle in degrees, in steps of 45, to a drawable orientation. For example, 90 gives
     * BOTTOM_TOP and 315 gives TL_BR, while any other value, such as 30, falls back to LEFT_RIGHT.
     */
    private fun getOrientation(orientation: Int): GradientDrawable.Orientation {
        return when (orientation) {
            0 -> {
                GradientDrawable.Orientation.LEFT_RIGHT
            }
            45 -> {
                GradientDrawable.Orientation.BL_TR
            }
            90 -> {
                GradientDrawable.Orientation.BOTTOM_TOP
            }
            135 -> {
                GradientDrawable.Orientation.BR_TL
            }
            180 -> {
                GradientDrawable.Orientation.RIGHT_LEFT
            }
            225 -> {
                GradientDrawable.Orientation.TR_BL
            }
            270 -> {
                GradientDrawable.Orientation.TOP_BOTTOM
            }
            315 -> {
                GradientDrawable.Orientation.TL_BR
            }
            else -> GradientDrawable.Orientation.LEFT_RIGHT
        }
    }

    /**
     * 获取用户在xml添加的自定义属性
     */
    private fun initAttrs(context: Context, attrs: AttributeSet?) {
        val commonTypedArray =
            context.obtainStyledAttributes(attrs, R.styleable.CommonTextView)
        try {
            // The default 0 maps to LEFT_RIGHT, and the orientation is written below in every
            // case, so the one set in initDrawableState never survives this method.
            var orientation = 0
            var cornerRadius = resources.getDimension(R.dimen.sw_x_2)
            // Only attributes that carry a value are visited. Indices 2, 4 and 5 append normal
            // colours, and 6, 8 and 9 append pressed colours, each in the order they are met.
            for (index in 0 until commonTypedArray.indexCount) {
                val attrIndex = commonTypedArray.getIndex(index)
                // attribute indices within R.styleable.CommonTextView
                when (attrIndex) {
                    1 -> {
                        mBgDisableColor = commonTypedArray.getColor(attrIndex, Color.TRANSPARENT)
                    }
                    2 -> {
                        mBgNormalColors.add(commonTypedArray.getColor(attrIndex, Color.WHITE))
                    }
                    3 -> {
                        mBgNormalSingleColor =
                            commonTypedArray.getColor(attrIndex, Color.TRANSPARENT)
                    }
                    4 -> {
                        mBgNormalColors.add(commonTypedArray.getColor(attrIndex, Color.WHITE))
                    }
                    5 -> {
                        mBgNormalColors.add(commonTypedArray.getColor(attrIndex, Color.WHITE))
                    }
                    6 -> {
                        mBgPressColors.add(commonTypedArray.getColor(attrIndex, Color.WHITE))
                    }
                    7 -> {
                        mBgPressSingleColor =
                            commonTypedArray.getColor(attrIndex, Color.TRANSPARENT)
                    }
                    8 -> {
                        mBgPressColors.add(commonTypedArray.getColor(attrIndex, Color.WHITE))
                    }
                    9 -> {
                        mBgPressColors.add(commonTypedArray.getColor(attrIndex, Color.WHITE))
                    }
                    10 -> {
                        cornerRadius = commonTypedArray.getDimension(attrIndex, cornerRadius)
                    }
                    0 -> {
                        orientation = commonTypedArray.getInteger(attrIndex, 0)
                    }
                }
            }
            mBackgroundDrawable.orientation = getOrientation(orientation)
            mBackgroundDrawable.cornerRadius = cornerRadius
            // The normal background is chosen in this order: a non-zero single colour, then a list
            // of two or more as a gradient, then a one-entry list as a solid colour, and finally
            // the default normal colour resource.
            if (mBgNormalSingleColor == 0) {
                if (mBgNormalColors.size >= GRADIENT_COLOR_MIN_SIZE) {
                    // 渐变效果
                    mBackgroundDrawable.colors = mBgNormalColors.toIntArray()
                } else if (mBgNormalColors.size == 1) {
                    mBackgroundDrawable.setColor(mBgNormalColors[0])
                } else {
                    mBackgroundDrawable.setColor(resources.getColor(R.color.common_bg_normal_first))
                }
            } else {
                mBackgroundDrawable.setColor(mBgNormalSingleColor)
            }
            // A view that starts out disabled shows the disabled colour instead, unless that
            // colour is transparent.
            if (!isEnabled && mBgDisableColor != Color.TRANSPARENT) {
                mBackgroundDrawable.setColor(mBgDisableColor)
            }
        } finally {
            // Recycled in finally so the typed array is released even when reading an attribute
            // throws.
            commonTypedArray.recycle()
        }
    }

    private fun initDrawableState() {
        // A linear gradient is used so that a colour array set later is drawn along the chosen
        // orientation.
        mBackgroundDrawable.gradientType = GradientDrawable.LINEAR_GRADIENT
        mBackgroundDrawable.orientation = GradientDrawable.Orientation.TOP_BOTTOM
        background = mBackgroundDrawable
    }

    private fun onTouchDownAnim() {
        // Disabled views get no shrink and no colour change.
        if (!isEnabled) {
            return
        }
        if (mTouchDownAnim == null) {
            mTouchDownAnim = ValueAnimator.ofFloat(0f, 1f)
            val touchDownAnim = mTouchDownAnim
            touchDownAnim?.let { animator ->
                animator.duration = DEFAULT_DURATION
                animator.addUpdateListener {
                    onTouchDownAnimUpdate(this, it)
                }
            }
        }
        // Starting the same animator on each press runs the shrink again from fraction 0.
        mTouchDownAnim?.start()
    }

    private fun onTouchUpAnim() {
        if (!isEnabled) {
            return
        }
        if (mTouchUpAnim == null) {
            mTouchUpAnim = ValueAnimator.ofFloat(0f, 1f)
            val touchUpAnim = mTouchUpAnim
            touchUpAnim?.let { animator ->
                animator.duration = DEFAULT_DURATION
                animator.addUpdateListener {
                    onTouchUpAnimUpdate(this, it)
                }
                // If the view was disabled while the release animation ran, the disabled colour
                // replaces the last blended colour once the animation ends.
                animator.addListener(object : AnimatorListenerAdapter() {
                    override fun onAnimationEnd(animation: Animator) {
                        super.onAnimationEnd(animation)
                        if (!isEnabled && mBgDisableColor != Color.TRANSPARENT) {
                            setBgColor(mBgDisableColor)
                        }
                    }
                })
            }
        }
        mTouchUpAnim?.start()
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        // The animators are dropped and rebuilt on the next touch. The evaluator is rebuilt when
        // the view is attached again.
        mTouchUpAnim?.removeAllUpdateListeners()
        mTouchDownAnim?.removeAllUpdateListeners()
        mTouchUpAnim = null
        mTouchDownAnim = null
        mArgbEvaluator = null
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        if (mArgbEvaluator == null) {
            mArgbEvaluator = ArgbEvaluator()
        }
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)
        mBackgroundDrawable.setBounds(0, 0, width, height)
    }

    @SuppressLint("ClickableViewAccessibility")
    override fun onTouchEvent(event: MotionEvent?): Boolean {
        event?.let {
            // Masking removes the pointer index bits. UP and CANCEL both play the release
            // animation, so the view returns to full size even when the gesture is cancelled.
            when (it.action.and(MotionEvent.ACTION_MASK)) {
                MotionEvent.ACTION_DOWN -> onTouchDownAnim()
                MotionEvent.ACTION_UP -> onTouchUpAnim()
                MotionEvent.ACTION_CANCEL -> onTouchUpAnim()
            }
        }
        // The animation is only a side effect, and click handling and the return value come from
        // the base class.
        return super.onTouchEvent(event)
    }

    /**
     * Replaces any gradient with one solid colour. The stored normal and pressed colours are not
     * changed, so the next press animation draws over this colour.
     */
    fun setBgColor(@ColorInt color: Int) {
        mBackgroundDrawable.setColor(color)
        invalidate()
    }

    fun setBgColors(@ColorInt colors: IntArray) {
        mBackgroundDrawable.colors = colors
        invalidate()
    }

    fun setBgOrientation(orientation: GradientDrawable.Orientation) {
        mBackgroundDrawable.orientation = orientation
        invalidate()
    }

    /**
     * Re-enabling restores the normal background in the same priority order as initAttrs, except
     * that the current background is kept when no normal colour is configured. Disabling applies
     * the disabled colour only if it is not transparent.
     */
    override fun setEnabled(enabled: Boolean) {
        super.setEnabled(enabled)
        if (enabled) {
            if (mBgNormalSingleColor != 0) {
                setBgColor(mBgNormalSingleColor)
            } else if (mBgNormalColors.size >= GRADIENT_COLOR_MIN_SIZE) {
                setBgColors(mBgNormalColors.toIntArray())
            } else if (mBgNormalColors.isNotEmpty()) {
                setBgColor(mBgNormalColors[0])
            }
        } else {
            if (mBgDisableColor != Color.TRANSPARENT) {
                setBgColor(mBgDisableColor)
            }
        }
    }

    fun setRadiusSize(size: Float) {
        mBackgroundDrawable.cornerRadius = size
        invalidate()
    }

    companion object {

        /**
         * Shrinks the view from 1.0 to 0.9 as the fraction goes from 0 to 1, so at 0.5 the scale
         * is 1.0 - 0.1 × 0.5 = 0.95 and the background is halfway to the pressed colour.
         */
        fun onTouchDownAnimUpdate(view: CommonTextView, it: ValueAnimator) {
            val fraction = it.animatedValue as Float
            val value =
                NORMAL_SCALE_SIZE - (NORMAL_SCALE_SIZE - DOWN_SCALE_SIZE) * fraction
            view.scaleX = value
            view.scaleY = value
            view.doChangeBgColorAction(fraction, false)
        }

        /**
         * Grows the view back from 0.9 to 1.0, for example 0.9 + 0.1 × 0.5 = 0.95 at fraction 0.5,
         * while the colour moves from pressed back to normal.
         */
        fun onTouchUpAnimUpdate(view: CommonTextView, it: ValueAnimator) {
            val fraction = it.animatedValue as Float
            val value =
                DOWN_SCALE_SIZE + (NORMAL_SCALE_SIZE - DOWN_SCALE_SIZE) * fraction
            view.scaleX = value
            view.scaleY = value
            view.doChangeBgColorAction(fraction, true)
        }

        // 按下时按钮缩放比例
        private const val NORMAL_SCALE_SIZE = 1.0f
        private const val DOWN_SCALE_SIZE = 0.9f
        private const val GRADIENT_COLOR_MIN_SIZE = 2
        /**
         * Length in milliseconds of the press animation and, separately, of the release animation.
         */
        private const val DEFAULT_DURATION = 120L

    }
}
