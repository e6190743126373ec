package app.recommend

import android.view.View
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultCallback
import app.prefs.CommonPrefs
import com.talvitor.server.ctsea.function.common.NewRecommandActivity

/**
 * Result of the deep-clean ad page (AwardVideoActivity: "result_status" 1 when the reward was
 * earned). With the reward the clean counts as done: its time is stored, which hides the card
 * for the next three hours, and the card gives way to the feature list.
 */
class AwardVideoResultCallback(private val activity: NewRecommandActivity) :
    ActivityResultCallback<ActivityResult> {
    override fun onActivityResult(result: ActivityResult) {
        if (result.data?.getIntExtra("result_status", 2) != 1) {
            return
        }
        CommonPrefs.putLong(activity.deepCleanTimeKey, System.currentTimeMillis())
        activity.binding.deepCleanLayout.visibility = View.GONE
        activity.binding.deepCleanAnim.visibility = View.GONE
        activity.binding.recommendList.visibility = View.VISIBLE
    }
}
