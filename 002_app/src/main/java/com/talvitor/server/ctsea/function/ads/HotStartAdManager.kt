/*
 * Holds one lazily built instance, created under a lock on first use.
 */
package com.talvitor.server.ctsea.function.ads

class HotStartAdManager {

    companion object {
        val instance: HotStartAdManager by lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
            HotStartAdManager()
        }
    }

}
