/*
 * Wraps a Baidu content feed as a UniAds content-express ad that a waterfall loader can place. The
 * constructor reads the placement's content parameters and provider timeout. applyLoaderConfig
 * then builds the BaiduContentExpressLayout, which starts loading every channel, and wires in the
 * optional scroll listener and theme. Success reaches the loader through notifyLoaderReady and
 * failure through the layout's error handler; whichever comes first clears loaderCallback, so the
 * loader hears at most once. applyLoaderConfig must run before getView or getFragment, because
 * both read the layout it creates.
 */
package com.zenralix.uniads.baidu;

import android.os.SystemClock;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;

import com.baidu.mobads.sdk.api.AppActivity;
import com.zenralix.uniads.UniAds;
import com.zenralix.uniads.UniAdsExtensions;
import com.zenralix.uniads.loader.AdsRequestParams;
import com.zenralix.uniads.loader.WaterfallAdsLoader;
import com.zenralix.uniads.proto.nano.UniAdsProto;

import java.util.HashMap;
import java.util.UUID;

import ads.AdHolder;
import ads.AdTrackable;
import ads.SplashCallback;
import core.AdBase;
import core.AdsContext;
import core.SplashCallbackHolder;

public final class BaiduContentExpressAd extends AdBase implements AdHolder, AdTrackable {

    public final long timeoutMillis;
    public final long createTimeMillis;
    public final int waterfallIndex;
    /**
     * Cleared to null after the first success or failure report, so later loads never reach the
     * loader again.
     */
    public WaterfallAdsLoader.LoadCallback loaderCallback;
    public final SplashCallbackHolder callbackHolder;
    public UniAdsProto.ContentExpressParams params;

    public long loadTimeMillis;

    /**
     * Measured on the SystemClock.elapsedRealtime base, unlike loadTimeMillis, which uses
     * wall-clock time; both stay 0 until the first report.
     */
    public long expireTimeMillis;

    public BaiduContentExpressLayout layout;
    public BaiduContentExpressFragment fragment;
    public boolean useFragment;

    public BaiduContentExpressAd(@NonNull AdsContext adsContext, @NonNull UUID uuid, @NonNull UniAdsProto.AdsPage page, @NonNull UniAdsProto.AdsPlacement placement, int waterfallIndex, @NonNull WaterfallAdsLoader.LoadCallback loaderCallback) {
        super(adsContext.context, uuid, page, placement);
        this.waterfallIndex = waterfallIndex;
        this.loaderCallback = loaderCallback;
        // A placement without content-express settings falls back to an empty params object, so
        // later field reads are not null.
        params = placement.getContentExpress();
        if (params == null) {
            params = new UniAdsProto.ContentExpressParams();
        }
        timeoutMillis = adsContext.getTimeout(UniAds.AdsProvider.BAIDU, UniAds.AdsType.CONTENT_EXPRESS);
        createTimeMillis = System.currentTimeMillis();
        callbackHolder = new SplashCallbackHolder(this);
        // Report the ad as loaded without waiting for the first content
        if (params.notifyOnCreate) {
            notifyLoaderReady();
        }
    }

    @Override
    public void setListener(@NonNull SplashCallback callback) {
        callbackHolder.callback = callback;
    }

    @Override
    public View getView() {
        // In fragment mode the view is handed out only through getFragment; otherwise layout must
        // already exist.
        return useFragment ? null : layout.view;
    }

    @Override
    public Fragment getFragment() {
        if (useFragment) {
            // Created lazily once and reused, with the layout attached so its onCreateView can
            // return the layout's view.
            if (fragment == null) {
                fragment = new BaiduContentExpressFragment();
                fragment.layout = layout;
            }
            return fragment;
        } else {
            return null;
        }
    }

    @Override
    public void applyLoaderConfig(AdsRequestParams<? extends UniAds> config) {
        useFragment = config.isFragment();
        //noinspection ConstantConditions
        layout = new BaiduContentExpressLayout(this, adsPlacement.base.placementId, adsPlacement.base.timeout, params.baiduParams, callbackHolder);
        AppActivity.canLpShowWhenLocked(true);
        final HashMap extensionClasses = UniAdsExtensions.extensionClasses;
        // The listener is stored on the layout for later tab changes and is also told at once
        // about the visible list. With one channel that is adapter 0's RecyclerView; with a pager
        // on item 2 it is channelAdapters.get(2).recyclerView.
        final UniAdsExtensions.ScrollableViewListener scrollableViewListener = (UniAdsExtensions.ScrollableViewListener) config.get("scrollable_view_listener");
        if (scrollableViewListener != null) {
            layout.scrollableViewListener = scrollableViewListener;
            scrollableViewListener.onScrollableView(layout.pagerAdapter == null
                    ? layout.channelAdapters.get(0).recyclerView
                    : layout.channelAdapters.get(layout.pagerAdapter.viewPager.getCurrentItem()).recyclerView);
        }
        final UniAdsExtensions.ContentThemeType themeType = (UniAdsExtensions.ContentThemeType) config.get("content_theme");
        // A missing theme counts as light; any theme other than LIGHT turns on the dark branch.
        final boolean darkMode = themeType != null && themeType != UniAdsExtensions.ContentThemeType.LIGHT;
        if (darkMode) {
            int[] colors = {android.R.color.transparent, android.R.color.primary_text_dark};
            // The same two-entry colour array goes to every channel adapter's refresher.
            for (BaiduContentExpressLayout.ChannelAdapter adapter : layout.channelAdapters) {
                adapter.refresher.t(colors);
            }
        }
    }

    @Override
    public void release() {
    }

    /**
     * Only the first call does anything, because loaderCallback is nulled afterwards. The
     * constructor and every ChannelAdapter.onAdLoaded call it, so refreshes and load-more pages
     * are not reported twice. Example: with timeout 1800000 ms and elapsedRealtime 5000 ms, the
     * expiry becomes 1805000.
     */
    public void notifyLoaderReady() {
        if (loaderCallback != null) {
            loadTimeMillis = System.currentTimeMillis();
            expireTimeMillis = SystemClock.elapsedRealtime() + timeoutMillis;
            loaderCallback.onLoadSuccess(waterfallIndex, this);
            loaderCallback = null;
        }
    }

    @Override
    public UniAds.AdsType getAdsType() {
        return UniAds.AdsType.CONTENT_EXPRESS;
    }

    @Override
    public long getCreateTime() {
        return createTimeMillis;
    }

    @Override
    public long getExpireTime() {
        return expireTimeMillis;
    }

    @Override
    public long getLoadTime() {
        return loadTimeMillis;
    }

    @Override
    public UniAds.AdsProvider getProvider() {
        return UniAds.AdsProvider.BAIDU;
    }
}
