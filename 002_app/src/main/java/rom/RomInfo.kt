package rom

import android.text.TextUtils
import com.torsavio.library.common.utils.SystemInfo2

/**
 * Identifiers of the devices PermissionHelper treats as special (phone-state permission is not
 * requested there): installed packages, models, product names and hardware names. The shipped
 * lists are not in the tree, so none are known here.
 */
object RomInfo {
    val packageNames = ArrayList<String>()
    val models = ArrayList<String>()
    val productNames = ArrayList<String>()
    val hardwareNames = ArrayList<String>()

    /**
     * The system property, or defValue when it is unset or cannot be read.
     */
    fun getSystemProperty(key: String, defValue: String): String {
        val value = SystemInfo2.getSystemProperty(key)
        return if (TextUtils.isEmpty(value)) defValue else value
    }
}
