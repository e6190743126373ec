package recommend

import com.talvitor.server.ctsea.function.common.NewRecommandActivity

/**
 * Runs once before the ad container is first drawn. Kind 0 gives the container at least the
 * height of the page, so a news feed in it fills the screen once the header has scrolled away.
 */
class RecommendPreDrawCallback(private val activity: NewRecommandActivity, private val kind: Int) :
    Runnable {
    override fun run() {
        if (kind == 0) {
            activity.binding.adContainer.minimumHeight = activity.binding.scrollableLayout.height
        }
    }
}
