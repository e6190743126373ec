/*
 * One entry with an md5, its SelectableMedium list and a mutable checked flag.
 */
package app.data

data class DuplicateFile(
    val dicType:Int,
    var name: String,
    var size: Long,
    val path: String,
    val mediums: ArrayList<SelectableMedium>,
    val md5:String,
    var checked: Boolean = false
)
