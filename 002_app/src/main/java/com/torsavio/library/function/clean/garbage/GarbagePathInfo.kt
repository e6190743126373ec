/*
 * Record linking a garbage path and its type to an owning app package.
 */
package com.torsavio.library.function.clean.garbage

data class GarbagePathInfo(

    var appName: String? = null,

    var filePath: String? = null,

    var garbageName: String? = null,

    var garbageType: String? = null,//垃圾类型

    var id: Long = 0,

    var packageName: String? = null
)
