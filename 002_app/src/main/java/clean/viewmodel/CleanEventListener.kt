package clean.viewmodel

/**
 * Told each directory a scan enters and the size of each file it finds.
 */
interface CleanEventListener {
    fun onMessage(message: String?)

    fun onProgress(type: Int, size: Long)
}
