// Stand-in for the maker's device-info helper of its "matrix" SDK (not served by any registry):
// the members the app calls, done with the platform APIs.
package com.zenralix.matrix;

import android.app.Activity;
import android.content.Context;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.os.Build;
import android.provider.Settings;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

public final class SystemInfo {
    private SystemInfo() {
    }

    /** dp to px. */
    public static int a(Context context, int dp) {
        return (int) (dp * context.getResources().getDisplayMetrics().density + 0.5f);
    }

    /** Pads the view's top by the status bar height, for screens drawn under the status bar. */
    public static void b(View view) {
        view.setPadding(view.getPaddingLeft(), view.getPaddingTop() + g(view.getContext()),
                view.getPaddingRight(), view.getPaddingBottom());
    }

    /** The Android id, or "" while the policy disables it (see d.c). */
    public static String e(Context context) {
        if (d.c(context)) return "";
        String id = Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
        return id == null ? "" : id;
    }

    /** Status bar height in px. */
    public static int g(Context context) {
        int id = context.getResources().getIdentifier("status_bar_height", "dimen", "android");
        return id > 0 ? context.getResources().getDimensionPixelSize(id) : 0;
    }

    /** The OAID; the device-id SDK that gives it is not part of this build, so it is "". */
    public static String i(Context context) {
        return "";
    }

    /** Screen width in px. */
    public static int k(Context context) {
        return context.getResources().getDisplayMetrics().widthPixels;
    }

    /** Whether the activity is still alive: neither finishing nor destroyed. */
    public static boolean m(Activity activity) {
        return activity != null && !activity.isFinishing() && !activity.isDestroyed();
    }

    /** Lets the activity draw under a transparent status bar. */
    public static void n(Activity activity) {
        Window window = activity.getWindow();
        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        window.getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
                | View.SYSTEM_UI_FLAG_LAYOUT_STABLE);
        window.setStatusBarColor(Color.TRANSPARENT);
    }

    /** The package that installed the app, or "" when unknown. */
    public static String getInstallSource(Context context) {
        try {
            PackageManager pm = context.getPackageManager();
            String source;
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                source = pm.getInstallSourceInfo(context.getPackageName()).getInstallingPackageName();
            } else {
                source = pm.getInstallerPackageName(context.getPackageName());
            }
            return source == null ? "" : source;
        } catch (Exception e) {
            return "";
        }
    }
}
