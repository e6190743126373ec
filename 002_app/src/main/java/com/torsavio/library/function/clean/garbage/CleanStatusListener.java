/*
 * Told each deleted path and when cleaning completes.
 */
package com.torsavio.library.function.clean.garbage;

public interface CleanStatusListener {
    void onComplete();

    void onPathDeleted(String str);
}
