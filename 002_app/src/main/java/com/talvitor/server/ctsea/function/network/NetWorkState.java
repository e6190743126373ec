package com.talvitor.server.ctsea.function.network;

import kotlin.d;

@d
public enum NetWorkState {
    /**
     * Constant order fixes ordinal() and values(). Reordering changes both.
     */
    WIFI,
    CELLULAR,
    NONE
}
