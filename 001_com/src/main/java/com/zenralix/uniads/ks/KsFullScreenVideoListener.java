/*
 * Receives the KS SDK's full-screen video load result for one waterfall slot. It keeps the owning
 * factory, loader, placement and request time so that a loaded ad can be built with the same
 * context. Errors and load results become failure or success reports on the callback for adIndex.
 */
package com.zenralix.uniads.ks;

import com.kwad.sdk.api.KsFullScreenVideoAd;
import com.kwad.sdk.api.KsLoadManager;
import com.zenralix.uniads.internal.UniAdsErrorCode;
import com.zenralix.uniads.loader.AdsRequestParams;
import com.zenralix.uniads.loader.WaterfallAdsLoader;
import com.zenralix.uniads.proto.nano.UniAdsProto$AdsPlacement;

import java.util.List;

public final class KsFullScreenVideoListener implements KsLoadManager.FullScreenVideoAdListener {
    public final KsAdsFactory owner;
    public final AdsRequestParams loader;
    public final WaterfallAdsLoader.LoadCallback callback;
    public final int adIndex;
    public final UniAdsProto$AdsPlacement placement;
    public final long requestTime;

    public KsFullScreenVideoListener(KsAdsFactory owner, AdsRequestParams loader, WaterfallAdsLoader.LoadCallback callback, int adIndex, UniAdsProto$AdsPlacement placement, long requestTime) {
        this.owner = owner;
        this.loader = loader;
        this.callback = callback;
        this.adIndex = adIndex;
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
    public final void onFullScreenVideoAdLoad(List<KsFullScreenVideoAd> list) {
        // A null or empty list counts as no fill and is reported with code 0.
        if (list == null || list.isEmpty()) {
            callback.onLoadFailure(adIndex, UniAdsErrorCode.NOFILL, com.google.gson.internal.b.y(0, "KSAdSDK returns null in onAdLoad callback"));
        } else {
            // Only the first ad is wrapped; any further ads in the list are not used.
            KsFullScreenVideoAds ads = new KsFullScreenVideoAds(owner.adsContext, loader.getUuid(), loader.getPage(), placement, requestTime, list.get(0));
            callback.onLoadSuccess(adIndex, ads);
        }
    }
}
