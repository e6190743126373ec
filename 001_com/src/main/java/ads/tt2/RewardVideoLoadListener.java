/*
 * Receives the SDK's reward video load result for one waterfall slot and delivers a RewardVideoAd
 * through the load callback. A null ad becomes a no-fill failure. In deferred mode the loaded ad
 * waits in pendingAd until the SDK reports the video cached; otherwise it is delivered as soon as
 * it loads.
 */
package ads.tt2;

import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTRewardVideoAd;
import com.zenralix.uniads.internal.UniAdsErrorCode;
import com.zenralix.uniads.loader.AdsRequest;
import com.zenralix.uniads.loader.WaterfallAdsLoader;
import com.zenralix.uniads.proto.nano.UniAdsProto$AdsPlacement;

public final class RewardVideoLoadListener implements TTAdNative.RewardVideoAdListener {

    public final TtAdsProvider host;
    public final AdsRequest adContext;

    public final WaterfallAdsLoader.LoadCallback callback;
    public final int slot;
    // When set, the ad is delivered only once its video is cached
    public final boolean deferred;
    /**
     * Holds the loaded ad between onRewardVideoAdLoad and onRewardVideoCached in deferred mode. It
     * is cleared after delivery, so a repeated cached callback does not deliver the ad twice.
     */
    public TTRewardVideoAd pendingAd;

    public final UniAdsProto$AdsPlacement placement;
    public final long loadTime;

    public RewardVideoLoadListener(TtAdsProvider provider, WaterfallAdsLoader.LoadCallback callback, int slot,
                                   boolean deferred, AdsRequest adContext, UniAdsProto$AdsPlacement placement,
                                   long loadTime) {
        this.host = provider;
        this.callback = callback;
        this.slot = slot;
        this.deferred = deferred;
        this.adContext = adContext;
        this.placement = placement;
        this.loadTime = loadTime;
        this.pendingAd = null;
    }

    @Override
    public final void onError(int code, String message) {
        callback.onFailure(slot, com.airbnb.lottie.parser.moshi.a.A(code), com.airbnb.lottie.parser.moshi.a.n(code, message));
    }

    /**
     * This no-argument cached callback does nothing; only the overload that takes an ad delivers
     * in deferred mode.
     */
    @Override
    public final void onRewardVideoCached() {}

    @Override
    public final void onRewardVideoAdLoad(TTRewardVideoAd ad) {
        if (ad == null) {
            callback.onFailure(slot, UniAdsErrorCode.NOFILL,
                    com.airbnb.lottie.parser.moshi.a.n(0, "TTAdSDK returns null in onAdLoad callback"));
        } else if (deferred) {
            pendingAd = ad;
        } else {
            deliverAd(ad);
        }
    }

    @Override
    public final void onRewardVideoCached(TTRewardVideoAd ad) {
        // Delivers the ad saved at load time, not the argument. A cached callback that arrives
        // before any load, or when not deferred, does nothing.
        if (deferred && pendingAd != null) {
            deliverAd(pendingAd);
            pendingAd = null;
        }
    }

    public final void deliverAd(TTRewardVideoAd ad) {
        RewardVideoAd loaded = new RewardVideoAd(host.adsContext, adContext.getUuid(), adContext.getPage(), placement, loadTime, ad, host.reporter);
        callback.onSuccess(slot, loaded);

    }

}
