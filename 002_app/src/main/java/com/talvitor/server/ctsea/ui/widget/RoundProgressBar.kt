package com.talvitor.server.ctsea.ui.widget

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.RectF
import android.util.AttributeSet
import android.view.View
import com.talvitor.server.ctsea.R

/**
 * Progress bar drawn as a pill (default) or as a ring when rpb_circle is set.
 */
class RoundProgressBar(context: Context, attrs: AttributeSet?, defStyle: Int) : View(context, attrs, defStyle) {

    constructor(context: Context) : this(context, null, 0)

    constructor(context: Context, attrs: AttributeSet?):this(context, attrs, 0)
    private var progress = 0

    private var max = 100

    private var progressColor = 0

    private var bgColor = 0

    private var progressPadding = 0

    private val paint = Paint(Paint.ANTI_ALIAS_FLAG)
    private val bgPaint = Paint(Paint.ANTI_ALIAS_FLAG)

    private var draw: IDraw = HorizontalDraw()

    /**
     * Must stay after the property declarations. Otherwise their initializers would overwrite the
     * attribute values.
     */
    init {
        init(context, attrs)
    }

    private fun init(context: Context,attrs: AttributeSet?){
        val typeArray = context.obtainStyledAttributes(attrs, R.styleable.RoundProgressBar)
        try {
            progress = typeArray.getInt(R.styleable.RoundProgressBar_android_progress, 0)
            max = typeArray.getInt(R.styleable.RoundProgressBar_android_max, 100)
            progressColor = typeArray.getColor(R.styleable.RoundProgressBar_rpb_color, resources.getColor(R.color.blue_00B9FF))
            bgColor = typeArray.getColor(R.styleable.RoundProgressBar_rpb_bg_color, resources.getColor(R.color.blue_D8E1EA))
            // Only the ring mode uses stroke paints; the pill mode fills.
            val isCircle = typeArray.getBoolean(R.styleable.RoundProgressBar_rpb_circle,false);
            if(isCircle){
                draw = CircleDraw()
                paint.style = Paint.Style.STROKE
                bgPaint.style = Paint.Style.STROKE
                paint.strokeWidth = resources.getDimension(R.dimen.dp_3)
                bgPaint.strokeWidth = resources.getDimension(R.dimen.dp_3)
                paint.isDither = true
                paint.strokeCap = Paint.Cap.ROUND
            }
        } catch (e: Exception) {

        } finally {
            typeArray.recycle()
        }
        // Applied outside the try, so the paints get whatever colors were read even if reading
        // throws.
        paint.color = progressColor
        bgPaint.color = bgColor
    }

    inner class HorizontalDraw : IDraw {
        override fun draw(canvas: Canvas) {
            // A radius of half the height rounds the ends fully.
            val radius = (height*0.5f).toInt()
            canvas.drawRoundRect(0f, 0f,width.toFloat(), height.toFloat(), radius.toFloat(), radius.toFloat(),bgPaint)
            if (progress != 0) {
                // Clamps the stored progress itself, not just the drawn value.
                if (progress > max) {
                    progress = max;
                }
                // Example: width 200, height 20, progress 5 of 100 gives temp 10. That is below
                // the height, so the bar is drawn 20 wide, one full rounded end.
                val temp = (width* (progress*1.0f / max).toFloat()).toInt()
                canvas.drawRoundRect(
                    progressPadding.toFloat(),
                    progressPadding.toFloat(),
                    ((if (temp < height) height else temp) - progressPadding).toFloat(),
                    (height- progressPadding).toFloat(),
                    radius.toFloat(),
                    radius.toFloat(),
                    paint
                )
            }
        }
    }
    inner class CircleDraw:IDraw{
        var rectF:RectF? = null
        override fun draw(canvas: Canvas) {
            val strokeWidth = resources.getDimension(R.dimen.dp_3);
            // The radius is taken from the width only. Insetting by the stroke width keeps the
            // ring inside the view.
            val radius = width / 2 - strokeWidth;
            canvas.drawCircle((width / 2).toFloat(), (height / 2).toFloat(), radius, bgPaint);
            // Example: 25 of 100 gives 90 degrees. Progress is not clamped here, and a sweep of
            // 360 or more draws the whole ring.
            val sweepAngle = (progress *1.0f/max) * 360;
            // Built once and updated to the current size on every draw.
            if(rectF==null){
                rectF = RectF()
            }
            rectF!!.set(
                    (width / 2 - radius).toFloat(),
                    (height / 2 - radius).toFloat(),
                    (width / 2 + radius).toFloat(),
                    (height / 2 + radius).toFloat());
            // 270 degrees is the top of the circle, and the arc sweeps clockwise from there.
            canvas.drawArc(rectF!!, 270f, sweepAngle, false, paint);
        }

    }

    interface IDraw{
        fun draw(canvas: Canvas)
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        draw.draw(canvas)
    }
    fun setProgressPadding(progressPadding: Int) {
        this.progressPadding = progressPadding
        invalidate()
    }
    fun getProgress(): Int {
        return progress
    }

    fun getMax(): Int {
        return max
    }

    /**
     * Not clamped here. The pill mode clamps to max when it draws.
     */
    fun setProgress(progress: Int) {
        this.progress = progress
        invalidate()
    }
    fun setMax(max: Int) {
        this.max = max
        invalidate()
    }
}
