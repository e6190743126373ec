package clean.viewmodel

import android.content.Context
import java.io.File

/**
 * Deletes a scanned WeChat file (a folder with everything under it).
 */
object FileDeleter {
    fun delete(context: Context, file: File, type: Int): Boolean {
        return file.deleteRecursively()
    }
}
