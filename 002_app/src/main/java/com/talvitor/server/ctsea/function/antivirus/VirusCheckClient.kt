/*
 * Builds a CheckVirusRequest that lists each installed non-system package with its version name
 * and first signature. It posts the request through HttpClient and returns the response body cast
 * to CheckVirusResponse.
 */
package com.talvitor.server.ctsea.function.antivirus

import android.content.pm.ApplicationInfo
import android.content.pm.PackageManager

import app.core.MainApp
import com.zenralix.matrix.HttpClient

import nano.CheckVirus.AppInfo
import nano.CheckVirus.CheckVirusRequest
import nano.CheckVirus.CheckVirusResponse

object VirusCheckClient {

    @JvmStatic
    fun sendVirusCheck(): CheckVirusResponse {
        val data = CheckVirusRequest()
        val list = mutableListOf<AppInfo>()
        MainApp.app.packageManager.getInstalledPackages(0)?.forEach {
            if (it != null) {
                // isApp is true for system apps, because the flag test is nonzero when FLAG_SYSTEM
                // is set. A package without applicationInfo counts as non-system and is sent.
                val isApp = (it.applicationInfo != null && 0 != (it.applicationInfo!!.flags and ApplicationInfo.FLAG_SYSTEM))
                // Only non-system apps are sent for checking
                if (!isApp) {
                    val appInfo = AppInfo()
                    appInfo.packageName = it.packageName
                    appInfo.versionName = it.versionName
                    try {
                        // Any failure in the signature lookup, including a missing package or a
                        // null or empty signature array, is caught. The app is still added to the
                        // list, just without a signature.
                        val packageInfo =
                            MainApp.app.packageManager.getPackageInfo(it.packageName, PackageManager.GET_SIGNATURES)
                        if (packageInfo != null) {
                            appInfo.signature = packageInfo.signatures!![0].toCharsString()
                        }
                    } catch (_: Exception) {
                    }
                    list.add(appInfo)
                }
            }
        }
        // appInfos is set to an array, which is empty when no non-system packages are found.
        data.appInfos = list.toTypedArray()

        // The system property virus.check.url, when set, points the check at another server.
        val res = HttpClient.post(
            MainApp.app,
            System.getProperty("virus.check.url", "https://api.service.example/cm/check-virus"),
            data,
            CheckVirusResponse::class.java
        )
        // The cast throws if the body is not a CheckVirusResponse.
        return res.body as CheckVirusResponse
    }
}
