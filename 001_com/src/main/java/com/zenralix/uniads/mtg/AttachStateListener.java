/*
 * An attach-state listener whose attach and detach callbacks do nothing. The splash container adds
 * it and removes it on release.
 */
package com.zenralix.uniads.mtg;

import android.view.View;

public final class AttachStateListener implements View.OnAttachStateChangeListener {
    public AttachStateListener() {
    }

    @Override
    public void onViewAttachedToWindow(View v) {
    }

    @Override
    public void onViewDetachedFromWindow(View v) {
    }
}
