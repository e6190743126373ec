package com.torsavio.library.function.clean.garbage;

/**
 * Polled for cancellation, given progress as a long value and told each path being scanned.
 */
public interface CleanProgressListener {
    boolean isCanceled();

    void onProgress(long progress);

    void notifyScanPath(String path);
}
