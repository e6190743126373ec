/*
 * Starts the Sigmob ad SDK for the uniads waterfall and serves splash, reward video and fullscreen
 * video loads. The constructor reads the provider params, starts the shared WindAds instance and
 * hooks the shared reward and interstitial ad objects to SigmobRewardListener and
 * SigmobInterstitialListener. started becomes true only if that start succeeds, and loadAd refuses
 * everything otherwise. Reward and fullscreen requests are queued per placement id: the first
 * queued request starts an SDK load, and the listeners drop the whole queue when that load
 * succeeds or fails, so the next request starts a fresh load.
 */
package com.zenralix.uniads.sigmob;

import android.app.Activity;
import android.content.Intent;
import android.text.TextUtils;

import androidx.compose.animation.g_2;

import com.zenralix.uniads.UniAds;
import com.zenralix.uniads.UniAdsExtensions;
import com.zenralix.uniads.internal.UniAdsErrorCode;
import com.zenralix.uniads.loader.AdsRequestParams;
import com.zenralix.uniads.loader.WaterfallAdsLoader;
import com.zenralix.uniads.proto.nano.UniAdsProto$AdsPlacement;
import com.zenralix.uniads.proto.nano.UniAdsProto$AdsProviderParams;
import com.zenralix.uniads.proto.nano.UniAdsProto$SigmobProviderParams;
import com.sigmob.windad.WindAdOptions;
import com.sigmob.windad.WindAds;
import com.sigmob.windad.interstitial.WindInterstitialAd;
import com.sigmob.windad.interstitial.WindInterstitialAdRequest;
import com.sigmob.windad.rewardedVideo.WindRewardAdRequest;
import com.sigmob.windad.rewardedVideo.WindRewardedVideoAd;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Objects;

import adsbase.AdsContext;
import adsbase.ProviderBase;

public final class SigmobAdsProvider extends ProviderBase {

    /**
     * Marker for one waiting load request; it has no fields, so only the number of entries in a
     * queue matters.
     */
    public static final class PendingRequest {

    }

    /**
     * Shared SDK ad objects, assigned only after a successful start and null otherwise, which is
     * why loadAd checks started before using them.
     */
    public WindRewardedVideoAd rewardedVideoAd;
    public WindInterstitialAd interstitialAd;
    private final SigmobRewardListener rewardListener = new SigmobRewardListener(this);
    private final SigmobInterstitialListener interstitialListener = new SigmobInterstitialListener(this);
    /**
     * Per placement id, the requests waiting on one running SDK load; the matching listener
     * removes the entry when that load ends.
     */
    public final HashMap<String, List<PendingRequest>> rewardQueues = new HashMap<>();
    public final HashMap<String, List<PendingRequest>> interstitialQueues = new HashMap<>();
    /**
     * loadAd answers a request with NOFILL when its placement id is already a key in the matching
     * map.
     */
    public final HashMap<String, PendingRequest> rewardRequests = new HashMap<>();
    public final HashMap<String, PendingRequest> interstitialRequests = new HashMap<>();
    /**
     * False until startWithOptions succeeds in the constructor; while false, loadAd returns false
     * for every ad type.
     */
    public boolean started;

    public SigmobAdsProvider(AdsContext context) {
        super(context);

        // Registered before any early return, so the reward_verify extension exists even when the
        // SDK never starts.
        UniAdsExtensions.register("reward_verify", UniAdsExtensions.RewardVerifyListener.class);

        final UniAdsProto$AdsProviderParams providerParams = getParams();
        // Each early return below leaves started false, so the provider stays inert rather than
        // failing.
        if (providerParams == null) {
            Objects.toString(UniAds.AdsProvider.SIGMOB);
            return;
        }

        // oneof case 10 holds the Sigmob provider params
        final UniAdsProto$SigmobProviderParams params = providerParams.paramsCase
                == 10 ? (UniAdsProto$SigmobProviderParams) providerParams.params : null;

        if (params == null) {
            Objects.toString(UniAds.AdsProvider.SIGMOB);
            return;
        }

        // A null or empty appKey also ends setup, since TextUtils.isEmpty treats both alike.
        if (TextUtils.isEmpty(params.appKey)) {
            Objects.toString(UniAds.AdsProvider.SIGMOB);
            return;
        }

        // Debug output is turned off and the activity is set before the SDK is started with the
        // app id from the common params and the Sigmob app key.
        final WindAds sharedAds = WindAds.sharedAds();
        sharedAds.setDebugEnable(false);
        sharedAds.setActivity(context.activity);
        started = sharedAds.startWithOptions(context.activity,
                new WindAdOptions(providerParams.appId, params.appKey, false));
        if (!started) {
            Objects.toString(UniAds.AdsProvider.SIGMOB);
            return;
        }

        // Listeners are attached once to the shared ad objects; every placement's load events then
        // arrive through them, keyed by placement id.
        rewardedVideoAd = WindRewardedVideoAd.sharedInstance();
        rewardedVideoAd.setWindRewardedVideoAdListener(rewardListener);

        interstitialAd = WindInterstitialAd.sharedInstance();
        interstitialAd.setWindInterstitialAdListener(interstitialListener);
    }

    /**
     * Returns true when the request was taken, even if it was answered at once with a failure, and
     * false when the provider is not started or the type is not handled here.
     */
    @Override
    public final boolean loadAd(UniAds.AdsType type, AdsRequestParams<?> params,
                                UniAdsProto$AdsPlacement placement, int index, WaterfallAdsLoader.LoadCallback loader) {
        if (!started) {
            return false;
        }

        switch (type) {
            case SPLASH:
                // The splash object begins loading in its own constructor and is not stored by the
                // provider.
                new SigmobSplashAdsImpl(context, params.getUuid(), params.getPage(), placement);
                return true;
            case REWARD_VIDEO: {
                // A duplicate placement is answered with NOFILL and reason duplicated_request, and
                // nothing is queued.
                if (rewardRequests.containsKey(placement.base.placementId)) {
                    loader.onLoadFailure(index, UniAdsErrorCode.NOFILL,
                            g_2.d("reason", "duplicated_request"));
                    return true;
                }

                // The queue for a placement is created on first use, then this request is appended
                // to it.
                PendingRequest request = new PendingRequest();
                List<PendingRequest> rewardPendingRequest = rewardQueues.get(placement.base.placementId);
                if (rewardPendingRequest == null) {
                    rewardPendingRequest = new ArrayList<>();
                    rewardQueues.put(placement.base.placementId, rewardPendingRequest);
                }
                rewardPendingRequest.add(request);

                // For example, a second request for the same placement while its load runs makes
                // the size 2 and triggers no new SDK load.
                if (rewardPendingRequest.size() == 1) {
                    WindRewardAdRequest req = new WindRewardAdRequest(placement.base.placementId, null, null);
                    final long startTime = System.currentTimeMillis();

                    // The outcome arrives in SigmobRewardListener, which removes this placement's
                    // queue.
                    rewardedVideoAd.loadAd(context.activity, req);
                }

                return true;
            }
            case FULLSCREEN_VIDEO: {
                // Same flow as reward video, but using the interstitial maps and the shared
                // interstitial ad.
                if (interstitialRequests.containsKey(placement.base.placementId)) {
                    loader.onLoadFailure(index, UniAdsErrorCode.NOFILL,
                            g_2.d("reason", "duplicated_request"));
                    return true;
                }

                PendingRequest request = new PendingRequest();
                List<PendingRequest> rewardPendingRequest = interstitialQueues.get(placement.base.placementId);
                if (rewardPendingRequest == null) {
                    rewardPendingRequest = new ArrayList<>();
                    interstitialQueues.put(placement.base.placementId, rewardPendingRequest);
                }
                rewardPendingRequest.add(request);

                // Only the first queued request starts an SDK load; later ones wait until
                // SigmobInterstitialListener clears the queue.
                if (rewardPendingRequest.size() == 1) {
                    WindInterstitialAdRequest req = new WindInterstitialAdRequest(placement.base.placementId, null, null);
                    final long startTime = System.currentTimeMillis();

                    interstitialAd.loadAd(context.activity, req);
                }

                return true;
            }
        }

        // Reached for every ad type other than splash, reward video and fullscreen video.
        return false;
    }

    /**
     * This provider consumes neither activities nor intents, so both handlers return false.
     */
    @Override
    public final boolean handleActivity(Activity activity) {
        return false;
    }

    @Override
    public final boolean handleIntent(Intent intent) {
        return false;
    }

    @Override
    public final UniAds.AdsProvider getProvider() {
        return UniAds.AdsProvider.SIGMOB;
    }
}
