/*
 * Creates KS content ads for the waterfall loader. loadAds checks for the CONTENT_EXPRESS type, KS
 * content parameters and a numeric placement id, then branches on ksParams.type to build a feed
 * page, entry element or content page ad, which it hands to the callback together with the slot
 * index. handleIntent and handleActivity always return false.
 */
package com.zenralix.uniads.ks;

import android.app.Activity;
import android.content.Intent;
import android.util.Size;

import com.kwad.sdk.api.KsAdSDK;
import com.kwad.sdk.api.KsContentPage;
import com.kwad.sdk.api.KsEntryElement;
import com.kwad.sdk.api.KsFeedPage;
import com.kwad.sdk.api.KsLoadManager;
import com.kwad.sdk.api.KsScene;
import com.zenralix.uniads.UniAds;
import com.zenralix.uniads.loader.AdsRequestParams;
import com.zenralix.uniads.loader.WaterfallAdsLoader;
import com.zenralix.uniads.proto.nano.UniAdsProto$AdsPlacement;
import com.zenralix.uniads.proto.nano.UniAdsProto$ContentExpressParams;
import com.zenralix.uniads.proto.nano.UniAdsProto$KSContentExpressParams;

import java.util.Objects;

import adsbase.AdsContext;
import adsbase.AdsUtils;
import adsbase.ProviderBase;

public final class KsContentAdsFactory extends ProviderBase {
    public KsContentAdsFactory(AdsContext context) {
        super(context);
    }

    @Override
    public final UniAds.AdsProvider getProvider() {
        return UniAds.AdsProvider.KS_CONTENT;
    }

    /**
     * Returns false when no request could be made or type 1 or 3 yields no page, and the callback
     * is then never called. Types 1 and 3 report success before returning, while type 2 reports
     * later through the listener.
     */
    @Override
    public final boolean loadAds(UniAds.AdsType adsType, final AdsRequestParams<?> loader, final UniAdsProto$AdsPlacement placement, final int adIndex, final WaterfallAdsLoader.LoadCallback callback) {
        // Any other ad type is rejected with false before any SDK call.
        if (adsType != UniAds.AdsType.CONTENT_EXPRESS) {
            Objects.toString(adsType);
            Objects.toString(UniAds.AdsProvider.KS_CONTENT);
            return false;
        }
        final UniAdsProto$ContentExpressParams params = placement.getContentExpressParams();
        if (params == null) {
            return false;
        }
        final UniAdsProto$KSContentExpressParams ksParams = params.ksContent;
        // Type 0 is treated as unset and rejected; the default branch rejects any other unknown
        // type.
        if (ksParams == null || ksParams.type == 0) {
            return false;
        }

        long placementId;
        // The id string must parse as a long. Input such as "abc" or an empty string throws, and
        // the method returns false.
        try {
            placementId = Long.parseLong(placement.base.placementId);
        } catch (Throwable ignore) {
            return false;
        }

        // Captured once and passed to the created ad as its request time.
        final long requestTime = System.currentTimeMillis();
        KsScene scene;
        // 1: feed page, 2: entry element, 3: content page
        switch (ksParams.type) {
            case 1: {
                scene = new KsScene.Builder(placementId).build();
                KsFeedPage page = KsAdSDK.getLoadManager().loadFeedPage(scene);
                if (page == null) {
                    return false;
                }
                callback.onLoadSuccess(adIndex, new KsFeedPageAds(adsContext, loader.getUuid(), loader.getPage(), placement, requestTime, page));
                return true;
            }
            case 2: {
                Size size = loader.getSize();
                // A requested width of -1 falls back to the screen width; on a 1080-pixel-wide
                // screen it becomes 1080. Any other width passes through unchanged.
                int width = size.getWidth() == -1 ? AdsUtils.getScreenSize(context).getWidth() : size.getWidth();
                // Entry configuration is required because it is passed into KsContentEntryAds.
                if (ksParams.entry == null) {
                    return false;
                }
                scene = new KsScene.Builder(placementId).width(width).build();
                // The SDK calls back later, and the captured adIndex ties the result to this
                // waterfall slot.
                KsLoadManager.EntryElementListener l = new KsLoadManager.EntryElementListener() {

                    @Override
                    public final void onError(int code, String msg) {
                        callback.onLoadFailure(adIndex, com.google.gson.internal.b.V(code), com.google.gson.internal.b.y(code, msg));
                    }

                    @Override
                    public final void onEntryLoad(Object o) {
                        // The element delivered by the SDK is cast to KsEntryElement.
                        KsEntryElement element = (KsEntryElement) o;
                        KsContentEntryAds ads = new KsContentEntryAds(adsContext, loader.getUuid(), loader.getPage(), placement, requestTime, element, ksParams.entry);
                        callback.onLoadSuccess(adIndex, ads);
                    }
                };
                KsAdSDK.getLoadManager().loadEntryElement(scene, l);
                // True only means the request was sent; the outcome reaches the callback later.
                return true;
            }
            case 3: {
                scene = new KsScene.Builder(placementId).build();
                KsContentPage page = KsAdSDK.getLoadManager().loadContentPage(scene);
                if (page == null) {
                    return false;
                }
                callback.onLoadSuccess(adIndex, new KsContentPageAds(adsContext, loader.getUuid(), loader.getPage(), placement, requestTime, page));
                return true;
            }
            default: {
                return false;
            }
        }
    }

    @Override
    public final boolean handleIntent(Intent intent) {
        return false;
    }

    @Override
    public final boolean handleActivity(Activity activity) {
        return false;
    }
}
