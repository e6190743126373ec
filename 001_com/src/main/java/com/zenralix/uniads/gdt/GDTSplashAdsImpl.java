/*
 * Shows a GDT splash ad either as a plain view or inside a fragment, and reports its load and
 * events through the shared GDT base. The constructor starts fetching at once, while showAd runs
 * once: when the container attaches to a window or when the fragment resumes, depending on the
 * mode configure reads from the request. The SDK listener parses creative info, optionally
 * prepares client bidding, and then finishes the load. On zoom-out it moves the ad view into the
 * activity's content root and animates it into a small corner window, which release later removes
 * along with the show triggers.
 */
package com.zenralix.uniads.gdt;

import android.app.Activity;
import android.content.Context;
import android.os.Looper;
import android.text.TextUtils;
import android.util.Size;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.OvershootInterpolator;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.OnLifecycleEvent;

import com.zenralix.uniads.UniAds;
import com.zenralix.uniads.UniAdsExtensions;
import com.zenralix.uniads.loader.AdsRequestParams;
import com.zenralix.uniads.loader.WaterfallAdsLoader;
import com.zenralix.uniads.proto.nano.UniAdsProto$AdsPage;
import com.zenralix.uniads.proto.nano.UniAdsProto$AdsPlacement;
import com.zenralix.uniads.proto.nano.UniAdsProto$SplashParams;
import com.zenralix.uniads.rtb.BiddingSupport;
import com.qq.e.ads.splash.SplashAD;
import com.qq.e.ads.splash.SplashADZoomOutListener;
import com.qq.e.comm.util.AdError;

import java.util.HashMap;
import java.util.UUID;

import org.json.JSONObject;

import adsapi.AdHolder;
import adsapi.AdTrackable;
import adscore.AdFragment;
import adscore.AdsContext;
import adscore.AdsUtils;

public final class GDTSplashAdsImpl extends AbstractGdtAds
        implements AdHolder, AdTrackable,
        View.OnAttachStateChangeListener {

    public final SplashAD splashAd;
    /**
     * Full-size holder that the SDK renders into through showAd. Zoom-out later takes its first
     * child.
     */
    public final LinearLayout container;
    /**
     * Zoom-out is offered only when the placement enables it and the context is an Activity.
     * onZoomOut casts the context to Activity on that basis.
     */
    public final SplashADZoomOutListener adListener = new SplashADZoomOutListener() {
        @Override
        public boolean isSupportZoomOut() {
            return splashParams.gdtParams.supportZoomOut
                    && GDTSplashAdsImpl.this.context instanceof Activity;
        }

        @Override
        public void onADClicked() {
            eventHandler.onClick(null);
        }

        @Override
        public void onADDismissed() {
            // After the dismiss event is delivered, the ad recycles itself.
            eventHandler.onDismiss();
            recycle();
        }

        @Override
        public void onADExposure() {
            eventHandler.onShow();
        }

        @Override
        public void onADPresent() {
        }

        @Override
        public void onADLoaded(long l) {
            // parse adText and extras
            JSONObject jc = AdsUtils.reflect(splashAd).field("a").field("c").field("c").field("x").field("M").get(JSONObject.class);
            if (jc != null) {
                parseAdInfo(jc);
            }

            // With client bidding, the SDK eCPM is wrapped into bidding support before
            // notifyLoaded, so the load is reported through bidding.
            if (splashParams.gdtParams.clientBidding) {
                prepareBidding(splashAd.getECPM());
            }

            if (downloadConfirm) {
                splashAd.setDownloadConfirmListener(DownloadConfirmHandler.instance);
            }

            // l is passed as the expire argument, and notifyLoaded uses it only when it is
            // positive.
            GDTSplashAdsImpl.this.notifyLoaded(l);
        }

        @Override
        public void onADTick(long l) {
        }

        @Override
        public void onNoAD(AdError error) {
            GDTSplashAdsImpl.this.onAdError(error);
        }

        @Override
        public void onZoomOut() {

            // The method moves and animates views, so a call off the main thread returns before
            // zoomedOut is set.
            if (Thread.currentThread() != Looper.getMainLooper().getThread()) {
                return;
            }

            zoomedOut = true;

            ViewGroup root = ((Activity) GDTSplashAdsImpl.this.context).findViewById(android.R.id.content);
            if (root == null) {
                return;
            }

            View imageView = container.getChildCount() > 0 ? container.getChildAt(0) : null;
            if (imageView == null) {
                return;
            }
            imageView.setVisibility(View.VISIBLE);

            final GdtSplashSize splashSize = GdtSplashSize.Holder.INSTANCE;
            GdtSplashSize.ZoomOutListener sizeListener = new GdtSplashSize.ZoomOutListener() {
            };
            Context context = root.getContext();
            if (context != null) {
                Size displaySize = AdsUtils.getScreenSize(context);
                // The window width is 30% of the shorter screen side and the height keeps a 9:16
                // portrait shape. For example, a 1080 by 2340 screen gives width 324 and height
                // 576. The spacing is 6 dp from the right and 100 dp from the bottom.
                splashSize.width = Math.round(Math.min(displaySize.getWidth(), displaySize.getHeight()) * 0.3f);
                splashSize.height = Math.round(splashSize.width * 16 / 9);
                splashSize.spacingX = AdsUtils.dp2px(context, 6);
                splashSize.spacingY = AdsUtils.dp2px(context, 100);
            }

            int[] location = new int[2];
            imageView.getLocationOnScreen(location);

            int imageWidth = imageView.getWidth();
            int imageHeight = imageView.getHeight();
            int rootWidth = root.getWidth();
            int rootHeight = root.getHeight();
            if (rootWidth == 0) {
                rootWidth = 0;
            }
            if (rootHeight == 0) {
                rootHeight = 0;
            }

            final float targetWidth = splashSize.width;
            final float targetHeight = splashSize.height;
            // The target corner is measured from the root's bottom-right. With a 1080 by 2200
            // root, spacingX 18 px and spacingY 300 px, it lands at left 738 and top 1324.
            final float targetLeft = rootWidth
                    - splashSize.spacingX
                    - targetWidth;
            final float targetTop = rootHeight
                    - splashSize.spacingY
                    - targetHeight;

            // The view is reattached to the root at its current pixel size, so the animation
            // starts from full size.
            AdsUtils.removeFromParent(imageView);
            root.addView(imageView, new FrameLayout.LayoutParams(imageWidth, imageHeight));

            ZoomOutFrame zoomContainer = new ZoomOutFrame(context,
                    splashSize.spacingX
            );
            // A top-left pivot keeps that corner fixed while scaling, so x and y place the shrunk
            // view's corner exactly on the target.
            imageView.setPivotX(0);
            imageView.setPivotY(0);

            imageView.animate()
                    .scaleX(targetWidth / imageWidth)
                    .scaleY(targetHeight / imageHeight)
                    .x(targetLeft)
                    .y(targetTop)
                    .setInterpolator(new OvershootInterpolator(0))
                    .setDuration(300)
                    .setListener(new SplashZoomOutListener(
                            sizeListener,
                            imageView,
                            root,
                            targetLeft,
                            location,
                            targetTop,
                            zoomContainer));
            // Kept so release can take the zoom window off screen.
            GDTSplashAdsImpl.this.zoomContainer = zoomContainer;

            UniAdsExtensions.ZoomOutListener listener = zoomOutListener;
            if (listener != null) {
                listener.onZoomOut();
            }

        }

        @Override
        public void onZoomOutPlayFinish() {
        }
    };

    public boolean adShown;
    public UniAdsExtensions.ZoomOutListener zoomOutListener;

    public UniAdsProto$SplashParams splashParams;
    public boolean zoomedOut;
    public ViewGroup zoomContainer;

    public boolean fragmentMode;
    public AdFragment splashFragment;
    /**
     * In fragment mode the ad is shown on the fragment's first resume, and adShown stops later
     * resumes from showing it again.
     */
    public final LifecycleObserver resumeObserver = new LifecycleObserver() {
        @OnLifecycleEvent(Lifecycle.Event.ON_RESUME)
        public void onResume() {
            if (!adShown) {
                adShown = true;
                splashAd.showAd(container);
            }
        }

    };

    public GDTSplashAdsImpl(AdsContext context,
                            UUID adsId,
                            UniAdsProto$AdsPage page,
                            UniAdsProto$AdsPlacement placement,
                            int index,
                            WaterfallAdsLoader.LoaderCallback loaderCallback,
                            long timeoutMillis,
                            GdtBiddingSupport biddingSupport
    ) {
        super(context.appContext,
                adsId,
                page,
                placement,
                index,
                loaderCallback,
                timeoutMillis,
                biddingSupport
        );

        // A placement without splash params gets a default object, so splashParams is never null
        // afterwards.
        splashParams = placement.getSplashParams();
        if (splashParams == null) {
            splashParams = new UniAdsProto$SplashParams();
        }

        // With client bidding, the loader is marked before the fetch begins.
        if (splashParams.gdtParams.clientBidding) {
            loaderCallback.markBidding();
        }

        container = new LinearLayout(context.appContext);
        container.setLayoutParams(new LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT));
        zoomedOut = false;
        zoomContainer = null;

        // A positive placement timeout is clamped to 3000 to 5000 ms, and zero or a negative value
        // passes 0. For example, 1000 becomes 3000, 8000 becomes 5000, and 4000 stays 4000.
        int adsTimeout = placement.base.timeout;
        if (adsTimeout > 0) {
            adsTimeout = Math.max(Math.min(adsTimeout, 5000), 3000);
        } else {
            adsTimeout = 0;
        }

        // The token comes from the bidding support passed in. Without one, the ad is fetched
        // without a token.
        String bidToken = getBidToken();
        if (bidToken == null) {
            this.splashAd = new SplashAD(this.context, placement.base.placementId, adListener, adsTimeout);
        } else {
            this.splashAd = new SplashAD(this.context, placement.base.placementId, adListener, adsTimeout, bidToken);
        }
        // This only fetches. Nothing is shown until showAd runs from the attach listener or from
        // the fragment's resume.
        this.splashAd.fetchAdOnly();
    }

    @Override
    public final View getView() {
        // Fragment mode and view mode are exclusive, so in fragment mode no view is returned and
        // callers use getFragment.
        if (fragmentMode) {
            return null;
        }
        return container;
    }

    @Override
    public final Fragment getFragment() {
        if (fragmentMode) {
            if (splashFragment == null) {
                // The fragment is created on first request and reused afterwards. Its resume
                // observer triggers showAd.
                splashFragment = AdFragment.newInstance(container);
                splashFragment.getLifecycle()
                        .addObserver(resumeObserver);
            }
            return splashFragment;
        }
        return null;
    }

    @Override
    public final UniAds.AdsType getAdsType() {
        return UniAds.AdsType.SPLASH;
    }

    @Override
    public final void onViewAttachedToWindow(View view) {
        // In view mode, the container's first attach shows the ad and later attaches do nothing.
        if (!adShown) {
            adShown = true;
            splashAd.showAd(container);
        }
    }

    @Override
    public final void onViewDetachedFromWindow(View view) {

    }

    @Override
    public final void sendWinNotice() {
        // The price is scaled by 100 before it goes to the SDK, mirroring the division in
        // prepareBidding. For example, 12 is sent as 1200.
        splashAd.sendWinNotification(getPrice() * 100);
    }

    @Override
    public final void notifyBiddingResult(BiddingSupport.BiddingResult result, int winnerPrice, UniAds.AdsProvider winnerProvider) {
        // The winner price is scaled by 100 and sent with the winner's name. With no known winner,
        // price 0 and no name are sent.
        int reason = toBiddingCode(result);
        if (splashAd != null) {
            if (winnerProvider != null) {
                splashAd.sendLossNotification(winnerPrice * 100, reason, winnerProvider.name);
            } else {
                splashAd.sendLossNotification(0, reason, null);
            }
        }
    }

    @Override
    public final void configure(AdsRequestParams<? extends UniAds> adsRequestParams) {
        // Must run before the view is attached. Only here is the attach listener registered in
        // view mode, and only here is the zoom-out listener taken from the request extensions.
        if (splashParams.gdtParams.supportZoomOut) {
            if ((context instanceof Activity)) {
                HashMap extensions = UniAdsExtensions.registry;
                zoomOutListener = (UniAdsExtensions.ZoomOutListener) adsRequestParams.getExtension("gdt_splash_zoom");
            } else {
                zoomOutListener = null;
            }
        } else {
            zoomOutListener = null;
        }
        fragmentMode = adsRequestParams.isFragment();
        if (!fragmentMode) {
            container.addOnAttachStateChangeListener(this);
        }
    }

    @Override
    public final void release() {
        // The zoom window is removed only if zoom-out happened. Both show triggers are then
        // detached, so a later attach or resume cannot call showAd.
        if (zoomedOut && zoomContainer != null) {
            AdsUtils.removeFromParent(zoomContainer);
        }

        if (splashFragment != null) {
            splashFragment.getLifecycle()
                    .removeObserver(resumeObserver);
        }

        container.removeOnAttachStateChangeListener(this);
    }

    @Override
    public final AdsUtils.AnalyticsEvent addAnalyticsParams(AdsUtils.AnalyticsEvent event) {
        // Adds the SDK network name and eCPM level when they are non-empty, then the base class's
        // creative fields.
        String sdkName = splashAd.getAdNetWorkName();
        if (!TextUtils.isEmpty(sdkName)) {
            event.put("gdt_ad_network_name", sdkName);
        }
        String level = splashAd.getECPMLevel();
        if (!TextUtils.isEmpty(level)) {
            event.put("gdt_ecpm_level", level);
        }
        return super.addAnalyticsParams(event);
    }
}
