/*
 * Wraps an MTG splash handler as a splash ad. Both accessors build one full-size FrameLayout
 * container on first use. In view mode the SDK is told to show into it at once. In fragment mode
 * the container is wrapped in an AdFragment, whose lifecycle observer shows and resumes the SDK
 * later. release unhooks the listeners and destroys the SDK handler once, guarded by destroyed.
 */
package com.zenralix.uniads.mtg;

import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.LifecycleObserver;

import com.zenralix.uniads.UniAds;
import com.zenralix.uniads.loader.AdsRequestParams;
import com.mbridge.msdk.out.MBSplashHandler;

import r5.AdHolder;
import r5.AdTrackable;
import s5.AdFragment;

public final class MtgSplashAdsImpl extends MtgAdsBase implements AdHolder, AdTrackable {
    public AttachStateListener attachListener;
    public FrameLayout container;
    public boolean destroyed;
    public boolean fragmentMode;
    public AdFragment fragment;
    public LifecycleObserver lifecycleObserver;
    public MBSplashHandler sdkHandler;
    public boolean shown;

    public MtgSplashAdsImpl() {
    }

    @Override
    public final View getView() {
        // fragmentMode selects which accessor answers, so for a given mode only one of them builds
        // the container.
        if (this.fragmentMode) {
            return null;
        }
        if (this.container == null) {
            this.container = new FrameLayout(getContext());
            // -1 by -1 is MATCH_PARENT in both directions.
            this.container.setLayoutParams(new ViewGroup.LayoutParams(-1, -1));
            // The two-argument show is used when bidding support exists; otherwise the
            // single-argument show is used.
            if (this.bidding != null) {
                // Bidding support here is always the MTG one
                MtgBiddingSupport mtgBidding = (MtgBiddingSupport) this.bidding;
                this.sdkHandler.show(this.container, null);
            } else {
                this.sdkHandler.show(this.container);
            }
            this.container.addOnAttachStateChangeListener(this.attachListener);
        }
        return this.container;
    }

    @Nullable
    @Override
    public final Fragment getFragment() {
        if (!this.fragmentMode) {
            return null;
        }
        // Keyed on container, so the fragment and its observer are set up once. The SDK is not
        // shown here but on the fragment's first resume.
        if (this.container == null) {
            this.container = new FrameLayout(getContext());
            this.container.setLayoutParams(new ViewGroup.LayoutParams(-1, -1));
            this.fragment = AdFragment.newInstance(this.container);
            this.fragment.getLifecycle().addObserver(this.lifecycleObserver);
        }
        return this.fragment;
    }

    @Override
    public final UniAds.AdsType getAdsType() {
        return UniAds.AdsType.SPLASH;
    }

    @Override
    public final void release() {
        super.release();
        if (this.fragment != null) {
            this.fragment.getLifecycle().removeObserver(this.lifecycleObserver);
        }
        if (this.container != null) {
            this.container.removeOnAttachStateChangeListener(this.attachListener);
        }
        // destroyed makes sure onDestroy reaches the SDK handler at most once, even if release is
        // called again.
        if (this.sdkHandler != null && !this.destroyed) {
            this.destroyed = true;
            this.sdkHandler.onDestroy();
        }
    }

    @Override
    public final void bindLoader(AdsRequestParams<? extends UniAds> adsRequestParams) {
        this.fragmentMode = adsRequestParams.isFragment();
    }
}
