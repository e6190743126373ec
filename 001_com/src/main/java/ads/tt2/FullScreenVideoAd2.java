/*
 * Wraps an SDK full-screen video ad, used for both full-screen video and interstitial express
 * placements. The constructor fills display metadata from reflection info or, failing that,
 * directly from the SDK object. bindListener reads the optional "skip_video" extension, attaches
 * the interaction listener and, for interaction type 4, a download tracker. show hands the ad to
 * the SDK with an activity; closing the ad reports a dismiss and recycles the ad, and onDestroy
 * detaches the interaction listener.
 */
package ads.tt2;

import android.app.Activity;

import com.bytedance.sdk.openadsdk.TTFullScreenVideoAd;
import com.zenralix.uniads.UniAds;
import com.zenralix.uniads.UniAdsExtensions;
import com.zenralix.uniads.loader.AdsRequest;
import com.zenralix.uniads.proto.nano.UniAdsProto$AdsPage;
import com.zenralix.uniads.proto.nano.UniAdsProto$AdsPlacement;
import com.zenralix.uniads.proto.nano.UniAdsProto$TTAdsReflection;
import com.zenralix.uniads.proto.nano.UniAdsProto$TTAdsReflectionInfo;

import java.util.ArrayList;
import java.util.Map;
import java.util.UUID;

import org.json.JSONObject;

import api.AdsLoadData;
import core.AdsContext;
import core.AdsUtils;
import core.AdsUtils.AdPayloadReader;
import core.AdsUtils.AnalyticsEvent;

public final class FullScreenVideoAd2 extends BaseAd implements AdsLoadData {

    public final TTFullScreenVideoAd fullScreenAd;

    /**
     * Null when the request has no "skip_video" extension; skips are then only sent as events.
     */
    public UniAdsExtensions.ActionListener skipListener;

    public FullScreenVideoAd2(AdsContext context, UUID uuid, UniAdsProto$AdsPage page, UniAdsProto$AdsPlacement placement,
                             long loadTime, TTFullScreenVideoAd fullScreenAd, UniAds.AdsType type, UniAdsProto$TTAdsReflection reflection) {
        super(context, uuid, page, placement, loadTime, type);
        this.fullScreenAd = fullScreenAd;
        // Interstitial express and extended interstitial express share the interstitialExpress
        // info, and full-screen video uses its own list; any other type, or a null reflection,
        // yields null info.
        UniAdsProto$TTAdsReflectionInfo[] info;
        if (adsType == UniAds.AdsType.INTERSTITIAL_EXPRESS || adsType == UniAds.AdsType.EXT_INTERSTITIAL_EXPRESS) {
            if (reflection == null) {
                info = null;
            } else {
                info = reflection.interstitialExpress;
            }
        } else if (adsType == UniAds.AdsType.FULLSCREEN_VIDEO) {
            if (reflection == null) {
                info = null;
            } else {
                info = reflection.fullScreenVideo;
            }
        } else {
            info = null;
        }
        Map fields = TtAdReflector.readFields(fullScreenAd, info);
        // If the reflector finds nothing, all metadata is read from one nested object inside the
        // SDK ad. The same rules as in ExpressAd apply: only the first icon is used, and a JSON
        // failure leaves the app fields unchanged.
        if (fields == null || fields.size() <= 0) {
            // Falls back to reading the SDK's internal fields directly
            AdPayloadReader e = AdsUtils.reader(fullScreenAd).get("b");
            permissionUrl = e.get("m").asString();
            privacyUrl = e.get("n").asString();
            functionDescUrl = e.get("o").asString();
            adDescription = e.get("e").asString();
            ArrayList array = e.get("i").asType(ArrayList.class);
            if (array != null && array.size() > 0) {
                iconUrl = AdsUtils.reader(array.get(0)).get("a").asString();
            }
            try {
                JSONObject json = new JSONObject(e.get("aK").asString());
                appName = json.optString("app_name");
                appVersion = json.optString("app_version");
                developerName = json.optString("developer_name");
                packageName = json.optString("package_name");
            } catch (Throwable ignored) {}
        } else {
            applyFields(fields);
        }
    }

    public final TTFullScreenVideoAd.FullScreenVideoAdInteractionListener interactionListener = new TTFullScreenVideoAd.FullScreenVideoAdInteractionListener() {
        @Override
        public void onAdShow() {
            listener.onShow();
        }

        @Override
        public void onAdVideoBarClick() {
            listener.onClick(null);
        }

        @Override
        public void onAdClose() {
            listener.onDismiss();
            recycle();
        }

        @Override
        public void onVideoComplete() {}

        @Override
        public void onSkippedVideo() {
            // skipListener is set only in bindListener, so a skip that arrives before binding only
            // sends the "tt_skip_video" event.
            if (skipListener != null) {
                skipListener.onAction();
            }
            event("tt_skip_video").send();
        }
    };

    @Override
    public final void bindListener(AdsRequest<? extends UniAds> request) {
        skipListener = (UniAdsExtensions.ActionListener) request.getExtension("skip_video");
        fullScreenAd.setFullScreenVideoAdInteractionListener(interactionListener);
        // The same rule as for express ads applies here: only interaction type 4 tracks downloads.
        if (fullScreenAd.getInteractionType() == 4) {
            fullScreenAd.setDownloadListener(new AppDownloadTracker(this));
        }
    }

    @Override
    public final AnalyticsEvent fillAnalytics(AnalyticsEvent e) {
        super.fillAnalytics(e);
        e.put("tt_interaction_type", interactionTypeName(fullScreenAd.getInteractionType()));
        // The video ad type is labelled with the same modeName helper that express ads use for
        // image modes.
        e.put("tt_video_ad_type", modeName(fullScreenAd.getFullVideoAdType()));
        return e;
    }

    @Override
    public final void show(Activity activity) {
        fullScreenAd.showFullScreenVideoAd(activity);
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        // Clearing the interaction listener stops later SDK callbacks from reaching this destroyed
        // wrapper.
        fullScreenAd.setFullScreenVideoAdInteractionListener(null);
    }

}
