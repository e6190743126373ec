/*
 * Receives the KS SDK's splash-screen load result for one waterfall slot. The SDK delivers a
 * single ad rather than a list. It keeps the owning factory, loader, placement and request time,
 * and turns errors and load results into failure or success reports on the callback for adIndex.
 */
package com.zenralix.uniads.ks;

import com.kwad.sdk.api.KsLoadManager;
import com.kwad.sdk.api.KsSplashScreenAd;
import com.zenralix.uniads.internal.UniAdsErrorCode;
import com.zenralix.uniads.loader.AdsRequestParams;
import com.zenralix.uniads.loader.WaterfallAdsLoader;
import com.zenralix.uniads.proto.nano.UniAdsProto$AdsPlacement;

public final class KsSplashListener implements KsLoadManager.SplashScreenAdListener {
    public final KsAdsFactory owner;
    public final WaterfallAdsLoader.LoadCallback callback;
    public final int adIndex;
    public final AdsRequestParams loader;
    public final UniAdsProto$AdsPlacement placement;
    public final long requestTime;

    public KsSplashListener(KsAdsFactory owner, WaterfallAdsLoader.LoadCallback callback, int adIndex, AdsRequestParams loader, UniAdsProto$AdsPlacement placement, long requestTime) {
        this.owner = owner;
        this.callback = callback;
        this.adIndex = adIndex;
        this.loader = loader;
        this.placement = placement;
        this.requestTime = requestTime;
    }

    @Override
    public final void onError(int code, String msg) {
        // The SDK's code and message are both forwarded as the failure for this slot.
        callback.onLoadFailure(adIndex, com.google.gson.internal.b.V(code), com.google.gson.internal.b.y(code, msg));
    }

    @Override
    public final void onRequestResult(int adNumber) {

    }

    @Override
    public final void onSplashScreenAdLoad(KsSplashScreenAd splashScreenAd) {
        // A null ad counts as no fill and is reported with code 0.
        if (splashScreenAd == null) {
            callback.onLoadFailure(adIndex, UniAdsErrorCode.NOFILL, com.google.gson.internal.b.y(0, "KSAdSDK returns null in onAdLoad callback"));
        } else {
            // Wraps the splash ad with the stored request time as its creation time.
            KsSplashAdsImpl ads = new KsSplashAdsImpl(owner.adsContext, loader.getUuid(), loader.getPage(), placement, requestTime, splashScreenAd);
            callback.onLoadSuccess(adIndex, ads);
        }
    }
}
