/*
 * Fixed 5 GHz Wi-Fi channel tables: three band sets, a set derived from them, and per-country
 * lists that pair ISO country codes with channel sets. Everything is built once in the constructor
 * into final fields.
 */
package com.torsavio.library.function.wifi.channel;

import java.util.List;
import java.util.Set;

import app.concurrent.ConcurrencyUtils;
import kotlin.Pair;
import kotlin.collections.CollectionsKt___CollectionsKt;

public final class ChannelPlan {
    public final Set<Integer> excludedChannels;
    public final List<Pair<Set<String>, Set<Integer>>> countryChannelRules;
    public final List<Pair<Set<String>, Set<Integer>>> countryRestrictedRules;
    public final Set<Integer> highBand5G;
    /**
     * A field initializer runs before the constructor body, so this set already exists when the
     * constructor combines the bands and builds the rules.
     */
    public final Set<Integer> lowBand5G = ConcurrencyUtils.setOf(new Integer[]{36, 40, 44, 48, 52, 56, 60, 64});
    public final Set<Integer> midBand5G;

    public ChannelPlan() {
        Set<Integer> midBand = ConcurrencyUtils.setOf(new Integer[]{100, 104, 108, 112, 116, 120, 124, 128, 132, 136, 140, 144});
        this.midBand5G = midBand;
        Set<Integer> highBand = ConcurrencyUtils.setOf(new Integer[]{149, 153, 157, 161, 165});
        this.highBand5G = highBand;
        // Derived from the three band sets through J0 and I0, so all three must be set before this
        // line runs.
        this.excludedChannels = CollectionsKt___CollectionsKt.I0(CollectionsKt___CollectionsKt.J0(CollectionsKt___CollectionsKt.J0(this.lowBand5G, midBand), highBand));
        // The CN/KR set appears in two pairs, one with the mid band and one with the low band, and
        // both reuse the field sets themselves rather than copies.
        this.countryChannelRules = anetwork.channel.stat.a.D(new Pair[]{new Pair(ConcurrencyUtils.setOf(new String[]{"AU", "CA"}), ConcurrencyUtils.toSortedSet(new Integer[]{120, 124, 128})), new Pair(ConcurrencyUtils.singletonSet("RU"), ConcurrencyUtils.toSortedSet(new Integer[]{100, 104, 108, 112, 116, 120, 124, 128})), new Pair(ConcurrencyUtils.setOf(new String[]{"CN", "KR"}), midBand), new Pair(ConcurrencyUtils.setOf(new String[]{"CN", "KR"}), this.lowBand5G), new Pair(ConcurrencyUtils.setOf(new String[]{"JP", "TR", "ZA"}), highBand)});
        // The US pair adds 177 to the 169 and 173 given to ChannelGroups.restrictedCountries.
        this.countryRestrictedRules = anetwork.channel.stat.a.D(new Pair[]{new Pair(ChannelGroups.restrictedCountries, ConcurrencyUtils.toSortedSet(new Integer[]{169, 173})), new Pair(ConcurrencyUtils.singletonSet("US"), ConcurrencyUtils.toSortedSet(new Integer[]{169, 173, 177}))});
    }
}
