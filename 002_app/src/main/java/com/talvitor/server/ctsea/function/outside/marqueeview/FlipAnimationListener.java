/*
 * Drives a MarqueeView's message cycle from animation callbacks, reading and writing the view's
 * shared index and animating fields. Animation start marks an animation in progress, and animation
 * end moves to the next message and prepares its item view.
 */
package com.talvitor.server.ctsea.function.outside.marqueeview;

import android.annotation.SuppressLint;
import android.view.animation.Animation;

/**
 * description 动画监听
 */
public final class FlipAnimationListener implements Animation.AnimationListener {

    /**
     * 所属的MarqueeView
     */
    public final MarqueeView view;


    public FlipAnimationListener(MarqueeView view) {
        this.view = view;
    }

    @Override
    public void onAnimationStart(Animation animation) {
        // Only one animation may run at a time, so a start while the flag is already set cancels
        // the new animation.
        if (view.animating) {
            animation.cancel();
        }
        view.animating = true;
    }

    @SuppressLint("LogNotTimber")
    @Override
    public void onAnimationEnd(Animation animation) {
        //当展示动画结束时，准备下一项
        view.index++;
        // Wraps around; for example, with three messages an index of 2 becomes 3 and is then reset
        // to 0.
        if (view.index >= view.getMessages().size()) {
            view.index = 0;
        }

        // obtainItemView may return a newly created view that is not attached yet, so it is added
        // here when it has no parent.
        final MarqueeItemView nextView = view.obtainItemView(view.getMessages().get(view.index));
        if (nextView.getParent() == null) {
            view.addView(nextView);
        }

        //重置下一项的滚动状态
        nextView.setViewListener(null);
        // Clears any scroll listener left from an earlier showing and rewinds the scroll before
        // this view is flipped in.
        nextView.resetScroll();
        view.animating = false;
    }

    @Override
    public void onAnimationRepeat(Animation animation) {
    }
}
