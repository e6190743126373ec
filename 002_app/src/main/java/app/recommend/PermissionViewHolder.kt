/*
 * A RecyclerView holder whose title clicks go to ClickDispatcher kind 3, with the holder as owner.
 * It also has helpers to finish an Activity and to ask for storage permission.
 * requestStoragePermission builds a type 2 PermissionDialog and checks whether storage was refused
 * for good. That one flag sets both the button text and whether the confirm listener opens
 * settings or requests again. A click on the icon dismisses the dialog.
 */
package app.recommend

import android.app.Activity
import android.content.Context
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import app.authority.PermissionDialog
import app.clean.ui.ClickDispatcher
import app.core.MainApp
import app.databinding.ImageTextBinding2
import com.talvitor.server.ctsea.function.home.thor.DismissDialogClickListener

class PermissionViewHolder(val binding: ImageTextBinding2) : RecyclerView.ViewHolder(binding.root) {
    /**
     * Null until assigned from outside.
     */
    var clickHandler: CompleteRecommendInfo? = null

    init {
        binding.titleText.setOnClickListener(ClickDispatcher(this, 3))
    }

    /**
     * Only an Activity is finished; a null context or any other context is ignored.
     */
    fun finishIfActivity(context: Context?) {
        if (context is Activity) {
            context.finish()
        }
    }

    fun requestStoragePermission(activity: Activity, code: Int) {
        val dialog = PermissionDialog(activity)
        // The type must be set first, because it builds the message before the button text and
        // listeners are attached.
        dialog.setPermissionType(2)
        // Denied before with no rationale left to show: only the settings page can grant it now
        val hasRequestedBefore = ContextCompat.checkSelfPermission(
            MainApp.appContext, "android.permission.WRITE_EXTERNAL_STORAGE"
        ) != 0 &&
            !ActivityCompat.shouldShowRequestPermissionRationale(activity, "android.permission.WRITE_EXTERNAL_STORAGE") &&
            MainApp.appContext.getSharedPreferences("permissions", 0).getBoolean("has_sd_requested", false)
        // True gives the manual accessibility text and tells the confirm listener to open settings
        // instead of asking again.
        dialog.setPositiveText(hasRequestedBefore)
        dialog.setPrimaryListener(DismissDialogClickListener(dialog, 0))
        dialog.setSecondaryListener(AuthorityDialogConfirmListener(hasRequestedBefore, activity, code, dialog, 0))
        dialog.showSafely()
    }

    companion object {
        const val initialCode = 0
    }
}
