/*
 * Receives the result of one splash ad request and reports it to the waterfall callback under its
 * slotIndex. A loaded ad is wrapped in SplashAdWrapper with the request's uuid, page, placement
 * and start time, then reported at once with no cache wait. A null ad becomes NOFILL, SDK errors
 * pass on their code and message, and onTimeout reports TIMEOUT.
 */
package ads.tt;

import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTSplashAd;
import com.google.gson.internal.b;
import com.zenralix.uniads.internal.UniAdsErrorCode;
import com.zenralix.uniads.loader.AdsRequestParams;
import com.zenralix.uniads.loader.WaterfallAdsLoader;
import com.zenralix.uniads.proto.nano.UniAdsProto;

import java.util.HashMap;

public final class TtSplashListener implements TTAdNative.SplashAdListener {
    public final WaterfallAdsLoader.LoadCallback callback;

    @Override
    public final void onSplashAdLoad(TTSplashAd ad) {
        if (ad == null) {
            callback.onLoadFailure(slotIndex, UniAdsErrorCode.NOFILL, b.z(0, "TTAdSDK returns null in onAdLoad callback"));
            return;
        }
        SplashAdWrapper splashAdWrapper = new SplashAdWrapper(owner.adsContext, adsLoader.getUuid(), adsLoader.getPage(),
                placement, startTime, ad);
        callback.onLoadSuccess(slotIndex, splashAdWrapper);
    }

    public final int slotIndex;
    public final AdsRequestParams adsLoader;
    public final UniAdsProto.AdsPlacement placement;
    public final long startTime;
    public final TtAdsProvider owner;

    public TtSplashListener(TtAdsProvider owner, WaterfallAdsLoader.LoadCallback callback, int slotIndex, AdsRequestParams adsLoader, UniAdsProto.AdsPlacement placement, long startTime) {
        this.owner = owner;
        this.callback = callback;
        this.slotIndex = slotIndex;
        this.adsLoader = adsLoader;
        this.placement = placement;
        this.startTime = startTime;
    }

    @Override
    public final void onError(int code, String message) {
        callback.onLoadFailure(slotIndex, b.X(code), b.z(code, message));
    }

    @Override
    public final void onTimeout() {
        // A timeout carries no SDK code or message, so the details map is empty.
        callback.onLoadFailure(slotIndex, UniAdsErrorCode.TIMEOUT, new HashMap<>());
    }
}
