package policy

import KvStoreProvider.AdConfigManager
import com.jalritec.module_base.BaseApp
import events.EventSink

/**
 * The policy client. The policy lives in the app's store (AdConfigManager), seeded with the
 * default policy at start-up. This build configures no policy server, so updates asked for with
 * new request parameters leave the policy as it is.
 */
class PolicyManager private constructor() {

    /** Where the client hands its own events; the app's start-up sets it. */
    var eventReporter: EventSink? = null

    fun getPolicyVersion(): Long = AdConfigManager.getInstance(BaseApp.getAppContext()).getVersion()

    fun updateAttribution(attribution: Map<String?, Any?>) {
    }

    fun updatePolicy(extra: Map<String, String>) {
    }

    companion object {
        private val instance = PolicyManager()

        @JvmStatic
        fun getInstance(): PolicyManager = instance
    }
}
