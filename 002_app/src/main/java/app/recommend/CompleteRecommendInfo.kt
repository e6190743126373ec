package app.recommend

import com.talvitor.server.ctsea.function.common.CompleteOutRecommendType

/**
 * One feature card of the finish page: icon, title, description, button text and the feature
 * the button opens.
 */
data class CompleteRecommendInfo(
    val iconRes: Int,
    val title: String,
    val content: String,
    val buttonText: String,
    val recommendType: CompleteOutRecommendType
)
