/*
 * Wraps a KS entry element as a content ad that shows only as a view. createContentView asks the
 * element for its entry view and registers feedClickListener for taps and attachStateListener for
 * window attachment. Attaching sets the SDK theme from darkMode and reports a show to helper at
 * most once, guarded by attachReported. A tap reports a click and opens KSContentLandingPage with
 * the placement id and dark mode flag, using a scene transition from the hosting activity when one
 * is found. release removes the attach listener from the content view.
 */
package com.zenralix.uniads.ks;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.view.View;

import androidx.core.app.ActivityCompat;
import androidx.core.app.ActivityOptionsCompat;
import androidx.fragment.app.Fragment;

import com.kwad.sdk.api.KsAdSDK;
import com.kwad.sdk.api.KsEntryElement;
import com.zenralix.uniads.proto.nano.UniAdsProto$AdsPage;
import com.zenralix.uniads.proto.nano.UniAdsProto$AdsPlacement;
import com.zenralix.uniads.proto.nano.UniAdsProto$KSContentEntryParams;

import java.util.UUID;

import core.AdsContext;
import core.AdsUtils;

public final class KsContentEntryAds extends KSContentAdsImpl {
    public final KsEntryElement entryElement;
    public final UniAdsProto$KSContentEntryParams entryParams;
    /**
     * Set on the first attach, so later detach and re-attach cycles of the same view do not call
     * helper.onShow again.
     */
    public boolean attachReported;
    public final KsEntryElement.OnFeedClickListener feedClickListener = new KsEntryElement.OnFeedClickListener() {
        @Override
        public final void handleFeedClick(@KsEntryElement.EntranceType int entranceType, int itemIndex, View view) {
            // The click is reported before any navigation, so it is counted even if both launch
            // attempts below fail.
            helper.onClick(null);
            // The activity is looked up from the content view; when none is found, the else branch
            // launches from the plain context instead.
            Activity activity = AdsUtils.findActivity(getOrCreateContentView());
            if (activity != null) {
                Intent intent = new Intent(view.getContext(), KSContentLandingPage.class);
                intent.putExtra("placement_id", entryParams.placementId);
                intent.putExtra("dark_mode", darkMode);
                // The tapped view is the shared element under the name ksad_content_base_layout;
                // the animation only pairs with a view of the same transition name in the started
                // activity.
                ActivityOptionsCompat options = ActivityOptionsCompat.makeSceneTransitionAnimation(activity, view,
                        "ksad_content_base_layout");
                try {
                    // Request code 0; any result is delivered to the activity, not handled in this
                    // class.
                    ActivityCompat.startActivityForResult(activity, intent, 0, options.toBundle());
                } catch (Throwable e) {
                    // Fall back to a plain launch without the shared element transition
                    try {
                        activity.startActivityForResult(intent, 0);
                    } catch (Throwable ignored) {
                    }
                }
            } else {
                Context context = getContext();
                Intent intent = new Intent(context, KSContentLandingPage.class);
                intent.putExtra("placement_id", entryParams.placementId);
                intent.putExtra("dark_mode", darkMode);
                // Starting an activity from a non-activity context requires
                // FLAG_ACTIVITY_NEW_TASK, otherwise startActivity throws.
                if (!(context instanceof Activity)) {
                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                }
                context.startActivity(intent);
            }
        }
    };
    public final View.OnAttachStateChangeListener attachStateListener = new View.OnAttachStateChangeListener() {
        @Override
        public final void onViewAttachedToWindow(View v) {
            // 1: dark theme, 0: light theme
            if (darkMode) {
                KsAdSDK.setThemeMode(1);
            } else {
                KsAdSDK.setThemeMode(0);
            }
            if (!attachReported) {
                attachReported = true;
                helper.onShow();
            }
        }

        @Override
        public final void onViewDetachedFromWindow(View v) {

        }
    };

    public KsContentEntryAds(AdsContext context, UUID requestId, UniAdsProto$AdsPage page, UniAdsProto$AdsPlacement placement, long delay,
                             KsEntryElement adObject, UniAdsProto$KSContentEntryParams params) {
        // Passes false to the base class, while the page-based content classes pass true; the
        // flag's meaning lives in KSContentAdsImpl.
        super(context, requestId, page, placement, delay, false);
        entryElement = adObject;
        entryParams = params;
        // Slide auto-open is switched on only when the placement params ask for it and the element
        // reports entry view type 5; any other type keeps the SDK's setting.
        if (params.enableSlideAutoOpen && adObject.getEntryViewType() == 5) {
            adObject.setEnableSlideAutoOpen(true);
        }
    }

    @Override
    public final void release() {
        super.release();
        // getOrCreateContentView gives back the view built by createContentView, which is the view
        // the listener was added to.
        getOrCreateContentView().removeOnAttachStateChangeListener(attachStateListener);
    }

    @Override
    public final View createContentView() {
        // The SDK builds the entry view and calls feedClickListener when an entry in it is tapped.
        View view = entryElement.getEntryView(getContext(), feedClickListener);
        view.addOnAttachStateChangeListener(attachStateListener);
        return view;
    }

    @Override
    public final Fragment createFragment() {
        // This ad type is shown only as a view, never as a fragment.
        return null;
    }
}
