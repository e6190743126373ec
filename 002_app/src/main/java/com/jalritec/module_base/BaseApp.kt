package com.jalritec.module_base

import android.annotation.SuppressLint
import android.app.AlarmManager
import android.app.PendingIntent
import android.content.Context
import android.content.ContextWrapper
import android.content.Intent
import android.content.SharedPreferences
import android.os.Build
import android.text.TextUtils
import android.webkit.WebView
import com.talvitor.server.ctsea.function.ads.AdsConfigs
import com.talvitor.server.ctsea.function.ads.PreferenceDraft
import com.google.protobuf.nano.MessageNano
import com.zenralix.attribute.AttributionHelper
import com.zenralix.matrix.ComplianceConfiguration
import com.zenralix.matrix.SystemInfo
import com.zenralix.mpsp.nano.PreferenceProto
import com.zenralix.uniads.proto.nano.UniAdsProto
import com.torsavio.library.common.utils.AppConfig
import com.jalritec.module_base.utils.ReportKeyEventUtils
import com.jalritec.module_base.utils.receiver.AliveReportReceiver
import com.jalritec.module_base.utils.receiver.AliveReportThread
import com.tencent.bugly.crashreport.CrashReport
import host.HostContext
import org.json.JSONObject
import policy.PolicyManager
import KvStoreProvider.AdConfigManager
import com.zenralix.attribute.AttributionCallback
import com.zenralix.attribute.AttributionStore
import report.ReportManager
import analytics.EventTracker
import java.util.Locale
import java.util.concurrent.TimeUnit

@SuppressLint("StaticFieldLeak")
abstract class BaseApp(context: HostContext) : ContextWrapper(context) {

    companion object {
        var processSuffix = ""

        @SuppressLint("StaticFieldLeak")
        lateinit var hostContext: HostContext

        @SuppressLint("StaticFieldLeak")
        lateinit var utils: AppConfig

        fun isDevBuild(): Boolean {
            try {
                val display = Build.DISPLAY.lowercase(Locale.getDefault())
                if (display.startsWith("mk_enchilada-") && display.endsWith("dev-keys")) {
                    return true
                }
            } catch (ignore: Exception) {
            }
            return false
        }

        @JvmStatic
        fun getAppContext(): Context {
            return hostContext.applicationContext
        }


        fun isAppProcess(): Boolean {
            return TextUtils.equals(processSuffix, ":app")
        }

        fun isDefaultProcess(): Boolean {
            return TextUtils.equals(processSuffix, "")
        }
    }

    init {
        hostContext = context
    }

    fun initApp(
        processSuffix: String,
    ) {
        Companion.processSuffix = processSuffix
        Companion.utils = AppConfig()
        try {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                val processName = applicationContext.packageName
                if (!TextUtils.isEmpty(Companion.processSuffix)) {
                    WebView.setDataDirectorySuffix(processName + Companion.processSuffix)
                }
            }
        } catch (ignore: Exception) {

        }
        try {
            val id: Int =
                resources.getIdentifier("CLEAN_APP_CHANNEL", "string", packageName)
            VersionFlags.versionSuffix = getString(id)
        } catch (ignore: Throwable) {

        }
        if (TextUtils.isEmpty(VersionFlags.versionSuffix)) {
            VersionFlags.versionSuffix = "A0"
        }

        val configManager = AdConfigManager.getInstance(this)
        val isStrict = (
                System.currentTimeMillis() >= 1659515121882L && !VersionFlags.isSuffix5())

        val storage = PreferenceProto.PreferenceStorage()
        val placeholders: MutableList<PreferenceProto.PreferenceItem> =
            ArrayList()
        placeholders.add(
            PreferenceDraft().also {
                it.key = "disable_android_id"
                it.valueType = 11
                it.value = true
                it.persistent = true
                it.pageName = "page_default"
            }.toPreferenceItem()
        )
        placeholders.add(
            PreferenceDraft().also {
                it.key = "disable_android_id"
                it.valueType = 11
                it.value = true
                it.persistent = true
                it.pageName = "matrix"
            }.toPreferenceItem()
        )
        placeholders.add(
            PreferenceDraft().also {
                it.key = "strict_verify_mode"
                it.valueType = 11
                it.value = true
                it.persistent = true
                it.pageName = "page_default"
            }.toPreferenceItem()
        )
        placeholders.add(
            PreferenceDraft().also {
                it.key = "strict_verify_mode"
                it.valueType = 11
                it.value = true
                it.persistent = true
                it.pageName = "matrix"
            }.toPreferenceItem()
        )
        placeholders.add(
            PreferenceDraft().also {
                it.key = "key_is_verify"
                it.valueType = 11
                it.value = true
                it.persistent = false
                it.pageName = "page_default"
            }.toPreferenceItem()
        )
        placeholders.add(
            PreferenceDraft().also {
                it.key = "key_pause_lazarus"
                it.valueType = 11
                it.value = true
                it.persistent = false
                it.pageName = "page_default"
            }.toPreferenceItem()
        )
        placeholders.add(
            PreferenceDraft().also {
                it.key = "key_event_black_list"
                it.valueType = 32
                it.value = PreferenceProto.StringArray().also { stringArray ->
                    stringArray.a = arrayOf<String>()
                }
                it.persistent = false
                it.pageName = "page_default"
            }.toPreferenceItem()
        )
        placeholders.add(
            PreferenceDraft().also {
                it.key = "key_tab_content_name"
                it.valueType = 11
                it.value = false
                it.persistent = false
                it.pageName = "page_default"
            }.toPreferenceItem()
        )
        placeholders.add(
            PreferenceDraft().also {
                it.pageName = "splash_express"
                it.key = "key_enable"
                it.valueType = 11
                it.value = !VersionFlags.versionSuffix.contains("3")
                it.persistent = false
            }.toPreferenceItem()
        )
        placeholders.add(
            PreferenceDraft().also {
                it.key = "key_ads_configuration"
                it.valueType = 16
                val adsConfiguration: UniAdsProto.AdsConfiguration?
                if (isStrict) {
                    adsConfiguration = AdsConfigs.buildAdsConfiguration()
                } else {
                    adsConfiguration = UniAdsProto.AdsConfiguration().also { configuration ->
                        configuration.b = 1
                        configuration.a = 1L
                        configuration.c = "com.talvitor.server.ctsea"
                        configuration.d =
                            emptyList<UniAdsProto.AdsProviderParams>().toTypedArray()
                        configuration.e = emptyList<UniAdsProto.AdsPage>().toTypedArray()
                        configuration.g = true
                    }
                }
                it.value = MessageNano.toByteArray(adsConfiguration)
                it.persistent = false
                it.pageName = "page_ads_configuration"
            }.toPreferenceItem())
        placeholders.add(
            PreferenceDraft().also {
                it.key = "key_strict_ads_configuration"
                it.valueType = 16
                val strictAdsConfiguration = UniAdsProto.AdsConfiguration().also { configuration ->
                    configuration.b = 1
                    configuration.a = 1L
                    configuration.c = "com.talvitor.server.ctsea"
                    configuration.d = emptyList<UniAdsProto.AdsProviderParams>().toTypedArray()
                    configuration.e = emptyList<UniAdsProto.AdsPage>().toTypedArray()
                    configuration.g = true
                }
                it.value = MessageNano.toByteArray(strictAdsConfiguration)
                it.persistent = false
                it.pageName = "page_ads_configuration"
            }.toPreferenceItem()
        )
        storage.a = if (isStrict) -1L else -2L
        storage.b =
            placeholders.toTypedArray<PreferenceProto.PreferenceItem>()
        // Seed the store with the defaults while it is still empty
        val store = configManager
        val lockHolder = store.processLock.lock()
        try {
            synchronized(store.lock) {
                store.ensureLoaded()
                if (store.dataSize == 0L) {
                    store.writeData(MessageNano.toByteArray(storage))
                    store.modified = true
                }
            }
        } finally {
            lockHolder.release()
        }
        if (configManager.getVersion() < 0 && storage.a != configManager.getVersion()) {
            configManager.updateStorage(storage)
        }
        val updateCallback = MpspUpdateCallback(
            this
        )
        synchronized(store.reloadCallbacks) {
            store.reloadCallbacks.add(updateCallback)
        }
        com.zenralix.uniads.b.eventHandler = EventReporter2()
        PolicyManager.getInstance().eventReporter = EventReporter(this)
        keyevents.KeyEventSdk.listener = AsyncReportDispatcher()
    }

    @JvmField
    var isInitialized: Boolean = false
    @JvmField
    var mpspUpdateAction: BaseMPSPUpdateAction? = null

    inner class BaseMPSPUpdateAction : Runnable {
        override fun run() {
            if (isAppProcess() || isDefaultProcess()) {
                val policyGroup: Long = PolicyManager.getInstance().getPolicyVersion()
                (ReportManager.getReporter(this@BaseApp) as EventTracker).track(
                    "event_policy_changed", object : HashMap<String?, Any?>() {
                        init {
                            put("policy_version", policyGroup.toInt())
                            put("policy_group", (policyGroup shr 32).toInt())
                        }
                    }
                )
                val allowedEvents =
                    AdConfigManager.getInstance(this@BaseApp).getPreferences().getStringSet(
                        "key_event_black_list",
                        HashSet<String>()
                    )
                (ReportManager.getReporter(this@BaseApp) as EventTracker).setEventBlackList(allowedEvents)
                loadAdsConfiguration()
                syncLazarusState()
                scheduleAliveReport()
            }
        }
    }

    fun loadAdsConfiguration() {
        val bytes =
            AdConfigManager.getInstance(this).getPreferences("page_ads_configuration").getBytes(
                if (strictMode) "key_strict_ads_configuration" else "key_ads_configuration",
                null
            )
        if (bytes != null && !isDevBuild()) {
            com.zenralix.uniads.b.a.o(bytes)
        }
    }

    fun scheduleAliveReport() {
        val delayMinutes = AdConfigManager.getInstance(this).getPreferences().getLong(
            "key_alarm_alive_report_delay_time_minutes",
            10L
        )
        val intervalMillis = TimeUnit.MINUTES.toMillis(delayMinutes)
        if (!AliveReportReceiver.readHasTriggered(this)) {
            val alarmManager = getSystemService(ALARM_SERVICE) as AlarmManager
            val sp = AdConfigManager.getInstance(this)
                .getPreferences("AliveReportPrefs") as SharedPreferences
            val firstBootTime: Long
            if (sp.contains("first_start_time")) {
                firstBootTime =
                    sp.getLong("first_start_time", 0L)
            } else {
                val tempTime: Long =
                    getSharedPreferences("AliveReportPrefs", MODE_PRIVATE).getLong(
                        "first_start_time", 0L
                    )
                firstBootTime = tempTime
                val editor = sp.edit()
                editor.putLong(
                    "first_start_time",
                    tempTime
                )
                editor.apply()
            }

            val base: Long
            if (firstBootTime == 0L) {
                base = System.currentTimeMillis()
                val editor = AdConfigManager.getInstance(this)
                    .getPreferences("AliveReportPrefs")
                    .edit()
                editor.putLong(
                    "first_start_time",
                    base
                )
                editor.apply()
            } else {
                base = firstBootTime
            }
            val currentTime = System.currentTimeMillis()
            val triggerAtMillis = base + intervalMillis
            if (triggerAtMillis <= currentTime) {
                AliveReportThread(this).start()
                return
            }
            val intent = Intent(this, AliveReportReceiver::class.java)
            intent.setAction(packageName + ".ALIVE_REPORT_ALARM_ACTION")
            alarmManager.setExactAndAllowWhileIdle(
                0,
                triggerAtMillis,
                PendingIntent.getBroadcast(
                    this,
                    13690,
                    intent,
                    PendingIntent.FLAG_CANCEL_CURRENT
                )
            )
            "AliveReport init triggerAtMillis:" + triggerAtMillis
        }
    }

    fun initAttribution() {
        val testDomain = "https://staging.tracking.example/cm/attribute"
        val defaultDomain = "https://tracking.example/cm/attribute"
        // The system property attribution.url, when set, points attribution at another server.
        val domain = System.getProperty("attribution.url") ?: if (VersionFlags.isTestBuild()) testDomain else defaultDomain

        val callback: AttributionCallback = object : AttributionCallback {
            override fun onAttribution(result: AttributionStore.Attribute?) {
                if (result != null) {
                    val params = HashMap<String?, Any?>()
                    params.put("media_source", result.mediaSource)
                    params.put("click_time", result.clickTime)
                    params.put("install_time", result.installTime)
                    params.put("ad_site_id", result.adSiteId)
                    params.put("ad_plan_id", result.adPlanId)
                    params.put("ad_campaign_id", result.adCampaignId)
                    params.put("ad_creative_id", result.adCreativeId)
                    val extra: JSONObject? = result.extraInfo
                    if (extra != null) {
                        try {
                            val itExtra: Iterator<String?> = extra.keys()
                            while (itExtra.hasNext()) {
                                val k: String? = itExtra.next()
                                val v: Any? = extra.getString(k)
                                params.put(k, v)
                            }
                        } catch (ignore: Exception) {
                        }
                    }
                    PolicyManager.getInstance().updateAttribution(params)
                    val app = this@BaseApp
                    // Report the attribution key event only once
                    if (ReportKeyEventUtils.pendingReport != -1) {
                        ReportKeyEventUtils.pendingReport = -1
                        ReportKeyEventUtils.reportKeyEvent(1.toString(), app)
                    }
                }
            }

            override fun onAttributionFetchFailed() {
            }
        }
        synchronized(AttributionHelper::class.java) {
            if (AttributionHelper.provider != null) {
                if (TextUtils.equals(AttributionHelper.provider, "self")) return

                throw IllegalArgumentException("Another attribution provider is initialized: " + AttributionHelper.provider)
            }
            AttributionHelper.provider = "self"
        }
        synchronized(AttributionHelper::class.java) {
            if (AttributionHelper.instance == null) {
                AttributionHelper.instance = AttributionHelper(applicationContext, callback, domain)
            }
        }
    }

    var strictMode: Boolean = false

    fun initCrashReport() {
        if (!strictMode && !isDevBuild()) {
            val strategy = CrashReport.UserStrategy(this)
            strategy.setUploadProcess(isDefaultProcess())
            strategy.setEnableANRCrashMonitor(processSuffix != ":app")
            CrashReport.initCrashReport(this, "YOUR_BUGLY_APP_ID", false, strategy)
            CrashReport.setAppChannel(this, VersionFlags.versionSuffix)
            if (!userIdSet) {
                CrashReport.setUserId(SystemInfo.e(this))
            }
        }
    }

    var userIdSet = false

    fun createComplianceConfiguration(): ComplianceConfiguration {
        if (isDevBuild()) {
            return ComplianceConfiguration.i
        }
        if (com.zenralix.matrix.d.e(getAppContext())) {
            val complianceConfiguration: ComplianceConfiguration
            if (VersionFlags.isSuffix3()) {
                complianceConfiguration = ComplianceConfiguration()
                complianceConfiguration.a = ComplianceConfiguration.ACTION.BLOCK
                complianceConfiguration.h = ComplianceConfiguration.ACTION.PASS
            } else if (VersionFlags.versionSuffix.endsWith("2")) {
                complianceConfiguration = ComplianceConfiguration.k
            } else {
                complianceConfiguration = ComplianceConfiguration()
                complianceConfiguration.a = ComplianceConfiguration.ACTION.BLOCK
            }
            return complianceConfiguration
        }

        if (VersionFlags.versionSuffix.lowercase(Locale.getDefault()).startsWith("zj_")) {
            return ComplianceConfiguration.i
        }
        if (VersionFlags.isSuffix5()) {
            val complianceConfiguration: ComplianceConfiguration = ComplianceConfiguration()
            val block = ComplianceConfiguration.ACTION.BLOCK
            complianceConfiguration.a = block
            complianceConfiguration.b = block
            complianceConfiguration.c = block
            val pass = ComplianceConfiguration.ACTION.PASS
            complianceConfiguration.d = pass
            complianceConfiguration.e = block
            complianceConfiguration.f = pass
            complianceConfiguration.g = block
            complianceConfiguration.h = pass
            return complianceConfiguration
        } else if (VersionFlags.versionSuffix.endsWith("4")) {
            val complianceConfiguration: ComplianceConfiguration = ComplianceConfiguration()
            val block = ComplianceConfiguration.ACTION.BLOCK
            complianceConfiguration.a = block
            complianceConfiguration.b = block
            complianceConfiguration.c = block
            val pass = ComplianceConfiguration.ACTION.PASS
            complianceConfiguration.d = pass
            complianceConfiguration.e = pass
            complianceConfiguration.f = pass
            complianceConfiguration.g = block
            complianceConfiguration.h = pass
            return complianceConfiguration
        } else if (VersionFlags.isSuffix3()) {
            val complianceConfiguration: ComplianceConfiguration = ComplianceConfiguration()
            complianceConfiguration.a = ComplianceConfiguration.ACTION.BLOCK
            complianceConfiguration.h = ComplianceConfiguration.ACTION.PASS
            return complianceConfiguration
        } else if (VersionFlags.versionSuffix.endsWith("2")) {
            val complianceConfiguration: ComplianceConfiguration = ComplianceConfiguration()
            val block = ComplianceConfiguration.ACTION.BLOCK
            complianceConfiguration.a = block
            complianceConfiguration.b = block
            complianceConfiguration.c = block
            val pass = ComplianceConfiguration.ACTION.PASS
            complianceConfiguration.d = pass
            complianceConfiguration.e = pass
            complianceConfiguration.f = pass
            complianceConfiguration.g = block
            complianceConfiguration.h = pass
            return complianceConfiguration
        } else {
            val complianceConfiguration: ComplianceConfiguration = ComplianceConfiguration()
            complianceConfiguration.a = ComplianceConfiguration.ACTION.BLOCK
            return complianceConfiguration
        }
    }

    val preferenceListener: SharedPreferences.OnSharedPreferenceChangeListener =
        SharedPreferences.OnSharedPreferenceChangeListener { sharedPreferences, key ->
            if (strictMode && !com.zenralix.matrix.d.d(this)) {
                strictMode = false
                loadAdsConfiguration()
                initCrashReport()
            }
            if (userIdSet && !com.zenralix.matrix.d.c(this)) {
                userIdSet = false
                CrashReport.setUserId(SystemInfo.e(this))
            }
        }

    fun syncLazarusState() {
        val sp = AdConfigManager.getInstance(this).getPreferences()
        val pause = sp.getBoolean(
            "key_pause_lazarus",
            true
        )
        hostContext.sendCommand(if (pause) 3 else 4)
    }
}
