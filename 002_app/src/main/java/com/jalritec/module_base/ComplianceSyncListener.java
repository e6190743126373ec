/*
 * Reacts to any shared-preference change, whatever the key, by rebuilding the compliance
 * configuration from the app and comparing it with the one held in com.zenralix.matrix.b.a. Only
 * when they differ is the new one passed to b.a(...) and its serialized bytes stored under
 * "configuration" in the "compliance" store.
 */
package com.jalritec.module_base;

import android.content.SharedPreferences;

import com.zenralix.matrix.ComplianceConfiguration;

import KvStoreProvider.AdConfigManager;
import KvStoreProvider.PrefsStore;

public final class ComplianceSyncListener implements SharedPreferences.OnSharedPreferenceChangeListener {
    public final BaseApp app;

    public ComplianceSyncListener(BaseApp baseApp) {
        this.app = baseApp;
    }

    @Override // android.content.SharedPreferences.OnSharedPreferenceChangeListener
    public final void onSharedPreferenceChanged(SharedPreferences sharedPreferences, String str) {
        BaseApp baseApp = this.app;
        ComplianceConfiguration createComplianceConfiguration = baseApp.createComplianceConfiguration();
        ComplianceConfiguration complianceConfiguration = com.zenralix.matrix.b.a;
        // The a field is copied from the held configuration before comparing, so that field alone
        // never makes the two unequal.
        createComplianceConfiguration.a = complianceConfiguration.a;
        if (!createComplianceConfiguration.equals(complianceConfiguration)) {
            com.zenralix.matrix.b.a(createComplianceConfiguration);
            PrefsStore.Editor editor = AdConfigManager.getInstance(baseApp).getPreferences("compliance").edit();
            byte[] bytes = createComplianceConfiguration.a();
            PrefsStore.Editor prefsEditor = editor;
            prefsEditor.putBytes("configuration", bytes);
            prefsEditor.apply();
        }
    }
}
