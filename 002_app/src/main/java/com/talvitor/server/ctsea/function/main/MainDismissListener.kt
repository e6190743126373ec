/*
 * Sends a dialog dismissal on to MainActivity only while the shared clickUseBt flag is false; the
 * confirm listener sets that flag first, so its own dismiss is ignored.
 */
package com.talvitor.server.ctsea.function.main

import android.content.DialogInterface
import kotlin.jvm.internal.Ref

/** 对话框被 dismiss 监听：仅在用户未点击确认按钮时交由 MainActivity 处理 */
class MainDismissListener(
    private val clickUseBt: Ref.BooleanRef,
    private val activity: MainActivity
) : DialogInterface.OnDismissListener {
    override fun onDismiss(dialog: DialogInterface?) {
        if (!clickUseBt.element) {
            activity.onPermissionDialogDismissed()
        }
    }
}
