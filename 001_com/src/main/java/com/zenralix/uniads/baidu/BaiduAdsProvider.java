/*
 * Plugs the Baidu ad SDK into the shared provider framework. The constructor initialises the SDK
 * with the configured app id and enables SDK permissions once, and createAd turns an ad type plus
 * placement into the matching Baidu ad object. For real-time bidding, buildRtbRequest creates an
 * ad in bid mode and puts its bidding token on the outgoing request. createBiddingSupport then
 * pairs the returned offer with that same ad, and loadOrReuseAd takes the pairing back out of the
 * loader to load the won bid. appId is shared state passed to every ad constructor here except the
 * content ones.
 */
package com.zenralix.uniads.baidu;

import android.app.Activity;
import android.content.ComponentName;
import android.content.Intent;
import android.text.TextUtils;
import android.util.Size;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.baidu.mobads.sdk.api.BDAdConfig;
import com.baidu.mobads.sdk.api.MobadsPermissionSettings;
import com.baidu.mobads.sdk.api.RequestParameters;
import com.zenralix.uniads.UniAds;
import com.zenralix.uniads.UniAdsExtensions;
import com.zenralix.uniads.loader.AdsRequestParams;
import com.zenralix.uniads.loader.WaterfallAdsLoader;
import com.zenralix.uniads.proto.nano.RTBProto$BaiduRTBOffer;
import com.zenralix.uniads.proto.nano.RTBProto$BaiduRTBRequest;
import com.zenralix.uniads.proto.nano.RTBProto$RTBRequest;
import com.zenralix.uniads.proto.nano.UniAdsProto$AdsPlacement;
import com.zenralix.uniads.proto.nano.UniAdsProto$AdsProviderParams;
import com.zenralix.uniads.proto.nano.UniAdsProto$ContentExpressParams;
import com.zenralix.uniads.rtb.BiddingSupport;

import adscore.AdBase;
import adscore.AdsContext;
import adscore.AdsUtils;
import adscore.ProviderBase;

public final class BaiduAdsProvider extends ProviderBase {
    private static final String LIBRARY_VERSION = "9.202";
    /**
     * Read from the provider params' d field in the constructor and again in refreshParams; stays
     * null if no Baidu params were configured.
     */
    public String appId;
    /**
     * Guards the four permission grants so they run at most once per provider instance, whether
     * from the constructor or a later refreshParams.
     */
    public boolean permissionsRequested;

    public BaiduAdsProvider(@NonNull AdsContext context) {
        super(context);
        if (!TextUtils.equals(LIBRARY_VERSION, "9.202")) {
            throw new AssertionError("UniAds not support Baidu SDK(9.202)");
        }
        // Registered before the params check, so the dislike_dialog extension exists even when the
        // SDK is never initialised.
        UniAdsExtensions.register("dislike_dialog", UniAdsExtensions.ActivityListener.class);
        UniAdsProto$AdsProviderParams providerParams = getProviderParams();
        if (providerParams == null) {
            // No Baidu params configured: the SDK stays uninitialised
            return;
        }
        appId = providerParams.d;
        new BDAdConfig.Builder().setAppsid(appId).build(context.context).init();
        // Permissions are only granted when the context allows them; if not allowed now,
        // refreshParams retries the grant later.
        if (context.permissionsAllowed && !permissionsRequested) {
            permissionsRequested = true;
            MobadsPermissionSettings.setPermissionReadDeviceID(true);
            MobadsPermissionSettings.setPermissionLocation(true);
            MobadsPermissionSettings.setPermissionStorage(true);
            MobadsPermissionSettings.setPermissionAppList(true);
        }
    }

    @Override
    public final void refreshParams() {
        // Same one-time grant as the constructor, for when permissions become allowed after
        // construction.
        if (context.permissionsAllowed && !permissionsRequested) {
            permissionsRequested = true;
            MobadsPermissionSettings.setPermissionReadDeviceID(true);
            MobadsPermissionSettings.setPermissionLocation(true);
            MobadsPermissionSettings.setPermissionStorage(true);
            MobadsPermissionSettings.setPermissionAppList(true);
        }
        // Only appId is updated here; the SDK init done in the constructor is not repeated with
        // the new id.
        UniAdsProto$AdsProviderParams providerParams = getProviderParams();
        if (providerParams != null) {
            appId = providerParams.d;
        }
    }

    /**
     * Returns null for ad types not handled below and for content ads requested for bidding. When
     * forRtb is false, splash ads may show a dialog, and the other types are built in normal
     * rather than bid mode.
     */
    @Nullable
    public final AdBase createAd(@NonNull UniAds.AdsType type, @NonNull AdsRequestParams<?> loader, @NonNull UniAdsProto$AdsPlacement placement, int index, @Nullable WaterfallAdsLoader.CallbackHandler loaderCallback, boolean forRtb) {
        //noinspection SwitchIntDef
        switch (type) {
            case SPLASH:
                long timeout = context.getTimeout(UniAds.AdsProvider.BAIDU, UniAds.AdsType.SPLASH);
                Size specSize = loader.getSize();
                Size screenSize = AdsUtils.getScreenSize(appContext);
                // -1 stands for the full screen dimension
                int specWidth = specSize.getWidth();
                // Example: a spec of 1080 x -1 on a 1080 x 2340 screen becomes 1080 x 2340; any
                // other value, including 0, is kept as given.
                if (specWidth == -1) {
                    specWidth = screenSize.getWidth();
                }
                int specHeight = specSize.getHeight();
                if (specHeight == -1) {
                    specHeight = screenSize.getHeight();
                }
                Size size = new Size(specWidth, specHeight);
                RequestParameters.Builder builder = new RequestParameters.Builder().setWidth(size.getWidth()).setHeight(size.getHeight());
                // The use_dialog_frame extra is added only when the placement's a field is 2 and
                // the flag at k().c.a is set.
                if (placement.a == 2 && placement.k().c.a) {
                    builder.addExtra("use_dialog_frame", "true");
                }
                int timeoutSeconds = placement.c.d;
                // Zero or negative values add no timeout extra, so the SDK's own default applies.
                if (timeoutSeconds > 0) {
                    builder.addExtra("timeout", Long.toString(timeoutSeconds));
                }
                RequestParameters requestParameters = builder.build();
                boolean showDialog = false;
                // The dialog is never used for a bid-mode splash, even when the same placement
                // flags would allow it.
                if (!forRtb && placement.a == 2 && placement.k().c.b) {
                    showDialog = true;
                }
                return new BaiduSplashAdsImpl(context, loader.getUuid(), loader.getPage(), placement, index, loaderCallback, timeout, requestParameters, appId, showDialog, forRtb);
            case NATIVE_EXPRESS:
                timeout = context.getTimeout(UniAds.AdsProvider.BAIDU, UniAds.AdsType.NATIVE_EXPRESS);
                return new BaiduNativeExpressAd(context, loader.getUuid(), loader.getPage(), placement, index, loaderCallback, timeout, appId, forRtb);
            case REWARD_VIDEO:
                timeout = context.getTimeout(UniAds.AdsProvider.BAIDU, UniAds.AdsType.REWARD_VIDEO);
                return new BaiduRewardVideoAd(context, loader.getUuid(), loader.getPage(), placement, index, loaderCallback, timeout, appId, forRtb);
            case FULLSCREEN_VIDEO:
                timeout = context.getTimeout(UniAds.AdsProvider.BAIDU, UniAds.AdsType.FULLSCREEN_VIDEO);
                return new BaiduFullScreenVideoAd(context, loader.getUuid(), loader.getPage(), placement, index, loaderCallback, timeout, appId, forRtb);
            case INTERSTITIAL_EXPRESS:
            case EXT_INTERSTITIAL_EXPRESS:
                // Both interstitial types share one branch but keep their own type for the timeout
                // lookup and the ad.
                timeout = context.getTimeout(UniAds.AdsProvider.BAIDU, type);
                return new BaiduInterstitialExpressAd(type, context, loader.getUuid(), loader.getPage(), placement, index, loaderCallback, timeout, appId, forRtb);
            case CONTENT_EXPRESS:
                UniAdsProto$ContentExpressParams params = placement.b();
                if (params == null) {
                    params = new UniAdsProto$ContentExpressParams();
                }
                // When the nested b params are absent, the stream form is chosen by default.
                boolean streamOnly = params.b != null ? params.b.e : true;
                // Neither content form takes part in bidding, so both branches return null for
                // forRtb; buildRtbRequest then returns null too.
                if (streamOnly) {
                    if (forRtb) {
                        return null;
                    }
                    return new BaiduContentExpressAds(context, loader.getUuid(), loader.getPage(), placement, index, loaderCallback);
                }
                if (forRtb) {
                    return null;
                }
                return new BaiduContentExpressAd(context, loader.getUuid(), loader.getPage(), placement, index, loaderCallback);
            case DRAW_EXPRESS:
                timeout = context.getTimeout(UniAds.AdsProvider.BAIDU, UniAds.AdsType.DRAW_EXPRESS);
                return new BaiduDrawExpressAd(context, loader.getUuid(), loader.getPage(), placement, index, loaderCallback, timeout, appId, forRtb);
        }
        return null;
    }

    @Nullable
    @Override
    public final Object buildRtbRequest(@NonNull UniAds.AdsType type, @NonNull AdsRequestParams<?> loader, @NonNull UniAdsProto$AdsPlacement placement, int index, @NonNull WaterfallAdsLoader.CallbackHandler callback, RTBProto$RTBRequest rtbRequest) {
        // Bidding uses a separate placement taken from j().b, not the waterfall placement passed
        // in; without one there is no bid.
        UniAdsProto$AdsPlacement rtbPlacement = placement.j().b;
        if (rtbPlacement == null) {
            return null;
        }
        // The ad is created in bid mode. It is returned to the caller, and createBiddingSupport
        // later expects to receive it back as premiumBid.
        AdBase baseAd = createAd(type, loader, rtbPlacement, index, callback, true);
        if (!(baseAd instanceof BaiduAdsBase)) {
            return null;
        }
        BaiduAdsBase baiduAd = (BaiduAdsBase) baseAd;
        RTBProto$BaiduRTBRequest baiduRequest = new RTBProto$BaiduRTBRequest();
        // The token comes from the created ad, so it is tied to that ad instance.
        baiduRequest.a = baiduAd.getBiddingToken();
        rtbRequest.d = baiduRequest;
        return baseAd;
    }

    @Nullable
    @Override
    public final BiddingSupport createBiddingSupport(@NonNull String requestId, @NonNull String adsPlacementId, @NonNull Object requestConfig, @NonNull Object premiumBid) {
        // Both checks must pass; a premium bid from another provider or a non-Baidu offer yields
        // no support.
        if (!(premiumBid instanceof BaiduAdsBase)) {
            return null;
        }
        if (!(requestConfig instanceof RTBProto$BaiduRTBOffer)) {
            return null;
        }
        RTBProto$BaiduRTBOffer offer = (RTBProto$BaiduRTBOffer) requestConfig;
        BaiduAdsBase baseAd = (BaiduAdsBase) premiumBid;
        BaiduBiddingSupport biddingSupport = new BaiduBiddingSupport(requestId, adsPlacementId, offer);
        // Marks the support as coming from a real auction, which switches its cancel, reportResult
        // and notifyLoader onto the auction path.
        biddingSupport.isRtb = true;
        biddingSupport.bidAd = baseAd;
        return biddingSupport;
    }

    @Override
    public final UniAds.AdsProvider getProvider() {
        return UniAds.AdsProvider.BAIDU;
    }

    @Override
    public final boolean shouldBlockIntent(@NonNull Intent intent) {
        ComponentName componentName = intent.getComponent();
        // Matches by prefix, so any activity class whose name starts with the reward video
        // activity name is blocked as well.
        return componentName != null && componentName.getClassName() != null && componentName.getClassName().startsWith("com.baidu.mobads.sdk.api.MobRewardVideoActivity");
    }

    @Override
    public final boolean shouldBlockActivity(@NonNull Activity activity) {
        // Same prefix rule as shouldBlockIntent, applied to an already created activity.
        return activity.getClass().getName().startsWith("com.baidu.mobads.sdk.api.MobRewardVideoActivity");
    }

    @Override
    public final boolean loadOrReuseAd(@NonNull UniAds.AdsType type, @NonNull AdsRequestParams<?> loader, @NonNull UniAdsProto$AdsPlacement placement, int index, @NonNull WaterfallAdsLoader.CallbackHandler callback) {
        // Removing the support means each waterfall index consumes its premium bid at most once.
        // The cast assumes the loader stored a BaiduBiddingSupport at this index.
        BaiduBiddingSupport premiumBid = (BaiduBiddingSupport) loader.removeBiddingSupport(index);
        boolean succeed = true;
        if (premiumBid != null) {
            if (premiumBid.isRtb) {
                BaiduAdsBase baseAds = premiumBid.bidAd;
                // The support is linked to the ad only on the first pass, so an ad already holding
                // a support keeps it.
                if (baseAds.biddingSupport == null) {
                    baseAds.biddingSupport = premiumBid;
                    premiumBid.listener = baseAds;
                }
                String bidToken = ((RTBProto$BaiduRTBOffer) premiumBid.offer).b;
                // The stored ad is reused rather than recreated. Its creation time, index and
                // callback are reset to this waterfall step before it loads with the winning
                // token. If the ad is not bidding, nothing loads but the method still returns
                // true.
                if (baseAds.bidding) {
                    baseAds.createTimeMillis = System.currentTimeMillis();
                    baseAds.waterfallIndex = index;
                    baseAds.loaderCallback = callback;
                    baseAds.loadBiddingAd(bidToken);
                }
            } else {
                // A non-auction premium bid is not loaded here, so the step reports failure.
                succeed = false;
            }
        } else {
            // Without a premium bid a fresh ad is built in normal mode; success only means the ad
            // object was created.
            succeed = createAd(type, loader, placement, index, callback, false) != null;
        }
        return succeed;
    }
}
