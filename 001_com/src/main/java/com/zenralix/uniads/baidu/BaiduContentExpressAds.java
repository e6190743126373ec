/*
 * Wraps a Baidu content feed built from CpuAdView instances as an ad that shows either as a plain
 * view or inside a fragment. The constructor can deliver the ad to the loader at once, before any
 * view exists. applyLoaderConfig must then run first, since it creates contentView, which getView,
 * getFragment and release all read. release destroys every CpuAdView and empties the list.
 */
package com.zenralix.uniads.baidu;

import android.os.SystemClock;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.baidu.mobads.sdk.api.AppActivity;
import com.baidu.mobads.sdk.api.CpuAdView;
import com.zenralix.uniads.UniAds;
import com.zenralix.uniads.UniAdsExtensions;
import com.zenralix.uniads.loader.AdsRequestParams;
import com.zenralix.uniads.loader.WaterfallAdsLoader;
import com.zenralix.uniads.proto.nano.UniAdsProto$AdsPage;
import com.zenralix.uniads.proto.nano.UniAdsProto$AdsPlacement;
import com.zenralix.uniads.proto.nano.UniAdsProto$ContentExpressParams;

import java.util.ArrayList;
import java.util.UUID;

import adsapi.AdHolder;
import adsapi.AdTrackable;
import adsapi.SplashCallback;
import adscore.AdBase;
import adscore.AdsContext;
import adscore.SplashCallbackHolder;

public final class BaiduContentExpressAds extends AdBase implements AdHolder, AdTrackable {
    public final SplashCallbackHolder adEventListener;
    /**
     * Cleared after an early delivery so the ad is not delivered a second time.
     */
    public WaterfallAdsLoader.CallbackHandler loaderCallback;
    public boolean darkMode;
    public BaiduContentExpressView contentView;
    public final long createTime;
    public long loadStartTime;
    /**
     * Measured on the elapsed-realtime clock, unlike createTime and loadStartTime, which use
     * wall-clock time; 0 when no early delivery happened.
     */
    public long expireTime;
    @Nullable
    public BaiduContentFragment fragment;
    /**
     * Set from the loader in applyLoaderConfig; decides whether getView or getFragment returns the
     * content.
     */
    public boolean useFragment;
    public UniAdsProto$ContentExpressParams params;

    public BaiduContentExpressAds(@NonNull AdsContext context, @NonNull UUID uuid, @NonNull UniAdsProto$AdsPage page, @NonNull UniAdsProto$AdsPlacement placement, int index, WaterfallAdsLoader.CallbackHandler callback) {
        super(context.context, uuid, page, placement);
        this.loaderCallback = callback;
        this.params = placement.b();
        // Missing params fall back to a default instance, so later reads of params fields need no
        // null check.
        if (params == null) {
            params = new UniAdsProto$ContentExpressParams();
        }
        long timeout = context.getTimeout(UniAds.AdsProvider.BAIDU, UniAds.AdsType.CONTENT_EXPRESS);
        createTime = System.currentTimeMillis();
        adEventListener = new SplashCallbackHolder(this);
        // Early delivery only happens when the a flag is set and a callback exists. Example: a
        // 30000 ms timeout makes the ad expire 30 s after this point on the elapsed clock.
        if (params.a && loaderCallback != null) {
            loadStartTime = System.currentTimeMillis();
            expireTime = SystemClock.elapsedRealtime() + timeout;
            loaderCallback.deliver(index, this);
            loaderCallback = null;
        }
        // Captured before any view exists and passed into the view in applyLoaderConfig; the
        // content_theme extension can later set the view's theme independently.
        darkMode = context.darkMode;
    }

    @Override
    public void setListener(@Nullable SplashCallback listener) {
        adEventListener.callback = listener;
    }

    @Override
    public View getView() {
        // Returns null in fragment mode so callers use getFragment instead.
        return useFragment ? null : contentView.view;
    }

    @Override
    public Fragment getFragment() {
        if (useFragment) {
            // The fragment is created once and reused; it keeps the contentView present at that
            // time.
            if (fragment == null) {
                fragment = new BaiduContentFragment();
                fragment.contentView = contentView;
            }
            return fragment;
        }
        return null;
    }

    @Override
    public void applyLoaderConfig(@NonNull AdsRequestParams<? extends UniAds> loader) {
        useFragment = loader.isFragment();
        // A new view is built on each call, from the placement's c.b value and the nested content
        // params.
        this.contentView = new BaiduContentExpressView(this, adConfig.c.b, params.b, adEventListener, darkMode);
        AppActivity.canLpShowWhenLocked(true);
        UniAdsExtensions.ScrollableViewListener scrollableViewListener = (UniAdsExtensions.ScrollableViewListener) loader.get("scrollable_view_listener");
        if (scrollableViewListener != null) {
            contentView.scrollableViewListener = scrollableViewListener;
            BaiduContentExpressView.PagerHolder pager = contentView.pager;
            // Without a pager the first ad view is the one shown
            scrollableViewListener.onScrollableViewReady(pager == null
                    ? contentView.getScrollableView(contentView.adViews.get(0))
                    : contentView.getScrollableView(contentView.adViews.get(pager.viewPager.getCurrentItem())));
        }
        UniAdsExtensions.ContentThemeType theme = (UniAdsExtensions.ContentThemeType) loader.get("content_theme");
        // Any theme other than LIGHT turns on the dark theme; an absent theme sets it to false.
        contentView.darkTheme = theme != null && theme != UniAdsExtensions.ContentThemeType.LIGHT;
    }

    @Override
    public void release() {
        if (contentView != null) {
            ArrayList<CpuAdView> adViews = contentView.adViews;
            if (adViews != null) {
                // Each CpuAdView is destroyed before the list is cleared, so nothing stays
                // referenced after release.
                for (CpuAdView adView : adViews) {
                    adView.onDestroy();
                }
                adViews.clear();
            }
        }
    }

    @Override
    public UniAds.AdsProvider getProvider() {
        return UniAds.AdsProvider.BAIDU;
    }

    @Override
    public UniAds.AdsType getAdsType() {
        return UniAds.AdsType.CONTENT_EXPRESS;
    }

    @Override
    public long getExpireTime() {
        return expireTime;
    }

    @Override
    public long getCreateTime() {
        return createTime;
    }

    @Override
    public long getLoadTime() {
        return loadStartTime;
    }
}
