/*
 * Shows a KS feed page through its SDK fragment. When the request supplies a
 * scrollable_view_listener extension, applyThemeMode hands the host the page's RecyclerView. The
 * RecyclerView is found by the resource id ksad_recycler_view, looked up by name in the app
 * package at construction.
 */
package com.zenralix.uniads.ks;

import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.kwad.sdk.api.KsFeedPage;
import com.zenralix.uniads.UniAds;
import com.zenralix.uniads.UniAdsExtensions;
import com.zenralix.uniads.loader.AdsRequestParams;
import com.zenralix.uniads.proto.nano.UniAdsProto$AdsPage;
import com.zenralix.uniads.proto.nano.UniAdsProto$AdsPlacement;

import java.util.UUID;

import core.AdsContext;

public final class KsFeedPageAds extends KSContentAdsImpl {
    public final KsFeedPage feedPage;
    public final int recyclerViewId;
    public UniAdsExtensions.ScrollableViewListener scrollableViewListener;

    public KsFeedPageAds(AdsContext contactData, UUID requestId, UniAdsProto$AdsPage page, UniAdsProto$AdsPlacement placement, long delay,
                         KsFeedPage adObject) {
        super(contactData, requestId, page, placement, delay, true);
        feedPage = adObject;
        // getIdentifier returns 0 when no such id exists, and 0 turns off the RecyclerView lookup
        // in applyThemeMode.
        recyclerViewId = getContext().getResources().getIdentifier("ksad_recycler_view", "id", getContext().getPackageName());
    }

    @Override
    public final void applyThemeMode(View view) {
        super.applyThemeMode(view);
        if (scrollableViewListener != null && recyclerViewId != 0) {
            // The fragment's view is null until it has been created; in that case the listener is
            // not called on this pass.
            View fragmentView = getOrCreateFragment().getView();
            if (fragmentView == null) return;
            RecyclerView recyclerView = fragmentView.findViewById(recyclerViewId);
            // findViewById returns null if the layout lacks the id, so the listener is only given
            // an actual RecyclerView.
            if (recyclerView != null) {
                scrollableViewListener.onScrollableView(recyclerView);
            }
        }
    }

    @Override
    public final void bindLoader(AdsRequestParams<? extends UniAds> extensionData) {
        super.bindLoader(extensionData);
        scrollableViewListener = (UniAdsExtensions.ScrollableViewListener) extensionData.getExtension("scrollable_view_listener");
    }

    @Override
    public final View createContentView() {
        return null;
    }

    @Override
    public final Fragment createFragment() {
        // The SDK fragment is the content; createContentView returns null for this type.
        return feedPage.getFragment();
    }
}
