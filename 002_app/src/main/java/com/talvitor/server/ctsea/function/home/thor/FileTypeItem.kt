/*
 * Holds one file type entry with a mutable size and icon; the three-argument constructor sets size
 * to "-".
 */
package com.talvitor.server.ctsea.function.home.thor

data class FileTypeItem(
    val id: Int,
    val name: String,
    var size: String,
    var iconRes: Int
) {
    constructor(id: Int, name: String, iconRes: Int) : this(id, name, "-", iconRes)
}
