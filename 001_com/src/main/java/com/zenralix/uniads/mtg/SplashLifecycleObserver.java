/*
 * Drives an MTG splash that is shown through a fragment. The first ON_RESUME shows the SDK splash
 * in the owner's container and sets shown. Every resume and pause is forwarded to the SDK handler.
 */
package com.zenralix.uniads.mtg;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.OnLifecycleEvent;

class SplashLifecycleObserver implements LifecycleObserver {
    public MtgSplashAdsImpl owner;

    SplashLifecycleObserver() {
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_RESUME)
    public void onResume() {
        MtgSplashAdsImpl mtgSplashAdsImpl = this.owner;
        if (!mtgSplashAdsImpl.shown) {
            mtgSplashAdsImpl.shown = true;
            mtgSplashAdsImpl.sdkHandler.show(mtgSplashAdsImpl.container);
        }
        this.owner.sdkHandler.onResume();
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_PAUSE)
    public void onPause() {
        this.owner.sdkHandler.onPause();
    }
}
