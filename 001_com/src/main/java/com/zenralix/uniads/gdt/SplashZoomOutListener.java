/*
 * Handles the end of a splash zoom-out animation by moving the splash view into an overlay placed
 * inside a container. The overlay is sized from the shared GdtSplashSize instance. The constructor
 * captures the starting offsets. When the animation ends, the listener resets the view's
 * transform, positions the overlay relative to the container's screen location, and then notifies
 * the splash ad if a zoom-out listener is set. Cancel and repeat events are ignored.
 */
package com.zenralix.uniads.gdt;

import android.animation.Animator;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import java.util.Objects;

import adsbase.AdsUtils;

public final class SplashZoomOutListener implements Animator.AnimatorListener {
    public final GdtSplashSize.ZoomOutListener zoomOutListener;
    public final View splashView;
    public final ViewGroup container;
    public final float startX;
    public final int[] startLocation;
    public final float startY;
    public final GdtSplashSize defaultSize = GdtSplashSize.InstanceHolder.instance;
    public final ViewGroup overlay;

    public SplashZoomOutListener(GdtSplashSize.ZoomOutListener zoomOutListener2, View splashView2, ViewGroup container2,
                                 float startX2, int[] startLoc, float startY2, ViewGroup overlay2) {
        zoomOutListener = zoomOutListener2;
        splashView = splashView2;
        container = container2;
        startX = startX2;
        startLocation = startLoc;
        startY = startY2;
        overlay = overlay2;
    }

    @Override
    public final void onAnimationStart(Animator animation) {
        if (zoomOutListener != null) {
            Objects.requireNonNull(defaultSize);
        }
    }

    @Override
    public final void onAnimationEnd(Animator animation) {
        // The view is detached before it is re-added to the overlay, and its animated scale and
        // position are reset, so that the overlay's translation alone decides where it appears.
        AdsUtils.removeFromParent(splashView);
        splashView.setScaleX(1);
        splashView.setScaleY(1);
        splashView.setX(0);
        splashView.setY(0);


        int[] location = new int[2];
        container.getLocationOnScreen(location);
        // The translation offsets the start point by the container's own screen position. For
        // example, startX 100 with the container at screen x 40 and startLocation[0] 20 gives
        // translationX 80.
        float translationX = startX - location[0] + startLocation[0];
        float translationY = startY - location[1] + startLocation[1];

        // Passing -1 for both dimensions is MATCH_PARENT, so the splash view fills the overlay.
        overlay.addView(splashView, -1, -1);
        container.addView(overlay, new FrameLayout.LayoutParams(defaultSize.width, defaultSize.height));
        overlay.setTranslationX(translationX);
        overlay.setTranslationY(translationY);
        // The finish notice runs only after the overlay is sized and translated, so the ad sees
        // the final layout.
        if (zoomOutListener != null) {
            ((GDTSplashAdsImpl.ZoomOutAdapter.ZoomOutCallback) zoomOutListener).adapter.gdtSplash.splashAd.zoomOutAnimationFinish();
        }
    }

    @Override
    public final void onAnimationCancel(Animator animation) {

    }

    @Override
    public final void onAnimationRepeat(Animator animation) {

    }
}
