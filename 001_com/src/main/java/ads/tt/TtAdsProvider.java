/*
 * Connects the waterfall ad loader to the ad SDK. The constructor initializes the SDK once from
 * the provider params. loadAd then sends each ads type to a loader that builds an AdSlot, creates
 * a TTAdNative and starts an asynchronous request. Results arrive through SDK listeners, which
 * wrap the loaded ad and report onLoadSuccess or onLoadFailure to the waterfall callback under the
 * same slotIndex. adManager gates all loading: if the constructor found no provider params it
 * stays null and loadAd refuses every request. The personal-ads setting is read from adsContext at
 * init and on refreshConfig, and wifi-state permission is read on each SDK query.
 */
package ads.tt;

import android.app.Activity;
import android.content.ComponentName;
import android.content.Intent;
import android.text.TextUtils;
import android.util.Size;
import android.view.ViewGroup;

import com.bytedance.sdk.openadsdk.AdSlot;
import com.bytedance.sdk.openadsdk.TTAdConfig;
import com.bytedance.sdk.openadsdk.TTAdConstant;
import com.bytedance.sdk.openadsdk.TTAdManager;
import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTAdSdk;
import com.bytedance.sdk.openadsdk.TTCustomController;
import com.bytedance.sdk.openadsdk.TTFullScreenVideoAd;
import com.bytedance.sdk.openadsdk.TTNativeExpressAd;
import com.google.gson.internal.b;
import com.zenralix.uniads.TTAdapter;
import com.zenralix.uniads.UniAds;
import com.zenralix.uniads.UniAdsExtensions;
import com.zenralix.uniads.internal.UniAdsErrorCode;
import com.zenralix.uniads.loader.AdsRequestParams;
import com.zenralix.uniads.loader.WaterfallAdsLoader;
import com.zenralix.uniads.proto.nano.UniAdsProto;

import java.util.List;
import java.util.Objects;
import java.util.UUID;

import org.json.JSONArray;
import org.json.JSONObject;

import r5.AdHolder;
import r5.AdsLoadData;
import s5.AdsContext;
import s5.ProviderBase;
import s5.ScreenUtils;

public final class TtAdsProvider extends ProviderBase {
    /**
     * Null when no provider params existed at construction; loadAd checks it before any loader
     * calls createAdNative.
     */
    public final TTAdManager adManager;
    /**
     * One bit per allowed direct-download network type, with bit n set for type n; for example,
     * types {1, 4} give 2 | 16 = 18. The constructor sets it and refreshConfig recomputes it.
     */
    public long networkTypeMask;

    /**
     * Passed to the SDK config so the SDK asks this object whether it may read wifi state. The
     * answer is read from adsContext on every query, so a later change to that flag is seen.
     */
    public final TTCustomController customController = new TTCustomController() {
        @Override
        public final boolean isCanUseWifiState() {
            return adsContext.canUseWifiState;
        }
    };

    /**
     * Must finish before any loadAd call. checkSdkVersion runs first, so an unsupported SDK fails
     * construction before anything is registered or initialized.
     */
    public TtAdsProvider(AdsContext adsContext) {
        super(adsContext);
        checkSdkVersion();

        // Registers four extension keys, each paired with a listener interface, before the SDK is
        // set up.
        UniAdsExtensions.register("skip_video", UniAdsExtensions.ActionListener.class);
        UniAdsExtensions.register("reward_verify", UniAdsExtensions.RewardVerifyListener.class);
        UniAdsExtensions.register("dislike_dialog", UniAdsExtensions.ActivityListener.class);
        UniAdsExtensions.register("tt_express_video_listener", UniAdsExtensions.VideoAdCallback.class);

        final UniAdsProto.AdsProviderParams params = getProviderParams();
        if (params == null) {
            // no provider params configured
            Objects.toString(UniAds.AdsProvider.TT);
            adManager = null;
        } else {
            UniAdsProto.TTProviderParams ttParams = params.getTtProviderParams();
            // A provider entry may lack its SDK-specific block; a default instance lets the
            // builder calls below read its fields directly.
            if (ttParams == null) {
                ttParams = new UniAdsProto.TTProviderParams();
            }

            TTAdConfig.Builder builder = new TTAdConfig.Builder();
            builder.appId(params.appId);
            builder.useTextureView(ttParams.useTextureView);
            // The app name given to the SDK is the application's label as loaded through the
            // package manager.
            builder.appName(context.getApplicationInfo().loadLabel(context.getPackageManager()).toString());
            builder.titleBarTheme(ttParams.titleBarTheme);
            builder.allowShowNotify(ttParams.allowShowNotify);
            builder.debug(false);
            builder.directDownloadNetworkType(ttParams.directDownloadNetworkType);
            // bit mask of the allowed direct download network types
            long mask = 0;
            if (ttParams.directDownloadNetworkType != null) {
                for (int type : ttParams.directDownloadNetworkType) {
                    mask |= 1 << type;
                }
            }
            networkTypeMask = mask;
            // The consent flag is inverted: personalAdsEnabled true sends "0" and false sends "1".
            builder.data(buildPersonalAdsData(this.adsContext.personalAdsEnabled ? "0" : "1"));
            builder.supportMultiProcess(ttParams.supportMultiProcess);
            builder.allowShowPageWhenScreenLock(ttParams.allowShowPageWhenScreenLock);
            builder.customController(customController);
            builder.asyncInit(true);

            TTAdConfig config = builder.build();
            TTAdSdk.init(context, config);
            adManager = TTAdSdk.getAdManager();
        }
    }

    /**
     * Builds the SDK's custom data string as a one-element JSON array; for example, type "0" gives
     * [{"name":"personal_ads_type","value":"0"}]. A JSON exception is printed and an empty string
     * is returned and passed on to the SDK.
     */
    public final String buildPersonalAdsData(String type) {
        try {
            JSONObject data = new JSONObject();
            data.put("name", "personal_ads_type");
            data.put("value", type);
            JSONArray list = new JSONArray();
            list.put(data);
            return list.toString();
        } catch (Exception ignored) {
            ignored.printStackTrace();
        }
        return "";
    }

    /**
     * Compares the SDK version reported by the adapter with the single supported version string.
     * Any other value, including null, throws AssertionError and aborts construction.
     */
    public static void checkSdkVersion() {
        if (!TextUtils.equals("3.8.0.6", TTAdapter.getVersion())) {
            throw new AssertionError("UniAds not support TT SDK(" + TTAdapter.getVersion() + ")");
        }
    }

    @Override
    public final UniAds.AdsProvider getAdsProvider() {
        return UniAds.AdsProvider.TT;
    }

    @Override
    public final String getSdkName() {
        // Falls back to the supported version string when the SDK was never initialized.
        return "TT SDK(" + (adManager != null ? adManager.getSDKVersion() : "3.8.0.6") + ")";
    }

    @Override
    public final boolean isAdActivityIntent(Intent intent) {
        // Matches on the SDK's activity package prefix, so an intent without an explicit component
        // is never treated as an ad activity.
        ComponentName componentName = intent.getComponent();
        return componentName != null && componentName.getClassName() != null
                && componentName.getClassName().startsWith("com.bytedance.sdk.openadsdk"
                + ".activity.");
    }

    @Override
    public final boolean isAdActivity(Activity activity) {
        // Applies the same prefix test as isAdActivityIntent to a running activity's class name.
        return activity.getClass().getName().startsWith("com.bytedance.sdk.openadsdk"
                + ".activity.");
    }

    @Override
    public final boolean loadAd(UniAds.AdsType adsType,
                          AdsRequestParams<?> adsLoader,
                          UniAdsProto.AdsPlacement placement,
                          int slotIndex,
                          WaterfallAdsLoader.LoadCallback callback) {
        // A false return means no SDK request was made and no listener was registered, so no
        // callback follows for this slot. A true return means the request reached the SDK and its
        // result comes through the listener.
        if (adManager == null) {
            return false;
        }
        switch (adsType) {
            case SPLASH:
                return loadSplash(adsLoader, placement, slotIndex, callback);
            case NATIVE_EXPRESS:
            case DRAW_EXPRESS:
            case BANNER_EXPRESS:
                // These three types share loadExpressAd, which picks the SDK load method by type;
                // the cast matches the params type that loader expects.
                return loadExpressAd(adsType, (AdsRequestParams<AdHolder>) adsLoader, placement, slotIndex, callback);
            case FULLSCREEN_VIDEO:
                return loadFullScreenVideo((AdsRequestParams<AdsLoadData>) adsLoader, placement, slotIndex, callback);
            case EXT_INTERSTITIAL_EXPRESS:
                // Order of choice: useNativeAd wins over useFullScreenVideo. With neither flag
                // set, or with no params, the ext interstitial is loaded as an express ad.
                if (placement.getExtInterstitialExpressParams() != null
                        && placement.getExtInterstitialExpressParams().useNativeAd) {
                    return loadNativeExpress(adsLoader, placement, slotIndex, callback);
                } else if (placement.getExtInterstitialExpressParams() != null
                        && placement.getExtInterstitialExpressParams().useFullScreenVideo) {
                    return loadInterstitialExpress(adsType, (AdsRequestParams<AdsLoadData>) adsLoader, placement, slotIndex, callback);
                }
                return loadExpressAd(adsType, (AdsRequestParams<AdHolder>) adsLoader, placement, slotIndex, callback);

            case INTERSTITIAL_EXPRESS:
                // With useFullScreenVideo the interstitial is served by a full-screen video ad;
                // otherwise it is served by an interaction express ad.
                if (placement.getInterstitialExpressParams() != null
                        && placement.getInterstitialExpressParams().useFullScreenVideo) {
                    return loadInterstitialExpress(adsType, (AdsRequestParams<AdsLoadData>) adsLoader, placement, slotIndex, callback);
                }
                return loadExpressAd(adsType, (AdsRequestParams<AdHolder>) adsLoader, placement, slotIndex, callback);
            case REWARD_VIDEO:
                return loadRewardFullVideoOrReward(adsLoader, placement, slotIndex, callback);
            default:
                return false;
        }
    }

    /**
     * Requests a reward video. The requested size is resolved and sent as an express view size
     * only when render.express is set; otherwise the slot carries no size.
     */
    private boolean loadRewardFullVideoOrReward(AdsRequestParams<?> adsLoader, UniAdsProto.AdsPlacement placement, int slotIndex, WaterfallAdsLoader.LoadCallback callback) {
        UniAdsProto.RewardParams rewardParams = placement.getRewardParams();
        if (rewardParams == null) {
            rewardParams = new UniAdsProto.RewardParams();
        }
        // When true, the listener holds the loaded ad until its video is cached and only then
        // reports success.
        boolean deferCache = rewardParams.loadPolicy != null && rewardParams.loadPolicy.waitForCache;
        Size originAdSize = adsLoader.getSize();
        Size adSize = resolveSize(originAdSize);
        AdSlot.Builder builder = new AdSlot.Builder();
        builder.setCodeId(placement.base.placementId);
        if (rewardParams.render != null && rewardParams.render.express) {
            Size expectSize = ScreenUtils.toExpressViewSize(context, adSize);
            builder.setExpressViewAcceptedSize(expectSize.getWidth(), expectSize.getHeight());
        }
        // A null orientation or value 0 means vertical; any other value means horizontal.
        if (rewardParams.orientation == null || rewardParams.orientation.value == 0) {
            builder.setOrientation(TTAdConstant.VERTICAL);
        } else {
            builder.setOrientation(TTAdConstant.HORIZONTAL);
        }
        TTAdNative ttAdNative = adManager.createAdNative(context);
        if (ttAdNative == null) return false;
        long startTime = System.currentTimeMillis();
        TTAdNative.RewardVideoAdListener rewardVideoAdListener = new TtRewardVideoListener(
                this, callback, slotIndex, deferCache, adsLoader, placement, startTime);
        ttAdNative.loadRewardVideoAd(builder.build(), rewardVideoAdListener);
        return true;
    }

    private boolean loadSplash(AdsRequestParams<?> adsLoader,
                               UniAdsProto.AdsPlacement placement,
                               int slotIndex,
                               WaterfallAdsLoader.LoadCallback callback) {
        UniAdsProto.SplashParams splashParams = placement.getSplashParams();
        // The default params get a fresh render block so that render.express below can be read
        // without a null check.
        if (splashParams == null) {
            splashParams = new UniAdsProto.SplashParams();
            splashParams.render = new UniAdsProto.TTExpressParams();
        }

        Size adSize = resolveSize(adsLoader.getSize());
        AdSlot.Builder builder = new AdSlot.Builder();
        builder.setCodeId(placement.base.placementId);
        // Express rendering sends the converted express view size; otherwise the resolved size
        // goes out as the accepted image size.
        if (splashParams.render.express) {
            Size expressSize = ScreenUtils.toExpressViewSize(context, adSize);
            builder.setExpressViewAcceptedSize(expressSize.getWidth(), expressSize.getHeight());
        } else {
            builder.setImageAcceptedSize(adSize.getWidth(), adSize.getHeight());
        }

        TTAdNative ttAdNative = adManager.createAdNative(context);
        if (ttAdNative == null) {
            return false;
        }
        long startTime = System.currentTimeMillis();
        TTAdNative.SplashAdListener splashAdListener = new TtSplashListener(this, callback, slotIndex,
                adsLoader, placement, startTime);
        // A negative placement timeout uses the overload without a timeout. Zero or more is passed
        // to the SDK, and expiry then comes back through TtSplashListener.onTimeout as TIMEOUT.
        if (placement.base.timeout < 0) {
            ttAdNative.loadSplashAd(builder.build(), splashAdListener);
        } else {
            ttAdNative.loadSplashAd(builder.build(), splashAdListener, placement.base.timeout);
        }
        return true;
    }

    /**
     * Replaces MATCH_PARENT in either dimension with the matching screen dimension and keeps every
     * other value. For example, (MATCH_PARENT, 200) on a 1080x2340 screen gives (1080, 200);
     * WRAP_CONTENT passes through unchanged.
     */
    public final Size resolveSize(Size adSize) {
        Size screenSize = ScreenUtils.getScreenSize(context);
        int width = adSize.getWidth();
        if (width == ViewGroup.LayoutParams.MATCH_PARENT) {
            width = screenSize.getWidth();
        }
        int height = adSize.getHeight();
        if (height == ViewGroup.LayoutParams.MATCH_PARENT) {
            height = screenSize.getHeight();
        }
        return new Size(width, height);
    }

    /**
     * Loads an interaction-type native ad for ext interstitials, sized from the screen rather than
     * from the requested size.
     */
    private boolean loadNativeExpress(AdsRequestParams<?> adsLoader,
                                      UniAdsProto.AdsPlacement placement,
                                      int slotIndex,
                                      WaterfallAdsLoader.LoadCallback callback) {
        {
            UniAdsProto.ExtInterstitialExpressParams params = placement.getExtInterstitialExpressParams();
            if (params == null) {
                params = new UniAdsProto.ExtInterstitialExpressParams();
            }
            UniAdsProto.ExtInterstitialExpressParams finalParams = params;
            AdSlot.Builder builder = new AdSlot.Builder();
            int orientation = finalParams.orientation.value;

            Size screenSize = ScreenUtils.getScreenSize(context);
            int expectWidth = screenSize.getWidth();
            // Height is width divided by 1.78, truncated; a 1080-wide screen gives 1080 / 1.78 =
            // 606.7, which is sent as 606.
            int expectHeight = (int) (screenSize.getWidth() / 1.78f);


            builder.setCodeId(placement.base.placementId)
                    .setSupportDeepLink(true)
                    .setImageAcceptedSize(expectWidth,
                            expectHeight)
                    .setNativeAdType(AdSlot.TYPE_INTERACTION_AD);
            if (orientation == 0) {
                builder.setOrientation(TTAdConstant.VERTICAL);
            } else {
                builder.setOrientation(TTAdConstant.HORIZONTAL);
            }
            TTAdNative ttAdNative = adManager.createAdNative(context);
            if (ttAdNative == null) return false;
            final long startTime = System.currentTimeMillis();
            // The listener gets the same params instance that shaped this request, along with the
            // slot, callback and start time.
            TTAdNative.NativeAdListener iListener = new NativeAdLoadListener(this,
                    callback,
                    slotIndex,
                    adsLoader,
                    placement,
                    startTime,
                    finalParams);
            ttAdNative.loadNativeAd(builder.build(), iListener);
            return true;
        }
    }

    /**
     * Reads the full-screen params, where each missing block defaults to off or to orientation 0.
     * It then delegates to the shared loader with type FULLSCREEN_VIDEO.
     */
    private boolean loadFullScreenVideo(AdsRequestParams<AdsLoadData> adsLoader,
                                        UniAdsProto.AdsPlacement placement,
                                        final int slotIndex,
                                        final WaterfallAdsLoader.LoadCallback callback) {
        UniAdsProto.FullScreenVideoParams fullScreenParams = placement.getFullScreenVideoParams();
        if (fullScreenParams == null) {
            fullScreenParams = new UniAdsProto.FullScreenVideoParams();
        }

        return loadFullScreenVideo(adsLoader, placement, slotIndex,
                fullScreenParams.loadPolicy != null && fullScreenParams.loadPolicy.waitForCache,
                fullScreenParams.render != null && fullScreenParams.render.express,
                fullScreenParams.orientation != null ? fullScreenParams.orientation.value : 0, UniAds.AdsType.FULLSCREEN_VIDEO, callback);
    }

    /**
     * Shared by plain full-screen video and full-screen interstitials. orientationIn decides
     * whether success waits for the video cache, and expressRenderIn decides whether an express
     * view size is sent. orientationIn1 picks vertical (0) or horizontal, and interstitialType is
     * carried into the wrapped ad.
     */
    public final boolean loadFullScreenVideo(AdsRequestParams<AdsLoadData> adsLoader,
                                        UniAdsProto.AdsPlacement placement,
                                        final int slotIndex, final boolean orientationIn, final boolean expressRenderIn, final int orientationIn1, final UniAds.AdsType interstitialType, final WaterfallAdsLoader.LoadCallback callback) {
        AdSlot.Builder builder = new AdSlot.Builder();
        Size originAdSize = adsLoader.getSize();
        Size adSize = resolveSize(originAdSize);

        builder.setCodeId(placement.base.placementId);
        if (expressRenderIn) {
            Size expressViewSize = ScreenUtils.toExpressViewSize(context, adSize);
            builder.setExpressViewAcceptedSize(expressViewSize.getWidth(), expressViewSize.getHeight());
        }
        if (orientationIn1 == 0) {
            builder.setOrientation(TTAdConstant.VERTICAL);
        } else {
            builder.setOrientation(TTAdConstant.HORIZONTAL);
        }
        builder.setSupportDeepLink(true);
        TTAdNative ttAdNative = adManager.createAdNative(context);
        if (ttAdNative == null) {
            return false;
        }
        long startTime = System.currentTimeMillis();
        TTAdNative.FullScreenVideoAdListener listener = new TTAdNative.FullScreenVideoAdListener() {
            // Holds the ad between load and cache when orientationIn is set; each listener
            // instance serves one request.
            TTFullScreenVideoAd cached = null;

            @Override
            public void onFullScreenVideoAdLoad(TTFullScreenVideoAd ad) {
                // A null ad is reported as NOFILL with code 0.
                if (ad == null) {
                    callback.onLoadFailure(slotIndex, UniAdsErrorCode.NOFILL, b.z(0, "TTAdSDK returns null in onAdLoad callback"));
                    return;
                }
                // hold the ad back until its video is cached
                if (orientationIn) {
                    cached = ad;
                    return;
                }
                deliverAd(ad);
            }

            private void deliverAd(TTFullScreenVideoAd ad) {
                FullScreenVideoAd2 fullScreenVideoAd2 = new FullScreenVideoAd2(adsContext,
                        adsLoader.getUuid(), adsLoader.getPage(),
                        placement, startTime,
                        ad, interstitialType);
                callback.onLoadSuccess(slotIndex, fullScreenVideoAd2);
            }

            @Override
            public void onFullScreenVideoCached() {
                // Both cache overloads deliver the held ad and clear it. Whichever fires first
                // reports success, and a later cache event finds nothing held and does nothing, so
                // there is one onLoadSuccess per request.
                if (orientationIn && cached != null) {
                    deliverAd(cached);
                    cached = null;
                }
            }

            @Override
            public void onFullScreenVideoCached(TTFullScreenVideoAd ad) {
                if (orientationIn && cached != null) {
                    deliverAd(cached);
                    cached = null;
                }
            }

            @Override
            public void onError(int code, String message) {
                callback.onLoadFailure(slotIndex, b.X(code), b.z(code, message));
            }
        };
        ttAdNative.loadFullScreenVideoAd(builder.build(), listener);
        return true;
    }

    /**
     * Gathers the wait-for-cache, express-render and orientation settings from the interstitial or
     * ext-interstitial params; the ext case reads waitForCache from videoParams. Any other ads
     * type returns false without a request.
     */
    public final boolean loadInterstitialExpress(UniAds.AdsType adsType, AdsRequestParams<AdsLoadData> adsLoader, UniAdsProto.AdsPlacement placement, int slotIndex, WaterfallAdsLoader.LoadCallback callback) {
        boolean orientationIn;
        boolean expressRenderIn;
        int orientationIn1;
        if (adsType == UniAds.AdsType.INTERSTITIAL_EXPRESS) {
            UniAdsProto.InterstitialExpressParams params = placement.getInterstitialExpressParams();
            if (params == null) {
                params = new UniAdsProto.InterstitialExpressParams();
            }
            orientationIn = params.loadPolicy.waitForCache;
            expressRenderIn = params.render.express;
            orientationIn1 = params.orientation.value;
        } else if (adsType == UniAds.AdsType.EXT_INTERSTITIAL_EXPRESS) {
            UniAdsProto.ExtInterstitialExpressParams params = placement.getExtInterstitialExpressParams();
            if (params == null) {
                params = new UniAdsProto.ExtInterstitialExpressParams();
            }
            orientationIn = params.videoParams.loadPolicy.waitForCache;
            expressRenderIn = params.render.express;
            orientationIn1 = params.orientation.value;
        } else {
            return false;
        }
        return loadFullScreenVideo(adsLoader, placement, slotIndex, orientationIn, expressRenderIn, orientationIn1, adsType, callback);
    }

    /**
     * Width becomes the screen width for MATCH_PARENT and is then converted with dpToPx.
     * Interstitial, ext interstitial and banner heights come from their aspect ratio. Native and
     * draw use the requested height converted with dpToPx, with MATCH_PARENT sent as 0.
     */
    public final boolean loadExpressAd(UniAds.AdsType adsType, AdsRequestParams<AdHolder> adsLoader, UniAdsProto.AdsPlacement placement, int slotIndex, WaterfallAdsLoader.LoadCallback callback) {
        Size adsSize = adsLoader.getSize();
        int adWidth = adsSize.getWidth();
        if (adWidth == ViewGroup.LayoutParams.MATCH_PARENT) {
            adWidth = ScreenUtils.getScreenSize(context).getWidth();
        }
        int adHeight;
        adWidth = ScreenUtils.dpToPx(context, adWidth);
        if (adsType == UniAds.AdsType.INTERSTITIAL_EXPRESS) {
            UniAdsProto.InterstitialExpressParams params = placement.getInterstitialExpressParams();
            if (params == null) {
                params = new UniAdsProto.InterstitialExpressParams();
            }
            // Integer division truncates, so width 1080 with aspect width 16 and height 9 gives
            // 1080 * 9 / 16 = 607. Without a usable aspect ratio (as in the default params) the
            // height is sent as 0, like an unknown native express height below.
            adHeight = params.aspectRatio != null && params.aspectRatio.width != 0
                    ? adWidth * params.aspectRatio.height / params.aspectRatio.width : 0;
        } else if (adsType == UniAds.AdsType.EXT_INTERSTITIAL_EXPRESS) {
            UniAdsProto.ExtInterstitialExpressParams params = placement.getExtInterstitialExpressParams();
            if (params == null) {
                params = new UniAdsProto.ExtInterstitialExpressParams();
            }
            adHeight = params.aspectRatio != null && params.aspectRatio.width != 0
                    ? adWidth * params.aspectRatio.height / params.aspectRatio.width : 0;
        } else if (adsType == UniAds.AdsType.BANNER_EXPRESS) {
            UniAdsProto.BannerExpressParams params = placement.getBannerExpressParams();
            if (params == null) {
                params = new UniAdsProto.BannerExpressParams();
            }
            adHeight = params.aspectRatio != null && params.aspectRatio.width != 0
                    ? adWidth * params.aspectRatio.height / params.aspectRatio.width : 0;
        } else {
            adHeight = adsSize.getHeight();
            if (adHeight == ViewGroup.LayoutParams.MATCH_PARENT) {
                adHeight = 0;
            } else {
                adHeight = ScreenUtils.dpToPx(context, adHeight);
            }
        }
        AdSlot.Builder builder = new AdSlot.Builder();
        builder.setCodeId(placement.base.placementId);
        // One ad per request; the listener only uses ads.get(0).
        builder.setAdCount(1);

        builder.setExpressViewAcceptedSize(adWidth, adHeight);
        builder.setSupportDeepLink(true);

        TTAdNative ttAdNative = adManager.createAdNative(context);

        if (ttAdNative == null) return false;

        final long startTime = System.currentTimeMillis();
        // Captured once so the wrapper built in the listener carries this request's uuid and page.
        final UUID uuid = adsLoader.getUuid();
        final UniAdsProto.AdsPage page = adsLoader.getPage();
        TTAdNative.NativeExpressAdListener listener = new TTAdNative.NativeExpressAdListener() {
            @Override
            public void onError(int code, String message) {
                callback.onLoadFailure(slotIndex, b.X(code), b.z(code, message));
            }

            @Override
            public void onNativeExpressAdLoad(List<TTNativeExpressAd> ads) {
                // This listener reports only NOFILL itself, for a null or empty list. On success
                // it builds a wrapper and hands that wrapper the slotIndex and callback.
                if (ads != null && !ads.isEmpty()) {
                    if (adsType == UniAds.AdsType.INTERSTITIAL_EXPRESS) {
                        // Only INTERSTITIAL_EXPRESS passes the requesting activity to the wrapper;
                        // ext interstitials use the constructor without one.
                        new InteractionExpressAd(
                                adsLoader.getActivity(),
                                adsContext,
                                uuid, page, placement, startTime,
                                adsType,
                                ads.get(0),
                                slotIndex,
                                callback);
                    } else if (adsType == UniAds.AdsType.EXT_INTERSTITIAL_EXPRESS) {
                        new InteractionExpressAd(
                                adsContext,
                                uuid, page, placement, startTime,
                                adsType,
                                ads.get(0),
                                slotIndex,
                                callback);
                    } else {
                        // Native, draw and banner ads all use the banner wrapper.
                        new ExpressBannerAd(adsContext,
                                uuid, page, placement, startTime,
                                adsType,
                                ads.get(0),
                                slotIndex,
                                callback);
                    }
                } else {
                    callback.onLoadFailure(slotIndex, UniAdsErrorCode.NOFILL,
                            b.z(0, "TTAdSDK returns null in onAdLoad callback"));
                }
            }
        };

        // The ads type also picks the SDK load method, while all four methods share one listener.
        if (adsType == UniAds.AdsType.NATIVE_EXPRESS) {
            ttAdNative.loadNativeExpressAd(builder.build(), listener);
        } else if (adsType == UniAds.AdsType.DRAW_EXPRESS) {
            ttAdNative.loadExpressDrawFeedAd(builder.build(), listener);
        } else if (adsType == UniAds.AdsType.INTERSTITIAL_EXPRESS ||
                adsType == UniAds.AdsType.EXT_INTERSTITIAL_EXPRESS) {
            ttAdNative.loadInteractionExpressAd(builder.build(), listener);
        } else if (adsType == UniAds.AdsType.BANNER_EXPRESS) {
            ttAdNative.loadBannerExpressAd(builder.build(), listener);
        } else {
            // unsupported ads type
            Objects.toString(adsType);
            return false;
        }
        return true;
    }

    /**
     * Recomputes networkTypeMask the same way as the constructor, but only when the SDK is
     * initialized and params.provider equals 4.
     */
    @Override
    public final void refreshConfig() {
        UniAdsProto.AdsProviderParams params = getProviderParams();
        if (adManager != null && params != null) {
            // handle network type preference changed
            if (params.provider == 4) {
                UniAdsProto.TTProviderParams providerParams = params.getTtProviderParams();
                long mask = 0;
                if (providerParams.directDownloadNetworkType != null) {
                    for (int type : providerParams.directDownloadNetworkType) {
                        mask |= 1 << type;
                    }
                }
                if (mask != networkTypeMask) {
                    networkTypeMask = mask;
                }
            }
        }

        // Runs even when the SDK was never initialized, and sends only the data field, with
        // consent inverted as in the constructor.
        TTAdConfig.Builder builder = new TTAdConfig.Builder();
        builder.data(buildPersonalAdsData(adsContext.personalAdsEnabled ? "0" : "1"));
        TTAdSdk.updateAdConfig(builder.build());
    }
}
