/*
 * Requests storage or location permission, each paired with READ_PHONE_STATE, from an Activity or
 * a Fragment. It then records in PermissionUtils which groups were asked for. isSpecialDevice
 * decides whether the phone permission is left out. On such devices requestPermissions drops
 * READ_PHONE_STATE from the list and the callers skip markPhoneRequested. The check compares
 * installed packages and the model, product name and hardware properties with the lists in
 * RomInfo, and runs again on every call, twice per request.
 */
package com.talvitor.server.ctsea.function.util

import android.Manifest.permission
import android.app.Activity
import android.os.Build
import android.text.TextUtils
import androidx.fragment.app.Fragment
import app.core.MainApp
import com.torsavio.library.common.utils.PermissionUtils
import rom.RomInfo
import java.util.Locale

/**
 * 权限相关util
 */
class PermissionHelper {

    /**
     * 申请权限的逻辑
     */
    companion object PermissionRequester {
        /**
         * The four public request methods differ only in the permission paired with
         * READ_PHONE_STATE and in the host. Each builds a new ArrayList because requestPermissions
         * may remove from it.
         */
        fun requestStoragePermissions(activity: Activity, requestCode: Int) {
            requestPermissions(
                arrayListOf(
                    permission.WRITE_EXTERNAL_STORAGE,
                    permission.READ_PHONE_STATE
                ), activity, requestCode
            )
            // Marks are set right after the system dialog is requested, not after the user
            // answers; the answer arrives later in the host's permission result callback.
            PermissionUtils.markSdRequested()
            if (!isSpecialDevice()) {
                PermissionUtils.markPhoneRequested()
            }
        }

        fun requestStoragePermissions(fragment: Fragment, requestCode: Int) {
            requestPermissions(
                arrayListOf(
                    permission.WRITE_EXTERNAL_STORAGE,
                    permission.READ_PHONE_STATE
                ), fragment, requestCode
            )
            PermissionUtils.markSdRequested()
            if (!isSpecialDevice()) {
                PermissionUtils.markPhoneRequested()
            }
        }

        fun requestLocationPermissions(activity: Activity, requestCode: Int) {
            requestPermissions(
                arrayListOf(
                    permission.ACCESS_FINE_LOCATION,
                    permission.READ_PHONE_STATE
                ), activity, requestCode
            )
            // Same order as the storage path, with the location mark in place of the SD mark.
            PermissionUtils.markLocationRequested()
            if (!isSpecialDevice()) {
                PermissionUtils.markPhoneRequested()
            }
        }

        fun requestLocationPermissions(fragment: Fragment, requestCode: Int) {
            requestPermissions(
                arrayListOf(
                    permission.ACCESS_FINE_LOCATION,
                    permission.READ_PHONE_STATE
                ), fragment, requestCode
            )
            PermissionUtils.markLocationRequested()
            if (!isSpecialDevice()) {
                PermissionUtils.markPhoneRequested()
            }
        }

        /**
         * True from Android 10 (Q), where shared storage is scoped.
         */
        fun isScopedStorage(): Boolean = Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q

        /**
         * 是否是特殊设备
         */
        fun isSpecialDevice(): Boolean {
            // Any match in any list returns true at once. The lists are checked in order:
            // packages, model, product name, hardware.
            val context = MainApp.appContext
            // 根据包名判断
            val packageNameList = RomInfo.packageNames
            for (packageName in packageNameList) {
                try {
                    // getPackageInfo throws NameNotFoundException for a package that is not
                    // installed; the catch counts that as no match and moves on.
                    val info = context.packageManager.getPackageInfo(packageName, 0)
                    if (info != null) {
                        return true
                    }
                } catch (e: Throwable) {
                    continue
                }
            }

            // 读取 brand 属性，结果不参与判断
            RomInfo.getSystemProperty("ro.product.brand", Build.BRAND)
            // 根据model判断
            val modelList = RomInfo.models
            for (modelItem in modelList) {
                try {
                    // The comparison ignores case, since both sides are lowercased with the
                    // default locale. Build.MODEL is passed to getSystemProperty as its second
                    // argument.
                    if (TextUtils.equals(RomInfo.getSystemProperty("ro.product.model", Build.MODEL).lowercase(Locale.getDefault()), modelItem.lowercase(
                            Locale.getDefault()))) {
                        return true
                    }
                } catch (e: Throwable) {
                    continue
                }
            }

            // 根据productname判断
            val productList = RomInfo.productNames
            for (productItem in productList) {
                try {
                    // Same lowercased exact match against ro.product.name, with Build.PRODUCT
                    // passed as the second argument.
                    if (TextUtils.equals(RomInfo.getSystemProperty("ro.product.name", Build.PRODUCT).lowercase(Locale.getDefault()), productItem.lowercase(
                            Locale.getDefault()))) {
                        return true
                    }
                } catch (e: Throwable) {
                    continue
                }
            }

            // 根据hardware判断
            val hardwareList = RomInfo.hardwareNames
            for (hardwareItem in hardwareList) {
                try {
                    if (TextUtils.equals(RomInfo.getSystemProperty("ro.hardware", Build.HARDWARE).lowercase(Locale.getDefault()), hardwareItem.lowercase(
                            Locale.getDefault()))) {
                        return true
                    }
                } catch (e: Throwable) {
                    continue
                }
            }
            // No list matched, so READ_PHONE_STATE stays in the requests.
            return false
        }

        /**
         * 批量申请模板方法
         */
        private fun requestPermissions(list: ArrayList<String>, activity: Activity, reqCode: Int) {
            if (isSpecialDevice()) {
                list.remove(permission.READ_PHONE_STATE)
            }
            // toArray with a zero-length String array gives a typed array sized to the list;
            // reqCode comes back with the result so the host can tell requests apart.
            activity.requestPermissions(list.toArray(arrayOfNulls<String>(0)), reqCode)
        }

        /**
         * 批量申请模板方法
         */
        private fun requestPermissions(list: ArrayList<String>, parent: Fragment, reqCode: Int) {
            if (isSpecialDevice()) {
                list.remove(permission.READ_PHONE_STATE)
            }
            parent.requestPermissions(list.toArray(arrayOfNulls<String>(0)), reqCode)
        }
    }
}
