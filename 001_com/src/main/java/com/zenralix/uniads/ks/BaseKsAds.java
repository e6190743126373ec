/*
 * Shared base for KS ad objects. The constructor fixes three timestamps: the caller's request
 * time, the load time and the expiry deadline. Loaders fill the seven creative text fields through
 * bindAdInfo, and addAnalytics later copies whichever are non-empty into an analytics event. The
 * splash callback holder is created once per object. setListener installs its listener, and
 * release clears it so the holder has no listener left to call.
 */
package com.zenralix.uniads.ks;

import android.os.SystemClock;
import android.text.TextUtils;

import com.zenralix.uniads.UniAds;
import com.zenralix.uniads.proto.nano.UniAdsProto$AdsPage;
import com.zenralix.uniads.proto.nano.UniAdsProto$AdsPlacement;

import java.util.UUID;

import adsapi.SplashCallback;
import adsbase.AdBase;
import adsbase.AdsContext;
import adsbase.AdsUtils;
import adsbase.SplashCallbackHolder;

/**
 * Common base for KS ads. It holds timing (request, load and expiry), creative metadata used for
 * analytics, and the splash callback holder.
 */
public abstract class BaseKsAds extends AdBase {
    public final UniAds.AdsType adsType;
    public final long loadTime;
    public final long expireTime;
    /**
     * Timestamp supplied by the caller; getCreateTime returns this rather than the construction
     * time.
     */
    public final long requestTime;

    public String appName;
    public String appVersion;
    public String corporationName;
    public String appPackageName;
    public String adDescription;
    public String productName;
    public String adActionDescription;

    public final SplashCallbackHolder helper;

    public BaseKsAds(AdsContext context, UUID loaderUUID, UniAdsProto$AdsPage page, UniAdsProto$AdsPlacement placement, long requestTime, UniAds.AdsType adsType) {
        super(context.appContext, loaderUUID, page, placement);
        this.adsType = adsType;
        this.requestTime = requestTime;
        // Wall-clock time the ad was loaded (this object created), returned by getLoadTime.
        this.loadTime = System.currentTimeMillis();
        // The expiry is on the elapsedRealtime clock (time since boot), not wall-clock time, so
        // compare it against SystemClock.elapsedRealtime. Example: built at 10,000 ms uptime with
        // a 3,600,000 ms duration, it gives 3,610,000. getProvider is called from the constructor,
        // so a subclass override chooses the duration, and such an override must not read subclass
        // fields, which are still unset here.
        final long now = SystemClock.elapsedRealtime();
        this.expireTime = now + context.getExpireDuration(getProvider(), this.adsType);

        helper = new SplashCallbackHolder(this);
    }

    @Override
    public final void setListener(SplashCallback listener) {
        // While the inherited guideShowing flag is set, the call is ignored and the earlier
        // listener stays.
        if (!guideShowing) {
            helper.listener = listener;
        }
    }

    @Override
    public final AdsUtils.AnalyticsEvent addAnalytics(AdsUtils.AnalyticsEvent analyticsEvent) {
        // A field is added only when it is non-null and non-empty, so unset metadata leaves no key
        // at all. The same event is modified and returned.
        if (!TextUtils.isEmpty(appName)) {
            analyticsEvent.put("ks_app_name", appName);
        }
        if (!TextUtils.isEmpty(appVersion)) {
            analyticsEvent.put("ks_app_version", appVersion);
        }
        if (!TextUtils.isEmpty(corporationName)) {
            analyticsEvent.put("ks_corporation", corporationName);
        }
        if (!TextUtils.isEmpty(appPackageName)) {
            analyticsEvent.put("ks_package_name", appPackageName);
        }
        if (!TextUtils.isEmpty(adDescription)) {
            analyticsEvent.put("ks_description", adDescription);
        }
        if (!TextUtils.isEmpty(productName)) {
            analyticsEvent.put("ks_product_name", productName);
        }
        if (!TextUtils.isEmpty(adActionDescription)) {
            analyticsEvent.put("ks_cta", adActionDescription);
        }
        return analyticsEvent;
    }

    @Override
    public final UniAds.AdsType getAdsType() {
        return adsType;
    }

    @Override
    public final long getCreateTime() {
        return requestTime;
    }

    @Override
    public final long getExpireTime() {
        return expireTime;
    }

    @Override
    public final long getLoadTime() {
        return loadTime;
    }

    @Override
    public UniAds.AdsProvider getProvider() {
        return UniAds.AdsProvider.KS;
    }

    @Override
    public void release() {
        helper.listener = null;
    }

    /**
     * Overwrites all seven fields from the payload. Until this runs or the fields are assigned
     * directly, they stay null and addAnalytics adds nothing.
     */
    public final void bindAdInfo(AdsUtils.AdPayloadReader reader) {
        adActionDescription = reader.get("adActionDescription").asString();
        adDescription = reader.get("adDescription").asString();
        appName = reader.get("appName").asString();
        appPackageName = reader.get("appPackageName").asString();
        appVersion = reader.get("appVersion").asString();
        corporationName = reader.get("corporationName").asString();
        productName = reader.get("productName").asString();
    }
}
