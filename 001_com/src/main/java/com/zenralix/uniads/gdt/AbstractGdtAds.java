/*
 * Holds the state that the GDT ad types share on top of AdBase: creation, load and expiry times,
 * creative text parsed from the SDK's ad JSON, and the waterfall loader callback. A subclass
 * starts a load and ends it through notifyLoaded or onAdError. Each of these reports only while
 * loaderCallback is set and then clears it, so whichever runs first wins and later calls do
 * nothing. When a client-side eCPM is available, prepareBidding builds a non-RTB
 * GdtBiddingSupport, so a successful load is routed through bidding instead of straight to the
 * loader.
 */
package com.zenralix.uniads.gdt;

import android.content.Context;
import android.os.SystemClock;
import android.text.TextUtils;

import com.zenralix.uniads.UniAds;
import com.zenralix.uniads.internal.UniAdsErrorCode;
import com.zenralix.uniads.loader.WaterfallAdsLoader;
import com.zenralix.uniads.proto.nano.RTBProto$BaseRTBOffer;
import com.zenralix.uniads.proto.nano.RTBProto$GDTRTBOffer;
import com.zenralix.uniads.proto.nano.UniAdsProto$AdsPage;
import com.zenralix.uniads.proto.nano.UniAdsProto$AdsPlacement;
import com.zenralix.uniads.rtb.BiddingSupport;
import com.zenralix.uniads.rtb.BiddingSupport.BiddingResult;
import com.qq.e.comm.util.AdError;

import java.util.HashMap;
import java.util.UUID;

import org.json.JSONObject;

import adsapi.SplashCallback;
import adscore.AdBase;
import adscore.AdsUtils;
import adscore.SplashCallbackHolder;

public abstract class AbstractGdtAds extends AdBase {

    /**
     * Wall-clock time from System.currentTimeMillis. The expireTime that notifyLoaded computes
     * uses the SystemClock.elapsedRealtime scale, so the two values are not comparable.
     */
    public final long createTime;
    public final SplashCallbackHolder eventHandler;
    public final int adIndex;
    public final long timeoutMillis;
    /**
     * Set only in notifyLoaded and stays 0 until a load succeeds.
     */
    public long expireTime;
    public long loadTime;
    public String adText;
    public String adDesc;
    public String ctaText;
    public String deepLinkUrl;
    public String corporationName;
    public String appName;
    public String appVersion;
    public String packageName;
    /**
     * Set only while a load is outstanding. onAdError and notifyLoaded each null it after
     * reporting, which turns any later report into a no-op.
     */
    public WaterfallAdsLoader.LoaderCallback loaderCallback;
    /**
     * Starts false. A subclass checks it after loading to decide whether to install the download
     * confirmation handler.
     */
    public boolean downloadConfirm;

    public AbstractGdtAds(Context context,
                          UUID adsId,
                          UniAdsProto$AdsPage page,
                          UniAdsProto$AdsPlacement placement,
                          int index,
                          WaterfallAdsLoader.LoaderCallback loaderCallback,
                          long timeoutMillis,
                          GdtBiddingSupport biddingSupport
    ) {
        super(context, adsId, page, placement, biddingSupport);
        this.adIndex = index;
        this.loaderCallback = loaderCallback;
        this.createTime = System.currentTimeMillis();
        this.eventHandler = new SplashCallbackHolder(this);
        this.timeoutMillis = timeoutMillis;
        this.downloadConfirm = false;
    }

    /**
     * Maps a bidding outcome to the numeric reason code sent with an SDK loss notification. For
     * example, LOSE_TO_HIGHER_BIDS gives 1, and any other result, including null, gives 10001.
     */
    public static int toBiddingCode(BiddingResult result) {
        if (result == BiddingResult.WIN) {
            return 0;
        } else if (result == BiddingResult.LOSE_TO_HIGHER_BIDS) {
            return 1;
        } else if (result == BiddingResult.BIDDING_TIMEOUT) {
            return 2;
        } else if (result == BiddingResult.ADS_NO_FILL) {
            return 3;
        } else if (result == BiddingResult.INVALID_BIDDING_RESPONSE) {
            return 4;
        } else {
            return 10001;
        }
    }

    /**
     * Turns a creative type code into a readable label. Codes 1 to 4 have fixed names, while 0 and
     * any unlisted code go to the helper together with the "unknown:" prefix and the code.
     */
    public static String creativeTypeName(int ct) {
        switch (ct) {
            case 1: {
                return "2image_2text";
            }
            case 2: {
                return "video";
            }
            case 3: {
                return "3image";
            }
            case 4: {
                return "1image_2text";
            }
            case 0:
            default: {
                return talvenix.chrome.net.impl.b.b("unknown:", ct);
            }
        }
    }

    /**
     * Wraps a client-side eCPM in a synthetic offer so the ad can take part in bidding. It does
     * nothing when bidding support already exists, so an offer passed to the constructor is never
     * replaced. The price is written into the placement returned by clonePlacement rather than
     * into this.placement.
     */
    public final void prepareBidding(int ecpm) {
        if (this.biddingSupport == null) {
            String data = this.uuid.toString();
            String cid = GdtBiddingConfig.bidderId;
            UniAdsProto$AdsPlacement placement = WaterfallAdsLoader.clonePlacement(this.placement);
            RTBProto$GDTRTBOffer offer = new RTBProto$GDTRTBOffer();
            offer.base = new RTBProto$BaseRTBOffer();
            offer.base.placement = placement;

            // The placement price is ecpm divided by 100 with integer truncation, while the offer
            // keeps the raw ecpm. For example, ecpm 1234 gives placement price 12 and offer price
            // 1234.
            placement.base.price = ecpm / 100;

            offer.base.price = ecpm;
            offer.base.mode = 2;
            // The mode and the raise and reduce ratios are fixed values here and are not read from
            // the placement.
            offer.base.raiseRatio = 1.1f;
            offer.base.reduceRatio = 0.95f;

            GdtBiddingSupport biddingSupport = new GdtBiddingSupport(data, cid, offer);
            biddingSupport.isRtb = false;
            biddingSupport.listener = this;

            this.biddingSupport = biddingSupport;
        }
    }

    @Override
    public final void setCallback(SplashCallback callback) {
        // While guideShowing is set, callback changes are ignored and the holder keeps its current
        // callback.
        if (!this.guideShowing) {
            this.eventHandler.callback = callback;
        }
    }

    /**
     * Copies only the non-empty parsed creative fields into the event under gdt_ keys. Fields that
     * parseAdInfo never set stay null and are skipped.
     */
    @Override
    public AdsUtils.AnalyticsEvent addAnalyticsParams(AdsUtils.AnalyticsEvent event) {
        if (!TextUtils.isEmpty(adText)) {
            event.put("gdt_text", adText);
        }
        if (!TextUtils.isEmpty(adDesc)) {
            event.put("gdt_desc", adDesc);
        }

        if (!TextUtils.isEmpty(ctaText)) {
            event.put("gdt_cta", ctaText);
        }
        if (!TextUtils.isEmpty(corporationName)) {
            event.put("gdt_corporation", corporationName);
        }
        if (!TextUtils.isEmpty(deepLinkUrl)) {
            event.put("gdt_deep_link", deepLinkUrl);
        }

        if (!TextUtils.isEmpty(null)) {
            event.put("gdt_landing_page", null);
        }
        if (!TextUtils.isEmpty(appName)) {
            event.put("gdt_app_name", appName);
        }
        if (!TextUtils.isEmpty(appVersion)) {
            event.put("gdt_app_version", appVersion);
        }
        if (!TextUtils.isEmpty(packageName)) {
            event.put("gdt_package_name", packageName);
        }
        return event;
    }

    /**
     * Returns the token of the offer held by the bidding support. It returns null when there is no
     * bidding support or it is not a GdtBiddingSupport. The splash constructor passes a non-null
     * token on to the SDK.
     */
    public final String getBidToken() {

        BiddingSupport biddingSupport = this.biddingSupport;
        if (biddingSupport != null) {
            if (biddingSupport instanceof GdtBiddingSupport) {
                GdtBiddingSupport gdtBiddingSupport = (GdtBiddingSupport) biddingSupport;

                RTBProto$GDTRTBOffer gdtRTBOffer = (RTBProto$GDTRTBOffer) gdtBiddingSupport.offer;

                return gdtRTBOffer.token;

            }
        }

        return null;
    }

    /**
     * Reports a load failure at most once, because calls that arrive after loaderCallback was
     * cleared are dropped. A null AdError becomes INTERNAL_ERROR with empty extras. Otherwise the
     * SDK code is mapped to a UniAdsErrorCode and sent along with the raw code and message.
     */
    public final void onAdError(AdError adError) {
        if (this.loaderCallback != null) {

            if (adError == null) {
                int index = this.adIndex;
                UniAdsErrorCode errorCode = UniAdsErrorCode.INTERNAL_ERROR;
                HashMap<String, Object> extras = new HashMap<>();
                this.loaderCallback.onLoadFailure(index, errorCode, extras);
            } else {
                int index = this.adIndex;
                UniAdsErrorCode errorCode = null;
                // Several SDK codes can share one UniAdsErrorCode, and any unlisted code becomes
                // INTERNAL_ERROR. For example, 5004 maps to NOFILL, 4011 to TIMEOUT, and 3002 to
                // NETWORK_ERROR.
                switch (adError.getErrorCode()) {
                    case 4001: {
                        errorCode = UniAdsErrorCode.INVALID_ARGUMENTS;
                        break;
                    }
                    case 4002: {
                        errorCode = UniAdsErrorCode.INVALID_APPLICATION;
                        break;
                    }
                    case 4003: {
                        errorCode = UniAdsErrorCode.INVALID_PLACEMENT;
                        break;
                    }
                    case 4005: {
                        errorCode = UniAdsErrorCode.INVALID_SIZE;
                        break;
                    }
                    case 4007:
                    case 4013: {
                        errorCode = UniAdsErrorCode.INVALID_SDK_VERSION;
                        break;
                    }
                    case 4009: {
                        errorCode = UniAdsErrorCode.INVALID_SIZE;
                        break;
                    }
                    case 4011: {
                        errorCode = UniAdsErrorCode.TIMEOUT;
                        break;
                    }
                    case 4004:
                    case 4006:
                    case 4008:
                    case 4012:
                    case 4014:
                    case 4015:
                    case 4016: {
                        errorCode = UniAdsErrorCode.INVALID_ARGUMENTS;
                        break;
                    }
                    case 5001:
                    case 5002:
                    case 5003:
                    case 5007:
                    case 5008:
                    case 5011: {
                        errorCode = UniAdsErrorCode.SERVER_ERROR;
                        break;
                    }
                    case 5004:
                        errorCode = UniAdsErrorCode.NOFILL;
                        break;

                    case 5009:
                    case 5005:
                    case 5041:
                    case 5013: {
                        errorCode = UniAdsErrorCode.QUOTA_EXCEED;
                        break;
                    }
                    case 5010:
                    case 5018:
                        errorCode = UniAdsErrorCode.INVALID_PLACEMENT;
                        break;
                    case 3001:
                    case 3002:
                    case 3003: {
                        errorCode = UniAdsErrorCode.NETWORK_ERROR;
                        break;
                    }
                    case 5012:
                    case 5042: {
                        errorCode = UniAdsErrorCode.EXPIRED;
                        break;
                    }
                    case 5043:
                    case 5045:
                    case 5044:
                    case 2002: {
                        errorCode = UniAdsErrorCode.INTERNAL_ERROR;
                        break;
                    }
                    case 5019:
                    case 5006: {
                        errorCode = UniAdsErrorCode.INVALID_APPLICATION;
                        break;
                    }
                    case 2001:
                    case 2003: {
                        errorCode = UniAdsErrorCode.INITIALIZATION_FAILED;
                        break;
                    }
                    case 5021: {
                        errorCode = UniAdsErrorCode.INVALID_ARGUMENTS;
                        break;
                    }
                    case 5022: {
                        errorCode = UniAdsErrorCode.SERVER_ERROR;
                        break;
                    }
                    default:
                        errorCode = UniAdsErrorCode.INTERNAL_ERROR;
                        break;
                }

                String errorMessage = adError.getErrorMsg();

                HashMap<String, Object> extras = new HashMap<>();
                // The raw SDK code always goes into extras, so the original value survives the
                // coarser mapping. An empty message is left out.
                extras.put("code", adError.getErrorCode());
                if (!TextUtils.isEmpty(errorMessage)) {
                    extras.put("message", errorMessage);
                }

                this.loaderCallback.onLoadFailure(index, errorCode, extras);
            }

            // After the loader hears of the failure, the bidding support is told this ad had no
            // fill, with price 0.
            BiddingSupport biddingSupport = this.biddingSupport;

            if (biddingSupport != null) {
                biddingSupport.reportResult(getContext(),
                        BiddingResult.ADS_NO_FILL, 0, null);
            }

            // Clearing the callback before recycle makes any later notifyLoaded or onAdError a
            // no-op.
            this.loaderCallback = null;
            this.recycle();
        }
    }

    /**
     * Finishes a successful load once and then clears loaderCallback. expireTime starts at
     * elapsedRealtime plus timeoutMillis and can only get shorter. A positive expire argument
     * replaces it when smaller; otherwise a positive expireSeconds on a GDT offer is used when
     * shorter. Example: with elapsedRealtime 10000, timeoutMillis 1800000, expire 0 and
     * expireSeconds 600, expireTime is 610000.
     */
    public final void notifyLoaded(long expire) {
        if (this.loaderCallback != null) {

            this.loadTime = System.currentTimeMillis();

            this.expireTime = SystemClock.elapsedRealtime() + this.timeoutMillis;

            if (expire > 0L) {
                if (expire < this.expireTime) {
                    this.expireTime = expire;
                }
            } else if (this.biddingSupport != null) {
                if (this.biddingSupport.offer instanceof RTBProto$GDTRTBOffer) {
                    RTBProto$GDTRTBOffer offer = (RTBProto$GDTRTBOffer) this.biddingSupport.offer;
                    if (offer.expireSeconds > 0 &&
                        offer.expireSeconds * 1000 < this.timeoutMillis) {
                        this.expireTime = SystemClock.elapsedRealtime() + offer.expireSeconds * 1000;
                    }
                }
            }

            BiddingSupport biddingSupport = this.biddingSupport;

            // With bidding support, the loader is notified through that support so the ad enters
            // bidding. Without it, the loader gets a plain success.
            if (biddingSupport != null) {
                biddingSupport.notifyLoader(this.loaderCallback, this.adIndex, this);
            } else {
                this.loaderCallback.onLoadSuccess(this.adIndex, this);
            }

            this.loaderCallback = null;
        }
    }

    /**
     * Fills the creative fields from the SDK's ad JSON, where optString yields an empty string for
     * a missing key and addAnalyticsParams then skips it. packagename wins over pkg_name. If ext
     * is absent, the app fields keep their earlier values.
     */
    public final void parseAdInfo(JSONObject ads) {
        this.adText = ads.optString("txt");
        this.adDesc = ads.optString("desc");
        this.ctaText = ads.optString("button_txt");
        this.deepLinkUrl = ads.optString("customized_invoke_url");
        this.corporationName = ads.optString("corporation_name");

        JSONObject ext = ads.optJSONObject("ext");
        if (ext != null) {
            this.appName = ext.optString("appname");
            this.appVersion = ext.optString("appvername");

            if (ext.has("packagename")) {
                this.packageName = ext.optString("packagename");
            } else if (ext.has("pkg_name")) {
                this.packageName = ext.optString("pkg_name");
            }
        }
    }

    @Override
    public final long getCreateTime() {
        return this.createTime;
    }

    @Override
    public final long getExpireTime() {
        return this.expireTime;
    }

    @Override
    public final long getLoadTime() {
        return this.loadTime;
    }

    @Override
    public final UniAds.AdsProvider getProvider() {
        return UniAds.AdsProvider.GDT;
    }

}
