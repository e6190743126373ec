package widget

import com.talvitor.server.ctsea.R
import com.talvitor.server.ctsea.function.antivirus.AntiVirusActivity

class AntiVirusWidget : FeatureWidget(
    R.layout.anti_virus_app_widget, R.mipmap.widget_virus_done, R.mipmap.widget_virus_un,
    AntiVirusActivity::class.java
) {
    override fun isDue() = AntiVirusActivity.isScanDue()
}
