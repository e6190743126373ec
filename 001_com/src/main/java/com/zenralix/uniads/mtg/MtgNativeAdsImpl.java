/*
 * Base for MTG native ads, which are offered only through a fragment. getView always returns null,
 * and getFragment lazily builds an AdFragment with no view and adds the lifecycle observer to it.
 * release removes that observer and releases whichever of the bid and plain native handlers is
 * set. Each handler is nulled afterwards, so a second release does no further SDK work.
 */
package com.zenralix.uniads.mtg;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.LifecycleObserver;

import com.zenralix.uniads.UniAds;
import com.zenralix.uniads.loader.AdsRequestParams;
import com.mbridge.msdk.out.MBBidNativeHandler;
import com.mbridge.msdk.out.MBNativeHandler;

import r5.AdHolder;
import r5.AdTrackable;
import s5.AdFragment;

public abstract class MtgNativeAdsImpl extends MtgAdsBase implements AdHolder, AdTrackable {
    public UniAds.AdsType adsType;
    public MBBidNativeHandler bidHandler;
    public boolean fragmentMode;
    public AdFragment fragment;
    public MBNativeHandler nativeHandler;
    public boolean resumed;
    public LifecycleObserver lifecycleObserver;

    @Override
    public final View getView() {
        return null;
    }

    @Override
    public void bindLoader(AdsRequestParams<? extends UniAds> adsRequestParams) {
        this.fragmentMode = adsRequestParams.isFragment();
        // Only fragment mode is handled here
        if (!this.fragmentMode) {
            throw null;
        }
    }

    @Nullable
    @Override
    public final Fragment getFragment() {
        if (!this.fragmentMode) {
            return null;
        }
        if (this.fragment == null) {
            // The fragment is built with a null view and cached, so the observer is added only
            // once.
            this.fragment = AdFragment.newInstance((View) null);
            this.fragment.getLifecycle().addObserver(this.lifecycleObserver);
        }
        return this.fragment;
    }

    @Override
    public final UniAds.AdsType getAdsType() {
        return this.adsType;
    }

    @Override
    public final void release() {
        // The observer is removed before the fragment reference is dropped, so later lifecycle
        // events no longer reach this ad.
        if (this.fragment != null) {
            this.fragment.getLifecycle().removeObserver(this.lifecycleObserver);
            this.fragment = null;
        }
        if (this.bidHandler != null) {
            this.bidHandler.bidRelease();
            this.bidHandler = null;
        }
        if (this.nativeHandler != null) {
            this.nativeHandler.release();
            this.nativeHandler = null;
        }
    }
}
