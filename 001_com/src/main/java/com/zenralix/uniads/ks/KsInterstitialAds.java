/*
 * Wraps a KS interstitial ad under whichever ads type the caller passes in. The SDK listener
 * reports a show from both onAdShow and onVideoPlayStart, and a dismiss from each of onAdClosed,
 * onPageDismiss and onSkippedAd. Any of these that fire for the same viewing each reach helper.
 * Clicks are forwarded and video errors are sent as events with code and extra. show always
 * enables video sound and adds landscape playback in landscape, and release swaps in a shared
 * no-op listener.
 */
package com.zenralix.uniads.ks;

import android.app.Activity;
import android.content.res.Configuration;

import com.kwad.sdk.api.KsInterstitialAd;
import com.kwad.sdk.api.KsVideoPlayConfig;
import com.zenralix.uniads.UniAds;
import com.zenralix.uniads.loader.AdsRequestParams;
import com.zenralix.uniads.proto.nano.UniAdsProto$AdsPage;
import com.zenralix.uniads.proto.nano.UniAdsProto$AdsPlacement;

import java.util.List;
import java.util.UUID;

import api.AdLoadData;
import core.AdsContext;
import core.AdsUtils;

public final class KsInterstitialAds extends BaseKsAds implements AdLoadData {
    public static final KsInterstitialAd.AdInteractionListener noopListener = new KsInterstitialAd.AdInteractionListener() {
        @Override
        public final void onAdClicked() {

        }

        @Override
        public final void onAdShow() {

        }

        @Override
        public final void onAdClosed() {

        }

        @Override
        public final void onPageDismiss() {

        }

        @Override
        public final void onVideoPlayError(int errorCode, int extra) {

        }

        @Override
        public final void onVideoPlayStart() {

        }

        @Override
        public final void onVideoPlayEnd() {

        }

        @Override
        public final void onSkippedAd() {

        }
    };
    public final KsInterstitialAd interstitialAd;
    public final KsInterstitialAd.AdInteractionListener interactionListener = new KsInterstitialAd.AdInteractionListener() {
        @Override
        public final void onAdClicked() {
            helper.onClick(null);
        }

        @Override
        public final void onAdShow() {
            // onVideoPlayStart below also calls helper.onShow.
            helper.onShow();
        }

        @Override
        public final void onAdClosed() {
            // Three callbacks lead to onDismiss: closed, page dismissed and skipped.
            helper.onDismiss();
        }

        @Override
        public final void onPageDismiss() {
            helper.onDismiss();
        }

        @Override
        public final void onSkippedAd() {
            helper.onDismiss();
        }

        @Override
        public final void onVideoPlayStart() {
            helper.onShow();
        }

        @Override
        public final void onVideoPlayEnd() {

        }

        @Override
        public final void onVideoPlayError(int errorCode, int extra) {
            AdsUtils.AnalyticsEvent event = createEvent("video_error");
            event.put("code", errorCode);
            event.put("extra", extra);
            event.send();
        }
    };

    /**
     * The ads type is a parameter, not fixed, so this wrapper can serve more than one type.
     */
    public KsInterstitialAds(UniAds.AdsType adsType, AdsContext contactData, UUID requestId, UniAdsProto$AdsPage page, UniAdsProto$AdsPlacement placement, long delay,
                             KsInterstitialAd adObject) {
        super(contactData, requestId, page, placement, delay, adsType);
        interstitialAd = adObject;
        adObject.setAdInteractionListener(interactionListener);
        // The reflective path starts at field b here; a null or empty adInfoList skips
        // setupRealAdInfo, and only the first entry is used.
        List adInfoList = AdsUtils.reflect(adObject).field("b").field("adInfoList").as(List.class);
        if (adInfoList != null && !adInfoList.isEmpty()) {
            setupRealAdInfo(AdsUtils.reflect(adInfoList.get(0)).field("adBaseInfo"));
        }
    }

    @Override
    public final void show(Activity activity) {
        int orientation = getContext().getResources().getConfiguration().orientation;
        KsVideoPlayConfig.Builder configBuilder = new KsVideoPlayConfig.Builder();
        // Sound is enabled in both orientations, while the full-screen and reward classes pass a
        // null config in portrait.
        configBuilder.videoSoundEnable(true);
        if (orientation == Configuration.ORIENTATION_LANDSCAPE) {
            configBuilder.showLandscape(true);
        }
        // A config is always built, so the SDK never receives null here.
        KsVideoPlayConfig config = configBuilder.build();
        interstitialAd.showInterstitialAd(activity, config);
    }

    @Override
    public final void release() {
        super.release();
        interstitialAd.setAdInteractionListener(noopListener);
    }

    @Override
    public final boolean isReady() {
        // Defers entirely to the base class, with no isAdEnable check.
        return super.isReady();
    }

    /**
     * No request extensions are used by this ad type.
     */
    @Override
    public final void bindLoader(AdsRequestParams<? extends UniAds> extensionData) {

    }
}
