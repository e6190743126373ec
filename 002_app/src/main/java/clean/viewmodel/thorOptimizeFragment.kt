package clean.viewmodel

import android.content.Context
import android.os.Environment
import com.torsavio.library.function.clean.WxFileInfo
import java.io.File

/**
 * The WeChat folders per file type (257 junk files, 258 mini-program cache, 259 moments cache,
 * 263 emoji cache) and the scan that lists the files in them.
 */
class thorOptimizeFragment {

    fun getPathMap(): Map<Int, ArrayList<VirusScanner>> {
        val map = LinkedHashMap<Int, ArrayList<VirusScanner>>()
        for (root in ROOTS) {
            for (dir in arrayOf("xlog", "crash", "CheckResUpdate", "CDNTemp")) {
                map.getOrPut(257) { ArrayList() }.add(VirusScanner(257, "$root/$dir"))
            }
            map.getOrPut(258) { ArrayList() }.add(VirusScanner(258, "$root/appbrand"))
            map.getOrPut(259) { ArrayList() }.add(VirusScanner(259, "$root/*/sns"))
            map.getOrPut(263) { ArrayList() }.add(VirusScanner(263, "$root/*/emoji"))
        }
        map.getOrPut(257) { ArrayList() }.add(VirusScanner(257, "Android/data/com.tencent.mm/cache"))
        return map
    }

    /**
     * Adds every file under the rules' folders to out, telling the listener each folder and each
     * file's size.
     */
    fun scanFiles(
        context: Context,
        paths: ArrayList<VirusScanner>,
        out: ArrayList<WxFileInfo?>,
        listener: CleanEventListener
    ) {
        if (Environment.MEDIA_MOUNTED != Environment.getExternalStorageState()) {
            return
        }
        for (rule in paths) {
            var dirs = listOf(Environment.getExternalStorageDirectory())
            for (segment in rule.path.split("/")) {
                dirs = dirs.flatMap { parent ->
                    if (segment == "*") {
                        parent.listFiles { f -> f.isDirectory && f.name.matches(ACCOUNT) }?.toList()
                            ?: emptyList()
                    } else {
                        listOf(File(parent, segment))
                    }
                }
            }
            for (dir in dirs) {
                if (dir.isDirectory) {
                    listener.onMessage(dir.path)
                    collect(dir, rule.fileType, out, listener)
                }
            }
        }
    }

    private fun collect(dir: File, type: Int, out: ArrayList<WxFileInfo?>, listener: CleanEventListener) {
        val files = dir.listFiles() ?: return
        for (file in files) {
            if (file.isDirectory) {
                collect(file, type, out, listener)
            } else {
                out.add(WxFileInfo(type, file, file.length(), file.lastModified()))
                listener.onProgress(type, file.length())
            }
        }
    }

    companion object {
        private val ROOTS = arrayOf("tencent/MicroMsg", "Android/data/com.tencent.mm/MicroMsg")
        private val ACCOUNT = Regex("[0-9a-f]{32}")
    }
}
