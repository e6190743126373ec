/*
 * Carries two untyped arguments and picks its work by code. Code 0 sizes an IconGridDrawable to
 * the avatar of an AppIconAdapter holder, and code 1 passes a float window and a view to
 * BaseFloatWindow.updateView. Any other code merges APK archives: first is the list already found
 * and second a FileDataProvider, whose context and apkFiles are used. For that merge it scans APK
 * media, parses each file whose path is not in the list, marks whether its package is installed
 * and posts the combined list. If the arguments do not match the code, the casts throw.
 */
package app.memory.ui

import android.content.pm.ApplicationInfo
import android.content.pm.PackageInfo
import android.content.pm.PackageManager
import android.graphics.drawable.Drawable
import android.view.View
import app.data.ApkData
import com.talvitor.server.ctsea.ui.widget.BaseFloatWindow
import com.torsavio.library.function.filemanager.control.FileDataProvider
import com.torsavio.library.function.filemanager.extensions.getMediaFetcher
import log.Logger
import app.global.AppGlobals
import java.io.File

class TaskRunnable(
    val first: Any,
    val second: Any,
    val code: Int
) : Runnable {

    override fun run() {
        when (code) {
            0 -> {
                val d = first as Drawable
                val h = second as AppIconAdapter.AppViewHolder
                // The view's current size is used, so if this runs before layout both values are 0
                // and the grid cells are empty.
                d.setBounds(
                    0, 0,
                    h.binding.avatar.width,
                    h.binding.avatar.height
                )
            }

            1 -> {
                val w = first as BaseFloatWindow
                val v = second as View
                BaseFloatWindow.updateView(w, v)
            }

            else -> {
                // This cast is unchecked: at runtime only the List type is verified, not its
                // element type.
                val list = first as List<ApkData>
                val provider = second as FileDataProvider
                Logger.debug("loadApkFileData callback:${list.size}")
                val ctx = provider.context!!
                val apkMedias = ctx.getMediaFetcher().getApkMedia()
                Logger.debug("loadApkFileData apkMedias:${apkMedias.size}")
                val pm = AppGlobals.context.packageManager
                // Only package names are collected, so an archive counts as installed whenever its
                // package name matches, whatever its version.
                val installedPkgInfos = pm.getInstalledPackages(0)
                val installedPackages = arrayListOf<String>()
                for (installedPkgInfo in installedPkgInfos) {
                    installedPackages.add(installedPkgInfo.packageName)
                }
                val apksList = ArrayList<ApkData>()
                apksList.addAll(list)
                Logger.debug("loadApkFileData apksList:${apksList.size}")
                val apkPaths = ArrayList<String>()
                // Only paths from the incoming list are recorded here. A media entry already in
                // that list is skipped, but two media entries with the same path would both be
                // added.
                for (apk in list) {
                    apkPaths.add(apk.path)
                }
                Logger.debug("loadApkFileData paths:${apkPaths.size}")
                for (medium in apkMedias) {
                    if (!apkPaths.contains(medium.path)) {
                        val file = File(medium.path)
                        if (file.exists()) {
                            // If parsing throws or returns null, that archive is left out and the
                            // loop continues with the next one.
                            val packageInfo: PackageInfo? = try {
                                pm.getPackageArchiveInfo(medium.path, PackageManager.GET_ACTIVITIES)
                            } catch (e: Exception) {
                                e.printStackTrace()
                                null
                            }
                            if (packageInfo != null) {
                                // Pointing sourceDir and publicSourceDir at the archive lets
                                // loadIcon and loadLabel read resources from a file that is not
                                // installed.
                                val appInfo = packageInfo.applicationInfo!!.apply {
                                    sourceDir = medium.path
                                    publicSourceDir = medium.path
                                }
                                // The entry is only added when the archive can be parsed a second time
                                val applicationInfo: ApplicationInfo? =
                                    AppGlobals.context.packageManager
                                        .getPackageArchiveInfo(medium.path, PackageManager.GET_ACTIVITIES)?.applicationInfo?.apply {
                                        sourceDir = medium.path
                                        publicSourceDir = medium.path
                                        // Icon and label come from the first parse, version data
                                        // from packageInfo, and size and modification time from
                                        // the file on disk.
                                        val apkData = ApkData(
                                            appInfo.loadIcon(pm),
                                            medium.path,
                                            appInfo.loadLabel(pm).toString(),
                                            packageInfo.versionCode,
                                            packageInfo.versionName ?: "",
                                            file.length(),
                                            file.lastModified(),
                                            packageInfo.packageName,
                                            hadInstall = installedPackages.contains(packageInfo.packageName)
                                        )
                                        apksList.add(apkData)
                                    }

                            }
                        }
                    }
                }
                Logger.debug("loadApkFileData apksList size:${apksList.size}")
                // The posted list holds the incoming entries first, followed by newly parsed
                // archives in media order.
                provider.apkFiles.postValue(apksList)
            }
        }
    }
}
