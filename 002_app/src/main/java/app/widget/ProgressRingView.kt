package app.widget

import android.animation.ValueAnimator
import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.RectF
import android.util.AttributeSet
import android.view.View
import android.view.animation.LinearInterpolator

/**
 * Ring that shows a progress of 0..100 as an arc from the top, clockwise. startSpin() turns the
 * ring continuously while the amount of work is not known yet.
 */
class ProgressRingView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : View(context, attrs, defStyleAttr) {

    private var progress = 0
    private var spinAngle = 0f
    private var spinAnimator: ValueAnimator? = null
    private val rect = RectF()
    private val strokeWidthPx = 6 * resources.displayMetrics.density
    private val trackPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        style = Paint.Style.STROKE
        strokeWidth = strokeWidthPx
        color = 0x33FFFFFF
    }
    private val progressPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        style = Paint.Style.STROKE
        strokeWidth = strokeWidthPx
        strokeCap = Paint.Cap.ROUND
        color = 0xFF0082FF.toInt()
    }

    /** Shows the given progress (clamped to 0..100) and stops the spin. */
    fun setProgress(progress: Int) {
        spinAnimator?.cancel()
        spinAnimator = null
        this.progress = progress.coerceIn(0, 100)
        invalidate()
    }

    /** Turns a quarter arc around the ring, once a second, until setProgress is called. */
    fun startSpin() {
        spinAnimator?.cancel()
        spinAnimator = ValueAnimator.ofFloat(0f, 360f).apply {
            duration = 1000
            repeatCount = ValueAnimator.INFINITE
            interpolator = LinearInterpolator()
            addUpdateListener {
                spinAngle = it.animatedValue as Float
                invalidate()
            }
            start()
        }
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        spinAnimator?.cancel()
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        val half = strokeWidthPx / 2
        rect.set(half, half, width - half, height - half)
        canvas.drawArc(rect, 0f, 360f, false, trackPaint)
        if (spinAnimator != null) {
            canvas.drawArc(rect, spinAngle - 90f, 90f, false, progressPaint)
        } else {
            canvas.drawArc(rect, -90f, progress * 3.6f, false, progressPaint)
        }
    }
}
