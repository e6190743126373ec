package clean.viewmodel

/**
 * Told the path in work and the running size of a file type while scanning or cleaning.
 */
interface CleanCallback {
    fun onMessage(message: String?)

    fun onProgress(type: Int, total: Long)
}
