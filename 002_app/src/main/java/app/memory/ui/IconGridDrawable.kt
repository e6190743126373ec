/*
 * Draws a rounded background, then the icons in a grid, then a second rounded layer painted over
 * the icons. Callers fill icons and call invalidateSelf. The size comes entirely from bounds set
 * from outside, and those bounds also become the intrinsic size once they are non-zero. As a
 * Drawable.Callback it forwards any request it receives to its own callback, naming itself as the
 * source.
 */
package app.memory.ui

import android.graphics.Canvas
import android.graphics.Color
import android.graphics.ColorFilter
import android.graphics.Paint
import android.graphics.PixelFormat
import android.graphics.drawable.Drawable
import com.talvitor.server.ctsea.R
import app.core.MainApp

class IconGridDrawable : Drawable(), Drawable.Callback {
    val icons = ArrayList<Drawable>()
    val paint = Paint(Paint.ANTI_ALIAS_FLAG)
    /**
     * The radius is read once at construction from the application context and is not re-read
     * afterwards.
     */
    var cornerRadius = MainApp.appContext.resources.getDimension(R.dimen.dp_20)
    init {
        paint.style = Paint.Style.FILL_AND_STROKE
    }

    override fun draw(canvas: Canvas) {
        // With no icons, nothing is drawn at all, not even the background.
        if (icons.isEmpty()) {
            return
        }
        val b = bounds
        paint.color = Color.parseColor("#C2000000")
        canvas.drawRoundRect(
            b.left.toFloat(),
            b.top.toFloat(),
            b.right.toFloat(),
            b.bottom.toFloat(),
            cornerRadius,
            cornerRadius,
            paint
        )
        // Icons are laid out in a two-column grid, each cell half the drawable's width
        val itemW = b.width() / 2
        // With a 120 px width each cell is 60 px square: icon 0 goes at (0,0), 1 at (60,0), 2 at
        // (0,60) and 3 at (60,60). A fifth icon would start a third row below the square, and an
        // odd width rounds the cell size down.
        var row = 0
        var col = 0
        for (i in icons.indices) {
            val left = col * itemW
            val top = row * itemW
            icons[i].setBounds(left, top, left + itemW, top + itemW)
            icons[i].draw(canvas)
            col++
            if (col % 2 == 0) {
                col = 0
                row++
            }
        }
        paint.color = Color.parseColor("#99000000")
        canvas.drawRoundRect(
            b.left.toFloat(),
            b.top.toFloat(),
            b.right.toFloat(),
            b.bottom.toFloat(),
            cornerRadius,
            cornerRadius,
            paint
        )
    }

    /**
     * Alpha and color filters have no effect, and getOpacity always reports translucent.
     */
    override fun setAlpha(alpha: Int) {
    }

    override fun setColorFilter(colorFilter: ColorFilter?) {

    }

    override fun getOpacity(): Int {
        return PixelFormat.TRANSLUCENT
    }

    /**
     * Before bounds are set this falls back to the Drawable default; after that it reports the
     * laid-out size.
     */
    override fun getIntrinsicWidth(): Int {
        return if (bounds.width() != 0) {
            bounds.width()
        } else {
            super.getIntrinsicWidth()
        }
    }

    override fun getIntrinsicHeight(): Int {
        return if (bounds.height() != 0) {
            bounds.height()
        } else {
            super.getIntrinsicHeight()
        }
    }

    override fun invalidateDrawable(who: Drawable) {
        callback?.invalidateDrawable(this)
    }

    override fun scheduleDrawable(who: Drawable, what: Runnable, `when`: Long) {
        callback?.scheduleDrawable(this, what, `when`)
    }

    override fun unscheduleDrawable(who: Drawable, what: Runnable) {
        callback?.unscheduleDrawable(this, what)
    }
}
