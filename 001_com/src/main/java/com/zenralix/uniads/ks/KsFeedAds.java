/*
 * Wraps a KS feed ad as a NATIVE_EXPRESS ad, shown either as a plain view or as a fragment, chosen
 * by bindLoader from the request's isFragment flag. Both paths share one lazily created feed view,
 * so createView returns null in fragment mode and createAdsFragment returns null otherwise. SDK
 * callbacks report clicks and shows, and a dislike sends tt_dislike and then dismisses. release
 * swaps in a no-op listener and drops the cached view and fragment.
 */
package com.zenralix.uniads.ks;

import android.view.View;

import androidx.fragment.app.Fragment;

import com.kwad.sdk.api.KsFeedAd;
import com.zenralix.uniads.UniAds;
import com.zenralix.uniads.loader.AdsRequestParams;
import com.zenralix.uniads.proto.nano.UniAdsProto$AdsPage;
import com.zenralix.uniads.proto.nano.UniAdsProto$AdsPlacement;
import com.zenralix.uniads.proto.nano.UniAdsProto$NativeExpressParams;

import java.util.UUID;

import api.AdHolder;
import api.AdTrackable;
import core.AdFragment;
import core.AdsContext;
import core.AdsUtils;

public final class KsFeedAds extends BaseKsAds implements AdHolder, AdTrackable {
    public static final KsFeedAd.AdInteractionListener noopListener = new KsFeedAd.AdInteractionListener() {
        @Override
        public final void onAdClicked() {

        }

        @Override
        public final void onAdShow() {

        }

        @Override
        public final void onDislikeClicked() {

        }

        @Override
        public final void onDownloadTipsDialogShow() {

        }

        @Override
        public final void onDownloadTipsDialogDismiss() {

        }
    };
    public final KsFeedAd feedAd;
    /**
     * False until bindLoader sets it, so createView called before bindLoader returns a view even
     * for a fragment request.
     */
    public boolean fragmentMode;
    /**
     * Cached between calls and shared by both display paths until release.
     */
    public View feedView;
    public AdFragment feedFragment;
    public final KsFeedAd.AdInteractionListener interactionListener = new KsFeedAd.AdInteractionListener() {
        @Override
        public final void onAdClicked() {
            helper.onClick(null);
        }

        @Override
        public final void onAdShow() {
            helper.onShow();
        }

        @Override
        public final void onDislikeClicked() {
            // The dislike event is sent before the dismiss is reported.
            createEvent("tt_dislike").send();
            helper.onDismiss();
        }

        @Override
        public final void onDownloadTipsDialogShow() {

        }

        @Override
        public final void onDownloadTipsDialogDismiss() {

        }
    };

    public KsFeedAds(AdsContext contactData, UUID requestId, UniAdsProto$AdsPage page, UniAdsProto$AdsPlacement placement, long delay,
                     KsFeedAd adObject) {
        super(contactData, requestId, page, placement, delay, UniAds.AdsType.NATIVE_EXPRESS);
        feedAd = adObject;
        feedAd.setAdInteractionListener(interactionListener);
        UniAdsProto$NativeExpressParams nativeExpressParams = placement.getNativeExpressParams();
        // Sound is on unless the placement's base params say muted; when there are no native
        // express params, a default-constructed object decides through its default muted value.
        feedAd.setVideoSoundEnable(!(nativeExpressParams == null ? new UniAdsProto$NativeExpressParams() : nativeExpressParams).base.muted);
        // The base info is read straight from field g, with no null or empty check at this level.
        setupRealAdInfo(AdsUtils.reflect(adObject).field("g").field("adBaseInfo"));
    }

    @Override
    public final View createView() {
        if (fragmentMode) {
            return null;
        }
        // Cached, so repeat calls return the same view instance.
        if (feedView == null) {
            feedView = feedAd.getFeedView(getContext());
        }
        return feedView;
    }

    @Override
    public final Fragment createAdsFragment() {
        if (fragmentMode) {
            if (feedFragment == null) {
                // Reuses a view made earlier by createView, if any, so the fragment wraps that
                // same instance.
                if (feedView == null) {
                    feedView = feedAd.getFeedView(getContext());
                }
                feedFragment = AdFragment.from(feedView);
            }
            return feedFragment;
        }
        return null;
    }

    @Override
    public final void release() {
        super.release();
        feedAd.setAdInteractionListener(noopListener);
        // With the caches cleared, a later createView would ask the SDK for a new view.
        feedView = null;
        feedFragment = null;
    }

    @Override
    public final void bindLoader(AdsRequestParams<? extends UniAds> extensionData) {
        // Only the fragment flag is read; super.bindLoader is not invoked here.
        fragmentMode = extensionData.isFragment();
    }
}
