/*
 * Orders GarbageInfoLevelTwo entries by garbageSize ascending, smallest first.
 */
package com.torsavio.library.function.clean.garbage

internal object GarbageSizeComparator : Comparator<GarbageInfoLevelTwo> {
    override fun compare(object1: GarbageInfoLevelTwo, object2: GarbageInfoLevelTwo): Int {
        return object1.garbageSize.compareTo(object2.garbageSize)
    }
}
