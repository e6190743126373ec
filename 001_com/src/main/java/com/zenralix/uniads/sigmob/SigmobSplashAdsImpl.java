/*
 * Wraps one Sigmob splash ad. The constructor builds a full-size LinearLayout, hands it to
 * WindSplashAD and starts loading without showing. onLoaderReady then learns whether the caller
 * wants a view or a fragment, and showAd is triggered once, guarded by shown: in view mode when
 * the container is attached to a window, in fragment mode when the AdFragment resumes or when the
 * container is attached after load success. SDK events become reported events and
 * SplashCallbackHolder calls, and release detaches the listener and observer and destroys the ad.
 */
package com.zenralix.uniads.sigmob;

import android.view.View;
import android.widget.LinearLayout;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.OnLifecycleEvent;

import com.zenralix.uniads.UniAds;
import com.zenralix.uniads.internal.UniAdsErrorCode;
import com.zenralix.uniads.loader.AdsRequestParams;
import com.zenralix.uniads.proto.nano.UniAdsProto$AdsPage;
import com.zenralix.uniads.proto.nano.UniAdsProto$AdsPlacement;
import com.sigmob.windad.WindAdError;
import com.sigmob.windad.Splash.WindSplashAD;
import com.sigmob.windad.Splash.WindSplashADListener;
import com.sigmob.windad.Splash.WindSplashAdRequest;

import java.util.Objects;
import java.util.UUID;

import adsapi.AdHolder;
import adsapi.AdTrackable;
import adsapi.SplashCallback;
import adsbase.AdBase;
import adsbase.AdFragment;
import adsbase.AdsContext;
import adsbase.SplashCallbackHolder;

public final class SigmobSplashAdsImpl extends AdBase implements AdHolder, AdTrackable, View.OnAttachStateChangeListener {

    /**
     * Built in the constructor around container; showAd and destroy are called on it from several
     * paths.
     */
    public final WindSplashAD splashAd;
    private final WindSplashADListener listener = new WindSplashADListener() {
        @Override
        public void onSplashAdSuccessPresent() {
            Objects.toString(UniAds.AdsType.SPLASH);
            Objects.toString(UniAds.AdsProvider.SIGMOB);

            // Presenting is reported as both load success and present, since load success itself
            // reports nothing.
            reportEvent(UniAds.EVENT_LOAD_SUCCESS, null);
            reportEvent(UniAds.EVENT_AD_PRESENT, null);
            callbackHolder.onAdShown();
        }

        @Override
        public void onSplashAdFailToPresent(WindAdError windAdError, String s) {
            Objects.toString(UniAds.AdsType.SPLASH);
            Objects.toString(UniAds.AdsProvider.SIGMOB);

            // SigmobUtils.getErrorCode maps the SDK error for reporting, while the caller is
            // always told ADS_ERROR.
            reportError(SigmobUtils.getErrorCode(windAdError), null);
            reportEvent(UniAds.EVENT_LOAD_FAIL, null);

            callbackHolder.onAdFinished(UniAdsErrorCode.ADS_ERROR);
        }

        @Override
        public void onSplashAdLoadSuccess() {
            Objects.toString(UniAds.AdsType.SPLASH);
            Objects.toString(UniAds.AdsProvider.SIGMOB);

            // While guideShowing is set, the loaded ad is destroyed and the caller gets
            // AD_GUIDE_ACTIVITY_HIDED instead of a display.
            if (guideShowing) {
                splashAd.destroy();
                callbackHolder.onAdFinished(UniAdsErrorCode.AD_GUIDE_ACTIVITY_HIDED);
            } else if (fragmentMode) {
                // In fragment mode the attach listener is only added now, so an attach trigger
                // waits for the load; in view mode onLoaderReady already added it.
                container.addOnAttachStateChangeListener(SigmobSplashAdsImpl.this);
            }
        }

        @Override
        public void onSplashAdLoadFail(WindAdError windAdError, String s) {
            Objects.toString(UniAds.AdsType.SPLASH);
            Objects.toString(UniAds.AdsProvider.SIGMOB);

            reportError(SigmobUtils.getErrorCode(windAdError), null);
            reportEvent(UniAds.EVENT_LOAD_FAIL, null);
            callbackHolder.onAdFinished(UniAdsErrorCode.ADS_ERROR);
        }

        @Override
        public void onSplashAdClicked() {
            Objects.toString(UniAds.AdsType.SPLASH);
            Objects.toString(UniAds.AdsProvider.SIGMOB);
            reportEvent(UniAds.EVENT_AD_CLICKED, null);
            callbackHolder.onAdClicked();
        }

        @Override
        public void onSplashAdClosed() {
            Objects.toString(UniAds.AdsType.SPLASH);
            Objects.toString(UniAds.AdsProvider.SIGMOB);
            callbackHolder.onAdFinished(UniAdsErrorCode.OK_CLOSED);
        }
    };
    /**
     * Holds the caller's SplashCallback, which setCallback fills.
     */
    public final SplashCallbackHolder callbackHolder = new SplashCallbackHolder(this);
    public final LinearLayout container;
    public AdFragment fragment;
    public boolean fragmentMode;
    /**
     * Checked and set by each show trigger before showAd, so the ad is shown at most once.
     */
    public boolean shown;
    /**
     * Shows the ad on the fragment's first ON_RESUME; getFragment registers it.
     */
    public final LifecycleObserver lifecycleObserver = new LifecycleObserver() {
        @OnLifecycleEvent(Lifecycle.Event.ON_RESUME)
        public void onResume() {
            if (!shown) {
                shown = true;
                splashAd.showAd();
            }
        }
    };
    public final long createTime;

    /**
     * Loading starts here, before onLoaderReady sets fragmentMode; the mode matters only when the
     * load succeeds or the view is attached.
     */
    public SigmobSplashAdsImpl(AdsContext context, UUID sessionId, UniAdsProto$AdsPage page, UniAdsProto$AdsPlacement placement) {
        super(context.context, sessionId, page, placement);
        createTime = System.currentTimeMillis();

        container = new LinearLayout(context.context);
        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT);
        container.setLayoutParams(layoutParams);

        splashAd = new WindSplashAD(context.activity, container,
                new WindSplashAdRequest(placement.base.placementId, null, null), listener);
        // Loads without displaying; display waits for one of the show triggers.
        splashAd.loadAdOnly();
    }

    /**
     * While guideShowing is set, the new callback is ignored.
     */
    @Override
    public final void setCallback(SplashCallback callback) {
        if (!guideShowing) {
            callbackHolder.callback = callback;
        }
    }

    /**
     * Gives the container only in view mode; fragment mode and guideShowing both give null.
     */
    @Override
    public final View getView() {
        if (!guideShowing) {
            return fragmentMode ? null : container;
        }

        Objects.toString(UniAds.AdsType.SPLASH);
        Objects.toString(UniAds.AdsProvider.SIGMOB);
        return null;
    }

    /**
     * Creates the AdFragment on the first fragment-mode call and reuses it afterwards, so the
     * lifecycle observer is added only once.
     */
    @Override
    public final Fragment getFragment() {
        if (!guideShowing) {
            if (fragmentMode) {
                if (fragment == null) {
                    fragment = AdFragment.create(container);
                    fragment.getLifecycle().addObserver(lifecycleObserver);
                }
                return fragment;
            }
        } else {
            Objects.toString(UniAds.AdsType.SPLASH);
            Objects.toString(UniAds.AdsProvider.SIGMOB);
        }

        return null;
    }

    @Override
    public final boolean isAdReady() {
        // When the SDK reports ready, the base class decides; otherwise this returns true.
        return splashAd.isReady() ? super.isAdReady() : true;
    }

    /**
     * Show trigger for view mode, and for fragment mode after load success; the shown flag stops a
     * second showAd.
     */
    @Override
    public final void onViewAttachedToWindow(View view) {
        if (!shown) {
            shown = true;
            splashAd.showAd();
        }
    }

    @Override
    public final void onViewDetachedFromWindow(View view) {

    }

    @Override
    public final long getCreateTime() {
        return createTime;
    }

    @Override
    public final long getWaitTime() {
        // Wait time and eCPM are not tracked for this ad, so both report 0.
        return 0;
    }

    @Override
    public final long getEcpm() {
        return 0;
    }

    /**
     * Must run before the container is attached for view mode to show the ad, since the attach
     * listener is added here.
     */
    @Override
    public final void onLoaderReady(AdsRequestParams<? extends UniAds> params) {
        this.fragmentMode = params.isFragment();
        if (!fragmentMode) {
            container.addOnAttachStateChangeListener(this);
        }
    }

    /**
     * Both show triggers are removed before the SDK ad is destroyed.
     */
    @Override
    public final void release() {
        container.removeOnAttachStateChangeListener(this);
        if (fragment != null) {
            fragment.getLifecycle().removeObserver(lifecycleObserver);
        }
        splashAd.destroy();
    }

    @Override
    public final UniAds.AdsType getAdsType() {
        return UniAds.AdsType.SPLASH;
    }

    @Override
    public final UniAds.AdsProvider getProvider() {
        return UniAds.AdsProvider.SIGMOB;
    }
}
