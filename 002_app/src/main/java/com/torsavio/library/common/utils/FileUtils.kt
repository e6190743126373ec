/*
 * Copies an input stream into a file and deletes single files or whole directory trees.
 * forceDelete and deleteDir call each other, so a tree is emptied depth-first before each
 * directory is removed. A file that the plain File API leaves in place and whose path starts with
 * "sdcard1" can be passed on to deleteByTreeUri. deleteByTreeUri deletes it as a document under a
 * granted tree URI.
 */
package com.torsavio.library.common.utils

import android.content.Context
import android.net.Uri
import android.provider.DocumentsContract
import android.text.TextUtils
import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import java.io.InputStream

object FileUtils {

    val ops = FileOps()
    class FileOps {

        fun copyStream(inputStream: InputStream, destFile: File): Boolean {
            try {
                // The old target is removed before anything is copied, so a copy that then fails
                // still leaves the old content gone.
                if (destFile.exists()) {
                    destFile.delete()
                }
                val fos = FileOutputStream(destFile)
                val buf = ByteArray(4096)
                var i = 0
                try {
                    // read returns -1 at end of stream, which ends the loop. The input stream is
                    // never closed here, so the caller still owns it.
                    while (inputStream.read(buf).also { i = it } >= 0) {
                        fos.write(buf, 0, i)
                    }
                } finally {
                    fos.flush()
                    // sync pushes the written bytes to the storage device before close. A sync
                    // failure is ignored, and the copy is still reported as successful.
                    try {
                        fos.fd.sync()
                    } catch (ignored: IOException) {

                    }
                    fos.close()
                }
                return true
            } catch (ignored: IOException) {
            }

            // Reached when an IOException is thrown while opening, reading or writing.
            return false
        }

        fun forceDelete(context: Context?, file: File) {
            if (file.isDirectory) {
                deleteDir(context, file)
            } else {
                if (file.exists()) {
                    file.delete()
                }
                // The second exists check catches a file that delete failed to remove without
                // throwing.
                if (file.exists()) {
                    if (file.path.startsWith("sdcard1")) {
                        val treeUri = ""
                        if (!TextUtils.isEmpty(treeUri)) {
                            deleteByTreeUri(file, Uri.parse(treeUri), context)
                        }
                    }
                }
            }
        }

        // Deletes the file through the SD card's document tree that the user granted (treeUri), for
        // files the plain File API cannot remove.
        fun deleteByTreeUri(file: File, treeUri: Uri, context: Context?) {
            // Without a context there is no resolver, so nothing is deleted.
            val resolver = context?.contentResolver ?: return
            val rootId = DocumentsContract.getTreeDocumentId(treeUri)
            // For "sdcard1/DCIM/a.jpg" this gives "DCIM/a.jpg". That value is appended directly to
            // rootId with no separator to form the document id.
            val relativePath = file.path.substringAfter("sdcard1").trimStart('/')
            DocumentsContract.deleteDocument(resolver, DocumentsContract.buildDocumentUriUsingTree(treeUri, rootId + relativePath))
        }

        // Children are removed first because a non-empty directory cannot be deleted. Missing
        // paths and plain files are ignored, and a listing that fails counts as no children.
        fun deleteDir(context: Context?, dir: File) {
            if (dir.exists() && dir.isDirectory) {
                val files = dir.listFiles()
                for (file in files.orEmpty()) {
                    forceDelete(context, file)
                }
                // The result is ignored. If any child survived, the directory is still non-empty
                // and stays in place.
                dir.delete()
            }
        }

        fun delete(path: String): Boolean {
            // Returns false when the path does not exist or names a non-empty directory.
            return File(path).delete()
        }
    }


}
