/*
 * Adapts a KS content page, a scrolling feed shown through the SDK's fragment, to the ads
 * framework. The constructor hooks three SDK listeners: load errors and video errors become
 * analytics events, and page entry updates an optional ScrollGateView. That gate view exists only
 * when bindLoader found a scrollable_view_listener extension. applyThemeMode then hands it to that
 * listener, so the host can ask whether the feed can scroll up, which is allowed only away from
 * the first item. release drops the gate view.
 */
package com.zenralix.uniads.ks;

import android.content.Context;
import android.view.View;

import androidx.fragment.app.Fragment;

import com.kwad.sdk.api.KsContentPage;
import com.zenralix.uniads.UniAds;
import com.zenralix.uniads.UniAdsExtensions;
import com.zenralix.uniads.loader.AdsRequestParams;
import com.zenralix.uniads.proto.nano.UniAdsProto$AdsPage;
import com.zenralix.uniads.proto.nano.UniAdsProto$AdsPlacement;

import java.util.UUID;

import core.AdsContext;
import core.AdsUtils;

public final class KsContentPageAds extends KSContentAdsImpl {
    public final KsContentPage contentPage;
    /**
     * Only load errors are acted on; load start and finish are ignored.
     */
    public final KsContentPage.OnPageLoadListener pageLoadListener = new KsContentPage.OnPageLoadListener() {
        @Override
        public final void onLoadStart(KsContentPage ksContentPage, int requestType) {

        }

        @Override
        public final void onLoadFinish(KsContentPage ksContentPage, int loadedCount) {

        }

        @Override
        public final void onLoadError(KsContentPage ksContentPage, String msg) {
            // The SDK's error message is not attached to the event.
            createEvent("page_load_error").send();
        }
    };
    public final KsContentPage.PageListener pageListener = new KsContentPage.PageListener() {
        @Override
        public final void onPageEnter(KsContentPage.ContentItem contentItem) {
            // Null when no scrollable_view_listener was bound, or after release.
            if (scrollGateView != null) {
                // Upward scrolling counts as possible everywhere except the first item: entering
                // position 0 sets false, entering position 3 sets true.
                scrollGateView.allowUpScroll = contentItem.position != 0;
            }
        }

        @Override
        public final void onPageLeave(KsContentPage.ContentItem contentItem) {

        }

        @Override
        public final void onPagePause(KsContentPage.ContentItem contentItem) {

        }

        @Override
        public final void onPageResume(KsContentPage.ContentItem contentItem) {

        }
    };
    public final KsContentPage.VideoListener videoListener = new KsContentPage.VideoListener() {
        @Override
        public final void onVideoPlayStart(KsContentPage.ContentItem contentItem) {
        }

        @Override
        public final void onVideoPlayPaused(KsContentPage.ContentItem contentItem) {
        }

        @Override
        public final void onVideoPlayResume(KsContentPage.ContentItem contentItem) {
        }

        @Override
        public final void onVideoPlayCompleted(KsContentPage.ContentItem contentItem) {
        }

        @Override
        public final void onVideoPlayError(KsContentPage.ContentItem contentItem, int errorCode, int extra) {
            // The SDK's error code and extra value go into the event as separate keys, code and
            // extra.
            AdsUtils.AnalyticsEvent event = createEvent("video_error");
            event.put("code", errorCode);
            event.put("extra", extra);
            event.send();
        }
    };
    public UniAdsExtensions.ScrollableViewListener scrollableViewListener;
    public ScrollGateView scrollGateView;

    public KsContentPageAds(AdsContext contactData, UUID requestId, UniAdsProto$AdsPage page, UniAdsProto$AdsPlacement placement, long delay,
                            KsContentPage adObject) {
        super(contactData, requestId, page, placement, delay, true);
        contentPage = adObject;
        contentPage.addPageLoadListener(pageLoadListener);
        contentPage.setPageListener(pageListener);
        contentPage.setVideoListener(videoListener);
    }

    @Override
    public final void applyThemeMode(View view) {
        super.applyThemeMode(view);
        // Both must be present: bindLoader creates the gate view only when the listener exists,
        // and release clears the gate view, so nothing is handed over after release.
        if (scrollGateView != null && scrollableViewListener != null) {
            scrollableViewListener.onScrollableView(scrollGateView);
        }
    }

    @Override
    public final void bindLoader(AdsRequestParams<? extends UniAds> extensionData) {
        super.bindLoader(extensionData);
        // When the extension is absent, no gate view is created and page entry updates are
        // skipped.
        scrollableViewListener = (UniAdsExtensions.ScrollableViewListener) extensionData.getExtension("scrollable_view_listener");
        if (scrollableViewListener != null) {
            scrollGateView = new ScrollGateView(getContext());
        }
    }

    @Override
    public final Fragment createFragment() {
        // The SDK fragment is the whole content; createContentView returns null for this type.
        return contentPage.getFragment();
    }

    @Override
    public final void release() {
        super.release();
        scrollGateView = null;
    }

    @Override
    public final View createContentView() {
        return null;
    }

    /**
     * A bare View whose only job is to answer canScrollVertically from two flags, letting the host
     * query the feed's scroll state through it.
     */
    public final class ScrollGateView extends View {
        public boolean allowUpScroll;
        public boolean allowDownScroll;

        public ScrollGateView(Context context) {
            super(context);
            // Starts as if on the first item: no scrolling up, scrolling down allowed;
            // allowDownScroll is not changed anywhere else in this file.
            allowUpScroll = false;
            allowDownScroll = true;
        }

        @Override
        public final boolean canScrollVertically(int direction) {
            // Negative direction means up by the View contract, so canScrollVertically(-1) returns
            // allowUpScroll, while 1 and also 0 return allowDownScroll.
            return direction < 0 ? allowUpScroll : allowDownScroll;
        }
    }
}
