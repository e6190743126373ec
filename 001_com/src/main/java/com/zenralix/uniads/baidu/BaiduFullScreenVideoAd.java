/*
 * Wraps a Baidu full-screen video ad for the waterfall loader. The constructor reads the
 * placement's full-screen params and, unless reward is set, starts a load whose results arrive at
 * listener. onAdLoaded copies the ad's text, links and app details into the base fields by
 * reflection and may start bidding. It then reports the load at once, or, when waitForDownload is
 * set, leaves that to the video download callbacks. show plays the loaded ad, and closing it
 * notifies the callback before recycle runs.
 */
package com.zenralix.uniads.baidu;

import adapi.AdsLoadData;
import adcore.AdsContext;
import adcore.AdsUtils;

import android.app.Activity;

import com.baidu.mobads.sdk.api.FullScreenVideoAd;
import com.zenralix.uniads.UniAds;
import com.zenralix.uniads.loader.AdsRequestParams;
import com.zenralix.uniads.loader.WaterfallAdsLoader;
import com.zenralix.uniads.proto.nano.UniAdsProto$AdsPage;
import com.zenralix.uniads.proto.nano.UniAdsProto$AdsPlacement;
import com.zenralix.uniads.proto.nano.UniAdsProto$FullScreenVideoParams;
import com.zenralix.uniads.rtb.BiddingSupport;

import java.util.UUID;

import org.json.JSONObject;

public final class BaiduFullScreenVideoAd extends BaiduAdsBase implements AdsLoadData {
    public final FullScreenVideoAd ad;
    public final UniAdsProto$FullScreenVideoParams params;

    public final FullScreenVideoAd.FullScreenVideoAdListener listener = new FullScreenVideoAd.FullScreenVideoAdListener() {
        @Override
        public void onAdShow() {
            callbackHelper.notifyShow();
        }

        @Override
        public void onAdClick() {
            callbackHelper.notifyClick(null);
        }

        @Override
        public void onAdClose(float playScale) {
            callbackHelper.notifyClose();
            recycle();
        }

        @Override
        public void onAdSkip(float playScale) {

        }

        @Override
        public void onAdLoaded() {
            // Metadata is read by reflection along fixed private field names of the SDK ad, so
            // every value here depends on that internal layout.
            AdsUtils.AdPayloadReader root = AdsUtils.reflect(ad).field("mAdProd");
            AdsUtils.AdPayloadReader product = root.field("y");
            text = product.field("j").asString();
            desc = product.field("k").asString();
            cta = product.field("p").asString();
            landingPage = root.field("k").field("adProdTemplate").field("g").field("i").asString();
            try {
                // The deep link comes from the fallback key of a JSON string; a missing key or
                // unparsable JSON leaves deepLink unchanged.
                JSONObject x = new JSONObject(product.field("C").asString());
                if (x.has("fallback")) {
                    deepLink = x.optString("fallback");
                }
            } catch (Exception e) {
                // do nothing
            }
            corporation = product.field("x").asString();
            appName = product.field("p").asString();
            packageName = product.field("u").asString();
            appVersion = product.field("y").asString();
            // Bidding starts from the ad's eCPM level and is skipped when the base bidding flag is
            // already set.
            if (params.enableBidding && !bidding) {
                startBidding(ad.getECPMLevel());
            }
            // With waitForDownload set, success is held for onVideoDownloadSuccess, and a failed
            // download fails the load instead.
            if (!params.videoParams.waitForDownload) {
                notifyLoaded(0L);
            }
        }

        @Override
        public void onAdFailed(String reason) {
            // This callback gives only a reason, so failures carry the fixed code 1020001.
            notifyLoadFailed(1020001, reason);
        }

        @Override
        public void onVideoDownloadSuccess() {
            if (params.videoParams.waitForDownload) {
                notifyLoaded(0L);
            }
        }

        @Override
        public void onVideoDownloadFailed() {
            if (params.videoParams.waitForDownload) {
                notifyLoadFailed(1020001, "VideoDownloadFailed");
            }
        }

        @Override
        public void playCompletion() {

        }
    };

    public BaiduFullScreenVideoAd(AdsContext context, UUID uuid, UniAdsProto$AdsPage ads, UniAdsProto$AdsPlacement placement, int index, WaterfallAdsLoader.Callback callbackHelper,
                           long lastTimestamp, String appSid, boolean reward) {
        super(context.context, uuid, ads, placement, index, callbackHelper, lastTimestamp, reward);
        params = placement.getFullScreenVideoParams();
        ad = new FullScreenVideoAd(getContext(), placement.base.placementId, listener);
        ad.setAppSid(appSid);
        // With reward set, no load starts here and loadBiddingAd is the other path that loads. A
        // bid floor of zero or less is not sent to the SDK.
        if (!reward) {
            if (params.enableBidding) {
                callbackHelper.markBidding();
                if (params.bidFloor > 0) {
                    ad.setBidFloor(params.bidFloor);
                }
            }
            ad.load();
        }
    }

    @Override
    public final UniAds.AdsType getAdsType() {
        return UniAds.AdsType.FULLSCREEN_VIDEO;
    }

    @Override
    public final void reportBiddingSuccess() {
        // Sends one below getPrice, floored at zero, times 100: a price of 10 is sent as "900" and
        // a price of 0 as "0".
        ad.biddingSuccess(Integer.toString(Math.max(0, getPrice() - 1) * 100));
    }

    @Override
    public final void reportBiddingFailure(BiddingSupport.BiddingResult result, int winnerBid, UniAds.AdsProvider winnerProvider) {
        if (ad != null) {
            ad.biddingFail(getBiddingFailCode(result));
        }
    }

    @Override
    public final String getBiddingToken() {
        // Returns null unless the base bidding flag is set.
        return bidding ? ad.getBiddingToken() : null;
    }

    @Override
    public final void loadBiddingAd(String s) {
        ad.loadBiddingAd(s);
    }

    @Override
    public final void applyLoaderConfig(AdsRequestParams<? extends UniAds> params) {

    }

    @Override
    public final void show(Activity activity) {
        // The activity argument is not passed to the SDK call.
        ad.show();
    }
}
