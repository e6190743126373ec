/*
 * Maps a home-screen feature code to its screen. It builds one analytics payload whose location is
 * "feature", walks a chain of equality checks on the code, records a click event, and starts the
 * matching activity with the source "feature". Three codes (2, 17 and 18) first probe whether
 * certain packages are installed, and show a toast instead of opening a cleaner when none is
 * found. A code outside the handled set (0, 1, 2, 4, 5, 6, 7, 12, 17, 18, 4113, 4114) falls
 * through every branch, so nothing is tracked or started. The class holds no state, so each call
 * is independent.
 */
package com.talvitor.server.ctsea.function.home.thor;

import android.app.Activity;
import android.content.pm.PackageManager;

import androidx.compose.runtime.internal.StabilityInferred;

import app.global.AppGlobals;

import com.talvitor.server.ctsea.function.antivirus.AntiVirusActivity;
import com.talvitor.server.ctsea.function.ash.AshRemovalActivity;
import com.talvitor.server.ctsea.function.battery.BatteryCheckActivity;
import com.talvitor.server.ctsea.function.clean.accelerate.AccelerateActivity;
import com.talvitor.server.ctsea.function.clean.garbage.GarbageCleanActivity;
import com.talvitor.server.ctsea.function.clean.wechat.WxCleanActivity;
import com.talvitor.server.ctsea.function.power.PowerSavingActivity;
import com.talvitor.server.ctsea.function.video.VideoCleanActivity;
import com.talvitor.server.ctsea.function.wifi.WifiChannelOptimizeActivity;
import com.torsavio.library.common.utils.Toaster;

import org.json.JSONException;
import org.json.JSONObject;

import analytics.EventTracker;

@StabilityInferred(parameters = 0)
public final class FeatureNavigator {

    /**
     * 首页功能入口的点击分发
     */
    public static final void openFeature(int feature, Activity activity) {
        // Built once before dispatch and passed to every tracking call except the one for code 2,
        // which uses the key-value overload instead.
        JSONObject object = new JSONObject();
        // If putOpt throws, the stack trace is printed and the object is still sent with the
        // event, possibly without the location key.
        try {
            object.putOpt("location", "feature");
        } catch (JSONException e) {
            e.printStackTrace();
        }
        // Each test sends its own code to the final else of that test, so the branches appear in
        // reverse order: code 0 is handled by the outermost else, near the end of the method.
        if (feature != 0) {
            // Shared install flag. It starts at 1, and only the package-check branches (codes 2,
            // 17 and 18) set it to 0 when no target package is found; the other branches never
            // read it.
            int installed = 1;
            if (feature != 1) {
                if (feature != 2) {
                    if (feature != 4) {
                        if (feature != 5) {
                            if (feature != 6) {
                                if (feature != 7) {
                                    if (feature != 12) {
                                        if (feature != 17) {
                                            if (feature != 18) {
                                                if (feature != 4113) {
                                                    // Last test in the chain. When this test fails too,
                                                    // the method returns without tracking or starting
                                                    // anything; for example, code 3 ends up here and
                                                    // does nothing.
                                                    if (feature == 4114) {
                                                        EventTracker.track("event_battery_optimization_click", object);
                                                        BatteryCheckActivity.Companion.start(activity, "feature");
                                                    }
                                                } else {
                                                    EventTracker.track("event_accelerae_click", object);
                                                    // The score is read at click time, so it is the
                                                    // one the home fragment's boost card last showed.
                                                    AccelerateActivity.Companion.start(activity, "feature",
                                                            ThorHomeFragment.Companion.getPhoneScore());
                                                }
                                            } else {
                                                EventTracker.track("event_kuaishou_clean_click", object);
                                                // Codes 17 and 18 probe packages through the
                                                // application-wide context from AppGlobals rather
                                                // than the passed activity, unlike code 2.
                                                AppGlobals.Companion companion = AppGlobals.Companion;
                                                PackageManager packageManager = companion.getContext().getPackageManager();
                                                int primaryInstalled;
                                                // A null package manager is treated the same as the
                                                // package not being installed.
                                                if (packageManager != null) {
                                                    try {
                                                        // getPackageInfo throws NameNotFoundException when
                                                        // the package is absent, so reaching the next line
                                                        // means it is installed; the returned info itself is
                                                        // not used.
                                                        packageManager.getPackageInfo("com.smile.gifmaker", 0);
                                                        primaryInstalled = 1;
                                                    } catch (PackageManager.NameNotFoundException e) {
                                                        primaryInstalled = 0;
                                                    }
                                                } else {
                                                    primaryInstalled = 0;
                                                }
                                                // The second package is checked only when the first
                                                // is missing, so one installed package is enough to
                                                // keep installed at 1.
                                                if (primaryInstalled == 0) {
                                                    PackageManager litePackageManager = companion.getContext().getPackageManager();
                                                    int liteInstalled;
                                                    if (litePackageManager != null) {
                                                        try {
                                                            litePackageManager.getPackageInfo("com.kuaishou.nebula", 0);
                                                            liteInstalled = 1;
                                                        } catch (PackageManager.NameNotFoundException e) {
                                                            liteInstalled = 0;
                                                        }
                                                    } else {
                                                        liteInstalled = 0;
                                                    }
                                                    if (liteInstalled == 0) {
                                                        installed = 0;
                                                    }
                                                }
                                                // Example: if the first package is missing and the
                                                // second is present, primaryInstalled is 0 and
                                                // liteInstalled is 1, so installed stays 1 and the
                                                // video cleaner opens with 18. If both are missing,
                                                // installed becomes 0 and the toast is shown
                                                // instead.
                                                if (installed != 0) {
                                                    VideoCleanActivity.Companion.start(activity, 18, "feature");
                                                } else {
                                                    // The click event was already tracked above, so it
                                                    // is recorded even when only this toast appears and
                                                    // no screen opens.
                                                    Toaster.showText(activity, "\u5c1a\u672a\u5b89\u88c5\u5feb\u624b");
                                                }
                                            }
                                        } else {
                                            EventTracker.track("event_douyin_clean_click", object);
                                            // Same two-step check as code 18, run against a
                                            // different pair of packages, and opening the video
                                            // cleaner with 17 on success.
                                            AppGlobals.Companion companion = AppGlobals.Companion;
                                            PackageManager packageManager = companion.getContext().getPackageManager();
                                            int primaryInstalled;
                                            if (packageManager != null) {
                                                try {
                                                    packageManager.getPackageInfo("com.ss.android.ugc.aweme", 0);
                                                    primaryInstalled = 1;
                                                } catch (PackageManager.NameNotFoundException e) {
                                                    primaryInstalled = 0;
                                                }
                                            } else {
                                                primaryInstalled = 0;
                                            }
                                            // The same rule as for code 18 applies: the second
                                            // package is tried only after the first fails, and
                                            // either one alone keeps installed at 1.
                                            if (primaryInstalled == 0) {
                                                PackageManager litePackageManager = companion.getContext().getPackageManager();
                                                int liteInstalled;
                                                if (litePackageManager != null) {
                                                    try {
                                                        litePackageManager.getPackageInfo("com.ss.android.ugc.aweme.lite",
                                                                0);
                                                        liteInstalled = 1;
                                                    } catch (PackageManager.NameNotFoundException e) {
                                                        liteInstalled = 0;
                                                    }
                                                } else {
                                                    liteInstalled = 0;
                                                }
                                                if (liteInstalled == 0) {
                                                    installed = 0;
                                                }
                                            }
                                            // The video cleaner serves codes 1, 17 and 18; the
                                            // value passed as its second argument is 16, 17 or 18
                                            // respectively.
                                            if (installed != 0) {
                                                VideoCleanActivity.Companion.start(activity, 17, "feature");
                                            } else {
                                                Toaster.showText(activity, "\u5c1a\u672a\u5b89\u88c5\u6296\u97f3");
                                            }
                                        }
                                    } else {
                                        // Codes 6 and 12 both lead to the channel optimization
                                        // screen, with the same event name and payload.
                                        EventTracker.track("event_channel_optimization_click", object);
                                        WifiChannelOptimizeActivity.Companion.start(activity, "feature");
                                    }
                                } else {
                                    EventTracker.track("event_phone_battery_saving_click", object);
                                    PowerSavingActivity.Companion.start(activity, "feature");
                                }
                            } else {
                                // Code 6 reaches the same screen and event as code 12 above.
                                EventTracker.track("event_channel_optimization_click", object);
                                WifiChannelOptimizeActivity.Companion.start(activity, "feature");
                            }
                        } else {
                            EventTracker.track("event_clear_dust_click", object);
                            AshRemovalActivity.Companion.start(activity, "feature");
                        }
                    } else {
                        EventTracker.track("event_antivirus_click", object);
                        // Antivirus is opened through launch rather than start, but with the same
                        // "feature" source string as the other screens.
                        AntiVirusActivity.Companion.launch(activity, "feature");
                    }
                } else {
                    // This branch tracks with the key-value overload, so the shared JSON object is
                    // not used here.
                    EventTracker.track("event_wechat_clean_click", "location", "feature");
                    // Unlike codes 17 and 18, this check uses the calling activity's package
                    // manager and tests only a single package.
                    PackageManager packageManager = activity.getPackageManager();
                    if (packageManager != null) {
                        try {
                            // installed is left at 1 when this call returns normally; only a
                            // NameNotFoundException or a null manager clears it.
                            packageManager.getPackageInfo("com.tencent.mm", 0);
                        } catch (PackageManager.NameNotFoundException e) {
                            installed = 0;
                        }
                    } else {
                        installed = 0;
                    }
                    // With a single package to test, the outcome is direct: installed opens the
                    // cleaner, and anything else shows the toast after the event has been tracked.
                    if (installed != 0) {
                        WxCleanActivity.Companion.start(activity, "feature");
                    } else {
                        Toaster.showText(activity, "\u5c1a\u672a\u5b89\u88c5\u5fae\u4fe1");
                    }
                }
            } else {
                EventTracker.track("event_video_clean_click", object);
                // Code 1 needs no install check and always opens the video cleaner with 16.
                VideoCleanActivity.Companion.start(activity, 16, "feature");
            }
        } else {
            EventTracker.track("event_trash_clean_click", object);
            // Code 0 opens garbage clean.
            GarbageCleanActivity.Companion.start(activity, "feature");
        }
    }
}
