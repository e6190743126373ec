package com.talvitor.server.ctsea.function.ads;

import android.app.Activity;

import androidx.compose.runtime.internal.StabilityInferred;

import KvStoreProvider.AdConfigManager;
import KvStoreProvider.PrefsStore;
import ads.AdLoadCallback;
import app.adloader.AdLoader;
import frequency.AdFrequencyRule;
import app.core.MainApp;

import com.zenralix.matrix.SystemInfo;
import com.zenralix.uniads.loader.WaterfallAdsLoader;

@StabilityInferred(parameters = 0)
public final class FileManagerAdHelper {

    public static final FileManagerAdHelper instance = new FileManagerAdHelper();

    /**
     * Loads the file_manager_standalone ad only when that page is enabled and its interval rule,
     * if any, allows it. If the page is blocked or no loader exists, callback is never invoked, so
     * callers must not wait on it.
     */
    public final void showAd(Activity activity, AdLoadCallback callback) {
        PrefsStore prefsStore = AdConfigManager.getInstance(MainApp.appContext).getPreferences("file_manager_standalone");
        boolean enabled = prefsStore.getBoolean("key_enable", false);
        AdFrequencyRule interval = prefsStore.getInterval("key_interval");
        // The ad page must be enabled and its interval rule, if any, must allow showing
        boolean canShow = enabled && (interval == null || ((AdFrequencyRule) (Object) interval).isAllowed());
        if (canShow) {
            AdLoader adLoader = com.zenralix.uniads.b.a.k("file_manager_standalone");
            if (adLoader != null) {
                WaterfallAdsLoader waterfallAdsLoader = (WaterfallAdsLoader) adLoader;
                if (!waterfallAdsLoader.u()) {
                    waterfallAdsLoader.q(activity);
                }
                waterfallAdsLoader.t(SystemInfo.k(MainApp.appContext) - SystemInfo.a(MainApp.appContext, 32), -1);
                waterfallAdsLoader.r(new AdLoadListener(callback, activity));
                waterfallAdsLoader.j();
            }
        }
    }
}
