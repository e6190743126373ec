/*
 * Draws a button whose background is a GradientDrawable built from XML attributes: one solid color
 * or a gradient of two or more colors, plus an optional disabled color and corner radius. The init
 * block first sets up the drawable and then reads the attributes. On a touch, short animators run;
 * their update callbacks shrink the view to 90% scale on press and grow it back on release, while
 * blending the background between the normal and pressed colors. Animators and the color evaluator
 * are dropped on detach, and setEnabled swaps between the normal and disabled backgrounds.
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
import android.graphics.drawable.GradientDrawable.Orientation
import android.util.AttributeSet
import android.view.MotionEvent
import androidx.annotation.ColorInt
import androidx.appcompat.widget.AppCompatButton
import com.talvitor.server.ctsea.R

/**
 * @ClassName CommonButton
 **/
class CommonButton @JvmOverloads constructor(
        context: Context, attributeSet: AttributeSet? = null, defStyleAttr: Int = R.attr.buttonStyle
) : AppCompatButton(context, attributeSet, defStyleAttr) {

    /**
     * The one drawable used as the view's background; every color, orientation and radius change
     * in this class goes through it.
     */
    private val mBackgroundDrawable: GradientDrawable = GradientDrawable()
    private var mArgbEvaluator: ArgbEvaluator? = ArgbEvaluator()

    /**
     * A color field holding 0 means not set, so the checks throughout treat a fully transparent
     * color the same as no color.
     */
    private var mBgDisableColor: Int = 0
    private var mBgNormalSingleColor: Int = 0
    private var mBgPressSingleColor: Int = 0

    /**
     * Gradient stops collected from up to three attributes each; their order follows the order in
     * which the typed array reports the indices.
     */
    private val mBgNormalColors: MutableList<Int> = mutableListOf()
    private val mBgPressColors: MutableList<Int> = mutableListOf()

    /**
     * Built on the first touch and then reused; detaching clears them so the next touch builds new
     * ones.
     */
    private var mTouchDownAnim: ValueAnimator? = null
    private var mTouchUpAnim: ValueAnimator? = null

    /**
     * Interpolates between normal and pressed colors. While the view is detached the evaluator is
     * null; it is recreated when the view is attached again.
     */
    private fun doChangeBgColorAction(fraction: Float, isFromTouchToUpAction: Boolean) {
        mArgbEvaluator?.apply {
            // The single-color pair is used only if both normal and pressed are set; otherwise the
            // gradient lists are blended stop by stop. A fraction of 0 gives the start color and 1
            // gives the end color.
            if (mBgPressSingleColor != 0 && mBgNormalSingleColor != 0) {
                val nextColor = if (isFromTouchToUpAction) this.evaluate(fraction, mBgPressSingleColor, mBgNormalSingleColor) as Int else
                    this.evaluate(fraction, mBgNormalSingleColor, mBgPressSingleColor) as Int
                mBackgroundDrawable.setColor(nextColor)
                invalidate()
            } else {
                if (mBgNormalColors.isEmpty() || mBgPressColors.isEmpty()) { return }
                // Despite its name this is the smaller of the two counts, so stops are paired by
                // position; for example, 3 normal and 2 pressed colors blend just the first 2.
                val maxSize = mBgNormalColors.size.coerceAtMost(mBgPressColors.size)
                if (maxSize < GRADIENT_COLOR_MIN_SIZE) { return }
                val nextGradientColors: MutableList<Int> = mutableListOf()
                (0 until maxSize).forEach {
                    val nextGradientColor = if (isFromTouchToUpAction) this.evaluate(fraction, mBgPressColors[it], mBgNormalColors[it]) as Int else
                                                   this.evaluate(fraction, mBgNormalColors[it], mBgPressColors[it]) as Int
                    nextGradientColors.add(nextGradientColor)
                }
                /** 按钮颜色变化 */
                mBackgroundDrawable.colors = nextGradientColors.toIntArray()
                invalidate()
            }
        }
    }

    /**
     * Maps an angle in degrees to an orientation. Only the eight multiples of 45 from 0 to 315
     * match; any other value, such as 30 or 360, falls back to LEFT_RIGHT.
     */
    private fun getOrientation(orientation: Int): GradientDrawable.Orientation {
        return when (orientation) {
            0 -> Orientation.LEFT_RIGHT //左向右
            45 -> Orientation.BL_TR //左下至右上
            90 -> Orientation.BOTTOM_TOP //底到上顶
            135 -> Orientation.BR_TL //右下到左上
            180 -> Orientation.RIGHT_LEFT //右向左
            225 -> Orientation.TR_BL //右上到左下
            270 -> Orientation.TOP_BOTTOM //顶到底
            315 -> Orientation.TL_BR //左上至右下
            else -> Orientation.LEFT_RIGHT
        }
    }

    private fun initAttrs(context: Context, attributeSet: AttributeSet?) {
        val typedArray = context.obtainStyledAttributes(attributeSet, R.styleable.CommonButton)
        try {
            var orientation: Int = 0
            // The default radius comes from a dimension resource and is kept unless index 10 is
            // present.
            var radiusSize: Float = resources.getDimension(R.dimen.commonHalfButton).toFloat()
            if (typedArray.indexCount > 0) {
                // indexCount covers only the attributes actually set, so getIndex turns each
                // position into that attribute's index in R.styleable.CommonButton.
                val indexList = (0 until typedArray.indexCount).map { typedArray.getIndex(it) }
                indexList.forEach {
                    /** 属性在 R.styleable.CommonButton 中的下标 */
                    when(it) {
                        0 -> orientation = typedArray.getInteger(it, 0)
                        3 -> mBgNormalSingleColor = typedArray.getColor(it, 0)
                        2 -> mBgNormalColors.add(typedArray.getColor(it, Color.WHITE))
                        4 -> mBgNormalColors.add(typedArray.getColor(it, Color.WHITE))
                        5 -> mBgNormalColors.add(typedArray.getColor(it, Color.WHITE))
                        7 -> mBgPressSingleColor = typedArray.getColor(it, 0)
                        6 -> mBgPressColors.add(typedArray.getColor(it, Color.WHITE))
                        8 -> mBgPressColors.add(typedArray.getColor(it, Color.WHITE))
                        9 -> mBgPressColors.add(typedArray.getColor(it, Color.WHITE))
                        1 -> mBgDisableColor = typedArray.getColor(it, 0)
                        10 -> radiusSize = typedArray.getDimension(it, radiusSize)
                    }
                }
            }
            /** 渐变方向 */
            mBackgroundDrawable.orientation = getOrientation(orientation)
            /** 圆角size */
            mBackgroundDrawable.cornerRadius = radiusSize
            /** 按钮背景色: 1.设置单一背景色.2.设置多颜色背景色（最少设置两个） */
            if (mBgNormalSingleColor == 0) {
                /** 多背景色 */
                if (mBgNormalColors.size >= GRADIENT_COLOR_MIN_SIZE) {
                    mBackgroundDrawable.colors = mBgNormalColors.toIntArray()
                } else if (mBgNormalColors.size == 1) {
                    mBackgroundDrawable.setColor(mBgNormalColors[0])
                } else {
                    mBackgroundDrawable.setColor(resources.getColor(R.color.color_0082ff))
                }
            } else {
                /** 单背景色 */
                mBackgroundDrawable.setColor(mBgNormalSingleColor)
            }
            // Applied last so that a button disabled in XML shows the disabled color instead of
            // the normal background just set.
            if (!isEnabled && mBgDisableColor != 0) {
                mBackgroundDrawable.setColor(mBgDisableColor)
            }
        } finally {
            // Recycled in finally so the typed array is returned even if reading a value throws.
            typedArray.recycle()
        }
    }

    private fun initDrawableState() {
        mBackgroundDrawable.gradientType = GradientDrawable.LINEAR_GRADIENT
        // Runs before initAttrs, so the orientation read from XML replaces this default at
        // construction.
        mBackgroundDrawable.orientation = Orientation.TOP_BOTTOM
        background = mBackgroundDrawable
    }

    private fun onTouchDownAnim() {
        // A disabled button gets neither scale nor color feedback.
        if (!isEnabled) return
        if (mTouchDownAnim == null) {
            mTouchDownAnim = ValueAnimator.ofFloat(0F, 1F)
            mTouchDownAnim?.apply {
                duration = DEFAULT_DURATION
                addUpdateListener { valueAnimator ->
                    updateScaleForTouchDown(this@CommonButton, valueAnimator)
                }
            }
        }
        mTouchDownAnim?.start()
    }

    private fun onTouchUpAnim() {
        if (!isEnabled) return
        if (mTouchUpAnim == null) {
            mTouchUpAnim = ValueAnimator.ofFloat(0F, 1F)
            mTouchUpAnim?.apply {
                duration = DEFAULT_DURATION
                addUpdateListener { valueAnimator ->
                    updateScaleForTouchUp(this@CommonButton, valueAnimator)
                }
                // If the button was disabled while the release ran, the end listener applies the
                // disabled color; otherwise the last frame of the blend would leave the normal
                // color showing.
                addListener(object : AnimatorListenerAdapter() {
                    override fun onAnimationEnd(animation: Animator) {
                        super.onAnimationEnd(animation)
                        if (!isEnabled && mBgDisableColor != 0) {
                            setBgColor(mBgDisableColor)
                        }
                    }
                })
            }
        }
        mTouchUpAnim?.start()
    }

    init {
        /** 初始化的时候一定要调用这个. */
        initDrawableState()
        initAttrs(context, attributeSet)
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        // Without an evaluator, doChangeBgColorAction does nothing, so touches after a reattach
        // would scale the button but not recolor it.
        if (mArgbEvaluator == null) {
            mArgbEvaluator = ArgbEvaluator()
        }
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        // The update listeners are removed before the animators are dropped, so an animator still
        // running stops changing this view's scale and color.
        mTouchUpAnim?.removeAllUpdateListeners()
        mTouchDownAnim?.removeAllUpdateListeners()
        mTouchUpAnim = null
        mTouchDownAnim = null
        mArgbEvaluator = null
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)
        // Sizes the background drawable to the view's current width and height.
        mBackgroundDrawable.setBounds(0, 0, width, height)
    }

    @SuppressLint("ClickableViewAccessibility")
    override fun onTouchEvent(event: MotionEvent?): Boolean {
        event?.apply {
            // Masking removes the pointer-index bits so only the action kind is compared. A cancel
            // is animated like a release, so the button returns to full size.
            when (event.action and MotionEvent.ACTION_MASK) {
                MotionEvent.ACTION_DOWN -> onTouchDownAnim()
                MotionEvent.ACTION_UP -> onTouchUpAnim()
                MotionEvent.ACTION_CANCEL -> onTouchUpAnim()
            }
        }
        // The animations do not consume the event; super still handles the pressed state and
        // clicks.
        return super.onTouchEvent(event)
    }

    /** ------------------------------------------background changed function begin---------------------------------------- */
    /**
     * 设置单一背景色.
     */
    fun setBgColor(@ColorInt color: Int) {
        // Changes only the drawable; the stored colors are untouched, so the next press blends
        // from them and replaces this color.
        mBackgroundDrawable.setColor(color)
        invalidate()
    }

    fun setRadiusSize(radiusSize: Float) {
        mBackgroundDrawable.cornerRadius = radiusSize
        invalidate()
    }

    /**
     * 设置渐变色背景 size.=2 .
     */
    fun setBgColors(@ColorInt colors: IntArray) {
        // Does not update mBgNormalColors, so the next setEnabled(true) restores the colors read
        // from XML.
        mBackgroundDrawable.colors = colors
        invalidate()
    }

    /** 设置渐变色背景orientation:参考四边形的四个顶点位置：左上(TL)、右上(TR)、右下(BR)、左下(BL) */
    fun setBgOrientation(orientation: Orientation) {
        mBackgroundDrawable.orientation = orientation
        invalidate()
    }

    /** ------------------------------------------background changed function end----------------------------------------- */

    override fun setEnabled(enabled: Boolean) {
        super.setEnabled(enabled)
        // Re-enabling restores the normal background in the same order as initAttrs: the single
        // color, then a gradient of two or more, then a lone color. Disabling changes the
        // background only when a disabled color was set.
        if (enabled) {
            if (mBgNormalSingleColor != 0) {
                setBgColor(mBgNormalSingleColor)
            } else if (mBgNormalColors.size >= GRADIENT_COLOR_MIN_SIZE) {
                setBgColors(mBgNormalColors.toIntArray())
            } else if (mBgNormalColors.isNotEmpty()) {
                setBgColor(mBgNormalColors[0])
            }
        } else {
            if (mBgDisableColor != 0) {
                setBgColor(mBgDisableColor)
            }
        }
    }

    companion object {

        fun updateScaleForTouchDown(view: CommonButton, valueAnimator: ValueAnimator) {
            val rate: Float = valueAnimator.animatedValue as Float
            // Shrinks linearly from 1.0 to 0.9; at rate 0.5 the scale is 1.0 - 0.5 × 0.1 = 0.95.
            view.scaleX = NORMAL_SCALE_SIZE - rate * (NORMAL_SCALE_SIZE - DOWN_SCALE_SIZE)
            view.scaleY = view.scaleX
            /** 改变背景渐变颜色 */
            view.doChangeBgColorAction(rate, false)
        }

        fun updateScaleForTouchUp(view: CommonButton, valueAnimator: ValueAnimator) {
            val rate: Float = valueAnimator.animatedValue as Float
            // Mirrors the press: at rate 0.5 the scale is 0.9 + 0.5 × 0.1 = 0.95, reaching 1.0 at
            // the end while the color blends from pressed back to normal.
            view.scaleX = DOWN_SCALE_SIZE + rate * (NORMAL_SCALE_SIZE - DOWN_SCALE_SIZE)
            view.scaleY = view.scaleX
            /** 改变背景渐变颜色 */
            view.doChangeBgColorAction(rate, true)
        }

        private const val NORMAL_SCALE_SIZE: Float = 1.0F
        private const val DOWN_SCALE_SIZE: Float = 0.9F

        /**
         * With fewer stops than this, the colors are not drawn as a gradient.
         */
        private const val GRADIENT_COLOR_MIN_SIZE: Int = 2

        /**
         * Length in milliseconds of both the press and the release animation.
         */
        private const val DEFAULT_DURATION = 120L

    }
}
