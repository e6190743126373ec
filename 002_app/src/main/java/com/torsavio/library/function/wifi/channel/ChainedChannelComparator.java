/*
 * Orders ChannelEntry items by a supplied primary comparator and, only on ties, by applying b.t to
 * their channel fields.
 */
package com.torsavio.library.function.wifi.channel;

import java.util.Comparator;

public final class ChainedChannelComparator<T> implements Comparator<T> {
    public final Comparator primary;

    public ChainedChannelComparator(Comparator comparator) {
        this.primary = comparator;
    }

    @Override // java.util.Comparator
    public final int compare(T t, T t2) {
        int compare = this.primary.compare(t, t2);
        // The cast happens only on a tie, so other element types fail with ClassCastException only
        // when the primary returns 0.
        return compare == 0 ? com.google.gson.internal.b.t(((ChannelEntry) t).channel, ((ChannelEntry) t2).channel) : compare;
    }
}
