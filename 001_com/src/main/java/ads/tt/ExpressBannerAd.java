/*
 * Wraps one SDK express ad, used for banners and as the base of the interaction variant. The
 * constructor applies the banner slide interval, copies title, URLs and app details out of the
 * ad's payload, attaches listeners and starts rendering. The loader callback is answered later, at
 * most once, from onRenderSuccess or onRenderFail, and then cleared. The time from constructor to
 * render result is added to tracking events. bindLoaderExtensions wires optional dislike and video
 * listeners and decides whether the ad is exposed through a fragment or as a plain view.
 */
package ads.tt;

import android.app.Activity;
import android.os.SystemClock;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;

import com.bytedance.sdk.openadsdk.TTAdConstant;
import com.bytedance.sdk.openadsdk.TTAdDislike;
import com.bytedance.sdk.openadsdk.TTNativeExpressAd;
import com.zenralix.uniads.UniAds;
import com.zenralix.uniads.UniAdsExtensions;
import com.zenralix.uniads.loader.AdsRequestParams;
import com.zenralix.uniads.loader.WaterfallAdsLoader;
import com.zenralix.uniads.proto.nano.UniAdsProto$AdsPage;
import com.zenralix.uniads.proto.nano.UniAdsProto$AdsPlacement;
import com.zenralix.uniads.proto.nano.UniAdsProto$BannerExpressParams;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.UUID;

import org.json.JSONObject;

import api.AdHolder;
import api.AdTrackable;
import core.AdFragment;
import core.AdsContext;
import core.AdsUtils;
import core.AdsUtils.AdsPayloadReader;
import core.AdsUtils.AnalyticsEvent;

public class ExpressBannerAd extends TtAdBase implements AdHolder, AdTrackable {
    public final TTNativeExpressAd nativeExpressAd;
    /**
     * Set only on a successful render; it stays null if rendering fails.
     */
    public View adView;
    /**
     * Set by bindLoaderExtensions; when true the view is reached only through getFragment, and
     * getAdView returns null.
     */
    public boolean fragmentMode;
    public AdFragment fragment;
    /**
     * Elapsed-realtime of the render result; it stays 0 until a render callback runs, which keeps
     * it below startTime so fillTrackingEvent skips the duration.
     */
    public long renderTime;
    public final int slotIndex;
    /**
     * Taken just before render() is called, on the same clock as renderTime.
     */
    public final long startTime;
    /**
     * Non-null only until the first render result; clearing it makes the render callbacks report
     * at most once.
     */
    public WaterfallAdsLoader.Callback loaderListener;

    // Express banner ads
    public final TTNativeExpressAd.AdInteractionListener interactionListener = new TTNativeExpressAd.AdInteractionListener() {

        @Override
        public final void onAdClicked(View view, int type) {
            ExpressBannerAd.this.listener.onClick(null);
        }

        @Override
        public final void onAdShow(View view, int type) {
            ExpressBannerAd.this.listener.onShow();
        }

        @Override
        public final void onRenderFail(View view, final String msg, final int code) {
            // A render failure goes to the loader with this slot index, then the callback is
            // cleared and the ad recycled, so any later render callback is ignored.
            if (ExpressBannerAd.this.loaderListener != null) {
                ExpressBannerAd.this.renderTime = SystemClock.elapsedRealtime();
                ExpressBannerAd.this.loaderListener.onError(ExpressBannerAd.this.slotIndex, com.google.gson.internal.b.X(code), com.google.gson.internal.b.z(code, msg));
                ExpressBannerAd.this.loaderListener = null;
                recycle();
            }
        }

        @Override
        public final void onAdDismiss() {
            ExpressBannerAd.this.listener.onDismiss();
        }

        @Override
        public final void onRenderSuccess(View view, float width, float height) {
            // The rendered view is stored before onLoaded, so it is already in place when the
            // loader receives this ad.
            if (ExpressBannerAd.this.loaderListener != null) {
                ExpressBannerAd.this.adView = view;
                ExpressBannerAd.this.renderTime = SystemClock.elapsedRealtime();
                ExpressBannerAd.this.loaderListener.onLoaded(ExpressBannerAd.this.slotIndex, ExpressBannerAd.this);
                ExpressBannerAd.this.loaderListener = null;
            }
        }
    };

    public ExpressBannerAd(@NonNull AdsContext adsContext,
                           @NonNull UUID uuid,
                           @NonNull UniAdsProto$AdsPage page,
                           @NonNull UniAdsProto$AdsPlacement placement,
                           long timeCost,
                           @NonNull UniAds.AdsType adsType,
                           @NonNull TTNativeExpressAd nativeExpressAd,
                           int slotIndex,
                           @NonNull WaterfallAdsLoader.Callback callback) {
        super(adsContext, uuid, page, placement, timeCost, adsType);
        this.nativeExpressAd = nativeExpressAd;
        this.slotIndex = slotIndex;
        this.loaderListener = callback;
        // Only banner-express ads read a slide interval; a missing params message falls back to a
        // default instance, and an interval of zero or less leaves the SDK setting unchanged.
        if (adsType == UniAds.AdsType.BANNER_EXPRESS) {
            UniAdsProto$BannerExpressParams params = placement.getBannerExpressParams();
            if (params == null) {
                params = new UniAdsProto$BannerExpressParams();
            }
            int slideIntervalTime = params.slide.interval;
            if (slideIntervalTime > 0) {
                nativeExpressAd.setSlideIntervalTime(slideIntervalTime);
            }
        }

        // Ad details are read by walking named children of the SDK ad object. The first entry of
        // the "i" list supplies the download URL, and an empty or missing list leaves downloadUrl
        // unset.
        final AdsPayloadReader adsPayloadReader = AdsUtils.reader(nativeExpressAd).child("c");
        this.title = adsPayloadReader.child("n").asString();
        this.description = adsPayloadReader.child("m").asString();
        this.iconUrl = adsPayloadReader.child("o").asString();
        this.clickUrl = adsPayloadReader.child("e").asString();
        final ArrayList<Object> downloadList = adsPayloadReader.child("i").asObject(ArrayList.class);
        if (downloadList != null && downloadList.size() > 0) {
            downloadUrl = AdsUtils.reader(downloadList.get(0)).child("a").asString();
        }

        // The "ap" child holds app info as JSON text; if it is missing or not valid JSON the
        // exception is swallowed and the app fields stay as they were.
        try {
            final JSONObject appInfo = new JSONObject(adsPayloadReader.child("ap").asString());
            this.appName = appInfo.optString("app_name");
            this.appVersion = appInfo.optString("app_version");
            this.developerName = appInfo.optString("developer_name");
            this.packageName = appInfo.optString("package_name");
        } catch (Throwable ignored) {
        }

        // The listener is attached before render() so that the render callbacks reach this object.
        this.nativeExpressAd.setExpressInteractionListener(this.interactionListener);

        // Download tracking is attached only when the ad's interaction type is a download.
        if (this.nativeExpressAd.getInteractionType() == TTAdConstant.INTERACTION_TYPE_DOWNLOAD) {
            this.nativeExpressAd.setDownloadListener(new DownloadEventListener(this));
        }

        this.startTime = SystemClock.elapsedRealtime();
        // Rendering starts last, after every field that the render callbacks use has been set.
        this.nativeExpressAd.render();
    }

    @Override
    public final Fragment getFragment() {
        if (this.fragmentMode) {
            if (this.fragment == null) {
                this.fragment = AdFragment.create(this.adView);
            }
            return this.fragment;
        }
        return null;
    }

    @Override
    public final AnalyticsEvent fillTrackingEvent(@NonNull AnalyticsEvent event) {
        super.fillTrackingEvent(event);
        if (this.renderTime >= this.startTime) {
            event.put("render_time_msec", this.renderTime - this.startTime);
        }

        event.put("tt_interaction_type", TtAdBase.interactionTypeName(this.nativeExpressAd.getInteractionType()));
        event.put("tt_image_mode", TtAdBase.modeName(this.nativeExpressAd.getImageMode()));
        return event;
    }

    @Override
    public final void bindLoaderExtensions(@NonNull AdsRequestParams<? extends UniAds> extensions) {
        HashMap extensionRegistry = UniAdsExtensions.registry;
        final UniAdsExtensions.ActivityListener dislikeListener = (UniAdsExtensions.ActivityListener) extensions.getExtension("dislike_dialog");
        if (dislikeListener != null) {
            final Activity activity = dislikeListener.getActivity();
            if (activity != null) {
                this.nativeExpressAd.setDislikeCallback(activity, new TTAdDislike.DislikeInteractionCallback() {
                    public void onShow() {
                    }

                    public void onSelected(int index, String label, boolean byUser) {
                        dislikeListener.onUrl(label);
                        final AnalyticsEvent event = ExpressBannerAd.this.createEvent("tt_dislike");
                        event.put("dislike_reason", label);
                        event.send();
                    }

                    public void onCancel() {
                    }
                });
            }
        }

        // Video callbacks are forwarded to the optional extension listener; the numeric arguments
        // of the error and progress callbacks are not passed on.
        final UniAdsExtensions.VideoAdCallback videoListener = (UniAdsExtensions.VideoAdCallback) extensions.getExtension("tt_express_video_listener");
        if (videoListener != null) {
            this.nativeExpressAd.setVideoAdListener(new TTNativeExpressAd.ExpressVideoAdListener() {
                public void onVideoLoad() {
                    videoListener.onVideoLoad();
                }

                public void onVideoError(int errorCode, int extraCode) {
                    videoListener.onVideoError();
                }

                public void onVideoAdStartPlay() {
                    videoListener.onVideoAdStartPlay();
                }

                public void onVideoAdContinuePlay() {
                    videoListener.onVideoAdContinuePlay();
                }

                public void onVideoAdPaused() {
                    videoListener.onVideoAdPaused();
                }

                public void onVideoAdComplete() {
                    videoListener.onVideoAdComplete();
                }

                public void onProgressUpdate(long currentPos, long duration) {
                    videoListener.onAdShow();
                }

                public void onClickRetry() {
                    videoListener.onClickRetry();
                }
            });
        }

        // Fragment mode is decided here, so getFragment and getAdView give their final answers
        // only after binding.
        this.fragmentMode = extensions.isFragment();
    }

    @Override
    public final void destroyAd() {
        super.destroyAd();
        this.nativeExpressAd.destroy();
    }

    @Override
    public View getAdView() {
        return this.fragmentMode ? null : this.adView;
    }
}
