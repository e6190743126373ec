/*
 * Orders ChannelEntry items by frequency through b.t, casting both arguments, so non-ChannelEntry
 * elements throw ClassCastException.
 */
package com.torsavio.library.function.wifi.channel;

import java.util.Comparator;

public final class ChannelPrimaryComparator<T> implements Comparator<T> {
    @Override // java.util.Comparator
    public final int compare(T t, T t2) {
        return com.google.gson.internal.b.t(((ChannelEntry) t).frequency, ((ChannelEntry) t2).frequency);
    }
}
