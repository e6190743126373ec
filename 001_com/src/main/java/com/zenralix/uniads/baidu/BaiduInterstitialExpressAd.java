/*
 * Wraps a Baidu express interstitial ad for two ad types. INTERSTITIAL_EXPRESS uses the
 * placement's interstitial-express params, and any other type uses its express params. The
 * constructor picks the Baidu settings and the wait-for-download flag by type, attaches the
 * listener, applies the dialog frame and, unless reward is set, starts loading. onADLoaded fills
 * the base fields by reflection, may start bidding and reports the load now or after the video
 * download. Exposure, click and close are forwarded to the waterfall callback, and show displays
 * the ad in the given activity.
 */
package com.zenralix.uniads.baidu;

import adapi.AdsLoadData;
import adcore.AdsContext;
import adcore.AdsUtils;

import android.app.Activity;

import com.baidu.mobads.sdk.api.ExpressInterstitialAd;
import com.baidu.mobads.sdk.api.ExpressInterstitialListener;
import com.zenralix.uniads.UniAds;
import com.zenralix.uniads.loader.AdsRequestParams;
import com.zenralix.uniads.loader.WaterfallAdsLoader;
import com.zenralix.uniads.proto.nano.UniAdsProto$AdsPage;
import com.zenralix.uniads.proto.nano.UniAdsProto$AdsPlacement;
import com.zenralix.uniads.proto.nano.UniAdsProto$BaiduInterstitialExpressParams;
import com.zenralix.uniads.rtb.BiddingSupport;

import java.util.UUID;

import org.json.JSONObject;

public final class BaiduInterstitialExpressAd extends BaiduAdsBase implements AdsLoadData {
    public final ExpressInterstitialAd interstitialAd;
    public final UniAdsProto$BaiduInterstitialExpressParams params;
    public final boolean waitForVideo;
    /**
     * Returned by getAdsType as given, so the class reports whichever type it was built for.
     */
    public final UniAds.AdsType adsType;

    public final ExpressInterstitialListener listener = new ExpressInterstitialListener() {

        @Override
        public void onADLoaded() {
            // Read by reflection along fixed private field names of the SDK ad; these values
            // depend on that internal layout.
            AdsUtils.AdPayloadReader root = AdsUtils.reflect(interstitialAd).field("mNativeInterstitialAdProd");
            AdsUtils.AdPayloadReader product = root.field("z");
            text = product.field("k").asString();
            desc = product.field("j").asString();
            cta = product.field("p").asString();
            try {
                // The fallback key of this JSON string becomes deepLink; bad JSON or a missing key
                // leaves deepLink as it was.
                JSONObject x = new JSONObject(product.field("C").asString());
                if (x.has("fallback")) {
                    deepLink = x.optString("fallback");
                }
            } catch (Exception e) {
                // do nothing
            }
            landingPage = root.field("k").field("adProdTemplate").field("g").field("y").asString();
            corporation = product.field("x").asString();
            appName = product.field("p").asString();
            packageName = product.field("u").asString();
            appVersion = product.field("y").asString();
            // Bidding starts from the ad's eCPM level and is skipped when the base bidding flag is
            // already set.
            if (params.enableBidding && !bidding) {
                startBidding(interstitialAd.getECPMLevel());
            }
            // When waitForVideo is false, the load is reported here and the download callbacks do
            // nothing; when it is true, those callbacks decide success or failure.
            if (!waitForVideo) {
                notifyLoaded(0L);
            }
        }

        @Override
        public void onAdClick() {
            callbackHelper.notifyClick(null);
        }

        @Override
        public void onAdFailed(int statusCode, String reason) {
            notifyLoadFailed(statusCode, reason);
        }

        @Override
        public void onAdClose() {
            // The close is reported to the callback before recycle runs.
            callbackHelper.notifyClose();
            recycle();
        }

        @Override
        public void onVideoDownloadSuccess() {
            if (waitForVideo) {
                notifyLoaded(0L);
            }
        }

        @Override
        public void onVideoDownloadFailed() {
            if (waitForVideo) {
                notifyLoadFailed(1020001, "VideoDownloadFailed");
            }
        }

        @Override
        public void onLpClosed() {

        }

        // A show is reported on exposure, not on load or click.
        @Override
        public void onADExposed() {
            callbackHelper.notifyShow();
        }

        @Override
        public void onADExposureFailed() {

        }

        // No fill is handled like a load failure, and the SDK's own status code is passed through.
        @Override
        public void onNoAd(int status, String reason) {
            notifyLoadFailed(status, reason);
        }
    };

    public BaiduInterstitialExpressAd(UniAds.AdsType adsType, AdsContext context, UUID uuid, UniAdsProto$AdsPage ads, UniAdsProto$AdsPlacement placement, int index, WaterfallAdsLoader.Callback callbackHelper,
                               long lastTimestamp, String appSid, boolean reward) {
        super(context.context, uuid, ads, placement, index, callbackHelper, lastTimestamp, reward);
        this.adsType = adsType;
        interstitialAd = new ExpressInterstitialAd(getContext(), placement.base.placementId);
        interstitialAd.setAppSid(appSid);
        // The listener is attached before load() below so that the load results reach it.
        interstitialAd.setLoadListener(listener);
        // Both the Baidu settings and the download wait are taken from the same params message,
        // chosen by adsType.
        if (adsType == UniAds.AdsType.INTERSTITIAL_EXPRESS) {
            params = placement.getInterstitialExpressParams().baiduParams;
            waitForVideo = placement.getInterstitialExpressParams().videoParams.waitForDownload;
        } else {
            params = placement.getExpressParams().baiduParams;
            waitForVideo = placement.getExpressParams().videoParams.waitForDownload;
        }
        interstitialAd.setDialogFrame(params.dialogFrame);
        // With reward set, no load starts here and loadBiddingAd is the other path that loads. A
        // bid floor of zero or less is not sent to the SDK.
        if (!reward) {
            if (params.enableBidding) {
                callbackHelper.markBidding();
                if (params.bidFloor > 0)
                    interstitialAd.setBidFloor(params.bidFloor);
            }
            interstitialAd.load();
        }
    }

    @Override
    public final UniAds.AdsType getAdsType() {
        return adsType;
    }

    @Override
    public final void reportBiddingSuccess() {
        // Sends one below getPrice, floored at zero, times 100: a price of 30 gives "2900" and any
        // price of 1 or less gives "0".
        interstitialAd.biddingSuccess(Integer.toString(Math.max(0, getPrice() - 1) * 100));
    }

    @Override
    public final void reportBiddingFailure(BiddingSupport.BiddingResult result, int winnerBid, UniAds.AdsProvider winnerProvider) {
        if (interstitialAd != null) {
            interstitialAd.biddingFail(getBiddingFailCode(result));
        }
    }

    @Override
    public final String getBiddingToken() {
        // Returns null unless the base bidding flag is set.
        return bidding ? interstitialAd.getBiddingToken() : null;
    }

    @Override
    public final void loadBiddingAd(String s) {
        interstitialAd.loadBiddingAd(s);
    }

    @Override
    public final void applyLoaderConfig(AdsRequestParams<? extends UniAds> params) {

    }

    @Override
    public final void show(Activity activity) {
        // Unlike the full-screen ad, this ad receives the caller's activity when shown.
        interstitialAd.show(activity);
    }
}
