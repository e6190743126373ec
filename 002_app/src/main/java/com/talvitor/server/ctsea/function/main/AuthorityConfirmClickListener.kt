/*
 * Handles the confirm button of the permission dialog: it flags the click in a BooleanRef shared
 * with MainDismissListener, records analytics, builds the permission list and then either asks the
 * system for the permissions or, when all are already granted, calls MainActivity's granted
 * callbacks directly. The dialog is dismissed last, after clickUseBt is true, so the dismiss
 * listener sees the click and skips its own handling.
 */
package com.talvitor.server.ctsea.function.main

import analytics.EventTracker
import android.Manifest
import android.content.Context
import android.content.SharedPreferences
import android.content.pm.PackageManager
import android.view.View
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import app.authority.PermissionDialog
import com.talvitor.server.ctsea.function.util.PermissionHelper
import com.jalritec.module_base.utils.ReportKeyEventUtils
import com.zenralix.attribute.AttributionHelper
import com.torsavio.library.common.utils.PermissionUtils
import app.core.MainApp
import kotlin.jvm.internal.Ref

/** “授权弹窗确认”按钮点击监听器：请求运行时权限 + 上报事件 + 关闭弹窗 */
class AuthorityConfirmClickListener(
    private val clickUseBt: Ref.BooleanRef,
    private val activity: MainActivity,
    private val isMinimal: Boolean,
    private val pmDialog: PermissionDialog
) : View.OnClickListener {

    override fun onClick(v: View?) {
        clickUseBt.element = true
        // 上报点击事件
        EventTracker.track("authority_dialog_confirm")

        PermissionUtils.markPermissionShown()

        ReportKeyEventUtils.reportKeyEvent("3", activity)

        // 计算需要请求的权限，并为 SD 权限打标
        val required = if (isMinimal) {
            arrayOf(
                Manifest.permission.READ_PHONE_STATE,
                Manifest.permission.WRITE_EXTERNAL_STORAGE
            )
        } else {
            arrayOf(
                Manifest.permission.READ_PHONE_STATE,
                Manifest.permission.ACCESS_FINE_LOCATION,
                Manifest.permission.WRITE_EXTERNAL_STORAGE
            )
        }

        // The whole list is requested on every device. The "has_sd_requested" flag is written
        // only once.
        val toRequest = required.toMutableList().apply {
            // Scoped-storage devices only record the SD flag in the "permissions" preferences.
            // Other devices mark SD through PermissionUtils, and mark location only outside
            // minimal mode, which matches when location is in the list.
            if (PermissionHelper.isScopedStorage()) {
                val sp: SharedPreferences = MainApp.appContext
                    .getSharedPreferences("permissions", Context.MODE_PRIVATE)
                if (!sp.getBoolean("has_sd_requested", false)) {
                    sp.edit().putBoolean("has_sd_requested", true).apply()
                }
            } else {
                PermissionUtils.markSdRequested()
                if (!isMinimal) PermissionUtils.markLocationRequested()
            }
        }.toTypedArray()

        // 若存在未授予权限，发起请求；否则直接继续
        if (toRequest.any {
                ContextCompat.checkSelfPermission(activity, it) != PackageManager.PERMISSION_GRANTED
            }) {
            ActivityCompat.requestPermissions(activity, toRequest, activity.permissionRequestCode)
        } else {
            activity.onPermissionsGranted()
            activity.afterPermissionsGranted()
        }

        // The request above is asynchronous, so this check sees the state before the user answers.
        // Attribution is updated here only if phone state was already granted.
        val hasPhoneStatePermission = ContextCompat.checkSelfPermission(
            MainApp.appContext,
            Manifest.permission.READ_PHONE_STATE
        ) == PackageManager.PERMISSION_GRANTED
        // 已获得电话权限时通知归因组件
        if (hasPhoneStatePermission) {
            AttributionHelper.triggerUpdate()
        }

        pmDialog.dismissSafely()
    }
}
