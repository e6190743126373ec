/*
 * Receives the KS SDK's reward video load result for one waterfall slot. It keeps the owning
 * factory, loader, placement and request time so that a loaded ad can be built with the same
 * context. Errors and load results become failure or success reports on the callback for adIndex.
 */
package com.zenralix.uniads.ks;

import com.kwad.sdk.api.KsLoadManager;
import com.kwad.sdk.api.KsRewardVideoAd;
import com.zenralix.uniads.internal.UniAdsErrorCode;
import com.zenralix.uniads.loader.AdsRequestParams;
import com.zenralix.uniads.loader.WaterfallAdsLoader;
import com.zenralix.uniads.proto.nano.UniAdsProto$AdsPlacement;

import java.util.List;

public final class KsRewardVideoListener implements KsLoadManager.RewardVideoAdListener {
    public final KsAdsFactory owner;
    public final WaterfallAdsLoader.LoadCallback callback;
    public final int adIndex;
    public final AdsRequestParams loader;
    public final UniAdsProto$AdsPlacement placement;
    public final long requestTime;

    public KsRewardVideoListener(KsAdsFactory owner, WaterfallAdsLoader.LoadCallback callback, int adIndex, AdsRequestParams loader, UniAdsProto$AdsPlacement placement, long requestTime) {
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
    public final void onRewardVideoAdLoad(List<KsRewardVideoAd> list) {
        // A null or empty list counts as no fill and is reported with code 0.
        if (list == null || list.isEmpty()) {
            callback.onLoadFailure(adIndex, UniAdsErrorCode.NOFILL, com.google.gson.internal.b.y(0, "KSAdSDK returns null in onAdLoad callback"));
        } else {
            // Only the first ad is wrapped; any further ads in the list are not used. requestTime
            // becomes the ad's creation time.
            KsRewardVideoAds ads = new KsRewardVideoAds(owner.adsContext, loader.getUuid(), loader.getPage(), placement, requestTime, list.get(0));
            callback.onLoadSuccess(adIndex, ads);
        }
    }
}
