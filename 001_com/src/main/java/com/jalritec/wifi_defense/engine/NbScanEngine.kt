/*
 * Provides one shared instance, created on first access under a lock.
 */
package com.jalritec.wifi_defense.engine

class NbScanEngine {
    companion object{
        val instance by lazy (LazyThreadSafetyMode.SYNCHRONIZED){
            NbScanEngine()
        }
    }
}
