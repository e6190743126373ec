package com.talvitor.server.ctsea.function.battery

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.Path
import android.util.AttributeSet
import android.view.View
import com.talvitor.server.ctsea.R

/**
 * Round gauge filled with water up to waveProgress (0..1, from wl_process 0..100), its surface
 * drawn as two sine waves. An animator with app.action.AnimatorUpdateHandler(view, 0) moves both
 * waves by their speeds, modulo waveLength, each frame, and steps a negative riseOffset (water
 * lowered by that much) back up to 0.
 */
class WaveLoadingView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : View(context, attrs, defStyleAttr) {

    var waveProgress = 0f
    var frontWaveOffset = 0f
    var backWaveOffset = 0f
    var frontWaveSpeed = 0f
    var backWaveSpeed = 0f
    var waveLength = 1f
    var riseOffset = 0f

    private var amplitudeRatio = 0.05f
    private var velocity = 1f
    private var borderWidth = 0f
    private var text: String? = null
    private val wavePath = Path()
    private val clipPath = Path()
    private val frontPaint = Paint(Paint.ANTI_ALIAS_FLAG)
    private val backPaint = Paint(Paint.ANTI_ALIAS_FLAG)
    private val bgPaint = Paint(Paint.ANTI_ALIAS_FLAG)
    private val borderPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply { style = Paint.Style.STROKE }
    private val textPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply { textAlign = Paint.Align.CENTER }

    init {
        val a = context.obtainStyledAttributes(attrs, R.styleable.WaveLoadingView)
        try {
            waveProgress = a.getInt(R.styleable.WaveLoadingView_wl_process, 50).coerceIn(0, 100) / 100f
            frontPaint.color = a.getColor(R.styleable.WaveLoadingView_wl_waveColor, 0xFF0082FF.toInt())
            // The back wave is the front colour, half transparent.
            backPaint.color = (frontPaint.color and 0x00FFFFFF) or 0x80000000.toInt()
            bgPaint.color = a.getColor(R.styleable.WaveLoadingView_wl_waveBackgroundColor, 0x1A0082FF)
            borderWidth = a.getDimension(R.styleable.WaveLoadingView_wl_borderWidth, 0f)
            borderPaint.strokeWidth = borderWidth
            borderPaint.color = a.getColor(R.styleable.WaveLoadingView_wl_borderColor, frontPaint.color)
            amplitudeRatio = a.getFloat(R.styleable.WaveLoadingView_wl_waveAmplitude, 0.05f)
            velocity = a.getFloat(R.styleable.WaveLoadingView_wl_waveVelocity, 1f)
            text = a.getString(R.styleable.WaveLoadingView_wl_text)
            textPaint.color = a.getColor(R.styleable.WaveLoadingView_wl_textColor, 0xFFFFFFFF.toInt())
            textPaint.textSize = a.getDimension(R.styleable.WaveLoadingView_wl_textSize,
                18 * resources.displayMetrics.scaledDensity)
        } finally {
            a.recycle()
        }
    }

    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        super.onSizeChanged(w, h, oldw, oldh)
        waveLength = w.coerceAtLeast(1).toFloat()
        // The front wave crosses the view in about 2 s at 60 frames, the back one at 2/3 the speed.
        frontWaveSpeed = waveLength / 120f * velocity
        backWaveSpeed = frontWaveSpeed * 2f / 3f
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        val w = width.toFloat()
        val h = height.toFloat()
        val radius = minOf(w, h) / 2f
        clipPath.reset()
        clipPath.addCircle(w / 2f, h / 2f, radius, Path.Direction.CW)
        val save = canvas.save()
        canvas.clipPath(clipPath)
        canvas.drawPaint(bgPaint)
        // A negative riseOffset lowers the water below its level.
        val level = h * (1f - waveProgress) - riseOffset
        val amplitude = h * amplitudeRatio
        drawWave(canvas, level, amplitude, backWaveOffset, backPaint)
        drawWave(canvas, level, amplitude, frontWaveOffset, frontPaint)
        canvas.restoreToCount(save)
        if (borderWidth > 0f) {
            canvas.drawCircle(w / 2f, h / 2f, radius - borderWidth / 2f, borderPaint)
        }
        text?.let {
            canvas.drawText(it, w / 2f, h / 2f - (textPaint.descent() + textPaint.ascent()) / 2f, textPaint)
        }
    }

    private fun drawWave(canvas: Canvas, level: Float, amplitude: Float, offset: Float, paint: Paint) {
        wavePath.reset()
        wavePath.moveTo(0f, height.toFloat())
        var x = 0f
        while (x <= width) {
            val y = level + amplitude * Math.sin(2.0 * Math.PI * (x + offset) / waveLength).toFloat()
            wavePath.lineTo(x, y)
            x += 4f
        }
        wavePath.lineTo(width.toFloat(), height.toFloat())
        wavePath.close()
        canvas.drawPath(wavePath, paint)
    }
}
