/*
 * Receives the SDK's native ad load result for one waterfall slot and turns it into a NativeAd
 * delivered through the load callback. Errors and empty results become failures. When media
 * caching is enabled or unconfigured, delivery waits on a Glide load of the ad's first image, and
 * a missing or invalid image fails the slot instead. With caching disabled, the ad is delivered at
 * once.
 */
package ads.tt2;

import android.annotation.SuppressLint;
import android.graphics.drawable.Drawable;

import androidx.annotation.Nullable;

import com.bumptech.glide.load.engine.GlideException;
import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTImage;
import com.bytedance.sdk.openadsdk.TTNativeAd;
import com.zenralix.uniads.internal.UniAdsErrorCode;
import com.zenralix.uniads.loader.AdsRequest;
import com.zenralix.uniads.loader.WaterfallAdsLoader;
import com.zenralix.uniads.proto.nano.UniAdsProto$AdsPlacement;
import com.zenralix.uniads.proto.nano.UniAdsProto$ExtInterstitialExpressParams;
import com.zenralix.uniads.proto.nano.UniAdsProto$MediaCacheParams;

import java.util.List;

public final class NativeAdLoadListener implements TTAdNative.NativeAdListener {

    public final TtAdsProvider host;
    public final AdsRequest adContext;
    /**
     * Must be non-null, because onNativeAdLoad reads its mediaCache without a check.
     */
    public final UniAdsProto$ExtInterstitialExpressParams params;

    public final WaterfallAdsLoader.LoadCallback callback;
    public final int slot;
    public final long loadTime;
    public final UniAdsProto$AdsPlacement placement;

    public NativeAdLoadListener(TtAdsProvider provider, WaterfallAdsLoader.LoadCallback callback, int slot,
                                AdsRequest adContext, UniAdsProto$AdsPlacement placement, long loadTime,
                                UniAdsProto$ExtInterstitialExpressParams params) {
        this.host = provider;
        this.callback = callback;
        this.slot = slot;
        this.adContext = adContext;
        this.placement = placement;
        this.loadTime = loadTime;
        this.params = params;
    }

    @Override
    public final void onError(int code, String message) {
        callback.onFailure(slot, com.airbnb.lottie.parser.moshi.a.A(code), com.airbnb.lottie.parser.moshi.a.n(code, message));
    }

    @SuppressLint("CheckResult")
    @Override
    public final void onNativeAdLoad(List<TTNativeAd> ads) {
        ads.size();
        // Only the first ad in the list is used; an empty list or a null first entry counts as no
        // fill.
        if (ads.isEmpty() || ads.get(0) == null) {
            callback.onFailure(slot, UniAdsErrorCode.NOFILL,
                    com.airbnb.lottie.parser.moshi.a.n(0, "TTAdSDK returns null in onAdLoad callback"));
        } else {
            TTNativeAd ad = (TTNativeAd) ads.get(0);
            // Built before the image check, but passed to onSuccess only on a success path.
            NativeAd nativeAd = new NativeAd(host.adsContext, adContext.getUuid(), adContext.getPage(), placement, loadTime, ad, host.reporter);
            UniAdsProto$MediaCacheParams cache = params.mediaCache;
            // A null mediaCache counts as enabled, so preloading is the default; only an explicit
            // cache with enabled set to false skips it.
            if (cache == null || cache.enabled) {
                // The ad is delivered only after its first image has been preloaded
                boolean valid = false;
                // The do-while(false) block lets each check break out early. valid becomes true
                // only when the ad has a non-empty image list whose first image reports itself
                // valid.
                do {
                    if (ad == null || ad.getImageList() == null) break;
                    if (ad.getImageList().size() <= 0) break;
                    if (!((TTImage) ad.getImageList().get(0)).isValid()) break;
                    valid = true;
                } while (false);
                if (valid) {
                    TTImage image = (TTImage) ad.getImageList().get(0);
                    // Loads the first image URL through Glide with the context held by
                    // host.adsContext. The listener's b method fails the slot through onError with
                    // code -1 and the exception message, giving "image onLoadFailed:null" when no
                    // exception is passed; its a method delivers the ad. Both return true.
                    com.bumptech.glide.Glide.with(host.adsContext.context).load(image.getImageUrl()).C(new com.bumptech.glide.request.RequestListener<Drawable>() {
                        @SuppressLint("CheckResult")
                        @Override
                        public final boolean b(@Nullable GlideException e) {
                            onError(-1, "image onLoadFailed:" + (e != null ? e.getMessage() : null));
                            return true;
                        }

                        @Override
                        public final boolean a(Object o) {
                            Drawable drawable = (Drawable) o;
                            callback.onSuccess(slot, nativeAd);
                            return true;
                        }
                    }).F();
                } else {
                    // Reuses onError with code -1, so an unusable image reaches the callback the
                    // same way an SDK error does.
                    onError(-1, "ad image is not valid");
                }
            } else {
                callback.onSuccess(slot, nativeAd);
            }
        }
    }

}
