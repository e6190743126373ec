/*
 * Registers the WeChat API once, on the first broadcast, using the id passed in as action. The API
 * object is stored in WxApiHolder.
 */
package app.wechat

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import com.jalritec.module_base.BaseApp
import com.tencent.mm.opensdk.openapi.WXAPIFactory

class WxRegisterReceiver(val action: String) : BroadcastReceiver() {
    override fun onReceive(context: Context?, intent: Intent?) {
        val wxConfig = action
        val application: Context = BaseApp.getAppContext()
        if (!WxApiHolder.wxRegistered) {
            try {
                val iwxapi = WXAPIFactory.createWXAPI(
                    application,
                    wxConfig, true
                )
                iwxapi.registerApp(wxConfig)
                WxApiHolder.wxApi = iwxapi
            } catch (e: Exception) {
                e.printStackTrace()
            } finally {
                // The flag is set even if creation throws, so later broadcasts never retry and
                // wxApi stays unset after a failure.
                WxApiHolder.wxRegistered = true
            }
        }
    }
}
