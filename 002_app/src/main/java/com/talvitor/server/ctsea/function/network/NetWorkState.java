/*
 * Three connection kinds: Wi-Fi, cellular, or none at all.
 */
package com.talvitor.server.ctsea.function.network;

public enum NetWorkState {
    WIFI,
    CELLULAR,
    NONE
}
