// Stand-in for the maker's "matrix" SDK network helper (not served by any registry).
package com.zenralix.matrix;

import android.content.Context;
import android.net.ConnectivityManager;

public final class NetworkUtils {
    private NetworkUtils() {
    }

    /** Whether the system restricts this app's background data. */
    public static boolean isNetworkRestricted(Context context) {
        ConnectivityManager cm = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        return cm != null && cm.getRestrictBackgroundStatus() == ConnectivityManager.RESTRICT_BACKGROUND_STATUS_ENABLED;
    }
}
