package com.jalritec.module_wifi_manager.channel;

import java.util.List;

import kotlin.Pair;

public final class WifiBand5Ghz extends WiFiChannelGroup {
  /**
   * Three ranges with 5 MHz per channel number. For example, 36 is at 5180, so 64 is at 5180 + 28
   * × 5 = 5320.
   */
  public final static List<Pair<WiFiChannel, WiFiChannel>> channels = java.util.Arrays.asList(new Pair[]{
      new Pair<WiFiChannel, WiFiChannel>(new WiFiChannel(36, 5180), new WiFiChannel(64, 5320)),
      new Pair<>(new WiFiChannel(100, 5500), new WiFiChannel(144, 5720)),
      new Pair<>(new WiFiChannel(149, 5745), new WiFiChannel(177, 5885))
  });
  public static final Pair<Integer, Integer> frequencyRange = new Pair<Integer, Integer>(4900, 5899);

  public WifiBand5Ghz() {
    super(frequencyRange, channels);
  }

  /**
   * 5 GHz channels are 20 MHz wide and do not overlap, so the channels of a range stand 20 MHz apart.
   */
  @Override
  public int getChannelSpacing() {
    return WiFiWidth.MHZ_20.getFrequencyWidth();
  }
}
