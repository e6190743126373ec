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

    /**
     * Every channel of every range, 5 MHz per channel number, e.g. the range 1 (2412) to 13 (2472)
     * gives 1 at 2412, 2 at 2417, ... 13 at 2472.
     */
    fun listChannels(): List<WiFiChannel> = channelPairs.flatMap { (first, last) ->
        (first.channel..last.channel).map { WiFiChannel(it, first.frequency + (it - first.channel) * 5) }
    }

    companion object {
        init {
            Pair(WiFiChannel.ZERO, WiFiChannel.ZERO)
        }
    }
}
