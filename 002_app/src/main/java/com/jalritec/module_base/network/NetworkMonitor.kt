/*
 * Tracks the device's default network through ConnectivityManager and tells NetWorkCallback
 * listeners each time that network becomes available or is lost. register stores the Application
 * and installs the single NetworkChangeCallback. That order matters because onAvailable reads the
 * stored Application to reach ConnectivityManager. Each change is classed as CELLULAR, WIFI or
 * NONE before the listeners are called in list order.
 */
package com.jalritec.module_base.network

import android.app.Application
import android.content.Context
import android.net.ConnectivityManager
import android.net.Network
import android.net.NetworkCapabilities
import com.talvitor.server.ctsea.function.network.NetWorkState

object NetworkMonitor {

    private var application: Application? = null

    private val listeners = ArrayList<NetWorkCallback>()
    private val netCacheMap = HashMap<String, NetWorkState>()


    private val callback = NetworkChangeCallback()

    private fun notifyListeners(state: NetWorkState) {
        listeners.forEach {
            it.onNetworkChanged()
        }
    }

    /**
     * On onAvailable it classifies the active network from its NetworkCapabilities, or from the
     * older activeNetworkInfo type when that path throws NoSuchMethodError; onLost reports NONE.
     */
    class NetworkChangeCallback : ConnectivityManager.NetworkCallback() {
        override fun onAvailable(network: Network) {
            super.onAvailable(network)
            val app = application!!
            val manager = (app.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager)
            val state = try {
                val activeNetwork = manager.activeNetwork
                val networkCapabilities = if (activeNetwork == null) {
                    NetWorkState.NONE
                } else {
                    val capabilities = manager.getNetworkCapabilities(manager.activeNetwork)
                    when {
                        capabilities == null -> NetWorkState.NONE
                        // Cellular is checked before Wi-Fi, so a network reporting both transports
                        // is classed as CELLULAR.
                        capabilities.hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR) -> NetWorkState.CELLULAR
                        capabilities.hasTransport(NetworkCapabilities.TRANSPORT_WIFI) -> NetWorkState.WIFI
                        else -> NetWorkState.NONE
                    }
                }
                networkCapabilities
            } catch (error: NoSuchMethodError) {
                error.printStackTrace()
                val activeNetwork =
                    (app.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager).activeNetworkInfo
                val networkCapabilities = if (activeNetwork == null) {
                    NetWorkState.NONE
                } else {
                    // Only TYPE_MOBILE and TYPE_WIFI map to a state; every other connection type
                    // gives NONE.
                    when (activeNetwork.type) {
                        ConnectivityManager.TYPE_MOBILE -> NetWorkState.CELLULAR
                        ConnectivityManager.TYPE_WIFI -> NetWorkState.WIFI
                        else -> NetWorkState.NONE
                    }
                }
                networkCapabilities
            }
            notifyListeners(state)
        }

        override fun onLost(network: Network) {
            super.onLost(network)
            notifyListeners(NetWorkState.NONE)
        }
    }

    fun register(app: Application?) {
        // A null app returns at once, leaving any earlier stored Application and registration as
        // they were.
        app ?: return
        application = app
        val manager =
            app.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        // Registration errors are printed and not rethrown, so register returns normally either
        // way.
        try {
            manager.registerDefaultNetworkCallback(
                callback
            )
        } catch (error: java.lang.Exception) {
            error.printStackTrace()
        }
    }

}
