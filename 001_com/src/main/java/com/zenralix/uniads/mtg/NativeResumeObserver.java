/*
 * Lifecycle observer for native ad fragments. On the first ON_RESUME it sets the owner's resumed
 * flag, so later resumes skip that block.
 */
package com.zenralix.uniads.mtg;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.OnLifecycleEvent;

import java.util.Objects;

class NativeResumeObserver implements LifecycleObserver {
    public MtgNativeAdsImpl owner;

    NativeResumeObserver() {
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_RESUME)
    public void onResume() {
        MtgNativeAdsImpl mtgNativeAdsImpl = this.owner;
        if (!mtgNativeAdsImpl.resumed) {
            mtgNativeAdsImpl.resumed = true;
            Objects.requireNonNull(mtgNativeAdsImpl);
            throw null;
        }
    }
}
