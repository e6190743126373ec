/*
 * Compares WaterfallAdsLoader.Candidate objects on request.placement.priority. For example,
 * priorities 3 and 7 give 7 - 3 = 4, which puts 7 first.
 */
package com.zenralix.uniads.loader;

import java.util.Comparator;

// Sorts candidates by descending priority
public final class AdPriorityComparator2 implements Comparator {
    public int compare(Object obj, Object obj2) {
        return ((WaterfallAdsLoader.Candidate) obj2).request.placement.priority - ((WaterfallAdsLoader.Candidate) obj).request.placement.priority;
    }
}
