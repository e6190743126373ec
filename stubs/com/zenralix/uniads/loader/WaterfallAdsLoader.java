// Stand-in for the UniAds SDK's waterfall loader (com.zenralix.uniads.loader.WaterfallAdsLoader, not in
// the tree): loads one page of the stored configuration. With no ad network behind it, a page that has
// placements yields a plain ad from its highest-priority placement; a page without any fails.
package com.zenralix.uniads.loader;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import ads.AdLoadCallback;
import app.adloader.AdLoader;

import com.zenralix.uniads.UniAds;
import com.zenralix.uniads.proto.nano.UniAdsProto;

import java.util.HashMap;
import java.util.Map;

public class WaterfallAdsLoader implements AdLoader {
    private final Handler handler = new Handler(Looper.getMainLooper());
    private final Context context;
    private final UniAdsProto.AdsPage page;
    private final Map<String, Object> extensions = new HashMap<>();
    private Activity activity;
    private AdLoadCallback<?> callback;
    private int width = -1;
    private int height = -1;

    public WaterfallAdsLoader(Context context, UniAdsProto.AdsPage page) {
        this.context = context;
        this.page = page;
    }

    @Override
    public void q(Activity activity) {
        this.activity = activity;
    }

    @Override
    public void r(AdLoadCallback<?> callback) {
        this.callback = callback;
    }

    @Override
    public void s(String key, Object value) {
        extensions.put(key, value);
    }

    @Override
    public void t(int width, int height) {
        this.width = width;
        this.height = height;
    }

    @Override
    public boolean u() {
        return activity != null;
    }

    @Override
    public void j() {
        k(page.b);
    }

    /** The result is posted to the main thread at once, so the timeout is never reached. */
    @Override
    public void k(long timeoutMs) {
        final AdLoadCallback<?> cb = callback;
        handler.post(() -> deliver(cb));
    }

    @SuppressWarnings({"unchecked", "rawtypes"})
    private void deliver(AdLoadCallback cb) {
        if (cb == null) {
            return;
        }
        UniAds.AdsType type = UniAds.AdsType.valueOf(page.c);
        UniAdsProto.AdsPlacement best = null;
        if (page.d != null) {
            for (UniAdsProto.AdsPlacement placement : page.d) {
                if (placement.c != null && (best == null || placement.c.c > best.c.c)) {
                    best = placement;
                }
            }
        }
        if (type == null || best == null) {
            cb.notifyFailed();
            return;
        }
        Context ctx = activity != null ? activity : context;
        PlainAds ads = new PlainAds(ctx, page.a, best.c.b, type,
                UniAds.AdsProvider.valueOf(best.c.a), width, height, extensions);
        cb.onAdLoaded(new a<>(ads));
    }
}
