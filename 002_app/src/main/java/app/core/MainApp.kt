/*
 * Sets up application-wide state in two stages. The constructor fills the companion's static
 * references and sets a 30-minute reminder interval. initComponents must run afterwards: it
 * registers the WeChat API when a stored app id exists, hooks the activity lifecycle callbacks,
 * opens the database module and records the first-open time. handleEvent runs the attribution and
 * crash-report start-up when it receives event 5. The companion's lateinit fields are shared
 * through the class, so they can be read only after a MainApp has been constructed.
 */
package app.core

import android.app.Application
import android.content.Context
import android.content.IntentFilter
import android.content.SharedPreferences
import KvStoreProvider.AdConfigManager
import app.global.AppGlobals
import app.prefs.CommonPrefs
import app.host.HostApplication
import app.security.SecurityViewModel
import app.wechat.WxApiHolder
import app.wechat.WxRegisterReceiver
import com.torsavio.library.common.utils.ProcessObservable
import com.torsavio.library.function.locker.model.DatabaseModule
import com.jalritec.module_base.BaseApp
import com.tencent.mm.opensdk.openapi.WXAPIFactory
import java.util.concurrent.TimeUnit

class MainApp(context: HostApplication) : BaseApp(context) {
    init {
        appContext = context
        instance = this
        app = context
        Companion.context = context
        getVersionName(BaseApp.getAppContext())
        getVersionCode(BaseApp.getAppContext())
        // 30 minutes converts to 1,800,000 ms.
        SecurityViewModel.reminderIntervalMs = TimeUnit.MINUTES.toMillis(30)
    }

    fun initComponents() {
        // Requires the constructor to have run first; an unset appContext throws here.
        val context: Context = appContext!!
        val preferences = AdConfigManager.getInstance(context).getPreferences() as SharedPreferences
        val wxAppId = preferences.getString("key_wx_app_id", null)
        // A missing or empty id skips both the WeChat registration and the refresh receiver.
        if (!wxAppId.isNullOrEmpty()) {
            if (!WxApiHolder.wxRegistered) {
                try {
                    val iwxapi = WXAPIFactory.createWXAPI(context, wxAppId, true)
                    iwxapi.registerApp(wxAppId)
                    WxApiHolder.wxApi = iwxapi
                } catch (e: Exception) {
                    e.printStackTrace()
                } finally {
                    // Because this is set in finally, a failed creation is not retried later in
                    // the process, and wxApi keeps whatever it held before.
                    WxApiHolder.wxRegistered = true
                }
            }
            // This receiver is registered with the same id whether or not the registration above
            // ran on this call.
            context.registerReceiver(
                WxRegisterReceiver(wxAppId),
                IntentFilter("com.tencent.mm.plugin.openapi.Intent.ACTION_REFRESH_WXAPP")
            )
        }
        (appContext as Application).registerActivityLifecycleCallbacks(ProcessObservable.getInstance().lifecycleCallbacks)
        val applicationContext = context.applicationContext
        AppGlobals.context = applicationContext
        DatabaseModule.instance.init(context)
        val store = AdConfigManager.getInstance(context).getPreferences("library_app")
        AppGlobals.configuration = store
        // The me tab counts the days from the first start.
        if (!CommonPrefs.preferences.contains("USER_FIRST_OPEN_TIME")) CommonPrefs.putLong("USER_FIRST_OPEN_TIME", System.currentTimeMillis())
    }

    /** Event 5: the user agreed to the privacy policy; the start-up that waits for it runs. */
    fun handleEvent(event: Int) {
        if (event == 5) {
            initAttribution()
            initCrashReport()
        }
    }

    companion object {
        /**
         * Reading any of these lateinit fields before the constructor runs throws
         * UninitializedPropertyAccessException.
         */
        lateinit var appContext: HostApplication

        lateinit var instance: MainApp

        lateinit var app: Application

        lateinit var context: Context

        /**
         * Returns -1 when the package lookup throws.
         */
        @JvmStatic
        fun getVersionCode(context: Context): Int {
            try {
                val packageInfo =
                    context.getPackageManager().getPackageInfo(context.getPackageName(), 0)
                return packageInfo.versionCode
            } catch (e: Exception) {
                return -1
            }
        }

        @JvmStatic
        fun getVersionName(context: Context): String? {
            try {
                return context.getPackageManager().getPackageInfo(
                    context.getPackageName(),
                    0
                ).versionName
            } catch (e: Exception) {
                // This string is returned only when the lookup throws; a null versionName from a
                // successful lookup is passed through.
                return "unknown_version_name"
            }
        }
    }
}
