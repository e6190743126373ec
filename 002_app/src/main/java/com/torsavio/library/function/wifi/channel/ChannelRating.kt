package com.torsavio.library.function.wifi.channel

import com.jalritec.module_wifi_manager.channel.WiFiChannel

/**
 * How many networks were seen on one channel. Ratings sort by that count, fewest first, then by
 * channel.
 */
class ChannelRating(val wiFiChannel: WiFiChannel, val count: Int) : Comparable<ChannelRating> {
    override fun compareTo(other: ChannelRating): Int =
        compareValuesBy(this, other, ChannelRating::count, ChannelRating::wiFiChannel)
}
