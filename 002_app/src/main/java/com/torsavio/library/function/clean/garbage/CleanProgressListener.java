package com.torsavio.library.function.clean.garbage;

/**
 * Polled for cancellation, and given progress as a long value.
 */
public interface CleanProgressListener {
    boolean isCanceled();

    void onProgress(long progress);
}
