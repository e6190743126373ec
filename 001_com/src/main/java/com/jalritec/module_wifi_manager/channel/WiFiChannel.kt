/*
 * A channel number with its frequency, ordered by channel first and by frequency only on ties;
 * ZERO is the all-zero default.
 */
package com.jalritec.module_wifi_manager.channel

data class WiFiChannel(
    val channel: Int = 0,
    val frequency: Int = 0
) : Comparable<WiFiChannel> {

    companion object {

        @JvmField
        val ZERO = WiFiChannel(channel = 0, frequency = 0)
    }

    override fun compareTo(other: WiFiChannel): Int {
        return compareValuesBy(this, other, WiFiChannel::channel, WiFiChannel::frequency)
    }
}
