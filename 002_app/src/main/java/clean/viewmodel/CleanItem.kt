package clean.viewmodel

/**
 * One WeChat category row: its file type code, title, scanned size and whether it is selected.
 */
class CleanItem(val type: Int, val title: String) {
    var size: Long = 0
    var selected: Boolean = true
}
