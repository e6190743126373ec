// Stand-in for the GDT (Tencent Ads) SDK's open/install dialog callback (not served here).
package com.qq.e.ads.dfa;

public interface GDTAppDialogClickListener {
    /** 1 = confirm, 2 = cancel. */
    void onButtonClick(int type);
}
