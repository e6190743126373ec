package widget

import com.talvitor.server.ctsea.R
import com.talvitor.server.ctsea.function.clean.garbage.GarbageCleanActivity

class CleanWidget : FeatureWidget(
    R.layout.clean_app_widget, R.mipmap.widget_clean_done, R.mipmap.widget_clean_un,
    GarbageCleanActivity::class.java
) {
    override fun isDue() = GarbageCleanActivity.isCleanCooldownOver()
}
