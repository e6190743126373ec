/*
 * Receives the KS SDK's interstitial load result for one waterfall slot. Unlike the other
 * listeners, it also carries the requested ad type, which is passed on to the created ad. Errors
 * and load results become failure or success reports on the callback for adIndex.
 */
package com.zenralix.uniads.ks;

import androidx.annotation.Nullable;

import com.kwad.sdk.api.KsInterstitialAd;
import com.kwad.sdk.api.KsLoadManager;
import com.zenralix.uniads.UniAds;
import com.zenralix.uniads.internal.UniAdsErrorCode;
import com.zenralix.uniads.loader.AdsRequestParams;
import com.zenralix.uniads.loader.WaterfallAdsLoader;
import com.zenralix.uniads.proto.nano.UniAdsProto$AdsPlacement;

import java.util.List;

public final class KsInterstitialListener implements KsLoadManager.InterstitialAdListener {
    public final KsAdsFactory owner;
    public final AdsRequestParams loader;
    public final WaterfallAdsLoader.LoadCallback callback;
    public final int adIndex;
    /**
     * Passed on as the first constructor argument of KsInterstitialAds, so one listener class
     * serves whichever type the factory requested.
     */
    public final UniAds.AdsType adsType;
    public final UniAdsProto$AdsPlacement placement;
    public final long requestTime;

    public KsInterstitialListener(KsAdsFactory owner, AdsRequestParams loader, WaterfallAdsLoader.LoadCallback callback, int adIndex, UniAds.AdsType adsType, UniAdsProto$AdsPlacement placement, long requestTime) {
        this.owner = owner;
        this.loader = loader;
        this.callback = callback;
        this.adIndex = adIndex;
        this.adsType = adsType;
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
    public final void onInterstitialAdLoad(@Nullable List<KsInterstitialAd> list) {
        // The list is marked nullable. A null or empty list counts as no fill and is reported with
        // code 0.
        if (list == null || list.isEmpty()) {
            callback.onLoadFailure(adIndex, UniAdsErrorCode.NOFILL, com.google.gson.internal.b.y(0, "KSAdSDK returns null in onAdLoad callback"));
        } else {
            // Only the first ad is wrapped, carrying the stored type and request time.
            KsInterstitialAds ads = new KsInterstitialAds(adsType, owner.adsContext, loader.getUuid(), loader.getPage(), placement, requestTime, list.get(0));
            callback.onLoadSuccess(adIndex, ads);
        }
    }
}
