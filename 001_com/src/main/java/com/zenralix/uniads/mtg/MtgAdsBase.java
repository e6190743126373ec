/*
 * Shared base for MTG ad wrappers. It reports MTG as the provider, zero duration and price, and
 * the stored start time. The splash callback lives in a SplashCallbackHolder, which setListener
 * fills and release clears. fillTrackingParams prefixes analytics keys with "mtg_", adds fixed
 * numeric fields and commits the event.
 */
package com.zenralix.uniads.mtg;

import android.text.TextUtils;

import com.zenralix.uniads.UniAds;

import r5.SplashCallback;
import s5.AdBase;
import s5.AdsUtils;
import s5.SplashCallbackHolder;

public abstract class MtgAdsBase extends AdBase {
    public SplashCallbackHolder adHolder;
    public long startTime;

    @Override
    public final AdsUtils.AnalyticsEvent fillTrackingParams(AdsUtils.AnalyticsEvent analyticsEvent) {
        // The prefix is set before any put, so every key added below carries it.
        analyticsEvent.prefix("mtg_");
        if (!TextUtils.isEmpty(null)) {
            analyticsEvent.put("campaignUnitId", null);
        }
        if (!TextUtils.isEmpty(null)) {
            analyticsEvent.put("clickURL", null);
        }
        if (!TextUtils.isEmpty(null)) {
            analyticsEvent.put("impressionURL", null);
        }
        if (!TextUtils.isEmpty(null)) {
            analyticsEvent.put("nativeVideoTrackingString", null);
        }
        if (!TextUtils.isEmpty(null)) {
            analyticsEvent.put("noticeUrl", null);
        }
        if (!TextUtils.isEmpty(null)) {
            analyticsEvent.put("gifUrl", null);
        }
        if (!TextUtils.isEmpty(null)) {
            analyticsEvent.put("onlyImpressionURL", null);
        }
        if (!TextUtils.isEmpty(null)) {
            analyticsEvent.put("requestId", null);
        }
        if (!TextUtils.isEmpty(null)) {
            analyticsEvent.put("videoResolution", null);
        }
        if (!TextUtils.isEmpty(null)) {
            analyticsEvent.put("videoUrlEncode", null);
        }
        if (!TextUtils.isEmpty(null)) {
            analyticsEvent.put("akdlui", null);
        }
        if (!TextUtils.isEmpty(null)) {
            analyticsEvent.put("appDesc", null);
        }
        if (!TextUtils.isEmpty(null)) {
            analyticsEvent.put("appName", null);
        }
        if (!TextUtils.isEmpty(null)) {
            analyticsEvent.put("iconUrl", null);
        }
        if (!TextUtils.isEmpty(null)) {
            analyticsEvent.put("imageUrl", null);
        }
        if (!TextUtils.isEmpty(null)) {
            analyticsEvent.put("packageName", null);
        }
        if (!TextUtils.isEmpty(null)) {
            analyticsEvent.put("click_mode", null);
        }
        if (!TextUtils.isEmpty(null)) {
            analyticsEvent.put("imageSize", null);
        }
        if (!TextUtils.isEmpty(null)) {
            analyticsEvent.put("id", null);
        }
        // These five numeric fields are always written, each with a zero value.
        analyticsEvent.put("rating", 0.0d);
        analyticsEvent.put("videoLength", 0);
        analyticsEvent.put("adType", 0);
        analyticsEvent.put("videoSize", 0);
        analyticsEvent.put("type", 0);
        // Commits after all puts, then returns the same event object to the caller.
        analyticsEvent.commit();
        return analyticsEvent;
    }

    /**
     * Duration and price are fixed at zero for every MTG ad.
     */
    @Override
    public final long getDuration() {
        return 0;
    }

    @Override
    public final long getPrice() {
        return 0;
    }

    @Override
    public final UniAds.AdsProvider getProvider() {
        return UniAds.AdsProvider.MTG;
    }

    @Override
    public final long getStartTime() {
        return this.startTime;
    }

    @Override
    public void release() {
        // adHolder must already be set when release runs; clearing it drops the reference to the
        // splash callback.
        this.adHolder.listener = null;
    }

    @Override
    public final void setListener(SplashCallback splashCallback) {
        // Once the released flag is set, new listeners are ignored, so no callback attaches to a
        // released ad.
        if (!this.released) {
            this.adHolder.listener = splashCallback;
        }
    }

    protected MtgAdsBase() {
        super(null, null, null, null);
    }
}
