/*
 * Wraps a loaded KS splash-screen ad as a UniAds splash ad. The constructor reads nested template
 * data from the SDK object to bind the first ad's base info. bindLoader then records whether the
 * request asked for fragment mode, and that flag decides whether getView or getFragment hands out
 * the view. The SDK view is built once, lazily, and shared by both. SDK interaction callbacks are
 * forwarded to the shared helper or reported as analytics events.
 */
package com.zenralix.uniads.ks;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.kwad.sdk.api.KsSplashScreenAd;
import com.zenralix.uniads.UniAds;
import com.zenralix.uniads.loader.AdsRequestParams;
import com.zenralix.uniads.proto.nano.UniAdsProto$AdsPage;
import com.zenralix.uniads.proto.nano.UniAdsProto$AdsPlacement;

import java.util.List;
import java.util.UUID;

import r5.AdHolder;
import r5.AdTrackable;
import s5.AdFragment;
import s5.AdsContext;
import s5.AdsUtils;

public final class KsSplashAdsImpl extends BaseKsAds implements AdHolder, AdTrackable {
    public final KsSplashScreenAd ksSplashAd;
    public final InteractionListener interactionListener = new InteractionListener();
    public boolean fragmentMode;
    public AdFragment fragment;
    public View splashView;

    public KsSplashAdsImpl(AdsContext adsContext, UUID uuid, UniAdsProto$AdsPage uniAdsProto$AdsPage, UniAdsProto$AdsPlacement uniAdsProto$AdsPlacement, long j, KsSplashScreenAd ksSplashScreenAd) {
        super(adsContext, uuid, uniAdsProto$AdsPage, uniAdsProto$AdsPlacement, j, UniAds.AdsType.SPLASH);
        this.ksSplashAd = ksSplashScreenAd;
        // Reads field "a" and then "adTemplateList" through AdsUtils.wrap. If the list is null or
        // empty at either level, binding is skipped and the ad info stays unbound.
        List list = (List) AdsUtils.wrap(ksSplashScreenAd).get("a").get("adTemplateList").cast(List.class);
        if (list != null && !list.isEmpty()) {
            List list2 = (List) AdsUtils.wrap(list.get(0)).get("adInfoList").cast(List.class);
            if (list2 != null && !list2.isEmpty()) {
                bindAdInfo(AdsUtils.wrap(list2.get(0)).get("adBaseInfo"));
            }
        }
    }

    @Override
    public final View getView() {
        // fragmentMode is set in bindLoader, and only one of getView and getFragment answers for a
        // given mode. Before bindLoader runs, fragmentMode is false, so getView serves the view.
        if (this.fragmentMode) {
            return null;
        }
        return createView();
    }

    @Nullable
    @Override
    public final Fragment getFragment() {
        if (!this.fragmentMode) {
            return null;
        }
        // The fragment is built once and cached; it wraps the same cached view that createView
        // returns.
        if (this.fragment == null) {
            this.fragment = AdFragment.newInstance(createView());
        }
        return this.fragment;
    }

    @Override
    public final boolean isBidding() {
        // When the SDK reports the ad as not enabled, this returns true whatever the base class
        // would answer.
        if (this.ksSplashAd.isAdEnable()) {
            return super.isBidding();
        }
        return true;
    }

    @Override
    public final void release() {
        super.release();
        // With both caches cleared, a later getView or getFragment would ask the SDK for a fresh
        // view.
        this.splashView = null;
        this.fragment = null;
    }

    public final View createView() {
        if (this.splashView == null) {
            // The SDK is asked for the view only once, so getView and getFragment share the same
            // instance.
            this.splashView = this.ksSplashAd.getView(getContext(), this.interactionListener);
        }
        return this.splashView;
    }

    @Override
    public final void bindLoader(AdsRequestParams<? extends UniAds> adsRequestParams) {
        this.fragmentMode = adsRequestParams.isFragment();
    }

    public final class InteractionListener implements KsSplashScreenAd.SplashScreenAdInteractionListener {
        private InteractionListener() {
        }

        public void onAdClicked() {
            KsSplashAdsImpl.this.helper.onClick((View) null);
        }

        public void onAdShowStart() {
            KsSplashAdsImpl.this.helper.onShowStart();
        }

        public void onAdShowEnd() {
            KsSplashAdsImpl.this.helper.onShowEnd();
        }

        public void onAdShowError(int i, String str) {
            AdsUtils.AnalyticsEvent createEvent = KsSplashAdsImpl.this.createEvent("ad_show_error");
            createEvent.put("code", i);
            createEvent.put("message", str);
            createEvent.report();
        }

        /**
         * A skip ends the show through onShowEnd, the same path as a normal end.
         */
        public void onSkippedAd() {
            KsSplashAdsImpl.this.helper.onShowEnd();
        }

        public void onDownloadTipsDialogShow() {
        }

        public void onDownloadTipsDialogDismiss() {
        }

        public void onDownloadTipsDialogCancel() {
        }
    }
}
