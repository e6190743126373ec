/*
 * Base for Klevin ads. It reports the KLEVIN provider, returns the stored start time, and reports
 * zero expire time and zero priority. Callbacks are held in a SplashCallbackHolder session, which
 * setAdListener fills and release clears. addAdInfo returns the event unchanged, because every
 * check passes null to TextUtils.isEmpty, which treats null as empty.
 */
package com.zenralix.uniads.klevin;

import android.text.TextUtils;

import com.zenralix.uniads.UniAds;

import adsapi.SplashCallback;
import adsbase.AdBase;
import adsbase.AdsUtils;
import adsbase.SplashCallbackHolder;

public abstract class KlevinBaseAds extends AdBase {
    public SplashCallbackHolder session;
    public long startTime;

    @Override
    public final void setAdListener(final SplashCallback listener) {
        // guideShowing comes from AdBase; while it is true, the new listener is dropped and the
        // current one is kept.
        if (!guideShowing) {
            session.callback = listener;
        }
    }

    @Override
    public final UniAds.AdsProvider getAdsProvider() {
        return UniAds.AdsProvider.KLEVIN;
    }

    @Override
    public final long getStartTime() {
        return startTime;
    }

    @Override
    public final long getExpireTime() {
        return 0;
    }

    @Override
    public final long getPriority() {
        return 0;
    }

    @Override
    public final AdsUtils.AnalyticsEvent addAdInfo(AdsUtils.AnalyticsEvent event) {
        if (!TextUtils.isEmpty(null)) {
            event.put("AppName", null);
        }
        if (!TextUtils.isEmpty(null)) {
            event.put("PackageName", null);
        }
        if (!TextUtils.isEmpty(null)) {
            event.put("CreativeContent", null);
        }
        if (!TextUtils.isEmpty(null)) {
            event.put("DeepLinkUrl", null);
        }
        if (!TextUtils.isEmpty(null)) {
            event.put("DownloadUrl", null);
        }
        if (!TextUtils.isEmpty(null)) {
            event.put("LandingPage", null);
        }
        if (!TextUtils.isEmpty(null)) {
            event.put("ImpTrackUrls", null);
        }
        if (!TextUtils.isEmpty(null)) {
            event.put("ClickTrackUrls", null);
        }
        if (!TextUtils.isEmpty(null)) {
            event.put("DownloadTrackUrls", null);
        }
        if (!TextUtils.isEmpty(null)) {
            event.put("InstallTrackUrls", null);
        }
        if (!TextUtils.isEmpty(null)) {
            event.put("CloseTrackUrls", null);
        }
        if (!TextUtils.isEmpty(null)) {
            event.put("PlayTrackUrls", null);
        }
        return event;
    }

    @Override
    public void release() {
        // Only the callback is cleared. The session must already be set here, as it must in
        // setAdListener, or the dereference throws a NullPointerException.
        session.callback = null;
    }

    protected KlevinBaseAds() {
        super(null, null, null, null);
    }
}
