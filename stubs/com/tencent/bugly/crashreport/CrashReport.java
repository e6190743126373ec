// Stand-in for Tencent Bugly's crash reporter (com.tencent.bugly:crashreport is not served here):
// it keeps the settings the app gives and logs uncaught crashes with them instead of uploading.
package com.tencent.bugly.crashreport;

import android.content.Context;
import android.util.Log;

public final class CrashReport {
    private static final String TAG = "CrashReport";
    private static volatile String appChannel = "";
    private static volatile String userId = "";
    private static volatile boolean installed;

    private CrashReport() {
    }

    public static class UserStrategy {
        private boolean uploadProcess = true;
        private boolean anrCrashMonitor;

        public UserStrategy(Context context) {
        }

        public UserStrategy setUploadProcess(boolean uploadProcess) {
            this.uploadProcess = uploadProcess;
            return this;
        }

        public UserStrategy setEnableANRCrashMonitor(boolean enable) {
            this.anrCrashMonitor = enable;
            return this;
        }
    }

    public static synchronized void initCrashReport(Context context, String appId, boolean debug, UserStrategy strategy) {
        if (installed || (strategy != null && !strategy.uploadProcess)) return;
        installed = true;
        final Thread.UncaughtExceptionHandler previous = Thread.getDefaultUncaughtExceptionHandler();
        Thread.setDefaultUncaughtExceptionHandler((thread, error) -> {
            Log.e(TAG, "crash app=" + appId + " channel=" + appChannel + " user=" + userId, error);
            if (previous != null) previous.uncaughtException(thread, error);
        });
    }

    public static void setAppChannel(Context context, String channel) {
        appChannel = channel;
    }

    public static void setUserId(String id) {
        userId = id;
    }
}
