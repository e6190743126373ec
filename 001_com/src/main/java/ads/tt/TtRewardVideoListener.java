/*
 * Receives the result of one reward video request and reports it to the waterfall callback under
 * its slotIndex, wrapping a loaded ad in RewardVideoAdWrapper. With deferredCache set, the loaded
 * ad is kept in rewardVideoAd and reported on the first cache event; otherwise it is reported as
 * soon as it loads. A null ad becomes NOFILL.
 */
package ads.tt;

import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTRewardVideoAd;
import com.google.gson.internal.b;
import com.zenralix.uniads.internal.UniAdsErrorCode;
import com.zenralix.uniads.loader.AdsRequestParams;
import com.zenralix.uniads.loader.WaterfallAdsLoader;
import com.zenralix.uniads.proto.nano.UniAdsProto;

public final class TtRewardVideoListener implements TTAdNative.RewardVideoAdListener {
    public final WaterfallAdsLoader.LoadCallback callback;
    public final TtAdsProvider owner;

    /**
     * The held ad waiting for a cache event. It is cleared after delivery so a second cache
     * callback cannot report success again.
     */
    public TTRewardVideoAd rewardVideoAd;

    @Override
    public final void onRewardVideoAdLoad(TTRewardVideoAd ad) {
        if (ad == null) {
            callback.onLoadFailure(slotIndex, UniAdsErrorCode.NOFILL, b.z(0, "TTAdSDK returns null in onAdLoad callback"));

            return;
        }
        // hold the ad back until its video is cached
        if (deferredCache) {
            rewardVideoAd = ad;
            return;
        }
        deliverAd(ad);
    }

    public final void deliverAd(TTRewardVideoAd ad) {
        RewardVideoAdWrapper rewardVideoAdWrapper = new RewardVideoAdWrapper(owner.adsContext, adsLoader.getUuid(), adsLoader.getPage(),
                placement, startTime, ad);

        callback.onLoadSuccess(slotIndex, rewardVideoAdWrapper);
    }

    @Override
    public final void onRewardVideoCached() {
        // Either cache overload delivers the held ad. Without deferredCache, or with nothing held,
        // cache events are ignored because the ad was already reported on load.
        if (deferredCache && rewardVideoAd != null) {
            deliverAd(rewardVideoAd);
            rewardVideoAd = null;
        }
    }

    @Override
    public final void onRewardVideoCached(TTRewardVideoAd ad) {
        if (deferredCache && rewardVideoAd != null) {
            deliverAd(rewardVideoAd);
            rewardVideoAd = null;
        }
    }

    @Override
    public final void onError(int code, String message) {
        callback.onLoadFailure(slotIndex, b.X(code), b.z(code, message));

    }

    public final int slotIndex;
    public final boolean deferredCache;
    public final AdsRequestParams adsLoader;
    public final UniAdsProto.AdsPlacement placement;
    /**
     * Taken just before the SDK request in TtAdsProvider and passed into the wrapper unchanged.
     */
    public final long startTime;

    public TtRewardVideoListener(TtAdsProvider owner, WaterfallAdsLoader.LoadCallback callback, int slotIndex, boolean deferredCache, AdsRequestParams adsLoader, UniAdsProto.AdsPlacement placement, long startTime) {
        this.owner = owner;
        this.callback = callback;
        this.slotIndex = slotIndex;
        this.deferredCache = deferredCache;
        this.adsLoader = adsLoader;
        this.placement = placement;
        this.startTime = startTime;
        rewardVideoAd = null;
    }
}
