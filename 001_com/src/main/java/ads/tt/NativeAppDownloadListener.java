/*
 * Tracks whether a native ad's app download is under way through a flag on the shared holder. The
 * active callback sets the flag, idle clears it, and the other download callbacks leave it
 * unchanged.
 */
package ads.tt;

import com.bytedance.sdk.openadsdk.TTAppDownloadListener;

public final class NativeAppDownloadListener implements TTAppDownloadListener {
    public final TtNativeAd.Holder adHolder;

    public NativeAppDownloadListener(TtNativeAd.Holder adHolder) {
        this.adHolder = adHolder;
    }

    public final void onDownloadActive(long totalBytes, long currentBytes, String fileName, String appName) {
        // Repeated progress callbacks leave the flag true; only onIdle resets it.
        if (!this.adHolder.downloadActive) {
            this.adHolder.downloadActive = true;
        }
    }

    public final void onDownloadPaused(long totalBytes, long currentBytes, String fileName, String appName) {
    }

    public final void onDownloadFailed(long totalBytes, long currentBytes, String fileName, String appName) {
    }

    public final void onDownloadFinished(long totalBytes, String fileName, String appName) {
    }

    public final void onInstalled(String fileName, String appName) {
    }

    public final void onIdle() {
        this.adHolder.downloadActive = false;
    }
}
