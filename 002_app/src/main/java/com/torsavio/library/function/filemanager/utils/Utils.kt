/*
 * Scans shared storage for APK files and describes each one the package manager can parse, inside
 * a coroutine on AppGlobals.dispatcher. Installed package names are collected first. MediaStore is
 * then queried for paths ending in .apk, and the rows are read newest first. Each archive is
 * parsed for its icon, label, version, size, modification time and an installed flag. The
 * resulting ApkData list goes to the callback from inside that coroutine.
 */
@file:JvmName("Utils")

package com.torsavio.library.function.filemanager.utils

import android.content.pm.ApplicationInfo
import android.content.pm.PackageInfo
import android.content.pm.PackageManager
import android.graphics.drawable.Drawable
import android.provider.MediaStore
import app.data.ApkData
import app.global.AppGlobals
import java.io.File
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import log.Logger

/**
 * Returns at once, and the list arrives later through callback. With a null callback the scan
 * still runs, but its result is dropped.
 */
fun loadApkFiles(callback: ResultCallback<List<ApkData>>?) {
    val pm = AppGlobals.context.packageManager
    GlobalScope.launch(AppGlobals.dispatcher) {
        val packageInfoList: MutableList<ApkData> = ArrayList()
        // Flags 0 asks for basic package info; only the package names are used, to set
        // ApkData.isInstalled.
        val installedPackages = pm.getInstalledPackages(0)
        val packageNameList: MutableList<String> = ArrayList()
        for (p in installedPackages) {
            packageNameList.add(p.packageName)
        }

        val uri = MediaStore.Files.getContentUri("external")
        val projection = arrayOf<String?>(
            MediaStore.Files.FileColumns.DATA,
            MediaStore.Files.FileColumns.TITLE,
            MediaStore.Files.FileColumns.MIME_TYPE
        )
        val selection: String? = "${MediaStore.Files.FileColumns.DATA} LIKE '%.apk'"
        val resolver = AppGlobals.context.contentResolver
        val cursor = resolver.query(
            uri,
            projection,
            selection,
            null,
            MediaStore.Files.FileColumns.DATE_MODIFIED
        )
        val resultList: MutableList<String?> = ArrayList()
        cursor?.use {
            // The query sorts by DATE_MODIFIED ascending, so walking from the last row backwards
            // gives the newest files first.
            if (it.moveToLast()) {
                do {
                    val path = cursor.getString(0)
                    val title = cursor.getString(1)
                    val mimeType = cursor.getString(2)
                    resultList.add(path)
                } while (cursor.moveToPrevious())
                cursor.close()
            }
        }

        for (path in resultList) {
            val file = File(path!!)
            var info: PackageInfo? = null
            try {
                // Parsing can throw on damaged archives. Such files are skipped because info stays
                // null.
                info = pm.getPackageArchiveInfo(
                    path,
                    PackageManager.GET_ACTIVITIES
                )
            } catch (e: Exception) {
                e.printStackTrace()
            }
            if (info != null) {
                val appInfo: ApplicationInfo = info.applicationInfo!!
                // Pointing sourceDir and publicSourceDir at the archive lets loadIcon and
                // loadLabel read resources from the file rather than from an installed package.
                appInfo.sourceDir = path
                appInfo.publicSourceDir = path

                var newAppInfo: ApplicationInfo? = null
                // The archive is parsed a second time. The entry is kept only if this parse also
                // yields ApplicationInfo, but the icon and label still come from the first parse.
                val itemInfo = AppGlobals.context.packageManager.getPackageArchiveInfo(
                    path,
                    PackageManager.GET_ACTIVITIES
                )
                if (itemInfo != null) {
                    newAppInfo = itemInfo.applicationInfo
                    newAppInfo?.sourceDir = path
                    newAppInfo?.publicSourceDir = path
                }
                if (newAppInfo != null) {
                    val icon: Drawable = appInfo.loadIcon(pm)
                    val name: String = appInfo.loadLabel(pm).toString()
                    val versionCode = info.versionCode
                    val versionName = info.versionName ?: ""
                    val size = file.length()
                    val lastModified = file.lastModified()
                    val packageName = info.packageName
                    // Only package names are compared, so another version of an installed app
                    // still counts as installed.
                    val isInstalled = packageNameList.contains(info.packageName)
                    val packageInfo = ApkData(
                        icon, path, name, versionCode, versionName,
                        size, lastModified, packageName, isInstalled
                    )
                    packageInfoList.add(packageInfo)
                }
            }
        }
        Logger.debug("loadApkFiles:" + packageInfoList.size)
        callback?.onResult(packageInfoList)
    }
}
