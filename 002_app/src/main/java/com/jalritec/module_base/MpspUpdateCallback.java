/*
 * Runs a fresh BaseMPSPUpdateAction at once if the app is initialized; otherwise it stores the
 * action in mpspUpdateAction.
 */
package com.jalritec.module_base;

import KvStoreProvider.AdConfigManager.PreferenceCallback;

public final class MpspUpdateCallback implements PreferenceCallback {
    public final BaseApp app;

    public MpspUpdateCallback(BaseApp baseApp) {
        this.app = baseApp;
    }

    @Override // KvStoreProvider.AdConfigManager.PreferenceCallback
    public final void runUpdate() {
        BaseApp baseApp = this.app;
        if (baseApp.isInitialized) {
            baseApp.new BaseMPSPUpdateAction().run();
        } else {
            // Each call made before initialization replaces any action already stored, so only the
            // latest one is kept.
            baseApp.mpspUpdateAction = baseApp.new BaseMPSPUpdateAction();
        }
    }
}
