/*
 * Handles the SDK's native ad load result for one waterfall slot. An error is passed straight to
 * the loader. A successful result keeps only the first ad and wraps it. When media caching is on,
 * its image is first preloaded with Glide, and the loader hears of success only after the image
 * has loaded. A missing or invalid image becomes an error for that slot.
 */
package ads.tt;

import android.annotation.SuppressLint;
import android.graphics.drawable.Drawable;

import androidx.annotation.Nullable;

import com.bumptech.glide.load.engine.GlideException;
import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTImage;
import com.bytedance.sdk.openadsdk.TTNativeAd;
import com.zenralix.uniads.internal.UniAdsErrorCode;
import com.zenralix.uniads.loader.AdsRequestParams;
import com.zenralix.uniads.loader.WaterfallAdsLoader;
import com.zenralix.uniads.proto.nano.UniAdsProto$AdsPlacement;
import com.zenralix.uniads.proto.nano.UniAdsProto$ExtInterstitialExpressParams;
import com.zenralix.uniads.proto.nano.UniAdsProto$MediaCacheParams;

import java.util.List;

public final class NativeAdLoadListener implements TTAdNative.NativeAdListener {
    /**
     * Supplies the ads context used both for the wrapper and for the image request.
     */
    public final TtAdsProvider owner;
    public final WaterfallAdsLoader.Callback listener;
    public final int slotIndex;
    public final AdsRequestParams loader;
    public final UniAdsProto$AdsPlacement placement;
    public final long startTime;
    /**
     * Interstitial settings whose media-cache part decides whether the image is preloaded.
     */
    public final UniAdsProto$ExtInterstitialExpressParams params;

    public NativeAdLoadListener(TtAdsProvider owner, WaterfallAdsLoader.Callback listener, int slotIndex, AdsRequestParams loader, UniAdsProto$AdsPlacement placement, long startTime, UniAdsProto$ExtInterstitialExpressParams params) {
        this.owner = owner;
        this.listener = listener;
        this.slotIndex = slotIndex;
        this.loader = loader;
        this.placement = placement;
        this.startTime = startTime;
        this.params = params;
    }

    @Override
    public final void onError(int code, String message) {
        this.listener.onError(this.slotIndex, com.google.gson.internal.b.X(code), com.google.gson.internal.b.z(code, message));
    }

    @Override
    @SuppressLint({"CheckResult"})
    public final void onNativeAdLoad(List<TTNativeAd> list) {
        list.size();
        // Only the first ad in the list is used; an empty list or a null first entry is reported
        // as no-fill rather than as an SDK error.
        if (list.isEmpty() || list.get(0) == null) {
            this.listener.onError(this.slotIndex, UniAdsErrorCode.NOFILL, com.google.gson.internal.b.z(0, "TTAdSDK returns null in onAdLoad callback"));
            return;
        }
        TTNativeAd nativeAd = list.get(0);
        final TtNativeAd ttNativeAd = new TtNativeAd(this.owner.adsContext, this.loader.getUuid(), this.loader.getPage(), this.placement, this.startTime, nativeAd);
        UniAdsProto$MediaCacheParams cacheParams = this.params.mediaCache;
        // A missing cache-params message counts as caching enabled, so only an explicit disabled
        // flag skips the preload.
        boolean cacheMedia = cacheParams == null || cacheParams.enabled;
        if (!cacheMedia) {
            this.listener.onLoaded(this.slotIndex, ttNativeAd);
        } else if (nativeAd == null || nativeAd.getImageList() == null || nativeAd.getImageList().size() <= 0 || !((TTImage) nativeAd.getImageList().get(0)).isValid()) {
            onError(-1, "ad image is not valid");
        } else {
            TTImage image = (TTImage) nativeAd.getImageList().get(0);
            // Preload the ad image before reporting the ad as loaded
            com.bumptech.glide.b.f(this.owner.adsContext.context).j(image.getImageUrl()).C(new com.bumptech.glide.request.e_2<Drawable>() {
                @SuppressLint({"CheckResult"})
                public boolean b(@Nullable GlideException glideException) {
                    NativeAdLoadListener.this.onError(-1, "image onLoadFailed:" + (glideException != null ? glideException.getMessage() : null));
                    return true;
                }

                public boolean a(Object obj) {
                    Drawable drawable = (Drawable) obj;
                    NativeAdLoadListener.this.listener.onLoaded(NativeAdLoadListener.this.slotIndex, ttNativeAd);
                    return true;
                }
            }).F();
        }
    }
}
