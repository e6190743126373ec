/*
 * Adapts the TT plugin SDK to the UniAds waterfall loader. The constructor builds a TTAdConfig
 * from provider params and starts asynchronous SDK init, and loadAd turns each placement into an
 * AdSlot and starts the matching SDK load. While initializing is true, loadAd only queues
 * LoadRequest objects in pendingRequests; after that it needs a non-null ttAdManager and refuses
 * the request otherwise. Each per-type loader follows the same steps: pick the download type, size
 * the slot, create a TTAdNative, record loadStartTime and hand over a listener that reports
 * through WaterfallAdsLoader.LoadCallback with the caller's index. currentReflection, chosen by
 * loaded plugin version in loadAd, is passed to the ad objects built on success.
 */
package ads.tt2;

import android.app.Activity;
import android.content.ComponentName;
import android.content.Intent;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.util.Size;

import com.bytedance.pangle.plugin.Plugin;
import com.bytedance.pangle.plugin.PluginManager;
import com.bytedance.sdk.openadsdk.AdSlot;
import com.bytedance.sdk.openadsdk.TTAdConfig;
import com.bytedance.sdk.openadsdk.TTAdManager;
import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTAdSdk;
import com.bytedance.sdk.openadsdk.TTCustomController;
import com.bytedance.sdk.openadsdk.TTFullScreenVideoAd;
import com.bytedance.sdk.openadsdk.TTNativeExpressAd;
import com.zenralix.uniads.UniAds;
import com.zenralix.uniads.UniAdsExtensions;
import com.zenralix.uniads.internal.UniAdsErrorCode;
import com.zenralix.uniads.loader.AdsRequestParams;
import com.zenralix.uniads.loader.WaterfallAdsLoader;
import com.zenralix.uniads.proto.nano.UniAdsProto$AdsPage;
import com.zenralix.uniads.proto.nano.UniAdsProto$AdsPlacement;
import com.zenralix.uniads.proto.nano.UniAdsProto$AdsProviderParams;
import com.zenralix.uniads.proto.nano.UniAdsProto$BannerExpressParams;
import com.zenralix.uniads.proto.nano.UniAdsProto$ExtInterstitialExpressParams;
import com.zenralix.uniads.proto.nano.UniAdsProto$FullScreenVideoParams;
import com.zenralix.uniads.proto.nano.UniAdsProto$InterstitialExpressParams;
import com.zenralix.uniads.proto.nano.UniAdsProto$RewardParams;
import com.zenralix.uniads.proto.nano.UniAdsProto$SplashParams;
import com.zenralix.uniads.proto.nano.UniAdsProto$TTAdsReflection;
import com.zenralix.uniads.proto.nano.UniAdsProto$TTAspectRatio;
import com.zenralix.uniads.proto.nano.UniAdsProto$TTExpressParams;
import com.zenralix.uniads.proto.nano.UniAdsProto$TTProviderParams;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.UUID;

import org.json.JSONArray;
import org.json.JSONObject;

import ads.AdHolder;
import ads.AdsLoadData;
import provider.AdsContext;
import provider.AdsUtils;
import provider.ProviderBase;

public final class TtAdsProvider extends ProviderBase {
    /**
     * Besides the constructor check, this is the version getSdkInfo shows when ttAdManager is
     * null.
     */
    private static final String VERSION = "4.2.1.0";
    /**
     * Requests received during SDK init, each kept whole (type, params, placement, index,
     * callback); loadAd guards it with the provider's own lock together with initializing.
     */
    public final ArrayList<LoadRequest> pendingRequests = new ArrayList<>();
    /**
     * Reads adsContext.canUseWifi on every call instead of copying it, so the SDK sees a later
     * change to that flag the next time it asks.
     */
    public final TTCustomController customController = new TTCustomController() {
        @Override
        public final boolean isCanUseWifiState() {
            return TtAdsProvider.this.adsContext.canUseWifi;
        }
    };
    /**
     * Once initializing is false, loadAd treats null here as an SDK that cannot serve ads and
     * returns false.
     */
    public TTAdManager ttAdManager;
    /**
     * Holds the TT params exactly as read from provider params, so it may be null even though the
     * constructor falls back to defaults for its own use; loadAd consults reflections only when it
     * is non-null.
     */
    public UniAdsProto$TTProviderParams providerParams;
    /**
     * Reflection entry whose version matches the loaded plugin; reused across loads until the
     * loaded plugin version changes.
     */
    public UniAdsProto$TTAdsReflection currentReflection;
    public boolean initializing;
    /**
     * Cache for getSdkInfo; once non-empty it is never rebuilt.
     */
    public String sdkInfo;

    public TtAdsProvider(AdsContext adsContext) {
        super(adsContext);
        if (!TextUtils.equals(VERSION, "4.2.1.0")) {
            throw new AssertionError("UniAds not support TT Plugin SDK(" + VERSION + ")");
        }

        // These extension keys are registered before the provider-params check, so they exist even
        // when the constructor returns early.
        UniAdsExtensions.register("skip_video", UniAdsExtensions.ActionListener.class);
        UniAdsExtensions.register("reward_verify", UniAdsExtensions.RewardVerifyListener.class);
        UniAdsExtensions.register("dislike_dialog", UniAdsExtensions.ActivityListener.class);
        UniAdsExtensions.register("tt_express_video_listener", UniAdsExtensions.VideoAdCallback.class);

        UniAdsProto$AdsProviderParams providerParams = getProviderParams();
        // With no provider params the SDK is never initialized: initializing stays false and
        // ttAdManager stays null, so every loadAd call returns false.
        if(providerParams == null) {
            return;
        }
        UniAdsProto$TTProviderParams ttParams = providerParams.getTtParams();
        this.providerParams = ttParams;
        // Only the local copy gets defaults; the field keeps the possibly null value set on the
        // line above.
        if(ttParams == null) {
            ttParams = new UniAdsProto$TTProviderParams();
        }
        TTAdConfig.Builder builder = new TTAdConfig.Builder();
        builder.appId(providerParams.appId);
        builder.useTextureView(ttParams.useTextureView);
        // The app name sent to the SDK is the host application's label, resolved through the
        // package manager.
        builder.appName(context.getApplicationInfo().loadLabel(context.getPackageManager()).toString());
        builder.titleBarTheme(ttParams.titleBarTheme);
        builder.allowShowNotify(ttParams.allowShowNotify);
        builder.debug(false);
        builder.directDownloadNetworkType(ttParams.directDownloadNetworkType);
        // personalAdsAllowed true maps to "0" and false to "1"; updateConfig repeats the same
        // mapping when consent changes.
        builder.data(buildPersonalAdsData(adsContext.personalAdsAllowed ? "0" : "1"));
        builder.supportMultiProcess(ttParams.supportMultiProcess);
        builder.allowShowPageWhenScreenLock(ttParams.allowShowPageWhenScreenLock);
        builder.customController(customController);
        // asyncInit asks the SDK to finish init off the calling thread; the main-thread Handler
        // goes to TtInitCallback together with this provider.
        builder.asyncInit(true);

        final TTAdConfig config = builder.build();
        final Handler mainThread = new Handler(Looper.getMainLooper());
        // The flag is set before init is called, so a loadAd that arrives while init runs is
        // queued instead of reaching a null ttAdManager.
        this.initializing = true;
        TTAdSdk.init(context, config, new TtInitCallback(this, mainThread));
    }

    /**
     * Matches the target component's class name against the prefixes of three SDK activity
     * packages; an intent with no explicit component is never an ad intent.
     */
    @Override
    public boolean isAdIntent(Intent intent) {
        ComponentName component = intent.getComponent();
        return component != null && component.getClassName() != null
                && (component.getClassName().startsWith("com.bytedance.sdk.openadsdk.core.activity.")
                || component.getClassName().startsWith("com.bytedance.sdk.openadsdk.adapter.activity.")
                || component.getClassName().startsWith("com.bytedance.sdk.openadsdk.stub.activity."));
    }

    /**
     * Uses the same three package prefixes as isAdIntent, applied to the running activity's class
     * name.
     */
    @Override
    public boolean isAdActivity(Activity activity) {
        return activity.getClass().getName().startsWith("com.bytedance.sdk.openadsdk.core.activity.")
                || activity.getClass().getName().startsWith("com.bytedance.sdk.openadsdk.adapter.activity.")
                || activity.getClass().getName().startsWith("com.bytedance.sdk.openadsdk.stub.activity.");
    }

    /**
     * Sends only the personal-ads data, so a consent change reaches the SDK without a new init.
     */
    @Override
    public void updateConfig() {
        TTAdSdk.updateAdConfig(new TTAdConfig.Builder()
                .data(buildPersonalAdsData(adsContext.personalAdsAllowed ? "0" : "1"))
                .build());
    }

    @Override
    public String getSdkInfo() {
        if (TextUtils.isEmpty(sdkInfo)) {
            StringBuilder builder = new StringBuilder();
            builder.append("TTPluginSDK(").append(ttAdManager != null ? ttAdManager.getSDKVersion() : VERSION).append(")");
            StringBuilder sub = new StringBuilder();
            try {
                for (String plugin : listPluginNames()) {
                    Plugin p = PluginManager.getInstance().getPlugin(plugin);
                    // Only loaded plugins add a version, but every plugin, loaded or not, is
                    // appended to sub.
                    if (p.isLoaded()) {
                        builder.append(" dex:").append(p.getVersion());
                    }
                    sub.append(p.toString());
                }
            } catch (Exception e) {
                // a plugin that cannot be read ends the listing
            }
            // Whatever was gathered before an exception is still kept and cached.
            sdkInfo = builder.toString();
            sdkInfo += " plugins [" + sub.toString() + "]";
        }
        return sdkInfo;
    }

    /**
     * Reads the private mPlugins map of PluginManager by reflection and returns its keys as
     * strings in the map's own iteration order; a null or empty map gives an empty list.
     */
    public static List<String> listPluginNames() {
        List<String> r = new ArrayList<>();
        Map<?, ?> map = AdsUtils.reflect(PluginManager.getInstance()).field("mPlugins").get(Map.class);
        if (map != null && map.size() > 0) {
            for (Object o : map.keySet()) {
                r.add(String.valueOf(o));
            }
        }
        return r;
    }

    @Override
    public UniAds.AdsProvider getProvider() {
        return UniAds.AdsProvider.TT;
    }

    /**
     * Returns true when a load was queued or started; the outcome arrives later through callback
     * with this index. Before dispatching by type it may refresh currentReflection.
     */
    @Override
    public boolean loadAd(UniAds.AdsType adsType, AdsRequestParams<?> loader, UniAdsProto$AdsPlacement placement, int index,
            WaterfallAdsLoader.LoadCallback callback) {
        // The flag check and the queue append share the lock, so a request cannot slip between
        // them. While initializing is true, every request is queued and reported as accepted
        // (true). Nothing below this block runs for it.
        synchronized (this) {
            if (initializing) {
                pendingRequests.add(new LoadRequest(adsType, loader, placement, index, callback));
                return true;
            }
        }
        // Once initializing is false, a null ttAdManager means the SDK never became usable, and the
        // request is refused with false.
        if (ttAdManager == null) {
            return false;
        }
        // Reflection matching runs only when TT params define reflections. pluginVersion is the
        // version of the first loaded plugin in listPluginNames order, or -1 when none is loaded.
        if (this.providerParams != null && this.providerParams.reflections != null && this.providerParams.reflections.length > 0) {
            int pluginVersion = -1;
            for (String plugin : listPluginNames()) {
                Plugin p = PluginManager.getInstance().getPlugin(plugin);
                if (p.isLoaded()) {
                    pluginVersion = p.getVersion();
                    break;
                }
            }
            // A new match is sought only when there is no current entry or its version differs.
            // Example: plugin version 5 with entries for 4 and 5 picks the entry for 5; with
            // several entries for 5 the last one wins; with none for 5 the old entry is kept.
            if (currentReflection == null || currentReflection.version != pluginVersion) {
                for (UniAdsProto$TTAdsReflection r : this.providerParams.reflections) {
                    if (pluginVersion == r.version) {
                        currentReflection = r;
                    }
                }
            }
        }
        switch (adsType) {
            case SPLASH:
                return loadSplashAd(loader, placement, index, callback);
            case REWARD_VIDEO:
                return loadRewardVideo(loader, placement, index, callback);
            case FULLSCREEN_VIDEO: {
                // Missing full-screen params fall back to a default message, whose waitForCache,
                // expressSize and orientation values are then used.
                UniAdsProto$FullScreenVideoParams videoParams = placement.getFullScreenVideoParams();
                if (videoParams == null) {
                    videoParams = new UniAdsProto$FullScreenVideoParams();
                }
                return loadFullScreenAd(
                        (AdsRequestParams) loader, placement, index,
                        videoParams.waitForCache.value,
                        videoParams.expressSize.value,
                        videoParams.orientation.value,
                        callback, UniAds.AdsType.FULLSCREEN_VIDEO);
            }
            case INTERSTITIAL_EXPRESS: {
                // useFullScreenVideo sends an interstitial through the full-screen video API;
                // otherwise it is loaded as an express interaction ad.
                if (placement.getInterstitialExpressParams() != null && placement.getInterstitialExpressParams().useFullScreenVideo) {
                    return loadInterstitialAd(adsType, (AdsRequestParams) loader, placement, index, callback);
                } else {
                    return loadExpressAd(adsType, (AdsRequestParams) loader, placement, index, callback);
                }
            }
            case EXT_INTERSTITIAL_EXPRESS: {
                // For the extended interstitial, useNativeAd is checked first and wins over
                // useFullScreenVideo when both are set.
                if (placement.getExtInterstitialExpressParams() != null && placement.getExtInterstitialExpressParams().useNativeAd) {
                    // 原生插屏
                    UniAdsProto$ExtInterstitialExpressParams renderParams = placement.getExtInterstitialExpressParams();
                    if (renderParams == null) {
                        renderParams = new UniAdsProto$ExtInterstitialExpressParams();
                    }
                    int orientation = renderParams.orientation.value;
                    Size displaySize = AdsUtils.getScreenSize(context);
                    int width = displaySize.getWidth();
                    // The image size is screen width by about 16:9; for example, 1080 px wide
                    // gives (int)(1080 / 1.78f) = 606.
                    int height = (int) (displaySize.getWidth() / 1.78f);
                    AdSlot.Builder slotBuilder = new AdSlot.Builder();
                    UniAdsProto$AdsProviderParams providerParams = getProviderParams();
                    if (providerParams != null && providerParams.getTtParams() != null) {
                        slotBuilder.setDownloadType(providerParams.getTtParams().downloadType);
                    } else {
                        slotBuilder.setDownloadType(1);
                    }
                    slotBuilder
                            .setCodeId(placement.base.placementId)
                            .setSupportDeepLink(true)
                            .setImageAcceptedSize(width, height)
                            .setNativeAdType(2);
                    // Orientation 0 becomes SDK orientation 1 and any other value becomes 2;
                    // loadFullScreenAd and loadRewardVideo use the same mapping.
                    if (orientation == 0) {
                        slotBuilder.setOrientation(1);
                    } else {
                        slotBuilder.setOrientation(2);
                    }
                    // A null TTAdNative refuses the request with false and no callback call; every
                    // loader here handles it the same way.
                    TTAdNative ttAdNative = ttAdManager.createAdNative(context);
                    if (ttAdNative == null) {
                        return false;
                    }
                    // Taken just before the request so the listener can measure load time from the
                    // request start.
                    long loadStartTime = System.currentTimeMillis();
                    // Reporting is left to NativeAdLoadListener, which receives the callback,
                    // index and render params.
                    ttAdNative.loadNativeAd(slotBuilder.build(), new NativeAdLoadListener(this,
                            callback, index,
                            loader, placement,
                            loadStartTime,
                            renderParams)
                    );
                    return true;
                } else if (placement.getExtInterstitialExpressParams() != null && placement.getExtInterstitialExpressParams().useFullScreenVideo) {
                    return loadInterstitialAd(adsType, (AdsRequestParams) loader, placement, index, callback);
                } else {
                    return loadExpressAd(adsType, (AdsRequestParams) loader, placement, index, callback);
                }
            }
            case NATIVE_EXPRESS:
            case DRAW_EXPRESS:
            case BANNER_EXPRESS:
                return loadExpressAd(adsType, (AdsRequestParams) loader, placement, index, callback);
            // Any other ad type is refused with false.
            default: return false;
        }
    }

    /**
     * Immutable snapshot of one loadAd call made during initialization, holding every argument
     * needed to run it again.
     */
    public static final class LoadRequest {
        public final UniAds.AdsType adsType;
        public final AdsRequestParams<?> loader;
        public final UniAdsProto$AdsPlacement placement;
        public final int index;
        public final WaterfallAdsLoader.LoadCallback callback;

        public LoadRequest(UniAds.AdsType adsType, AdsRequestParams<?> loader, UniAdsProto$AdsPlacement placement,
                int index, WaterfallAdsLoader.LoadCallback callback) {
            this.adsType = adsType;
            this.loader = loader;
            this.placement = placement;
            this.index = index;
            this.callback = callback;
        }
    }

    /**
     * Reads waitForCache, expressSize and orientation from the params message of the given
     * interstitial type (defaults when absent) and delegates to loadFullScreenAd; for the extended
     * type waitForCache comes from its baseParams. Any other type returns false.
     */
    public final boolean loadInterstitialAd(
            UniAds.AdsType adsType,
            AdsRequestParams<AdsLoadData> loader,
            UniAdsProto$AdsPlacement placement,
            int index,
            WaterfallAdsLoader.LoadCallback callback
    ) {
        boolean waitForCache;
        boolean expressSize;
        int orientation;
        if (adsType == UniAds.AdsType.INTERSTITIAL_EXPRESS) {
            UniAdsProto$InterstitialExpressParams renderingParams = placement.getInterstitialExpressParams();
            if (renderingParams == null) {
                renderingParams = new UniAdsProto$InterstitialExpressParams();
            }
            waitForCache = renderingParams.waitForCache.value;
            expressSize = renderingParams.expressSize.value;
            orientation = renderingParams.orientation.value;
        } else if (adsType == UniAds.AdsType.EXT_INTERSTITIAL_EXPRESS) {
            UniAdsProto$ExtInterstitialExpressParams renderingParams = placement.getExtInterstitialExpressParams();
            if (renderingParams == null) {
                renderingParams = new UniAdsProto$ExtInterstitialExpressParams();
            }
            waitForCache = renderingParams.baseParams.waitForCache.value;
            expressSize = renderingParams.expressSize.value;
            orientation = renderingParams.orientation.value;
        } else {
            return false;
        }
        return loadFullScreenAd(loader, placement, index, waitForCache, expressSize, orientation, callback, adsType);
    }

    /**
     * Assumes ttAdManager is non-null, which loadAd checks before dispatching here; a direct
     * caller must ensure the same.
     */
    public final boolean loadFullScreenAd(
            AdsRequestParams<AdsLoadData> loader,
            UniAdsProto$AdsPlacement placement,
            int index,
            boolean waitForCache,
            boolean useExpressSize,
            int orientation,
            WaterfallAdsLoader.LoadCallback callback, UniAds.AdsType adsType
    ) {
        // A -1 in the requested size means full screen in that dimension; see getAdSize.
        Size size = getAdSize(loader.getSize());
        AdSlot.Builder slotBuilder = new AdSlot.Builder();
        UniAdsProto$AdsProviderParams providerParams = getProviderParams();
        if (providerParams != null && providerParams.getTtParams() != null) {
            slotBuilder.setDownloadType(providerParams.getTtParams().downloadType);
        } else {
            slotBuilder.setDownloadType(1);
        }
        slotBuilder
                .setCodeId(placement.base.placementId);
        // Express size is given in dp, so the pixel size is converted first; without
        // useExpressSize no accepted size is set.
        if (useExpressSize) {
            Size viewSize = AdsUtils.pxToDpSize(context, size);
            slotBuilder.setExpressViewAcceptedSize(viewSize.getWidth(), viewSize.getHeight());
        }
        if (orientation == 0) {
            slotBuilder.setOrientation(1);
        } else {
            slotBuilder.setOrientation(2);
        }
        slotBuilder.setSupportDeepLink(true);
        final TTAdNative ttAdNative = ttAdManager.createAdNative(context);
        if (ttAdNative == null) {
            return false;
        }
        final long loadStartTime = System.currentTimeMillis();
        ttAdNative.loadFullScreenVideoAd(slotBuilder.build(), new TTAdNative.FullScreenVideoAdListener() {

            // Holds a loaded ad while waitForCache waits for the cached callback; shared by this
            // listener's callbacks.
            TTFullScreenVideoAd videoAd = null;

            @Override
            public final void onError(int code, String message) {
                // The SDK code and message are passed through a.A and a.n before reaching the
                // waterfall, with the same index.
                callback.onLoadFailure(index, com.airbnb.lottie.parser.moshi.a.A(code), com.airbnb.lottie.parser.moshi.a.n(code, message));
            }

            // The no-argument cached callback does nothing; only the overload that receives the ad
            // reports.
            @Override
            public final void onFullScreenVideoCached() {
            }

            private void notifyCallback(TTFullScreenVideoAd ad) {
                FullScreenVideoAd2 videoAd = new FullScreenVideoAd2(
                        adsContext,
                        loader.getUuid(),
                        loader.getPage(),
                        placement,
                        loadStartTime,
                        ad,
                        adsType,
                        currentReflection
                );
                callback.onLoadSuccess(index, videoAd);
            }

            @Override
            public final void onFullScreenVideoAdLoad(TTFullScreenVideoAd ad) {
                // A null ad is reported as NOFILL with code 0.
                if (ad == null) {
                    callback.onLoadFailure(index, UniAdsErrorCode.NOFILL, com.airbnb.lottie.parser.moshi.a.n(0, "TTAdSDK returns null in onAdLoad callback"));
                    return;
                }
                // With waitForCache, success is delayed until the cached callback; otherwise the
                // ad is reported at once, possibly before its video is cached.
                if(waitForCache) {
                    this.videoAd = ad;
                } else {
                    notifyCallback(ad);
                }
            }

            @Override
            public final void onFullScreenVideoCached(TTFullScreenVideoAd ttFullScreenVideoAd) {
                // Clearing videoAd after reporting means a repeated cached callback reports
                // nothing; without waitForCache this does nothing, since videoAd is never set.
                if(waitForCache && this.videoAd != null) {
                    notifyCallback(this.videoAd);
                    this.videoAd = null;
                }
            }
        });
        return true;
    }

    /**
     * Replaces a -1 width or height with the screen dimension, each independently. Example: a
     * requested (-1, 600) on a 1080x2340 screen gives (1080, 600).
     */
    public final Size getAdSize(Size size) {
        Size screenSize = AdsUtils.getScreenSize(context);
        int width = size.getWidth();
        if (width == -1) {
            width = screenSize.getWidth();
        }
        int height = size.getHeight();
        if (height == -1) {
            height = screenSize.getHeight();
        }
        return new Size(width, height);
    }

    /**
     * Builds a one-element JSON array such as [{"name":"personal_ads_type","value":"0"}]; if
     * building throws, the stack trace is printed and "" is returned.
     */
    public final String buildPersonalAdsData(String value) {
        try {
            JSONObject object = new JSONObject();
            object.put("name", "personal_ads_type");
            object.put("value", value);
            JSONArray jsonArray = new JSONArray();
            jsonArray.put(object);
            String json_str = jsonArray.toString();
            return json_str;
        } catch (Exception e) {
            e.printStackTrace();
        }
        return "";
    }

    /**
     * Sizes the express view in dp and starts the SDK load that matches adsType; the listener
     * wraps only the first ad returned.
     */
    public final boolean loadExpressAd(
            final UniAds.AdsType adsType,
            final AdsRequestParams<AdHolder> loader,
            final UniAdsProto$AdsPlacement placement,
            int index,
            WaterfallAdsLoader.LoadCallback callback
    ) {
        Size renderSize = loader.getSize();
        // A width of -1 means screen width; the requested height is kept for the branches below.
        if (renderSize.getWidth() == -1) {
            renderSize = new Size(AdsUtils.getScreenSize(context).getWidth(), renderSize.getHeight());
        }
        int rw = AdsUtils.pxToDp(context, renderSize.getWidth());
        int rh;
        // Interstitial, extended interstitial and banner derive the height from their aspect
        // ratio. The integer math multiplies first: rw 360 with ratio height 3 and width 2 gives 3
        // * 360 / 2 = 540.
        if (adsType == UniAds.AdsType.INTERSTITIAL_EXPRESS) {
            UniAdsProto$InterstitialExpressParams renderParams = placement.getInterstitialExpressParams();
            if (renderParams == null) {
                renderParams = new UniAdsProto$InterstitialExpressParams();
            }
            UniAdsProto$TTAspectRatio ratio = renderParams.aspectRatio;
            rh = ratio.height * rw / ratio.width;
        } else if (adsType == UniAds.AdsType.EXT_INTERSTITIAL_EXPRESS) {
            UniAdsProto$ExtInterstitialExpressParams renderParams = placement.getExtInterstitialExpressParams();
            if (renderParams == null) {
                renderParams = new UniAdsProto$ExtInterstitialExpressParams();
            }
            UniAdsProto$TTAspectRatio ratio = renderParams.aspectRatio;
            rh = ratio.height * rw / ratio.width;
        } else if (adsType == UniAds.AdsType.BANNER_EXPRESS) {
            UniAdsProto$BannerExpressParams renderParams = placement.getBannerExpressParams();
            if (renderParams == null) {
                renderParams = new UniAdsProto$BannerExpressParams();
            }
            UniAdsProto$TTAspectRatio ratio = renderParams.aspectRatio;
            rh = ratio.height * rw / ratio.width;
        } else {
            // Native and draw ads take the requested height in dp, and a height of -1 is sent as
            // 0.
            if (renderSize.getHeight() == -1) {
                rh = 0;
            } else {
                rh = AdsUtils.pxToDp(context, renderSize.getHeight());
            }
        }
        AdSlot.Builder slotBuilder = new AdSlot.Builder();
        UniAdsProto$AdsProviderParams providerParams = getProviderParams();
        if (providerParams != null && providerParams.getTtParams() != null) {
            slotBuilder.setDownloadType(providerParams.getTtParams().downloadType);
        } else {
            slotBuilder.setDownloadType(1);
        }
        // Only one ad is requested, which matches the listener's use of ads.get(0).
        slotBuilder
                .setCodeId(placement.base.placementId)
                .setAdCount(1)
        .setExpressViewAcceptedSize(rw, rh)
                .setSupportDeepLink(true);
        // Like the other loaders, this assumes loadAd already found ttAdManager non-null.
        final TTAdNative ttAdNative = ttAdManager.createAdNative(context);
        if (ttAdNative == null) {
            return false;
        }
        final long loadStartTime = System.currentTimeMillis();
        // uuid and page are read here, so the listener uses the values from request time.
        final UUID uuid = loader.getUuid();
        final UniAdsProto$AdsPage page = loader.getPage();
        TTAdNative.NativeExpressAdListener listener = new TTAdNative.NativeExpressAdListener() {
            @Override
            public void onError(int code, String message) {
                callback.onLoadFailure(index, com.airbnb.lottie.parser.moshi.a.A(code), com.airbnb.lottie.parser.moshi.a.n(code, message));
            }

            @Override
            public void onNativeExpressAdLoad(List<TTNativeExpressAd> ads) {
                // A null or empty list is reported as NOFILL with code 0.
                if (ads == null || ads.isEmpty()) {
                    callback.onLoadFailure(index, UniAdsErrorCode.NOFILL, com.airbnb.lottie.parser.moshi.a.n(0, "TTAdSDK returns null in onAdLoad callback"));
                    return;
                }
                // This listener never calls onLoadSuccess itself; the wrappers receive callback
                // and index. Only INTERSTITIAL_EXPRESS also passes loader.getActivity().
                if(adsType == UniAds.AdsType.INTERSTITIAL_EXPRESS) {
                    new InterstitialAdWrapper(loader.getActivity(), adsContext, uuid, page, placement, loadStartTime, adsType, ads.get(0), index, callback, currentReflection);
                } else if(adsType == UniAds.AdsType.EXT_INTERSTITIAL_EXPRESS) {
                    new InterstitialAdWrapper(adsContext, uuid, page, placement, loadStartTime, adsType, ads.get(0), index, callback, currentReflection);
                } else{
                    new ExpressAd(adsContext, uuid, page, placement, loadStartTime, adsType, ads.get(0), index, callback, currentReflection);
                }
            }
        };
        // The slot goes to the SDK call for this type; an unsupported type returns false before
        // any request is made.
        if (adsType == UniAds.AdsType.NATIVE_EXPRESS) {
            ttAdNative.loadNativeExpressAd(slotBuilder.build(), listener);
        } else if (adsType == UniAds.AdsType.DRAW_EXPRESS) {
            ttAdNative.loadExpressDrawFeedAd(slotBuilder.build(), listener);
        } else if (adsType == UniAds.AdsType.INTERSTITIAL_EXPRESS || adsType == UniAds.AdsType.EXT_INTERSTITIAL_EXPRESS) {
            ttAdNative.loadInteractionExpressAd(slotBuilder.build(), listener);
        } else if (adsType == UniAds.AdsType.BANNER_EXPRESS) {
            ttAdNative.loadBannerExpressAd(slotBuilder.build(), listener);
        } else {
            return false;
        }
        return true;
    }

    /**
     * Reads reward params (a default message when missing), sets the express size in dp only when
     * expressSize is set, maps orientation 0 to 1 and anything else to 2, and passes skipAllowed
     * to RewardVideoLoadListener.
     */
    private boolean loadRewardVideo(
            AdsRequestParams<?> loader,
            UniAdsProto$AdsPlacement placement,
            int index,
            WaterfallAdsLoader.LoadCallback callback
    ) {
        UniAdsProto$RewardParams renderingParams = placement.getRewardParams();
        if (renderingParams == null) {
            renderingParams = new UniAdsProto$RewardParams();
        }
        final boolean skipAllowed = renderingParams.skipAllowed.value;
        Size size = getAdSize(loader.getSize());
        AdSlot.Builder slotBuilder = new AdSlot.Builder();
        UniAdsProto$AdsProviderParams providerParams = getProviderParams();
        if (providerParams != null && providerParams.getTtParams() != null) {
            slotBuilder.setDownloadType(providerParams.getTtParams().downloadType);
        } else {
            slotBuilder.setDownloadType(1);
        }
        slotBuilder.setCodeId(placement.base.placementId);
        if (renderingParams.expressSize.value) {
            Size viewSize = AdsUtils.pxToDpSize(context, size);
            slotBuilder.setExpressViewAcceptedSize(viewSize.getWidth(), viewSize.getHeight());
        }
        if (renderingParams.orientation.value == 0) {
            slotBuilder.setOrientation(1);
        } else {
            slotBuilder.setOrientation(2);
        }
        final TTAdNative ttAdNative = ttAdManager.createAdNative(context);
        if (ttAdNative == null) {
            return false;
        }
        final long loadStartTime = System.currentTimeMillis();
        RewardVideoLoadListener listener = new RewardVideoLoadListener(this, callback, index, skipAllowed, loader, placement, loadStartTime);
        ttAdNative.loadRewardVideoAd(slotBuilder.build(), listener);
        return true;
    }

    private boolean loadSplashAd(
            AdsRequestParams<?> loader,
            UniAdsProto$AdsPlacement placement,
            int index,
            WaterfallAdsLoader.LoadCallback callback
    ) {
        // The default message gets its own ttExpressParams here because the lines below read it
        // without a null check.
        UniAdsProto$SplashParams renderingParams = placement.getSplashParams();
        if (renderingParams == null) {
            renderingParams = new UniAdsProto$SplashParams();
            renderingParams.ttExpressParams = new UniAdsProto$TTExpressParams();
        }
        Size size = getAdSize(loader.getSize());
        AdSlot.Builder slotBuilder = new AdSlot.Builder();
        UniAdsProto$AdsProviderParams providerParams = getProviderParams();
        if (providerParams != null && providerParams.getTtParams() != null) {
            slotBuilder.setDownloadType(providerParams.getTtParams().downloadType);
        } else {
            slotBuilder.setDownloadType(1);
        }
        slotBuilder.setSplashButtonType(renderingParams.ttExpressParams.splashButtonType)
                .setCodeId(placement.base.placementId);
        // An express splash takes its size in dp; otherwise the image size is given in raw pixels
        // from getAdSize.
        if (renderingParams.ttExpressParams.express) {
            Size viewSize = AdsUtils.pxToDpSize(context, size);
            slotBuilder.setExpressViewAcceptedSize(viewSize.getWidth(), viewSize.getHeight());
        } else {
            slotBuilder.setImageAcceptedSize(size.getWidth(), size.getHeight());
        }
        final TTAdNative ttAdNative = ttAdManager.createAdNative(context);
        if (ttAdNative == null) {
            return false;
        }
        final long loadStartTime = System.currentTimeMillis();
        SplashAdLoadListener listener = new SplashAdLoadListener(this, callback, index, loader, placement, loadStartTime);
        // A negative placement timeout uses the SDK overload without a timeout; zero or more is
        // passed through.
        if (placement.base.timeout < 0) {
            ttAdNative.loadSplashAd(slotBuilder.build(), listener);
        } else {
            ttAdNative.loadSplashAd(slotBuilder.build(), listener, placement.base.timeout);
        }
        return true;
    }
}
