// Stand-in for the obfuscated helper class b of Simple Mobile Tools' commons library, which no registry
// serves: a(runnable) runs the task off the main thread, like ensureBackgroundThread.
package com.simplemobiletools.commons.helpers;

import android.os.Looper;

public final class b {
    private b() {
    }

    public static void a(Runnable runnable) {
        if (Looper.myLooper() == Looper.getMainLooper()) {
            new Thread(runnable).start();
        } else {
            runnable.run();
        }
    }
}
