/*
 * Wraps a KS full-screen video ad as a FULLSCREEN_VIDEO ad that the caller shows on an activity.
 * The SDK listener maps clicks, page dismissal and video start to helper clicks, dismissals and
 * shows, and reports video errors with code and extra. Video end and skip report nothing. The
 * constructor reads the first ad's base info by reflection, show picks landscape playback from the
 * current configuration, and release swaps in a shared no-op listener.
 */
package com.zenralix.uniads.ks;

import android.app.Activity;
import android.content.res.Configuration;

import com.kwad.sdk.api.KsFullScreenVideoAd;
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

public final class KsFullScreenVideoAds extends BaseKsAds implements AdLoadData {
    public static final KsFullScreenVideoAd.FullScreenVideoAdInteractionListener noopListener = new KsFullScreenVideoAd.FullScreenVideoAdInteractionListener() {
        @Override
        public final void onAdClicked() {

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
        public final void onSkippedVideo() {

        }
    };
    public final KsFullScreenVideoAd.FullScreenVideoAdInteractionListener fullScreenListener = new KsFullScreenVideoAd.FullScreenVideoAdInteractionListener() {
        @Override
        public final void onAdClicked() {
            helper.onClick(null);
        }

        @Override
        public final void onPageDismiss() {
            helper.onDismiss();
        }

        @Override
        public final void onVideoPlayError(int errorCode, int extra) {
            AdsUtils.AnalyticsEvent event = createEvent("video_error");
            event.put("code", errorCode);
            event.put("extra", extra);
            event.send();
        }

        @Override
        public final void onVideoPlayStart() {
            // The show is counted when playback starts, not when the page opens.
            helper.onShow();
        }

        @Override
        public final void onVideoPlayEnd() {

        }

        @Override
        public final void onSkippedVideo() {

        }
    };
    public final KsFullScreenVideoAd fullScreenVideoAd;

    public KsFullScreenVideoAds(AdsContext contactData, UUID requestId, UniAdsProto$AdsPage page, UniAdsProto$AdsPlacement placement, long delay,
                                KsFullScreenVideoAd adObject) {
        super(contactData, requestId, page, placement, delay, UniAds.AdsType.FULLSCREEN_VIDEO);
        fullScreenVideoAd = adObject;
        adObject.setFullScreenVideoAdInteractionListener(fullScreenListener);
        // Reflective path: field a, then adInfoList; a null or empty list skips setupRealAdInfo,
        // and only the first entry is used.
        List adInfoList = AdsUtils.reflect(adObject).field("a").field("adInfoList").as(List.class);
        if (adInfoList != null && !adInfoList.isEmpty()) {
            setupRealAdInfo(AdsUtils.reflect(adInfoList.get(0)).field("adBaseInfo"));
        }
    }

    @Override
    public final boolean isReady() {
        // When isAdEnable() is false this returns true without asking the base class; only when it
        // is true does super.isReady decide.
        return !fullScreenVideoAd.isAdEnable() || super.isReady();
    }

    @Override
    public final void show(Activity activity) {
        // Orientation comes from the context's resources, not from the activity passed in.
        int orientation = getContext().getResources().getConfiguration().orientation;
        // In portrait a null config is passed, leaving playback options to the SDK; only landscape
        // builds a config, with showLandscape(true).
        KsVideoPlayConfig config = null;
        if (orientation == Configuration.ORIENTATION_LANDSCAPE) {
            config = new KsVideoPlayConfig.Builder().showLandscape(true).build();
        }
        fullScreenVideoAd.showFullScreenVideoAd(activity, config);
    }

    @Override
    public final void release() {
        super.release();
        fullScreenVideoAd.setFullScreenVideoAdInteractionListener(noopListener);
    }

    /**
     * No request extensions are used by this ad type.
     */
    @Override
    public final void bindLoader(AdsRequestParams<? extends UniAds> extensionData) {

    }
}
