package widget

import com.talvitor.server.ctsea.R
import com.talvitor.server.ctsea.function.clean.accelerate.AccelerateActivity

class BoostWidget : FeatureWidget(
    R.layout.accelerate_app_widget, R.mipmap.widget_boost_done, R.mipmap.widget_boost_un,
    AccelerateActivity::class.java
) {
    override fun isDue() = AccelerateActivity.isCooldownExpired()
}
