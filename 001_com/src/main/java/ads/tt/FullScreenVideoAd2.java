/*
 * Wraps one loaded full-screen video ad from the SDK. The constructor copies title, URLs and app
 * details from the ad's payload. bindLoaderExtensions attaches the interaction listener, which
 * forwards show, click and close to the common listener, and stores the optional skip-video
 * action. Closing the ad recycles it, and destroyAd detaches the interaction listener.
 */
package ads.tt;

import android.app.Activity;

import androidx.annotation.NonNull;

import com.bytedance.sdk.openadsdk.TTAdConstant;
import com.bytedance.sdk.openadsdk.TTFullScreenVideoAd;
import com.zenralix.uniads.UniAds;
import com.zenralix.uniads.UniAdsExtensions;
import com.zenralix.uniads.loader.AdsRequestParams;
import com.zenralix.uniads.proto.nano.UniAdsProto$AdsPage;
import com.zenralix.uniads.proto.nano.UniAdsProto$AdsPlacement;

import java.util.HashMap;
import java.util.UUID;

import org.json.JSONObject;

import api.AdsLoadData;
import core.AdsContext;
import core.AdsUtils;
import core.AdsUtils.AdsPayloadReader;
import core.AdsUtils.AnalyticsEvent;

public final class FullScreenVideoAd2 extends TtAdBase implements AdsLoadData {
    public final TTFullScreenVideoAd fullScreenAd;
    /**
     * Optional action from the "skip_video" extension; null when none was supplied.
     */
    public UniAdsExtensions.ActionListener skipVideo;

    // Full screen video ads
    public final TTFullScreenVideoAd.FullScreenVideoAdInteractionListener interactionListener = new TTFullScreenVideoAd.FullScreenVideoAdInteractionListener() {
        public void onAdShow() {
            FullScreenVideoAd2.this.listener.onShow();
        }

        public void onAdVideoBarClick() {
            FullScreenVideoAd2.this.listener.onClick(null);
        }

        // Dismissal is reported before recycling, so listeners hear of the close before the ad is
        // released.
        public void onAdClose() {
            FullScreenVideoAd2.this.listener.onDismiss();
            recycle();
        }

        public void onVideoComplete() {
        }

        // The skip action runs only if one was supplied, but the tt_skip_video event is sent on
        // every skip.
        public void onSkippedVideo() {
            UniAdsExtensions.ActionListener actionListener = FullScreenVideoAd2.this.skipVideo;
            if (actionListener != null) {
                actionListener.onAction();
            }
            FullScreenVideoAd2.this.createEvent("tt_skip_video").send();
        }
    };

    public FullScreenVideoAd2(@NonNull AdsContext adsContext,
                       @NonNull UUID uuid,
                       @NonNull UniAdsProto$AdsPage page,
                       @NonNull UniAdsProto$AdsPlacement placement,
                       long nowTime,
                       @NonNull TTFullScreenVideoAd fullScreenAd,
                       @NonNull UniAds.AdsType type) {
        super(adsContext, uuid, page, placement, nowTime, type);
        this.fullScreenAd = fullScreenAd;

        // The payload is read through child "b"; the download URL sits two levels deeper, under
        // "y" and then "f".
        final AdsPayloadReader adsPayloadReader = AdsUtils.reader(fullScreenAd).child("b");
        this.title = adsPayloadReader.child("n").asString();
        this.description = adsPayloadReader.child("m").asString();
        this.iconUrl = adsPayloadReader.child("o").asString();
        this.clickUrl = adsPayloadReader.child("e").asString();
        this.downloadUrl = adsPayloadReader.child("y").child("f").asString();

        // Missing or malformed app-info JSON is ignored, leaving the app fields as they were.
        try {
            final JSONObject appInfo = new JSONObject(adsPayloadReader.child("ap").asString());
            this.appName = appInfo.optString("app_name");
            this.appVersion = appInfo.optString("app_version");
            this.developerName = appInfo.optString("developer_name");
            this.packageName = appInfo.optString("package_name");
        } catch (Throwable ignored) {
        }
    }

    @Override
    public final AnalyticsEvent fillTrackingEvent(@NonNull AnalyticsEvent event) {
        super.fillTrackingEvent(event);
        event.put("tt_interaction_type", TtAdBase.interactionTypeName(this.fullScreenAd.getInteractionType()));
        event.put("tt_video_ad_type", TtAdBase.modeName(this.fullScreenAd.getFullVideoAdType()));
        return event;
    }

    @Override
    public final void bindLoaderExtensions(@NonNull AdsRequestParams<? extends UniAds> extensions) {
        HashMap extensionRegistry = UniAdsExtensions.registry;
        this.skipVideo = (UniAdsExtensions.ActionListener) extensions.getExtension("skip_video");
        this.fullScreenAd.setFullScreenVideoAdInteractionListener(this.interactionListener);
        // Download events are tracked only for download-type ads.
        if (this.fullScreenAd.getInteractionType() == TTAdConstant.INTERACTION_TYPE_DOWNLOAD) {
            this.fullScreenAd.setDownloadListener(new DownloadEventListener(this));
        }
    }

    @Override
    public final void destroyAd() {
        super.destroyAd();
        this.fullScreenAd.setFullScreenVideoAdInteractionListener(null);
    }

    @Override
    public final void show(@NonNull Activity activity) {
        this.fullScreenAd.showFullScreenVideoAd(activity);
    }
}
