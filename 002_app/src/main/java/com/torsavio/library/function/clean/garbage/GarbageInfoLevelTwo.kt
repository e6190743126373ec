package com.torsavio.library.function.clean.garbage

/**
 * One folder of a garbage entry, with the number and bytes of the files found under it.
 */
class GarbageInfoLevelTwo {
    var garbageType: GarbageType? = null
    var garbageName: String? = null
    var appGarbageName: String? = null
    var filecatalog: String? = null
    var filesCount: Int = 0
    var garbageSize: Long = 0
    var isChecked: Boolean = false
}
