package com.talvitor.server.ctsea.function.filemanager

import android.content.Context
import android.content.Intent
import android.view.View
import androidx.core.content.FileProvider
import app.core.MainApp
import app.data.SelectableMedium
import java.io.File

class VideoOpenClickListener(private val videoItem: SelectableMedium, private val context: Context) : View.OnClickListener {

    override fun onClick(v: View) {
        val intent = Intent(Intent.ACTION_VIEW)
        val file = File(videoItem.medium.path)
        // FileProvider.getUriForFile throws IllegalArgumentException if the file lies outside the
        // paths configured for this authority.
        val uri = FileProvider.getUriForFile(
            MainApp.app, "com.talvitor.server.ctsea.file.provider", file
        )
        intent.apply {
            flags = Intent.FLAG_GRANT_READ_URI_PERMISSION or Intent.FLAG_GRANT_WRITE_URI_PERMISSION
            setDataAndType(uri, "video/*")
        }
        context.startActivity(intent)
    }
}
