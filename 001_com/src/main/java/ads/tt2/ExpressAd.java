/*
 * Wraps an SDK express ad (banner, native or draw) so the waterfall loader can load it and show it
 * as a view or a fragment. The constructor sets up banner sliding, fills display metadata,
 * attaches the interaction and download listeners and then starts rendering. The render result
 * arrives on interactionListener, which reports success or failure to the load callback once and
 * then drops the callback. bindListener attaches optional dislike and video extensions from the
 * request and decides whether the ad is offered as a fragment or as a view. fillAnalytics adds the
 * render latency measured from construction to the render callback.
 */
package ads.tt2;

import android.app.Activity;
import android.os.SystemClock;
import android.view.View;

import androidx.fragment.app.Fragment;

import com.bytedance.sdk.openadsdk.TTAdDislike;
import com.bytedance.sdk.openadsdk.TTNativeExpressAd;
import com.zenralix.uniads.UniAds;
import com.zenralix.uniads.UniAdsExtensions;
import com.zenralix.uniads.loader.AdsRequest;
import com.zenralix.uniads.loader.WaterfallAdsLoader;
import com.zenralix.uniads.proto.nano.UniAdsProto$AdsPage;
import com.zenralix.uniads.proto.nano.UniAdsProto$AdsPlacement;
import com.zenralix.uniads.proto.nano.UniAdsProto$BannerExpressParams;
import com.zenralix.uniads.proto.nano.UniAdsProto$TTAdsReflection;
import com.zenralix.uniads.proto.nano.UniAdsProto$TTAdsReflectionInfo;

import java.util.ArrayList;
import java.util.Map;
import java.util.UUID;

import org.json.JSONObject;

import api.AdHolder;
import api.AdTrackable;
import core.AdFragment;
import core.AdsContext;
import core.AdsUtils;
import core.AdsUtils.AdPayloadReader;
import core.AdsUtils.AnalyticsEvent;

public class ExpressAd extends BaseAd implements AdHolder, AdTrackable {

    public final TTNativeExpressAd expressAd;
    // Cleared once the render result has been reported
    public WaterfallAdsLoader.LoadCallback callback;

    public View adView;
    public AdFragment fragment;
    public boolean fragmentReady;

    /**
     * The index passed as the first argument to every onSuccess or onFailure call on callback.
     */
    public final int slot;
    /**
     * createdAt and renderedAtMillis both come from SystemClock.elapsedRealtime, so their
     * difference is a monotonic duration in milliseconds; renderedAtMillis stays 0 until a render
     * callback fires.
     */
    public final long createdAt;
    public long renderedAtMillis;

    public ExpressAd(AdsContext context, UUID uuid, UniAdsProto$AdsPage page, UniAdsProto$AdsPlacement placement,
                     long loadTime, UniAds.AdsType type, TTNativeExpressAd ad, int slot,
                     WaterfallAdsLoader.LoadCallback callback, UniAdsProto$TTAdsReflection reflection) {
        super(context, uuid, page, placement, loadTime, type);
        this.expressAd = ad;
        this.slot = slot;
        this.callback = callback;

        // Only banner express ads get a slide interval. Missing params are replaced by a newly
        // constructed instance before its settings are read, and an interval of zero or less
        // leaves the SDK's own setting in place.
        if (type == UniAds.AdsType.BANNER_EXPRESS) {
            UniAdsProto$BannerExpressParams bannerParams = placement.getBannerExpressParams();
            if (bannerParams == null) {
                bannerParams = new UniAdsProto$BannerExpressParams();
            }
            int interval = bannerParams.settings.slideInterval;
            if (interval > 0) {
                ad.setSlideIntervalTime(interval);
            }
        }
        applyReflection(reflection);
        expressAd.setExpressInteractionListener(interactionListener);
        // Only ads whose interaction type equals 4 get an AppDownloadTracker; other ads send no
        // download events.
        if (expressAd.getInteractionType() == 4) {
            expressAd.setDownloadListener(new AppDownloadTracker(this));
        }
        // createdAt is taken just before render() so that the render time reported in
        // fillAnalytics covers only the rendering step.
        createdAt = SystemClock.elapsedRealtime();
        // render() has to come last, because its result goes to the interaction listener set above
        // and onRenderSuccess uses callback and slot, which are assigned earlier.
        expressAd.render();
    }

    /**
     * Fills the descriptive fields (permission, privacy and function URLs, description, icon, app
     * name, version, developer, package). It first picks the reflection info list that matches the
     * ad type; a null reflection or any other type passes null info to TtAdReflector.readFields.
     * If that returns no fields, the values are read straight from the SDK object through
     * AdsUtils.reader; otherwise applyFields copies them in.
     */
    public void applyReflection(UniAdsProto$TTAdsReflection reflection) {
        UniAdsProto$TTAdsReflectionInfo[] info;
        if (reflection == null) {
            info = null;
        } else {
            UniAds.AdsType type = adsType;
            if (type == UniAds.AdsType.BANNER_EXPRESS) {
                info = reflection.bannerExpress;
            } else if (type == UniAds.AdsType.NATIVE_EXPRESS) {
                info = reflection.nativeExpress;
            } else if (type == UniAds.AdsType.DRAW_EXPRESS) {
                info = reflection.drawExpress;
            } else {
                info = null;
            }
        }
        Map fields = TtAdReflector.readFields(expressAd, info);
        if (fields == null || fields.size() <= 0) {
            // Falls back to reading the SDK's internal fields directly
            AdPayloadReader advert;
            AdPayloadReader creative;
            AdPayloadReader assets;
            AdPayloadReader iconSet, first, iconObject;
            AdPayloadReader config;
            UniAds.AdsType type = adsType;
            // The assets object sits at a different path inside the SDK object for each ad type;
            // for draw ads it is read one level higher than for banner and native ads.
            if (type == UniAds.AdsType.BANNER_EXPRESS) {
                advert = AdsUtils.reader(expressAd);
                creative = advert.get("a");
                assets = creative.get("d");
            } else if (type == UniAds.AdsType.NATIVE_EXPRESS) {
                advert = AdsUtils.reader(expressAd);
                creative = advert.get("a");
                assets = creative.get("j");
            } else if (type == UniAds.AdsType.DRAW_EXPRESS) {
                advert = AdsUtils.reader(expressAd);
                assets = advert.get("c");
            } else {
                assets = null;
            }
            // Other ad types leave assets null, so the method returns and leaves every descriptive
            // field unchanged.
            if (assets == null) {
                return;
            }
            permissionUrl = assets.get("m").asString();
            privacyUrl = assets.get("n").asString();
            functionDescUrl = assets.get("o").asString();
            adDescription = assets.get("e").asString();
            iconSet = assets.get("i");
            ArrayList icons = iconSet.asType(ArrayList.class);
            // Only the first icon is used; an absent or empty list leaves iconUrl unset.
            if (icons != null && icons.size() > 0) {
                first = AdsUtils.reader(icons.get(0));
                iconObject = first.get("a");
                iconUrl = iconObject.asString();
            }
            // The app details are stored as a JSON string. Any throw while reading or parsing it
            // is swallowed, and because parsing happens before any assignment, all four app fields
            // then keep their previous values; a key missing from valid JSON yields an empty
            // string through optString.
            try {
                config = assets.get("aK");
                JSONObject json = new JSONObject(config.asString());
                appName = json.optString("app_name");
                appVersion = json.optString("app_version");
                developerName = json.optString("developer_name");
                packageName = json.optString("package_name");
            } catch (Throwable ignored) {}
        } else {
            applyFields(fields);
        }
    }

    /**
     * Forwards click, show and dismiss to the listener inherited from BaseAd, and turns the first
     * render result into the load outcome.
     */
    public final TTNativeExpressAd.AdInteractionListener interactionListener = new TTNativeExpressAd.AdInteractionListener() {
        @Override
        public void onAdClicked(View view, int type) {
            listener.onClick(null);
        }

        @Override
        public void onAdShow(View view, int type) {
            listener.onShow();
        }

        @Override
        public void onAdDismiss() {
            listener.onDismiss();
        }

        @Override
        public void onRenderFail(View view, String msg, int code) {
            // callback is set to null after the first render result, so any later render callback,
            // success or failure, is ignored. A failed ad is also recycled, because it is never
            // passed to onSuccess.
            if (callback != null) {
                renderedAtMillis = SystemClock.elapsedRealtime();
                callback.onFailure(slot, com.airbnb.lottie.parser.moshi.a.A(code), com.airbnb.lottie.parser.moshi.a.n(code, msg));
                callback = null;
                recycle();
            }
        }

        @Override
        public void onRenderSuccess(View view, float width, float height) {
            if (callback != null) {
                // adView is stored before onSuccess, so getView and getFragment already return it
                // if they are called from inside that callback.
                adView = view;
                renderedAtMillis = SystemClock.elapsedRealtime();
                callback.onSuccess(slot, ExpressAd.this);
                callback = null;
            }
        }
    };

    @Override
    public final void bindListener(AdsRequest<? extends UniAds> request) {
        // The dislike dialog is wired only when the request has a "dislike_dialog" extension whose
        // activity is non-null. Each selected reason goes to that extension and is also sent as a
        // "tt_dislike" event.
        UniAdsExtensions.DislikeListener dislikeListener = (UniAdsExtensions.DislikeListener) request.getExtension("dislike_dialog");
        if (dislikeListener != null) {
            Activity activity = dislikeListener.getActivity();
            if (activity != null) {
                expressAd.setDislikeCallback(activity, new TTAdDislike.DislikeInteractionCallback() {
                    @Override
                    public void onSelected(int index, String reason, boolean forced) {
                        dislikeListener.onDislike(reason);
                        AnalyticsEvent e = event("tt_dislike");
                        e.put("dislike_reason", reason);
                        e.send();
                    }

                    @Override
                    public void onCancel() {}

                    @Override
                    public void onShow() {}
                });
            }
        }
        // Video callbacks are forwarded to the "tt_express_video_listener" extension without their
        // arguments, so error codes and progress values are dropped.
        UniAdsExtensions.VideoAdCallback videoCallback = (UniAdsExtensions.VideoAdCallback) request.getExtension("tt_express_video_listener");
        if (videoCallback != null) {
            expressAd.setVideoAdListener(new TTNativeExpressAd.ExpressVideoAdListener() {
                @Override
                public void onVideoLoad() {
                    videoCallback.onVideoLoad();
                }
                @Override
                public void onVideoError(int i, int j) {
                    videoCallback.onVideoError();
                }
                @Override
                public void onVideoAdStartPlay() {
                    videoCallback.onVideoAdStartPlay();
                }
                @Override
                public void onVideoAdPaused() {
                    videoCallback.onVideoAdPaused();
                }
                @Override
                public void onVideoAdContinuePlay() {
                    videoCallback.onVideoAdContinuePlay();
                }
                @Override
                public void onProgressUpdate(long current, long duration) {
                    videoCallback.onProgressUpdate();
                }
                @Override
                public void onVideoAdComplete() {
                    videoCallback.onVideoAdComplete();
                }
                @Override
                public void onClickRetry() {
                    videoCallback.onClickRetry();
                }
            });
        }
        // When fragmentReady is true, getFragment wraps adView and getView returns null; when it
        // is false, the reverse holds. Until bindListener runs, the flag is false and the ad is
        // offered as a plain view.
        fragmentReady = request.isFragment();
    }

    @Override
    public final Fragment getFragment() {
        if (fragmentReady) {
            // The fragment is built once, from whatever adView holds at the first call (null if
            // rendering has not yet succeeded), and is then reused.
            if (fragment == null) {
                fragment = AdFragment.create(adView);
            }
            return fragment;
        } else {
            return null;
        }
    }

    @Override
    public View getView() {
        return fragmentReady ? null : adView;
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        expressAd.destroy();
    }

    @Override
    public final AnalyticsEvent fillAnalytics(AnalyticsEvent e) {
        super.fillAnalytics(e);
        long rendered = renderedAtMillis;
        long created = createdAt;
        // The key is added only after a render callback has set renderedAtMillis to a value at or
        // after createdAt; before that renderedAtMillis is 0, so the key is left out. For example,
        // created at 50000 and rendered at 50320 gives 320.
        if (rendered >= created) {
            e.put("render_time_msec", rendered - created);
        }
        e.put("tt_interaction_type", interactionTypeName(expressAd.getInteractionType()));
        e.put("tt_image_mode", modeName(expressAd.getImageMode()));
        return e;
    }
}
