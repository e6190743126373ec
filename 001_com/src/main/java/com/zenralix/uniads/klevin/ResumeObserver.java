/*
 * Marks the owning splash ad as resumed on the first ON_RESUME event; later resumes find the flag
 * already set and do nothing.
 */
package com.zenralix.uniads.klevin;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.OnLifecycleEvent;

import java.util.Objects;

class ResumeObserver implements LifecycleObserver {
    public KlevinSplashAdsImpl splashAds;


    @OnLifecycleEvent(Lifecycle.Event.ON_RESUME)
    public void onResume() {
        if (!this.splashAds.resumed) {
            this.splashAds.resumed = true;
            Objects.requireNonNull(this.splashAds);
        }
    }
}
