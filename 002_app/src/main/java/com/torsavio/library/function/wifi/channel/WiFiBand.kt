package com.torsavio.library.function.wifi.channel

import com.jalritec.module_wifi_manager.channel.WiFiChannelGroup
import com.jalritec.module_wifi_manager.channel.WifiBand2Ghz
import com.jalritec.module_wifi_manager.channel.WifiBand5Ghz

/**
 * The two Wi-Fi bands with their channel groups.
 */
enum class WiFiBand(val wiFiChannels: WiFiChannelGroup) {
    GHZ2(WifiBand2Ghz()),
    GHZ5(WifiBand5Ghz())
}
