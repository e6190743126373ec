/*
 * Relays native ad clicks and impressions from the SDK to the listener of the ad that owns the
 * holder. Both kinds of click are reported as an ordinary click with no URL.
 */
package ads.tt;

import android.view.View;

import com.bytedance.sdk.openadsdk.TTNativeAd;

public final class NativeAdInteractionListener implements TTNativeAd.AdInteractionListener {
    public final TtNativeAd.Holder adHolder;

    public NativeAdInteractionListener(TtNativeAd.Holder adHolder) {
        this.adHolder = adHolder;
    }

    public final void onAdClicked(View view, TTNativeAd nativeAd) {
        if (nativeAd != null) {
            nativeAd.getTitle();
        }
        this.adHolder.owner.listener.onClick(null);
    }

    public final void onAdCreativeClick(View view, TTNativeAd nativeAd) {
        if (nativeAd != null) {
            nativeAd.getTitle();
        }
        this.adHolder.owner.listener.onClick(null);
    }

    /**
     * Impressions go straight to onShow without looking at the SDK ad argument.
     */
    public final void onAdShow(TTNativeAd nativeAd) {
        this.adHolder.owner.listener.onShow();
    }
}
