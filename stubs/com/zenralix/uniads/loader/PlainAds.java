// Part of the UniAds SDK stand-in: the plain ad a loader delivers in place of a network's ad. As a view
// or fragment it is a placeholder marked "Ad" that reports shown once on screen (a splash also reports
// closed after SPLASH_SHOW_MS); as a standalone ad, show() reports shown and then closed (a reward video
// earns its reward and is dismissed in between). Each shown ad also goes to b.eventHandler as
// "event_ad_show".
package com.zenralix.uniads.loader;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import ads.AdEventListener;
import ads.AdHolder;
import ads.AdResponse;
import ads.AdTrackable;

import com.zenralix.uniads.UniAds;
import com.zenralix.uniads.UniAdsExtensions;

import event.EventHandler;

import java.util.HashMap;
import java.util.Map;

final class PlainAds implements AdHolder, AdTrackable, AdResponse {
    static final long SPLASH_SHOW_MS = 3000;

    private final Handler handler = new Handler(Looper.getMainLooper());
    private final Context context;
    private final String page;
    private final String slot;
    private final AdsType type;
    private final AdsProvider provider;
    private final int width;
    private final int height;
    private final Map<String, Object> extensions;
    private AdEventListener listener;
    private View view;
    private boolean shown;
    private boolean closed;
    private boolean expired;

    PlainAds(Context context, String page, String slot, AdsType type, AdsProvider provider, int width, int height,
             Map<String, Object> extensions) {
        this.context = context;
        this.page = page;
        this.slot = slot;
        this.type = type;
        this.provider = provider;
        this.width = width;
        this.height = height;
        this.extensions = extensions;
    }

    @Override
    public AdsType a() {
        return type;
    }

    @Override
    public String b() {
        return page + "/" + slot;
    }

    @Override
    public void c(AdEventListener listener) {
        this.listener = listener;
    }

    @Override
    public AdsProvider n() {
        return provider;
    }

    @Override
    public boolean o() {
        return expired;
    }

    @Override
    public void recycle() {
        expired = true;
        listener = null;
        handler.removeCallbacksAndMessages(null);
    }

    @Override
    public View getAdView() {
        if (view == null) {
            view = placeholder(context);
        }
        return view;
    }

    @Override
    public Fragment getFragment() {
        AdFragment fragment = new AdFragment();
        fragment.ads = this;
        return fragment;
    }

    @Override
    public void show(Activity activity) {
        expired = true;
        handler.post(this::reportShown);
        if (type == AdsType.REWARD_VIDEO) {
            handler.post(this::reportRewarded);
        }
        handler.post(this::reportClosed);
    }

    private View placeholder(Context ctx) {
        TextView text = new TextView(ctx);
        text.setText("Ad");
        text.setGravity(Gravity.CENTER);
        text.setTextColor(Color.DKGRAY);
        text.setBackgroundColor(Color.LTGRAY);
        if (width > 0) {
            text.setMinWidth(width);
        }
        if (height > 0) {
            text.setMinHeight(height);
        }
        text.setOnClickListener(v -> {
            AdEventListener l = listener;
            if (l != null) {
                l.onAdClicked(this);
            }
        });
        text.addOnAttachStateChangeListener(new View.OnAttachStateChangeListener() {
            @Override
            public void onViewAttachedToWindow(View v) {
                reportShown();
                if (type == AdsType.SPLASH) {
                    handler.postDelayed(PlainAds.this::reportClosed, SPLASH_SHOW_MS);
                }
            }

            @Override
            public void onViewDetachedFromWindow(View v) {
            }
        });
        Object scrollable = extensions.get("scrollable_view_listener");
        if (scrollable instanceof UniAdsExtensions.e) {
            ((UniAdsExtensions.e) scrollable).a(text);
        }
        return text;
    }

    private void reportShown() {
        AdEventListener l = listener;
        if (!shown && l != null) {
            shown = true;
            EventHandler events = com.zenralix.uniads.b.eventHandler;
            if (events != null) {
                Map<String, Object> params = new HashMap<>();
                params.put("page_name", page);
                events.trackEvent("event_ad_show", params);
            }
            l.onAdShown(this);
        }
    }

    /** A reward video plays to its end: the reward is earned, then the video is dismissed. */
    private void reportRewarded() {
        AdEventListener l = listener;
        if (shown && !closed && l != null) {
            l.onRewardEarned(this);
            l.onAdDismissed(this);
        }
    }

    private void reportClosed() {
        AdEventListener l = listener;
        if (!closed && l != null) {
            closed = true;
            l.onAdClosed(this);
        }
    }

    /** The placeholder as a fragment (AdTrackable.getFragment()). */
    public static final class AdFragment extends Fragment {
        PlainAds ads;

        @Override
        public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
            if (ads == null) {
                TextView text = new TextView(inflater.getContext());
                text.setText("Ad");
                text.setGravity(Gravity.CENTER);
                return text;
            }
            return ads.placeholder(inflater.getContext());
        }
    }
}
