// Stand-in for ScrollableLayout (ru.noties.scrollable), which no registry serves. The app gives it its
// "can the inner view scroll" delegate as app.scroll.IndexFilter (the library's CanScrollVerticallyDelegate
// under the tree's name): accept(direction) tells whether the inner scrolling view can still scroll that way.
// No maximum header scroll is set anywhere in the app, so the layout lays its content out at its own size
// and answers scroll queries through the delegate.
package ru.noties.scrollable;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import app.scroll.IndexFilter;

public class ScrollableLayout extends FrameLayout {
    private IndexFilter canScrollVerticallyDelegate;

    public ScrollableLayout(Context context) {
        this(context, null);
    }

    public ScrollableLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setCanScrollVerticallyDelegate(IndexFilter delegate) {
        canScrollVerticallyDelegate = delegate;
    }

    @Override
    public boolean canScrollVertically(int direction) {
        if (canScrollVerticallyDelegate != null) {
            return canScrollVerticallyDelegate.accept(direction);
        }
        return super.canScrollVertically(direction);
    }
}
