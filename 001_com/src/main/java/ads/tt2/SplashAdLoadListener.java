/*
 * Receives the SDK's splash ad load result for one waterfall slot. SDK errors become failures, a
 * timeout becomes a TIMEOUT failure, and a null ad becomes no fill. Any other ad is wrapped in a
 * SplashAd and passed to onSuccess with the slot index.
 */
package ads.tt2;

import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTSplashAd;
import com.zenralix.uniads.internal.UniAdsErrorCode;
import com.zenralix.uniads.loader.AdsRequest;
import com.zenralix.uniads.loader.WaterfallAdsLoader;
import com.zenralix.uniads.proto.nano.UniAdsProto$AdsPlacement;

import java.util.HashMap;

public final class SplashAdLoadListener implements TTAdNative.SplashAdListener {

    public final TtAdsProvider host;
    public final AdsRequest adContext;

    public final WaterfallAdsLoader.LoadCallback callback;
    public final int slot;
    public final long loadTime;
    public final UniAdsProto$AdsPlacement placement;

    public SplashAdLoadListener(TtAdsProvider provider, WaterfallAdsLoader.LoadCallback callback, int slot,
                                AdsRequest adContext, UniAdsProto$AdsPlacement placement, long loadTime) {
        this.host = provider;
        this.callback = callback;
        this.slot = slot;
        this.adContext = adContext;
        this.placement = placement;
        this.loadTime = loadTime;
    }

    @Override
    public final void onError(int code, String message) {
        callback.onFailure(slot, com.airbnb.lottie.parser.moshi.a.A(code), com.airbnb.lottie.parser.moshi.a.n(code, message));
    }

    @Override
    public final void onTimeout() {
        // A timeout has no code or message, so it is reported with a new, empty detail map.
        callback.onFailure(slot, UniAdsErrorCode.TIMEOUT, new HashMap<>());
    }

    @Override
    public final void onSplashAdLoad(TTSplashAd ad) {
        if (ad == null) {
            callback.onFailure(slot, UniAdsErrorCode.NOFILL,
                    com.airbnb.lottie.parser.moshi.a.n(0, "TTAdSDK returns null in onAdLoad callback"));
        } else {
            // The SplashAd takes its uuid and page from the request, and its ads context and
            // reporter from the provider.
            SplashAd loaded = new SplashAd(host.adsContext, adContext.getUuid(), adContext.getPage(), placement, loadTime, ad, host.reporter);
            callback.onSuccess(slot, loaded);
        }
    }

}
