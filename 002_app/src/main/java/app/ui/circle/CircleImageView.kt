/*
 * Draws its image clipped to a circle, and rebuilds the circle's path on each size change.
 */
package app.ui.circle

import android.content.Context
import android.graphics.Canvas
import android.graphics.Path
import androidx.appcompat.widget.AppCompatImageView

class CircleImageView(context: Context) : AppCompatImageView(context) {

    var clipPath: Path = Path()

    override fun onDraw(canvas: Canvas) {
        // Clipping before super.onDraw limits all image drawing to the circle.
        canvas.clipPath(clipPath)
        super.onDraw(canvas)
    }

    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        super.onSizeChanged(w, h, oldw, oldh)
        // reset drops the previous circle so that only the one for the current size remains. For
        // example, a 120 by 120 view gets centre (60, 60) and radius 60.
        clipPath.reset()
        // The circle's radius follows the view's width
        clipPath.addCircle(w / 2f, h / 2f, w / 2f, Path.Direction.CCW)
    }
}
