/*
 * Callback that NetworkMonitor calls with no arguments on each network change.
 */
package com.jalritec.module_base.network

interface NetWorkCallback {
    fun onNetworkChanged()
}
