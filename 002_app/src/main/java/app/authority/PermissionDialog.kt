/*
 * Builds a permission dialog whose message names the requested permission and, if phone-state
 * access is still outstanding, the phone permission too. setPermissionType writes to binding, so
 * it needs the content view to be inflated first. It decides granted, fills the phone parts only
 * when that is false, and picks a template by type. It then colors the named permissions. Callers
 * then set the button text and attach primary and secondary listeners. Showing is reported to
 * AuthorityDialogListener.instance.
 */
package app.authority

import android.app.Activity
import android.content.Context
import android.text.SpannableStringBuilder
import android.text.style.ForegroundColorSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import app.base2.BaseDialog
import app.core.MainApp
import app.databinding.ImageButtonBinding
import com.talvitor.server.ctsea.R
import com.talvitor.server.ctsea.function.util.PermissionHelper

class PermissionDialog(context: Context?) : BaseDialog(context!!) {
    /**
     * The connector and phone description stay empty unless the phone permission is outstanding,
     * so those template slots format to nothing.
     */
    var connector: String = ""
    var phonePermissionDesc: String = ""
    var permissionDesc: String = ""
    var granted: Boolean = false
    private lateinit var binding: ImageButtonBinding

    init {
        contentBinding.container.background = null
    }

    override fun createContentView(parent: ViewGroup): View {
        binding = DataBindingUtil.inflate(LayoutInflater.from(parent.context), R.layout.lbesec_dialog_use_permission, parent, false)
        bindKeyListener()
        // The show listener is set only if dialogWindow is non-null when the content view is
        // created.
        dialogWindow?.setOnShowListener(AuthorityDialogListener.instance)
        return binding.root
    }

    fun setPermissionType(type: Int) {
        // The phone permission counts as handled when granted or already denied for good
        granted = if (PermissionHelper.isSpecialDevice()) true
        else {
            val activity = context
            if (activity is Activity) {
                // A value other than 0 means not PERMISSION_GRANTED. With no rationale to show and
                // the has_phone_requested flag set, the user already refused for good.
                val shouldShowDeniedDialog = ContextCompat.checkSelfPermission(MainApp.appContext, "android.permission.READ_PHONE_STATE") != 0 &&
                    !ActivityCompat.shouldShowRequestPermissionRationale(activity, "android.permission.READ_PHONE_STATE") &&
                    MainApp.appContext.getSharedPreferences("permissions", 0).getBoolean("has_phone_requested", false)
                // For example, with an Activity context, permission denied, no rationale and the
                // flag set, granted becomes true, so the phone part is left out of the message.
                shouldShowDeniedDialog || ContextCompat.checkSelfPermission(MainApp.appContext, "android.permission.READ_PHONE_STATE") == 0
            } else {
                // Without an Activity the rationale cannot be queried, so only an actual grant
                // counts.
                ContextCompat.checkSelfPermission(MainApp.appContext, "android.permission.READ_PHONE_STATE") == 0
            }
        }
        // When granted is true these fields keep their previous values, which are empty for a new
        // dialog.
        if (!granted) {
            connector = context.resources.getString(R.string.and)
            phonePermissionDesc = context.resources.getString(R.string.phone_perm)
        }
        // Types other than 1 and 2 leave permissionDesc as it was, and the message below becomes
        // empty, so no span is set.
        when (type) {
            1 -> permissionDesc = context.resources.getString(R.string.loc_perm)
            2 -> permissionDesc = context.resources.getString(R.string.sd_perm)
        }
        val appName = context.resources.getString(R.string.app_name)
        val messageText = when (type) {
            1 -> context.resources.getString(R.string.user_accessibility_permission, appName, permissionDesc, connector, phonePermissionDesc)
            2 -> context.resources.getString(R.string.use_window_permission, appName, permissionDesc, connector, phonePermissionDesc)
            else -> ""
        }
        val spannable = SpannableStringBuilder(messageText)
        if (messageText.isNotEmpty()) {
            try {
                // Flag 18 is SPAN_INCLUSIVE_INCLUSIVE. If a description is not found, indexOf
                // returns -1 and setSpan throws; the catch then leaves the text uncolored from
                // that point on.
                spannable.setSpan(ForegroundColorSpan(context.resources.getColor(R.color.product_start_color)), messageText.indexOf(permissionDesc, 0, false), (messageText.indexOf(permissionDesc, 0, false) + permissionDesc.length), 18)
                if (!granted) {
                    spannable.setSpan(ForegroundColorSpan(context.resources.getColor(R.color.product_start_color)), messageText.indexOf(phonePermissionDesc, 0, false), (messageText.indexOf(phonePermissionDesc, 0, false) + phonePermissionDesc.length), 18)
                }
            } catch (_: Exception) {}
        }
        binding.labelText.text = spannable
    }

    /**
     * The secondary listener goes on actionButton, the same button whose text setPositiveText
     * changes.
     */
    fun setSecondaryListener(listener: View.OnClickListener) {
        binding.actionButton.setOnClickListener(listener)
    }

    /**
     * The primary listener goes on iconView.
     */
    fun setPrimaryListener(listener: View.OnClickListener) {
        binding.iconView.setOnClickListener(listener)
    }

    /**
     * When manualOpen is true the button offers the manual accessibility text; otherwise it shows
     * the guide text.
     */
    fun setPositiveText(manualOpen: Boolean) {
        if (manualOpen) {
            binding.actionButton.setText(context.resources.getString(R.string.open_manual_accessibility))
        } else {
            binding.actionButton.setText(context.resources.getString(R.string.open_manual_guide))
        }
    }
}
