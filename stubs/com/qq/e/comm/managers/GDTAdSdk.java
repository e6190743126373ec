// Stand-in for the GDT (Tencent Ads) SDK's manager (not served here). The dialog offers to open or
// install apps the SDK downloaded from ads; with no network behind the stand-in there are none, so it
// shows nothing and returns 0, as the SDK does when it has nothing to offer.
package com.qq.e.comm.managers;

import com.qq.e.ads.dfa.GDTAppDialogClickListener;

public final class GDTAdSdk {
    private static final GDTAdSdk MANAGER = new GDTAdSdk();

    private GDTAdSdk() {
    }

    public static GDTAdSdk getGDTAdManger() {
        return MANAGER;
    }

    /** 0 = nothing shown, 1 = install dialog shown, 2 = open dialog shown. */
    public int showOpenOrInstallAppDialog(GDTAppDialogClickListener listener) {
        return 0;
    }
}
