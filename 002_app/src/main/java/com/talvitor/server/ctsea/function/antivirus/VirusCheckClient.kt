package com.talvitor.server.ctsea.function.antivirus

import android.content.pm.ApplicationInfo
import android.content.pm.PackageManager

import application.App
import com.zenralix.matrix.HttpClient

import nano.CheckVirus.AppInfo
import nano.CheckVirus.CheckVirusRequest
import nano.CheckVirus.CheckVirusResponse

object VirusCheckClient {

    @JvmStatic
    fun sendVirusCheck(): CheckVirusResponse {
        val data = CheckVirusRequest()
        val list = mutableListOf<AppInfo>()
        App.instance.packageManager.getInstalledPackages(0)?.forEach {
            if (it != null) {
                val isApp = (it.applicationInfo != null && 0 != (it.applicationInfo!!.flags and ApplicationInfo.FLAG_SYSTEM))
                // Only non-system apps are sent for checking
                if (!isApp) {
                    val appInfo = AppInfo()
                    appInfo.packageName = it.packageName
                    appInfo.versionName = it.versionName
                    // A failed signature lookup is swallowed, and the app is still sent without a
                    // signature.
                    try {
                        val packageInfo =
                            App.instance.packageManager.getPackageInfo(it.packageName, PackageManager.GET_SIGNATURES)
                        if (packageInfo != null) {
                            // Only the first signature is sent.
                            appInfo.signature = packageInfo.signatures!![0].toCharsString()
                        }
                    } catch (_: Exception) {
                    }
                    list.add(appInfo)
                }
            }
        }
        data.appInfos = list.toTypedArray()

        val res = HttpClient.sendProtoPlainRequest2(
            App.instance,
            "https://api.service.example/cm/check-virus",
            data,
            CheckVirusResponse::class.java
        )
        // The cast throws if the payload is not a CheckVirusResponse.
        return res.payload as CheckVirusResponse
    }
}
