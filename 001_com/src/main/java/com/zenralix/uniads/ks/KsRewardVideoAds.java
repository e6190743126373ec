/*
 * Wraps a KS reward video ad as a REWARD_VIDEO ad. The SDK listener reports a show on video start,
 * dismissals, and video errors with code and extra. It can also turn three moments into helper
 * clicks carrying an action payload: tapping the video, finishing it, and passing reward
 * verification, each enabled by its own flag in the placement's reward params. Reward verification
 * also notifies an optional RewardVerifyListener, set by bindLoader from the reward_verify
 * extension, and sends a reward_verify event. show picks landscape playback from the
 * configuration, and release swaps in a no-op listener.
 */
package com.zenralix.uniads.ks;

import android.app.Activity;
import android.content.res.Configuration;

import com.kwad.sdk.api.KsRewardVideoAd;
import com.kwad.sdk.api.KsVideoPlayConfig;
import com.zenralix.uniads.UniAds;
import com.zenralix.uniads.UniAdsExtensions;
import com.zenralix.uniads.loader.AdsRequestParams;
import com.zenralix.uniads.proto.nano.UniAdsProto$AdsPage;
import com.zenralix.uniads.proto.nano.UniAdsProto$AdsPlacement;
import com.zenralix.uniads.proto.nano.UniAdsProto$RewardParams;

import java.util.HashMap;
import java.util.UUID;

import api.AdLoadData;
import core.AdsContext;
import core.AdsUtils;

public final class KsRewardVideoAds extends BaseKsAds implements AdLoadData {
    public static final KsRewardVideoAd.RewardAdInteractionListener noopListener = new KsRewardVideoAd.RewardAdInteractionListener() {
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
        public final void onVideoSkipToEnd(long position) {

        }

        @Override
        public final void onRewardVerify() {

        }

        @Override
        public final void onRewardStepVerify(int taskType, int currentTaskStep) {

        }
    };
    public final KsRewardVideoAd rewardVideoAd;
    /**
     * Never null after construction, because a default-constructed instance is used when the
     * placement has none, so the listener reads its flags without checks.
     */
    public UniAdsProto$RewardParams rewardParams;
    /**
     * Null until bindLoader runs, and null when the request has no reward_verify extension.
     */
    public UniAdsExtensions.RewardVerifyListener rewardVerifyListener;
    public final KsRewardVideoAd.RewardAdInteractionListener interactionListener = new KsRewardVideoAd.RewardAdInteractionListener() {
        @Override
        public final void onAdClicked() {
            // A tap on the video counts as a click only with clickOnVideoClick set, and the
            // payload's action is click_video.
            if (rewardParams.clickOnVideoClick) {
                HashMap<String, Object> payload = new HashMap<>();
                payload.put("action", "click_video");
                helper.onClick(payload);
            }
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
            helper.onShow();
        }

        @Override
        public final void onVideoPlayEnd() {
            // With clickOnVideoComplete set, finishing playback is also a click, so one viewing
            // can report several: tap, completion and verification give three.
            if (rewardParams.clickOnVideoComplete) {
                HashMap<String, Object> payload = new HashMap<>();
                payload.put("action", "video_complete");
                helper.onClick(payload);
            }
        }

        @Override
        public final void onVideoSkipToEnd(long playDuration) {

        }

        @Override
        public final void onRewardVerify() {
            // Read into a local once, so the null check and the call use the same reference.
            UniAdsExtensions.RewardVerifyListener listener = rewardVerifyListener;
            if (listener != null) {
                listener.onRewardVerify();
            }
            // The event is sent whether or not a listener was bound.
            AdsUtils.AnalyticsEvent event = createEvent("reward_verify");
            event.put("reward_verify", Boolean.TRUE);
            event.send();
            if (rewardParams.clickOnRewardVerify) {
                HashMap<String, Object> payload = new HashMap<>();
                payload.put("action", "reward_verify");
                helper.onClick(payload);
            }
        }

        @Override
        public final void onRewardStepVerify(int taskType, int currentTaskStep) {

        }
    };

    public KsRewardVideoAds(AdsContext contactData, UUID requestId, UniAdsProto$AdsPage page, UniAdsProto$AdsPlacement placement, long delay,
                            KsRewardVideoAd adObject) {
        super(contactData, requestId, page, placement, delay, UniAds.AdsType.REWARD_VIDEO);
        // Assigned before the listener is registered below, so callbacks never see a null
        // rewardParams.
        rewardParams = placement.getRewardParams();
        if (rewardParams == null) {
            rewardParams = new UniAdsProto$RewardParams();
        }
        rewardVideoAd = adObject;
        adObject.setRewardAdInteractionListener(interactionListener);
        // Base info is read from field c directly, without the adInfoList lookup the other video
        // classes use.
        setupRealAdInfo(AdsUtils.reflect(adObject).field("c").field("adBaseInfo"));
    }

    @Override
    public final boolean isReady() {
        // When isAdEnable() is false this returns true without the base check; otherwise
        // super.isReady decides.
        return !rewardVideoAd.isAdEnable() || super.isReady();
    }

    @Override
    public final void show(Activity activity) {
        int orientation = getContext().getResources().getConfiguration().orientation;
        KsVideoPlayConfig config = null;
        // Portrait passes a null config; landscape builds one with showLandscape(true).
        if (orientation == Configuration.ORIENTATION_LANDSCAPE) {
            config = new KsVideoPlayConfig.Builder().showLandscape(true).build();
        }
        rewardVideoAd.showRewardVideoAd(activity, config);
    }

    @Override
    public final void release() {
        super.release();
        rewardVideoAd.setRewardAdInteractionListener(noopListener);
    }

    @Override
    public final void bindLoader(AdsRequestParams<? extends UniAds> extensionData) {
        // Overwrites the field on each call; with a null result, onRewardVerify still sends its
        // event and optional click.
        rewardVerifyListener = (UniAdsExtensions.RewardVerifyListener) extensionData.getExtension("reward_verify");
    }
}
