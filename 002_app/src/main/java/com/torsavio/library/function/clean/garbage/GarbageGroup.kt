package com.torsavio.library.function.clean.garbage

/**
 * One group of the garbage list. state 0 is loading, 1 has items, 2 is finished (empty). size is
 * the group's scanned size and totalSize the part of it that is checked.
 */
class GarbageGroup {
    var type: CleanItemType? = null
    var iconRes: Int = 0
    var state: Int = 0
    var size: Long = 0
    var totalSize: Long = 0
    var isChecked: Boolean = true
}
