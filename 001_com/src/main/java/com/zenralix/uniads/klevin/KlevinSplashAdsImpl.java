/*
 * Klevin splash ad shown either as a fragment or as a plain view. The mode is chosen in
 * onLoaderReady from requestParams.isFragment(). In fragment mode, getFragment lazily wraps the
 * container in an AdFragment and attaches the lifecycle observer. In view mode, getView returns
 * the container, and an attach-state listener is registered on it. release undoes both
 * registrations.
 */
package com.zenralix.uniads.klevin;

import android.view.View;
import android.widget.LinearLayout;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.LifecycleObserver;

import com.zenralix.uniads.UniAds;
import com.zenralix.uniads.loader.AdsRequestParams;
import com.tencent.klevin.ads.ad.SplashAd;

import adsapi.AdHolder;
import adsapi.AdTrackable;
import adsbase.AdFragment;

public final class KlevinSplashAdsImpl extends KlevinBaseAds implements AdHolder, AdTrackable, SplashAd.SplashAdLoadListener, SplashAd.SplashAdListener {
    public LifecycleObserver lifecycleObserver;
    public AdFragment fragment;

    public LinearLayout container;
    public boolean attached;
    public boolean resumed;
    public AttachStateListener attachListener;

    @Override
    public final UniAds.AdsType getAdsType() {
        return UniAds.AdsType.SPLASH;
    }

    @Override
    public final Fragment getFragment() {
        // For example, with attached true and no fragment yet, the first call creates the fragment
        // and registers the observer once; later calls return that same instance.
        if (attached) {
            if (fragment == null) {
                fragment = AdFragment.newInstance(container);
                fragment.getLifecycle().addObserver(lifecycleObserver);
            }
            return fragment;
        }
        return null;
    }

    @Override
    public final View getView() {
        // Returns null in fragment mode, so a caller gets either the view or the fragment, never
        // both.
        return attached ? null : container;
    }

    @Override
    public final void onLoaderReady(AdsRequestParams<? extends UniAds> requestParams) {
        attached = requestParams.isFragment();

        if (!attached) {
            // container must be set before this call, or registering the listener throws a
            // NullPointerException.
            container.addOnAttachStateChangeListener(attachListener);
        }
    }

    /**
     * This override does not call the base release, so session.callback is left untouched here.
     */
    @Override
    public final void release() {
        if (container != null) {
            container.removeOnAttachStateChangeListener(attachListener);
            container = null;
        }
        if (fragment != null) {
            fragment.getLifecycle().removeObserver(lifecycleObserver);
            fragment = null;
        }
    }
}
