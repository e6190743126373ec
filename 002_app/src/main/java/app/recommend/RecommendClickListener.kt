package app.recommend

import android.content.Intent
import android.view.View
import com.talvitor.server.ctsea.function.ads.AwardVideoActivity
import com.talvitor.server.ctsea.function.common.NewRecommandActivity

/**
 * Kind 1 is the deep-clean card: it plays the deep-clean ad page through AwardVideoActivity, and
 * AwardVideoResultCallback finishes the clean when that page returns.
 */
class RecommendClickListener(private val activity: NewRecommandActivity, private val kind: Int) :
    View.OnClickListener {
    override fun onClick(view: View?) {
        if (kind == 1) {
            val intent = Intent(activity, AwardVideoActivity::class.java)
            intent.putExtra("page_name", "deep_clean_finish_standalone")
            activity.resultLauncher.launch(intent)
        }
    }
}
