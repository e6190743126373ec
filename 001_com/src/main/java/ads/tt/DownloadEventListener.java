/*
 * Forwards app-download callbacks from the ad SDK to analytics. Each reporting callback renames
 * one event created in the constructor, adds the file and app names, and sends it. The active
 * callback reports once per listener. Failure, finish and install report every time they fire.
 * Paused and idle are ignored.
 */
package ads.tt;

import com.bytedance.sdk.openadsdk.TTAppDownloadListener;

import core.AdsUtils.AnalyticsEvent;

public final class DownloadEventListener implements TTAppDownloadListener {
    /**
     * Set on the first active callback and never cleared, so repeated progress callbacks do not
     * send the event again.
     */
    public boolean activeReported;
    public final AnalyticsEvent tracker;

    public DownloadEventListener(TtAdBase adBase) {
        // The event is created once through the owning ad and reused; each callback calls named to
        // set its own event name before sending.
        this.tracker = adBase.createEvent("download_active");
    }

    public final void onDownloadActive(long totalBytes, long currentBytes, String fileName, String appName) {
        if (!this.activeReported) {
            this.activeReported = true;
            AnalyticsEvent named = this.tracker.named("download_active");
            named.put("file_name", fileName);
            named.put("app_name", appName);
            named.send();
        }
    }

    public final void onDownloadPaused(long totalBytes, long currentBytes, String fileName, String appName) {
    }

    public final void onDownloadFailed(long totalBytes, long currentBytes, String fileName, String appName) {
        AnalyticsEvent named = this.tracker.named("download_failed");
        named.put("file_name", fileName);
        named.put("app_name", appName);
        named.send();
    }

    public final void onDownloadFinished(long totalBytes, String fileName, String appName) {
        AnalyticsEvent named = this.tracker.named("download_finished");
        named.put("file_name", fileName);
        named.put("app_name", appName);
        named.send();
    }

    public final void onInstalled(String fileName, String appName) {
        AnalyticsEvent named = this.tracker.named("installed");
        named.put("file_name", fileName);
        named.put("app_name", appName);
        named.send();
    }

    public final void onIdle() {
    }
}
