/*
 * Implements both view attach-state callbacks with empty bodies, so registering it has no effect
 * on attach or detach.
 */
package com.zenralix.uniads.klevin;

import android.view.View;

public final class AttachStateListener implements View.OnAttachStateChangeListener {

    @Override
    public void onViewAttachedToWindow(View v) {
    }

    @Override
    public void onViewDetachedFromWindow(View v) {
    }
}
