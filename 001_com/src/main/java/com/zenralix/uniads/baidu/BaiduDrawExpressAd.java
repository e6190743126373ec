/*
 * Wraps one Baidu portrait-video native ad as a draw-express ad. The constructor reads the
 * placement's draw settings, builds the request and, unless reward is set, starts a load whose
 * results arrive at portraitListener. That listener keeps the first response, copies its text and
 * app details into the base fields, may start bidding and reports success or failure to the
 * waterfall callback; when waitForVideo is set, video material is held back until its download
 * succeeds. applyLoaderConfig must run before getView or getFragment, because it decides which of
 * them returns the view built by createAdView. release stops the video view and drops the cached
 * fragment.
 */
package com.zenralix.uniads.baidu;

import adapi.AdHolder;
import adapi.AdTrackable;
import adcore.AdFragment;
import adcore.AdsContext;
import adcore.AdsUtils;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.fragment.app.Fragment;

import com.baidu.mobads.sdk.api.BaiduNativeManager;
import com.baidu.mobads.sdk.api.FeedPortraitVideoView;
import com.baidu.mobads.sdk.api.NativeResponse;
import com.baidu.mobads.sdk.api.RequestParameters;
import com.baidu.mobads.sdk.api.XAdNativeResponse;
import com.zenralix.uniads.UniAds;
import com.zenralix.uniads.UniAdsExtensions;
import com.zenralix.uniads.loader.AdsRequestParams;
import com.zenralix.uniads.loader.WaterfallAdsLoader;
import com.zenralix.uniads.proto.nano.UniAdsProto$AdsPage;
import com.zenralix.uniads.proto.nano.UniAdsProto$AdsPlacement;
import com.zenralix.uniads.proto.nano.UniAdsProto$BaiduDrawExpressParams;
import com.zenralix.uniads.proto.nano.UniAdsProto$DrawExpressParams;
import com.zenralix.uniads.proto.nano.UniAdsProto$NativeParams;
import com.zenralix.uniads.rtb.BiddingSupport;

import java.util.List;
import java.util.UUID;

public final class BaiduDrawExpressAd extends BaiduAdsBase implements AdHolder, AdTrackable {
    public final BaiduNativeManager nativeManager;
    public final RequestParameters requestParams;
    /**
     * Set by onNativeLoad from the first list entry and null until then; with no response,
     * createAdView returns a bare video view.
     */
    public XAdNativeResponse nativeResponse;
    public FeedPortraitVideoView videoView;
    public UniAdsProto$BaiduDrawExpressParams drawParams;
    /**
     * Taken from the native params' video settings; when true, video material counts as loaded
     * only after onVideoDownloadSuccess.
     */
    public final boolean waitForVideo;
    public UniAdsExtensions.ActivityListener dislikeDialog;
    public UniAdsExtensions.VideoDownloadListener adListener;
    public AdFragment fragment;
    /**
     * Records a download success that arrived before onNativeLoad, so onNativeLoad can report the
     * load at once instead of waiting.
     */
    public boolean videoDownloaded;
    /**
     * Set from the loader config: when true, getView returns null and getFragment wraps the view;
     * when false, the reverse.
     */
    public boolean fragmentMode;
    /**
     * Copied from drawParams; only the value 1 makes onADExposed start video playback.
     */
    public final int playMode;

    public final BaiduNativeManager.PortraitVideoAdListener portraitListener = new BaiduNativeManager.PortraitVideoAdListener() {

        @Override
        public void onNativeFail(int errorCode, String message) {
            notifyLoadFailed(errorCode, message);
        }

        @Override
        public void onNativeLoad(List<NativeResponse> list) {
            // A null or empty list is treated as no fill and fails with code 0.
            if (list != null && list.size() > 0) {
                nativeResponse = (XAdNativeResponse) list.get(0);
                // a video ad that must be cached first is reported once its download succeeds
                if (nativeResponse.getMaterialType() == NativeResponse.MaterialType.VIDEO && waitForVideo && !videoDownloaded) {
                    return;
                }
                // startBidding gets the response's eCPM level and is skipped when the base class's
                // bidding flag is already set.
                BaiduDrawExpressAd.copyAdInfo(BaiduDrawExpressAd.this);
                if (drawParams.enableBidding && !bidding) {
                    startBidding(nativeResponse.getECPMLevel());
                }
                notifyLoaded(0L);
            } else {
                notifyLoadFailed(0, "no fill");
            }
        }

        @Override
        public void onNoAd(int errorCode, String message) {
            notifyLoadFailed(errorCode, message);
        }

        @Override
        public void onAdClick() {
            callbackHelper.notifyClick(null);
        }

        @Override
        public void onVideoDownloadSuccess() {
            // When waitForVideo is set there are three cases. With no response yet, the download
            // beat onNativeLoad, so the flag lets that callback report. With a video response,
            // onNativeLoad returned early and the load is reported here. A non-video response was
            // already reported, so nothing more happens. The external listener is told in every
            // case.
            if (waitForVideo) {
                if (nativeResponse == null) {
                    videoDownloaded = true;
                } else if (nativeResponse.getMaterialType() == NativeResponse.MaterialType.VIDEO) {
                    BaiduDrawExpressAd.copyAdInfo(BaiduDrawExpressAd.this);
                    if (drawParams.enableBidding && !bidding) {
                        startBidding(nativeResponse.getECPMLevel());
                    }
                    notifyLoaded(0L);
                }
            }
            if (adListener != null) {
                adListener.onVideoDownloadSuccess();
            }
        }

        @Override
        public void onVideoDownloadFailed() {
            // Fails the load only when a video response is being held for its download; otherwise
            // the failure only reaches the external listener.
            if (nativeResponse != null && nativeResponse.getMaterialType() == NativeResponse.MaterialType.VIDEO && waitForVideo) {
                notifyLoadFailed(0, "video download failed");
            }
            if (adListener != null) {
                adListener.onVideoDownloadFailed();
            }
        }

        @Override
        public void onLpClosed() {
            if (adListener != null) {
                adListener.onLpClosed();
            }
        }
    };

    public final NativeResponse.AdInteractionListener interactionListener = new NativeResponse.AdInteractionListener() {
        @Override
        public void onADExposureFailed(int i) {

        }

        @Override
        public void onAdUnionClick() {

        }

        @Override
        public void onAdClick() {

        }

        @Override
        public void onADExposed() {
            // A show is reported on exposure, not on load or click; playback starts here only with
            // playMode 1 and video material.
            callbackHelper.notifyShow();
            if (videoView != null && playMode == 1 && nativeResponse.getMaterialType() == NativeResponse.MaterialType.VIDEO) {
                videoView.play();
            }
        }

        @Override
        public void onADStatusChanged() {

        }
    };

    /**
     * Fills the base class's display fields from nativeResponse, which must be non-null when this
     * is called.
     */
    public static void copyAdInfo(BaiduDrawExpressAd ad) {
        ad.cta = ad.nativeResponse.getActButtonString();
        ad.desc = ad.nativeResponse.getDesc();
        ad.text = ad.nativeResponse.getTitle();
        // The deep link is read by reflection along a fixed chain of private field names inside
        // the response, so it depends on the SDK's internal layout.
        ad.deepLink = AdsUtils.reflect(ad.nativeResponse).field("mFeedsProd").field("k").field("adProdTemplate").field("g").field("i").asString();
        ad.appName = ad.nativeResponse.getBrandName();
        ad.packageName = ad.nativeResponse.getAppPackage();
        ad.appVersion = ad.nativeResponse.getAppVersion();
    }

    public BaiduDrawExpressAd(AdsContext adsContext, UUID uuid, UniAdsProto$AdsPage ads, UniAdsProto$AdsPlacement placement, int index,
                       WaterfallAdsLoader.Callback callbackHelper, long startTime, String appSid, boolean reward) {
        super(adsContext.context, uuid, ads, placement, index, callbackHelper, startTime, reward);
        // The params are cast to draw-express params only when paramsCase is 6; any other case
        // falls back to freshly built default messages.
        UniAdsProto$DrawExpressParams expressParams = placement.paramsCase == 6 ? (UniAdsProto$DrawExpressParams) placement.params : null;
        if (expressParams == null) {
            expressParams = new UniAdsProto$DrawExpressParams();
            expressParams.nativeParams = new UniAdsProto$NativeParams();
            expressParams.baiduParams = new UniAdsProto$BaiduDrawExpressParams();
        }
        drawParams = expressParams.baiduParams;
        waitForVideo = expressParams.nativeParams.videoParams.waitForDownload;
        // baiduParams can be null even when the express params exist, so a default is substituted
        // before playMode and the request settings are read.
        if (drawParams == null) {
            drawParams = new UniAdsProto$BaiduDrawExpressParams();
        }
        playMode = drawParams.playMode;
        requestParams = new RequestParameters.Builder()
                .downloadAppConfirmPolicy(drawParams.downloadConfirmPolicy)
                .build();
        nativeManager = new BaiduNativeManager(adsContext.applicationContext, placement.base.placementId);
        nativeManager.setAppSid(appSid);
        // With reward set, no request is sent here and loadBiddingAd is the other path that loads.
        // Bidding placements are marked on the callback before loading, and a bid floor of zero or
        // less leaves the SDK floor unset.
        if (!reward) {
            if (drawParams.enableBidding) {
                callbackHelper.markBidding();
                if (drawParams.bidFloor > 0) {
                    nativeManager.setBidFloor(drawParams.bidFloor);
                }
            }
            nativeManager.loadPortraitVideoAd(requestParams, portraitListener);
        }
    }

    public final View createAdView() {
        // When the dislike_dialog extension supplied an activity listener, its activity is used as
        // the context in place of the base context.
        Context context = dislikeDialog == null ? this.context : dislikeDialog.getActivity();
        // Each call replaces videoView, so release stops only the latest view. Without a response,
        // the bare video view is returned with no data or interaction registered.
        videoView = new FeedPortraitVideoView(context);
        videoView.setVideoMute(drawParams.videoMute);
        videoView.setShowProgress(drawParams.showProgress);
        if (nativeResponse == null) {
            return videoView;
        }
        ViewGroup layout = new RelativeLayout(context);
        videoView.setAdData(nativeResponse);
        layout.addView(videoView);
        // Interaction is registered on the wrapping layout rather than on the video view itself.
        nativeResponse.registerViewForInteraction(layout, interactionListener);
        nativeResponse.setAdDislikeListener(new BaiduDislikeListener(this));
        return layout;
    }

    @Override
    public final UniAds.AdsType getAdsType() {
        return UniAds.AdsType.DRAW_EXPRESS;
    }

    @Override
    public final void reportBiddingSuccess() {
        // Sends one less than getPrice, floored at zero, times 100, as a string: a price of 50
        // gives "4900" and a price of 0 gives "0". There is no null check here, so a loaded
        // response is required.
        nativeResponse.biddingSuccess(Integer.toString(Math.max(getPrice() - 1, 0) * 100));
    }

    @Override
    public final void reportBiddingFailure(BiddingSupport.BiddingResult result, int winnerBid, UniAds.AdsProvider winnerProvider) {
        if (nativeResponse != null) {
            nativeResponse.biddingFail(getBiddingFailCode(result));
        }
    }

    @Override
    public final String getBiddingToken() {
        // Returns a token only when the base bidding flag is set; otherwise it returns null.
        return bidding ? nativeManager.getPortraitVideoBiddingToken(requestParams) : null;
    }

    @Override
    public final void loadBiddingAd(String s) {
        // A token load goes through the same portraitListener, so it follows the same success,
        // wait-for-video and failure path as a normal load.
        nativeManager.loadBidAdForPortraitVideo(s, portraitListener);
    }

    @Override
    public final View getView() {
        return fragmentMode ? null : createAdView();
    }

    @Override
    public final Fragment getFragment() {
        if (!fragmentMode) {
            return null;
        }
        // The fragment is built once and reused until release clears it; the next call then builds
        // a new view and fragment.
        return fragment == null ? (fragment = AdFragment.newInstance(createAdView())) : fragment;
    }

    @Override
    public final void applyLoaderConfig(AdsRequestParams<? extends UniAds> params) {
        // Reads the fragment flag and two optional extensions by key; a value of another type
        // under either key would fail the cast.
        fragmentMode = params.isFragment();
        dislikeDialog = (UniAdsExtensions.ActivityListener) params.get("dislike_dialog");
        adListener = (UniAdsExtensions.VideoDownloadListener) params.get("baidu_feed_ad_listener");
    }

    @Override
    public final void release() {
        // Base cleanup runs first; then the current video view is stopped, and both it and the
        // cached fragment are dropped.
        super.release();
        if (videoView != null) {
            videoView.stop();
            videoView = null;
        }
        fragment = null;
    }
}
