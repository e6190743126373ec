/*
 * Turns the ad SDK's download callbacks into analytics events derived from the ad's
 * "download_active" event. The first active-progress callback, every failure, every completion and
 * every install each send one event carrying the file and app names. Idle and paused callbacks
 * send nothing.
 */
package ads.tt2;

import com.bytedance.sdk.openadsdk.TTAppDownloadListener;

import core.AdsUtils.AnalyticsEvent;

public final class AppDownloadTracker implements TTAppDownloadListener {

    // Only the first progress update is reported
    public boolean reported;
    /**
     * A base event taken from the ad; each callback derives a new named event from it with create
     * and sends that one instead.
     */
    public final AnalyticsEvent tracker;

    public AppDownloadTracker(BaseAd ad) {
        this.tracker = ad.event("download_active");
    }

    @Override
    public final void onIdle() {}

    @Override
    public final void onDownloadActive(long current, long total, String fileName, String appName) {
        // reported is never reset, so one tracker sends at most one "download_active" event, even
        // across pauses and resumes.
        if (!reported) {
            reported = true;
            AnalyticsEvent e = tracker.create("download_active");
            e.put("file_name", fileName);
            e.put("app_name", appName);
            e.send();
        }
    }

    @Override
    public final void onDownloadPaused(long current, long total, String fileName, String appName) {}

    @Override
    public final void onDownloadFailed(long current, long total, String fileName, String appName) {
        AnalyticsEvent e = tracker.create("download_failed");
        e.put("file_name", fileName);
        e.put("app_name", appName);
        e.send();
    }

    @Override
    public final void onDownloadFinished(long total, String fileName, String appName) {
        AnalyticsEvent e = tracker.create("download_finished");
        e.put("file_name", fileName);
        e.put("app_name", appName);
        e.send();
    }

    @Override
    public final void onInstalled(String fileName, String appName) {
        AnalyticsEvent e = tracker.create("installed");
        e.put("file_name", fileName);
        e.put("app_name", appName);
        e.send();
    }

}
