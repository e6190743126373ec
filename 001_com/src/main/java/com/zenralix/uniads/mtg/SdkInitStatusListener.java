/*
 * Init listener that initSdk passes to the MTG SDK. Its success and failure callbacks do nothing,
 * so initialized stays as initSdk left it.
 */
package com.zenralix.uniads.mtg;

import com.mbridge.msdk.out.SDKInitStatusListener;

public final class SdkInitStatusListener implements SDKInitStatusListener {
    public SdkInitStatusListener() {
    }

    @Override
    public void onInitSuccess() {
    }

    @Override
    public void onInitFail(String errorMsg) {
    }
}
