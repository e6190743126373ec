package com.torsavio.library.function.clean.garbage

/**
 * One scanned garbage entry: an app's cache, ad or residue folders, an APK file, the system
 * garbage or the app caches. Its folders, when it has any, are in subGarbages.
 */
class GarbageInfoLevelOne {
    var garbageType: GarbageType? = null
    var appPackageName: String? = null
    var appGarbageName: AppGarbageNameType? = null
    var descp: DescPType? = null
    var extName: String? = null
    var garbageCatalog: String? = null
    var totalSize: Long = 0
    var subGarbages: MutableList<GarbageInfoLevelTwo> = ArrayList()
}
