package com.jalritec.module_wifi_manager.channel;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

import java.util.ArrayList;
import java.util.List;

public class WiFiChannelGroupTest {

    /** 2.4 GHz: every channel number, 5 MHz apart; 5 GHz: every fourth, 20 MHz apart, range by range. */
    @Test
    public void listsTheBandsRealChannels() {
        List<WiFiChannel> channels24 = new WifiBand2Ghz().listChannels();
        assertEquals(14, channels24.size());
        assertEquals(new WiFiChannel(6, 2437), channels24.get(5));
        assertEquals(new WiFiChannel(14, 2484), channels24.get(13));

        List<Integer> numbers = new ArrayList<>();
        for (WiFiChannel channel : new WifiBand5Ghz().listChannels()) {
            assertEquals(5000 + 5 * channel.getChannel(), channel.getFrequency());
            numbers.add(channel.getChannel());
        }
        List<Integer> expected = new ArrayList<>();
        for (int[] range : new int[][] {{36, 64}, {100, 144}, {149, 177}}) {
            for (int channel = range[0]; channel <= range[1]; channel += 4) {
                expected.add(channel);
            }
        }
        assertEquals(expected, numbers);
    }
}
