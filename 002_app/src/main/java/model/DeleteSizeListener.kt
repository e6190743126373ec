package model

/**
 * Told each time one selected video is deleted.
 */
interface DeleteSizeListener {
    fun onDelete()
}
