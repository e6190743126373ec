/*
 * Loads the MAC vendor table from the app's bundled vendor.txt asset and fills a small table of
 * vendor name aliases, both on background coroutines. loadMacData starts two independent jobs on
 * ModuleBaseApp.commonThreads and returns at once, so both maps fill some time after the call. The
 * two public maps are the shared state that callers read once loading is done.
 */
package com.jalritec.wifi_defense.utils

import android.content.res.AssetManager
import com.jalritec.module_base.ModuleBaseApp
import com.jalritec.wifi_defense.DefenseInit
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import java.io.BufferedReader
import java.io.IOException
import java.io.InputStream
import java.io.InputStreamReader
import java.util.HashMap

object MacVendorHelper {
    /**
     * The initial capacity of 5700 sets the starting table size for the entries that
     * parseVendorLine adds from vendor.txt.
     */
    var macVendors = HashMap<String, com.airbnb.lottie.parser.moshi.a>(5700)
    var vendorAliases = HashMap<String, String>()
    fun loadMacData() {
        // An empty vendor map is the only sign that loading has not yet run.
        if (macVendors.isEmpty()) {
            GlobalScope.launch (ModuleBaseApp.commonThreads){
                var am: AssetManager? = null
                var input: InputStream? = null
                var br: BufferedReader? = null
                var line: String?
                try {
                    am = DefenseInit.appContext.assets
                    input = am.open("vendor.txt")
                    try {
                        br = BufferedReader(InputStreamReader(input))
                        line = br.readLine()
                        while (line != null) {
                            // Blank lines are skipped, and each other line is passed with the map
                            // to parseVendorLine.
                            if (line.isNotEmpty()) {
                                parseVendorLine(macVendors, line)
                            }
                            line = br.readLine()
                        }
                        br.close()
                    } catch (ioe: IOException) {
                        ioe.printStackTrace()
                    } finally {
                        // Runs after both success and failure, so the reader is closed even if a
                        // read throws; an error while closing is ignored.
                        if (br != null) {
                            try {
                                br.close()
                            } catch (ignored: IOException) {
                            }
                        }
                    }
                    input.close()
                } catch (e: Throwable) {
                    e.printStackTrace()
                }
            }
            // Runs independently of the first job, so the two maps may finish filling in either
            // order.
            GlobalScope.launch (ModuleBaseApp.commonThreads){
                // Keys are English vendor names, each mapped to a Chinese display name.
                vendorAliases["XiaoMi"] = "小米"
                vendorAliases["Apple"] = "苹果"
                vendorAliases["HuaWei"] = "华为"
                vendorAliases["MeiZu"] = "魅族"
                vendorAliases["SamSung"] = "三星"
                vendorAliases["sony"] = "索尼"
                vendorAliases["Smartisan"] = "锤子手机"
                vendorAliases["OnePlus"] = "一加手机"
                vendorAliases["Nubia"] = "努比亚"
                vendorAliases["Honor"] = "荣耀"
                vendorAliases["BlackShark"] = "黑鲨"
                vendorAliases["Dell"] = "戴尔"
                vendorAliases["ASUSTek"] = "华硕"
                vendorAliases["Lenovo"] = "联想"
                vendorAliases["Hewlett"] = "惠普"
                vendorAliases["Unknown"] = "未知设备"
            }
        }
    }
}
