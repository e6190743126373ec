// Stand-in for the Bugly crash-report SDK (com.tencent.bugly.crashreport), a crash-analytics backend: it
// keeps the settings the app gives and sends nothing anywhere.
package com.tencent.bugly.crashreport;

import android.content.Context;
import android.util.Log;

public final class CrashReport {
    private static final String TAG = "CrashReport";

    private static boolean initialized;
    private static String appId;
    private static String userId;
    private static String appChannel;

    private CrashReport() {
    }

    public static class UserStrategy {
        private final Context context;
        private boolean uploadProcess = true;
        private boolean enableANRCrashMonitor;

        public UserStrategy(Context context) {
            this.context = context;
        }

        public UserStrategy setUploadProcess(boolean uploadProcess) {
            this.uploadProcess = uploadProcess;
            return this;
        }

        public UserStrategy setEnableANRCrashMonitor(boolean enable) {
            this.enableANRCrashMonitor = enable;
            return this;
        }
    }

    public static void initCrashReport(Context context, String appId, boolean isDebug, UserStrategy strategy) {
        CrashReport.appId = appId;
        initialized = true;
        Log.i(TAG, "crash report set up for " + appId + ", upload process " + (strategy == null || strategy.uploadProcess));
    }

    public static void setUserId(String userId) {
        CrashReport.userId = userId;
    }

    public static void setAppChannel(Context context, String channel) {
        CrashReport.appChannel = channel;
    }
}
