package zennovik

import android.graphics.Color
import com.talvitor.server.ctsea.R

/**
 * The function cards of the home tab, shared by every reader. Card ids are the types that
 * ThorHomeFragment.handleItemClick and HomeItemClickListener act on: 1 memory boost, 2 Wi-Fi
 * channel, 3 antivirus, 4 garbage, 5 WeChat, 6 ash removal. The Wi-Fi card stays second, because
 * the home tab drops index 1 on builds that hide Wi-Fi. desStr is rewritten by the home tab on
 * resume.
 */
object FunctionCardList {
    val cards: MutableList<FunctionItem> = arrayListOf(
        FunctionItem(1, "内存加速", R.mipmap.icon_home_memory, "", Color.parseColor("#FFF0F7FF")),
        FunctionItem(2, "WiFi优化", R.mipmap.icon_home_wifi, "立即优化", Color.parseColor("#FFEFFBF6")),
        FunctionItem(3, "病毒查杀", R.mipmap.icon_home_antivirus, "", Color.parseColor("#FFFFF4F0")),
        FunctionItem(4, "垃圾清理", R.mipmap.icon_home_clean, "", Color.parseColor("#FFF0F7FF")),
        FunctionItem(5, "微信专清", R.mipmap.icon_home_wx, "", Color.parseColor("#FFEFFBF6")),
        FunctionItem(6, "清灰排水", R.mipmap.icon_home_dust, "立即清灰", Color.parseColor("#FFFFF8EC"))
    )
}
