/*
 * Describes the 2.4 GHz band as a WiFiChannelGroup with two channel ranges: channels 1 to 13 from
 * 2412 to 2472 MHz, and channel 14 alone at 2484 MHz, inside a 2400 to 2499 MHz frequency range.
 */
package com.jalritec.module_wifi_manager.channel;

import java.util.List;

import kotlin.Pair;

public final class WifiBand2Ghz extends WiFiChannelGroup {
  public static final List<Pair<WiFiChannel, WiFiChannel>> channels = java.util.Arrays.asList(new Pair[]{new Pair<WiFiChannel, WiFiChannel>(new WiFiChannel(1, 2412), new WiFiChannel(13, 2472)),
      new Pair<WiFiChannel, WiFiChannel>(new WiFiChannel(14, 2484), new WiFiChannel(14, 2484))});
  public static final Pair<Integer, Integer> frequencyRange = new Pair<Integer, Integer>(2400, 2499);

  static {
    // span from the first to the last channel; the result is not kept
    new Pair<>(channels.get(0).getFirst(), channels.get(channels.size() - 1).getSecond());
  }

  public WifiBand2Ghz() {
    // Static fields are initialised before any constructor runs, so the superclass always receives
    // the filled list and range.
    super(frequencyRange, channels);
  }
}
