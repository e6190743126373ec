/*
 * Holds a loaded ad together with its request params and waterfall owner until a caller claims it.
 * takeAd hands the ad over after binding it to its request. release, which finalize also runs,
 * returns an unclaimed ad to the owner's pool.
 */
package com.zenralix.uniads.loader;

import androidx.annotation.NonNull;

import com.zenralix.uniads.TypedAds;
import com.zenralix.uniads.UniAds;

import s5.AdBase;

public final class AdWrapper<T extends UniAds> implements TypedAds<T> {
    public T ad;
    public AdsRequestParams<T> loader;
    public WaterfallAdsLoader<T>.Owner owner;

    public AdWrapper(AdsRequestParams<T> adsRequestParams, WaterfallAdsLoader<T>.Owner owner, @NonNull T t) {
        this.loader = adsRequestParams;
        this.owner = owner;
        this.ad = t;
        t.getUuid();
        t.getAdsType();
        t.getProvider();
    }

    @Override
    public final void finalize() throws Throwable {
        release();
        super.finalize();
    }

    public final synchronized void release() {
        T t = this.ad;
        // takeAd nulls the owner, so an ad that has already been claimed is not returned to the
        // pool here.
        if (t != null && this.owner != null) {
            this.owner.waterfall.pool.release(t);
        }
        this.ad = null;
        this.loader = null;
        this.owner = null;
    }

    public final synchronized T takeAd() {
        T t = this.ad;
        // The loader is bound only on the first take; later calls skip binding and return the same
        // ad.
        if (!(t == null || this.loader == null)) {
            if (t instanceof AdBase) {
                ((AdBase) t).bindLoader(this.loader);
            }
            this.loader = null;
        }
        this.owner = null;
        return this.ad;
    }
}
