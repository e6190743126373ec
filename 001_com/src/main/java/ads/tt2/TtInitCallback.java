/*
 * Completes the provider's asynchronous SDK initialization. Under a lock on the provider, it
 * clears the initializing flag and takes every load request queued in the meantime. On success it
 * stores the ad manager and replays those requests through loadAd; on failure it sends an
 * init-failed event and fails each request through InitFailureNotifier. Either way the follow-up
 * runs on the main thread: directly if already there, otherwise through mainHandler.
 */
package ads.tt2;

import android.os.Handler;
import android.os.Looper;

import com.bytedance.sdk.openadsdk.TTAdSdk;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import core.AdsUtils.AnalyticsEvent;

public final class TtInitCallback implements TTAdSdk.InitCallback {

    public final TtAdsProvider host;
    public final Handler mainHandler;

    public TtInitCallback(TtAdsProvider provider, Handler handler) {
        this.host = provider;
        this.mainHandler = handler;
    }

    @Override
    public final void success() {
        List<TtAdsProvider.LoadRequest> pending = new ArrayList<>();
        // The flag, manager and queue change together under the provider's lock, and the queue is
        // copied before it is cleared, so the replay below runs outside the lock.
        synchronized (host) {
            host.initializing = false;
            host.ttAdManager = TTAdSdk.getAdManager();
            pending.addAll(host.pendingRequests);
            host.pendingRequests.clear();
        }

        // Replays the requests queued while the SDK was initializing
        Runnable loadAll = new Runnable() {
            @Override
            public void run() {
                for (TtAdsProvider.LoadRequest r : pending) {
                    host.loadAd(r.adsType, r.loader, r.placement, r.index, r.callback);
                }
            }
        };
        // Runs inline when already on the main thread instead of posting, so no extra handler
        // round trip is added.
        if (Thread.currentThread() == Looper.getMainLooper().getThread()) {
            loadAll.run();
        } else {
            mainHandler.post(loadAll);
        }
        Objects.toString(host.ttAdManager);
    }

    @Override
    public final void fail(int code, String message) {
        AnalyticsEvent e = new AnalyticsEvent("event_ttplugin_init_failed");
        e.put("code", code);
        e.put("message", message);
        e.send();

        List<TtAdsProvider.LoadRequest> pending = new ArrayList<>();
        synchronized (host) {
            // On failure the ad manager is left as it was; only the flag and the queue are reset.
            host.initializing = false;
            pending.addAll(host.pendingRequests);
            host.pendingRequests.clear();
        }
        Runnable errAll = new InitFailureNotifier(code, message, pending);
        if (Thread.currentThread() == Looper.getMainLooper().getThread()) {
            errAll.run();
        } else {
            mainHandler.post(errAll);
        }
    }

}
