/*
 * Adapter for Android's gesture callbacks that handles only scrolls and flings. onDown,
 * onShowPress, onSingleTapUp and onLongPress are final no-ops, returning false where a value is
 * required. onScroll and onFling also return false but stay open for subclasses to override.
 */
package app.scroll;

import android.view.GestureDetector;
import android.view.MotionEvent;

/**
 * GestureListenerAdapter 抽象类
 *
 * 这个类实现了 GestureDetector.OnGestureListener 接口
 */
public abstract class GestureListenerAdapter implements GestureDetector.OnGestureListener {
    @Override
    public final boolean onDown(MotionEvent event) {
        return false;
    }

    @Override
    public final void onShowPress(MotionEvent event) {
    }

    @Override
    public final boolean onSingleTapUp(MotionEvent event) {
        return false;
    }

    @Override
    public boolean onScroll(MotionEvent e1, MotionEvent e2, float distanceX, float distanceY) {
        return false;
    }

    @Override
    public final void onLongPress(MotionEvent event) {
    }

    @Override
    public boolean onFling(MotionEvent e1, MotionEvent e2, float velocityX, float velocityY) {
        return false;
    }
}
