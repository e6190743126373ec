package com.jalritec.module_wifi_manager.channel

import kotlin.Pair

abstract class WiFiChannelGroup(
    wiFiRange: Pair<Int, Int>,
    wiFiChannelPairs: List<Pair<WiFiChannel, WiFiChannel>>
) {
    /**
     * The list is kept as passed, not copied, and wiFiRange is not stored.
     */
    val channelPairs: List<Pair<WiFiChannel, WiFiChannel>> = wiFiChannelPairs

    companion object {
        init {
            Pair(WiFiChannel.ZERO, WiFiChannel.ZERO)
        }
    }
}
