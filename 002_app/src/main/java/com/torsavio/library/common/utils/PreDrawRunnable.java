/*
 * Single-use pre-draw hook. The constructor only stores the view and action, so the caller must
 * add this listener to the view's ViewTreeObserver itself.
 */
package com.torsavio.library.common.utils;

import android.view.View;
import android.view.ViewTreeObserver;

/**
 * Runs an action once, right before the view is drawn next, then unregisters itself.
 */
public final class PreDrawRunnable implements ViewTreeObserver.OnPreDrawListener {
    public final Runnable action;

    public final View view;
    public final boolean proceedDraw = true;

    public PreDrawRunnable(View view, Runnable runnable) {
        this.view = view;
        this.action = runnable;
    }

    @Override // android.view.ViewTreeObserver.OnPreDrawListener
    public final boolean onPreDraw() {
        // Unregistering before the action runs keeps the listener single-use, even if the action
        // throws or requests another frame.
        this.view.getViewTreeObserver().removeOnPreDrawListener(this);
        Runnable runnable = this.action;
        if (runnable != null) {
            runnable.run();
        }
        // This is always true, so the pending frame is never cancelled.
        return this.proceedDraw;
    }
}
