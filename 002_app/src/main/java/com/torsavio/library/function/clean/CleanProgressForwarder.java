/*
 * Adapts a CleanEventListener to a CleanCallback. Each progress event adds its size to a running
 * total, and the callback gets that cumulative total rather than the single increment. Messages
 * pass through unchanged. A null callback is tolerated, and events are then only counted.
 */
package com.torsavio.library.function.clean;

import clean.viewmodel.CleanCallback;
import clean.viewmodel.CleanEventListener;

/**
 * Sums up the cleaned sizes and forwards progress and messages to the callback.
 */
public final class CleanProgressForwarder implements CleanEventListener {
    /**
     * Running sum of every size reported through onProgress. It starts at zero and is never reset,
     * so reusing an instance carries the old total forward.
     */
    public long totalSize;
    public final int type;
    public final CleanCallback listener;

    public CleanProgressForwarder(int type, CleanCallback cleanCallback) {
        this.type = type;
        this.listener = cleanCallback;
    }

    public final int getType() {
        return this.type;
    }

    @Override // clean.viewmodel.CleanEventListener
    public final void onProgress(int i, long size) {
        // Example: sizes 100 then 250 reach the callback as 100 then 350.
        long total = this.totalSize += size;
        CleanCallback cleanCallback = this.listener;
        if (cleanCallback != null) {
            cleanCallback.onProgress(i, total);
        }
    }

    @Override // clean.viewmodel.CleanEventListener
    public final void onMessage(String str) {
        CleanCallback cleanCallback = this.listener;
        if (cleanCallback != null) {
            cleanCallback.onMessage(str);
        }
    }

    /**
     * Returns the scanned flag of the shared WxCleanManager instance.
     */
    public final boolean isWxCleanEnabled() {
        WxCleanManager.Companion companion = WxCleanManager.Companion;
        return WxCleanManager.instance.getScaned();
    }
}
