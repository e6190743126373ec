/*
 * An express ad shown as a popup over an activity rather than placed in a layout. It reuses the
 * banner wrapper's loading, rendering and tracking, never exposes a view, and displays itself
 * through the SDK's interaction display. An activity passed at construction becomes the context
 * the ad reports.
 */
package ads.tt;

import android.app.Activity;
import android.content.Context;
import android.view.View;

import androidx.annotation.NonNull;

import com.bytedance.sdk.openadsdk.TTNativeExpressAd;
import com.zenralix.uniads.UniAds;
import com.zenralix.uniads.loader.WaterfallAdsLoader;
import com.zenralix.uniads.proto.nano.UniAdsProto$AdsPage;
import com.zenralix.uniads.proto.nano.UniAdsProto$AdsPlacement;

import java.util.UUID;

import api.AdsLoadData;
import core.AdsContext;

public final class InteractionExpressAd extends ExpressBannerAd implements AdsLoadData {
    /**
     * Null when the constructor without an activity was used; getContext then falls back to the
     * base context.
     */
    public final Activity activity;

    public InteractionExpressAd(@NonNull AdsContext adsContext,
                                @NonNull UUID uuid,
                                @NonNull UniAdsProto$AdsPage page,
                                @NonNull UniAdsProto$AdsPlacement placement,
                                long timeCost,
                                @NonNull UniAds.AdsType adsType,
                                @NonNull TTNativeExpressAd nativeExpressAd,
                                int slotIndex,
                                @NonNull WaterfallAdsLoader.Callback callback) {
        // Both constructors hand everything to the parent, which already starts rendering, so the
        // activity field is assigned only after rendering has begun.
        super(adsContext, uuid, page, placement, timeCost, adsType, nativeExpressAd, slotIndex, callback);
        this.activity = null;
    }

    public InteractionExpressAd(@NonNull Activity activity,
                                @NonNull AdsContext adsContext,
                                @NonNull UUID uuid,
                                @NonNull UniAdsProto$AdsPage page,
                                @NonNull UniAdsProto$AdsPlacement placement,
                                long timeCost,
                                @NonNull UniAds.AdsType adsType,
                                @NonNull TTNativeExpressAd nativeExpressAd,
                                int slotIndex,
                                @NonNull WaterfallAdsLoader.Callback callback) {
        super(adsContext, uuid, page, placement, timeCost, adsType, nativeExpressAd, slotIndex, callback);
        this.activity = activity;
    }

    @Override
    @NonNull
    public Context getContext() {
        final Activity contextActivity = this.activity;
        if (contextActivity != null) {
            return contextActivity;
        }
        return super.getContext();
    }

    @Override
    public final View getAdView() {
        return null;
    }

    @Override
    public final void show(@NonNull Activity activity) {
        this.nativeExpressAd.showInteractionExpressAd(activity);
    }
}
