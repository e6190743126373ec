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
     * MHz between two neighbouring channels of the group; channel numbers stand 5 MHz apart.
     */
    open val channelSpacing: Int
        get() = MHZ_PER_CHANNEL_NUMBER

    /**
     * The group's channels, one per channelSpacing in each range, e.g. on 2.4 GHz 1 at 2412, 2 at
     * 2417, ... 13 at 2472, and on 5 GHz (20 MHz apart) 36 at 5180, 40 at 5200, ... 64 at 5320.
     */
    fun listChannels(): List<WiFiChannel> = channelPairs.flatMap { (first, last) ->
        (first.channel..last.channel step channelSpacing / MHZ_PER_CHANNEL_NUMBER).map {
            WiFiChannel(it, first.frequency + (it - first.channel) * MHZ_PER_CHANNEL_NUMBER)
        }
    }

    companion object {
        const val MHZ_PER_CHANNEL_NUMBER = 5

        init {
            Pair(WiFiChannel.ZERO, WiFiChannel.ZERO)
        }
    }
}
