package exitdialog

import android.app.Activity
import androidx.appcompat.app.AlertDialog

/**
 * What the back press on the main screen offers before the app exits: a function the user has not
 * used yet in this session, garbage clean (0) first, then antivirus (1).
 */
class ExitDialogManager private constructor() {

    /** Set once garbage clean has been opened or offered. */
    var exitShown = false

    /** Set once antivirus has been opened or offered. */
    var adShown = false

    interface ExitCallback {
        fun onClose()
        fun onAction(action: Int)
    }

    /** 0 garbage clean, 1 antivirus, -1 when both were used and back goes on to exit. */
    fun getSelectedFunction(): Int = if (!exitShown) 0 else if (!adShown) 1 else -1

    /** Each function is offered once: showing the dialog marks it. */
    fun showFunctionDialog(activity: Activity, function: Int, callback: ExitCallback) {
        if (function == 0) exitShown = true else adShown = true
        val name = if (function == 0) "垃圾清理" else "病毒查杀"
        AlertDialog.Builder(activity)
            .setTitle("退出前试试$name")
            .setMessage("还没有使用过${name}，现在去看看吗？")
            .setPositiveButton("立即使用") { _, _ -> callback.onAction(function) }
            .setNegativeButton("取消") { _, _ -> callback.onClose() }
            .show()
    }

    fun reset() {
        exitShown = false
        adShown = false
    }

    companion object {
        private val instance = ExitDialogManager()

        @JvmStatic
        fun getInstance(): ExitDialogManager = instance
    }
}
