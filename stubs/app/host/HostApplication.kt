// Stand-in for the host application (not in the tree): the Application the manifest names. It does
// the host's part only: it creates the plug-in's MainApp and runs the start-up calls the app offers.
package app.host

import KvStoreProvider.AdConfigManager
import app.core.MainApp
import app.policy.SplashPolicy
import com.jalritec.module_base.ComplianceSyncListener
import host.HostContext

class HostApplication : HostContext() {
    var lazarusPaused = false
        private set

    /** Kept here: the store holds its change listeners weakly. */
    private lateinit var complianceSyncListener: ComplianceSyncListener

    override fun onCreate() {
        super.onCreate()
        val app = MainApp(this)
        app.initApp("")
        app.isInitialized = true
        app.mpspUpdateAction?.run()
        app.mpspUpdateAction = null
        app.initComponents()
        app.strictMode = com.zenralix.matrix.d.d(app)
        app.userIdSet = com.zenralix.matrix.d.c(app)
        // Attribution waits for the user's agreement (MainApp.handleEvent(5) starts it on agreeing).
        if (!SplashPolicy.checker.shouldShowPolicy(app)) app.initAttribution()
        app.initCrashReport()
        com.zenralix.matrix.b.a(app.createComplianceConfiguration())
        val preferences = AdConfigManager.getInstance(app).getPreferences()
        preferences.registerOnSharedPreferenceChangeListener(app.preferenceListener)
        complianceSyncListener = ComplianceSyncListener(app)
        preferences.registerOnSharedPreferenceChangeListener(complianceSyncListener)
    }

    override fun sendCommand(command: Int) {
        when (command) {
            3 -> lazarusPaused = true
            4 -> lazarusPaused = false
        }
    }
}
