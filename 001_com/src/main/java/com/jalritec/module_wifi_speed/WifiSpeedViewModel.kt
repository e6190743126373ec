/*
 * Holds LiveData for ping and speed results, and probes latency by running the system ping binary
 * for three packets. The method reads all of its output and returns the first round-trip time
 * found. It returns an empty string when no time appears or an IOException occurs.
 */
package com.jalritec.module_wifi_speed

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import java.io.BufferedReader
import java.io.IOException
import java.io.InputStream
import java.io.InputStreamReader

class WifiSpeedViewModel : ViewModel() {
    var pingResultData = MutableLiveData<String>()
    var speedResultData = MutableLiveData<SpeedBean>()
    var uploadResultData = MutableLiveData<SpeedBean>()
    var pingResult = ""
    var speedResult = ""


    companion object {
        /**
         * Blocks the calling thread until ping's output has been read to the end.
         */
        @JvmStatic
        fun pingLatency(viewModel: WifiSpeedViewModel): String {
            var pingCost = ""
            var inputStream: InputStream? = null
            var isReader: InputStreamReader? = null
            var bufferedReader: BufferedReader? = null
            var line: String?
            val rt = Runtime.getRuntime()
            var process: Process? = null
            try {
                process = rt.exec("/system/bin/ping -c 3 www.baidu.com")
                inputStream = process.inputStream
                isReader = InputStreamReader(inputStream)
                bufferedReader = BufferedReader(isReader)
                val pingLog = StringBuilder()
                line = bufferedReader.readLine()
                while (line != null) {
                    // trimIndent drops the blank first and last lines and the indent, so each line
                    // is appended bare, with no separator.
                    pingLog.append("\n                $line\n                ".trimIndent())
                    line = bufferedReader.readLine()
                }
                if (pingLog.contains("time=")) {
                    val startIndex = pingLog.indexOf("time=")
                    // Takes the four characters after the first time=; for example, time=12.3 ms
                    // gives 12.3, while time=5 ms gives 5 ms.
                    pingCost = pingLog.substring(startIndex + 5, startIndex + 9)
                }
            } catch (ex: IOException) {
                ex.printStackTrace()
                ex.localizedMessage
            } finally {
                // The reader and error stream are closed, then the process is destroyed, whether
                // or not reading succeeded.
                try {
                    bufferedReader?.close()
                    process?.errorStream?.close()
                } catch (ex: Exception) {
                    ex.printStackTrace()
                }
                process?.destroy()

            }
            return pingCost
        }
    }
}
