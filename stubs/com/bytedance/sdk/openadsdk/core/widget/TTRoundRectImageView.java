// Stand-in for the Pangle (TT) SDK's rounded-corner image view (not served here), used by the app's
// layouts: an ImageView clipped to a rounded rectangle with the given corner radii in px.
package com.bytedance.sdk.openadsdk.core.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Path;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.widget.ImageView;

public class TTRoundRectImageView extends ImageView {
    private final Path path = new Path();
    private final RectF rect = new RectF();
    private int xRound;
    private int yRound;

    public TTRoundRectImageView(Context context) {
        super(context);
    }

    public TTRoundRectImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public TTRoundRectImageView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void setXRound(int xRound) {
        this.xRound = xRound;
        invalidate();
    }

    public void setYRound(int yRound) {
        this.yRound = yRound;
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        if (xRound > 0 || yRound > 0) {
            rect.set(0, 0, getWidth(), getHeight());
            path.reset();
            path.addRoundRect(rect, xRound, yRound, Path.Direction.CW);
            canvas.clipPath(path);
        }
        super.onDraw(canvas);
    }
}
