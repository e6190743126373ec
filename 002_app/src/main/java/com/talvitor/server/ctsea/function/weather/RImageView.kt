package com.talvitor.server.ctsea.function.weather

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.Path
import android.graphics.RectF
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatImageView
import com.talvitor.server.ctsea.R

/**
 * Image view clipped to rounded corners (corner_radius, or one radius per corner) or to a circle
 * (is_circle), with an optional border (border_width, border_color).
 */
class RImageView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : AppCompatImageView(context, attrs, defStyleAttr) {

    private val radii = FloatArray(8)
    private var isCircle = false
    private var borderWidth = 0f
    private val clipPath = Path()
    private val rect = RectF()
    private val borderPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply { style = Paint.Style.STROKE }

    init {
        val a = context.obtainStyledAttributes(attrs, R.styleable.RImageView)
        try {
            val radius = a.getDimension(R.styleable.RImageView_corner_radius, 0f)
            // A corner's own radius wins over the common one. Pairs are x/y of top-left,
            // top-right, bottom-right and bottom-left, as Path.addRoundRect takes them.
            val corners = floatArrayOf(
                a.getDimension(R.styleable.RImageView_corner_radius_top_left, radius),
                a.getDimension(R.styleable.RImageView_corner_radius_top_right, radius),
                a.getDimension(R.styleable.RImageView_corner_radius_bottom_right, radius),
                a.getDimension(R.styleable.RImageView_corner_radius_bottom_left, radius)
            )
            for (i in corners.indices) {
                radii[i * 2] = corners[i]
                radii[i * 2 + 1] = corners[i]
            }
            isCircle = a.getBoolean(R.styleable.RImageView_is_circle, false)
            borderWidth = a.getDimension(R.styleable.RImageView_border_width, 0f)
            borderPaint.color = a.getColor(R.styleable.RImageView_border_color, 0)
            borderPaint.strokeWidth = borderWidth
        } finally {
            a.recycle()
        }
    }

    override fun onDraw(canvas: Canvas) {
        rect.set(0f, 0f, width.toFloat(), height.toFloat())
        clipPath.reset()
        if (isCircle) {
            clipPath.addCircle(width / 2f, height / 2f, minOf(width, height) / 2f, Path.Direction.CW)
        } else {
            clipPath.addRoundRect(rect, radii, Path.Direction.CW)
        }
        val save = canvas.save()
        canvas.clipPath(clipPath)
        super.onDraw(canvas)
        canvas.restoreToCount(save)
        if (borderWidth > 0f) {
            // The stroke is centred on the outline, so it is inset by half its width.
            val half = borderWidth / 2f
            if (isCircle) {
                canvas.drawCircle(width / 2f, height / 2f, minOf(width, height) / 2f - half, borderPaint)
            } else {
                rect.inset(half, half)
                clipPath.reset()
                clipPath.addRoundRect(rect, radii, Path.Direction.CW)
                canvas.drawPath(clipPath, borderPaint)
            }
        }
    }
}
