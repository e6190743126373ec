/*
 * Text view that draws its glyphs a little heavier by stroking their outlines with a one-pixel
 * line while filling them.
 */
package com.talvitor.server.ctsea

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatTextView
import androidx.compose.runtime.internal.StabilityInferred

@StabilityInferred(parameters = 0)
class MediumBoldTextView(context: Context, attrs: AttributeSet?) : AppCompatTextView(context, attrs) {

    final override fun onDraw(canvas: Canvas) {
        val paint: Paint = getPaint()
        // These are set on every draw, just before super.onDraw uses this paint.
        paint.setStrokeWidth(1.0f)
        paint.setStyle(Paint.Style.FILL_AND_STROKE)
        super.onDraw(canvas)
    }
}
