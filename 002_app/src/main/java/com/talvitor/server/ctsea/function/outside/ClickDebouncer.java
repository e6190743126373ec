package com.talvitor.server.ctsea.function.outside;

import androidx.compose.runtime.internal.StabilityInferred;

@StabilityInferred(parameters = 0)
public final class ClickDebouncer {
    /**
     * Shared by every caller in the process, so a click anywhere blocks clicks everywhere for 500
     * ms.
     */
    public static long lastClickTime;

    /**
     * Returns true and records the time when more than 500 ms have passed since the last accepted click.
     */
    public static final boolean delay() {
        long currentTimeMillis = System.currentTimeMillis();
        boolean allowed;
        // abs also lets clicks through after the clock moves backward. Rejected clicks do not
        // restart the window. For example, 1000 is accepted, 1400 is rejected and 1501 is
        // accepted.
        if (Math.abs(currentTimeMillis - lastClickTime) > 500L) {
            lastClickTime = currentTimeMillis;
            allowed = true;
        } else {
            allowed = false;
        }
        return allowed;
    }
}
