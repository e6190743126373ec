/*
 * Wraps a KS draw ad as a DRAW_EXPRESS content ad whose view comes from the SDK's getDrawView.
 * Clicks and shows from the SDK go to helper, and video errors become analytics events. The
 * constructor pulls the first ad's base info out of the SDK object by reflection for
 * setupRealAdInfo. On release the interaction listener is swapped for a shared no-op one.
 */
package com.zenralix.uniads.ks;

import android.view.View;

import androidx.fragment.app.Fragment;

import com.kwad.sdk.api.KsDrawAd;
import com.zenralix.uniads.UniAds;
import com.zenralix.uniads.proto.nano.UniAdsProto$AdsPage;
import com.zenralix.uniads.proto.nano.UniAdsProto$AdsPlacement;

import java.util.List;
import java.util.UUID;

import core.AdsContext;
import core.AdsUtils;

public final class KsDrawAds extends KSContentAdsImpl {
    /**
     * Shared and stateless, installed on release so the SDK no longer calls into this instance's
     * helper.
     */
    public static final KsDrawAd.AdInteractionListener noopListener = new KsDrawAd.AdInteractionListener() {
        @Override
        public final void onAdClicked() {

        }

        @Override
        public final void onAdShow() {

        }

        @Override
        public final void onVideoPlayStart() {

        }

        @Override
        public final void onVideoPlayPause() {

        }

        @Override
        public final void onVideoPlayResume() {

        }

        @Override
        public final void onVideoPlayEnd() {

        }

        @Override
        public final void onVideoPlayError() {

        }
    };
    public final KsDrawAd drawAd;
    public final KsDrawAd.AdInteractionListener interactionListener = new KsDrawAd.AdInteractionListener() {
        @Override
        public final void onAdClicked() {
            helper.onClick(null);
        }

        @Override
        public final void onAdShow() {
            helper.onShow();
        }

        @Override
        public final void onVideoPlayStart() {

        }

        @Override
        public final void onVideoPlayPause() {

        }

        @Override
        public final void onVideoPlayResume() {

        }

        @Override
        public final void onVideoPlayEnd() {

        }

        @Override
        public final void onVideoPlayError() {
            // Unlike the other video classes, this callback has no error code, so the event
            // carries no details.
            createEvent("video_error").send();
        }
    };

    public KsDrawAds(AdsContext contactData, UUID requestId, UniAdsProto$AdsPage page, UniAdsProto$AdsPlacement placement, long delay,
                     KsDrawAd adObject) {
        super(contactData, requestId, page, placement, delay, UniAds.AdsType.DRAW_EXPRESS);
        drawAd = adObject;
        adObject.setAdInteractionListener(interactionListener);
        // Reflective path: field a, then its adInfoList; a null or empty result skips
        // setupRealAdInfo.
        List adInfoList = AdsUtils.reflect(adObject).field("a").field("adInfoList").as(List.class);
        if (adInfoList != null && !adInfoList.isEmpty()) {
            // Only the first entry's adBaseInfo is used, even when the list holds several ads.
            setupRealAdInfo(AdsUtils.reflect(adInfoList.get(0)).field("adBaseInfo"));
        }
    }

    @Override
    public final void release() {
        super.release();
        drawAd.setAdInteractionListener(noopListener);
    }

    @Override
    public final View createContentView() {
        // Each call asks the SDK for a view; this class keeps no reference to it.
        return drawAd.getDrawView(getContext());
    }

    @Override
    public final Fragment createFragment() {
        // Shown only as a view, never as a fragment.
        return null;
    }
}
