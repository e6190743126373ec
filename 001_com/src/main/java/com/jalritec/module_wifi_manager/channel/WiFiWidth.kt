package com.jalritec.module_wifi_manager.channel

import kotlin.math.abs

/**
 * The widths a Wi-Fi channel can have, in MHz, each with the way its centre frequency is found from
 * a network's frequency and its centre index.
 */
enum class WiFiWidth(val frequencyWidth: Int, val calculateCenter: (Int, Int) -> Int) {
    MHZ_20(20, calculateCenter20),
    MHZ_40(40, calculateCenter40),
    MHZ_80(80, calculateCenter80),
    MHZ_160(160, calculateCenter160);

    val frequencyWidthHalf: Int = frequencyWidth / 2
}

val calculateCenter20: (Int, Int) -> Int = { frequency, _ -> frequency }

val calculateCenter40: (Int, Int) -> Int = { frequency, frequencyCenterIndex ->
    if (abs(frequency - frequencyCenterIndex) < WiFiWidth.MHZ_40.frequencyWidthHalf) {
        frequencyCenterIndex
    } else {
        (frequency + frequencyCenterIndex) / 2
    }
}

val calculateCenter80: (Int, Int) -> Int = { _, frequencyCenterIndex ->
    frequencyCenterIndex
}

/**
 * Frequencies inside a listed range map to that range's centre, e.g. 5180 gives 5250. Others keep
 * frequencyCenterIndex.
 */
val calculateCenter160: (Int, Int) -> Int = { frequency, frequencyCenterIndex ->
    when(frequency) {
        in 5170..5330 -> 5250
        in 5490..5730 -> 5570
        in 5735..5895 -> 5815
        else -> frequencyCenterIndex
    }
}
