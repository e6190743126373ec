/*
 * Acts as an abstract Android Application base that reads the distribution channel and seeds
 * policy storage when the base context is attached, then, on creation, starts privacy flags, event
 * tracking, ads, permission handling, policy fetching, crash reporting and scheduled work in a
 * fixed order. Subclasses supply the default policy and the InitConfig, and set up hot start and
 * ads through the abstract hooks. State shared across the app sits in static fields, reached
 * through the nested Companion. A policy-change listener re-applies the event blacklist, ads
 * configuration, pause flag, alive-report delay and work schedule each time the policy updates.
 */
package com.jalritec.module_base;

import android.annotation.SuppressLint;
import android.app.Application;
import android.content.Context;
import android.content.IntentFilter;
import android.os.Build;
import android.text.TextUtils;
import android.webkit.WebView;

import androidx.work.Configuration;

import com.zenralix.attribute.Attribution.AttributionData;
import com.zenralix.attribute.AttributionReader;
import com.zenralix.matrix.MatrixUtils;
import com.zenralix.mpsp.nano.PreferenceProto$PreferenceStorage;
import com.zenralix.policy.EventReporter;
import com.zenralix.policy.InitParameter;
import com.zenralix.policy.PolicyManager;
import com.zenralix.uniads.UniAds;
import com.zenralix.uniads.UniAdsSdk;
import com.jalritec.module_base.utils.receiver.AliveReportReceiver;
import com.tencent.bugly.crashreport.CrashReport;

import java.io.BufferedReader;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.util.HashSet;
import java.util.Set;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.TimeUnit;
import java.util.zip.ZipEntry;
import java.util.zip.ZipFile;

import org.json.JSONObject;

import action.ActionNames;

import appbase.FlagStore;

import appinit.AdsInitializer;
import appinit.HotStartManager;
import appinit.InitConfig;
import appinit.LifecycleHelper;
import appinit.PermissionHelper;
import appinit.PermissionState;
import appinit.WorkScheduler;

import channel.ChannelReader;

import concurrent.CommonThreadPool;
import concurrent.CommonThreadPoolFactory;

import format.PolicyFormatter;

import listener.GlobalAdActionListener;
import listener.LockScreenFragmentProvider;

import matrix.MatrixInitializer;
import matrix.PrivacyManager;

import params.EventParams;

import permission.UserPermissionReceiver;

import preference.PolicyPreferences;
import preference.PolicyPreferencesProvider;

import strict.StrictMode;

import tools.AppLogger;
import tools.JsonConverter;

import track.EventTracking;
import track.TrackConfig;

import tuple.Param;

/**
 * Implements Configuration.Provider so WorkManager takes its configuration from
 * getWorkManagerConfiguration instead of the default one.
 */
public abstract class ModuleBaseApp extends FlagStore implements Configuration.Provider {
    private UserPermissionReceiver userPermissionReceiver;
    /**
     * Process suffix received in onCreateApplication; isMainProcess compares it with ":app", and
     * crash upload is enabled only when it is empty.
     */
    public static String mSuffixProcess;
    @SuppressLint("StaticFieldLeak")
    public static Application context;
    /**
     * Assigned by the subclass's initConfig hook; initMatrix and the steps after it dereference
     * it, so it must be set by the time that hook returns.
     */
    public static InitConfig initConfig;
    /**
     * Wraps a fixed pool of 8 threads that is created once per process in onCreateApplication.
     */
    public static CommonThreadPool CommonThreads;
    private static GlobalAdActionListener globalAdActionListener;
    private static LockScreenFragmentProvider lockScreenFragmentProvider;
    public static PolicyPreferencesProvider mMpsp;
    /**
     * Refreshed by lazarusConfig from "key_is_verify", which defaults to true when the key is
     * absent.
     */
    private static boolean IS_VERIFY;
    public static final Companion Companion = new Companion();

    public ModuleBaseApp(boolean isStartEvent, boolean isEndEvent) {
        super(isStartEvent, isEndEvent);
    }

    /**
     * Picks UUID when the channel string contains the character "5" anywhere, else ANDROID_ID. For
     * example, "a5b" gives UUID and "abc" gives ANDROID_ID. The channel must already be set by
     * initChannel.
     */
    private TrackConfig.DistinctIdType customDistinctIdType() {
        String channel = InitConfig.CHANNEL_HOLDER.getChannel();
        boolean customHashId = channel.contains("5");
        if (customHashId) {
            return TrackConfig.DistinctIdType.UUID;
        }
        return TrackConfig.DistinctIdType.ANDROID_ID;
    }

    /**
     * The delay is read in minutes with a default of 10 and converted to milliseconds, so 10
     * becomes 600000 ms. Because the policy listener calls this again, a new delay from a policy
     * update reschedules the report.
     */
    private void initAliveReport() {
        PolicyPreferencesProvider mMpsp = PolicyPreferencesProvider.getInstance(this);
        long delayMinutes = mMpsp.getSharedPreferences().getLong("key_alarm_alive_report_delay_time_minutes", 10L);
        AliveReportReceiver.INSTANCE.schedule(this, TimeUnit.MINUTES.toMillis(delayMinutes));
    }

    /**
     * Tries ChannelReader first and, if that yields nothing, reads the first line of
     * META-INF/app.channel.version inside the installed APK. Any exception is printed and
     * swallowed, and the finally block always writes the holder. An empty result keeps whatever
     * channel the holder already had.
     */
    private void initChannel(Context context) {
        String channel = "";
        try {
            channel = ChannelReader.readChannel(context);

            if (TextUtils.isEmpty(channel)) {
                String path = context.getApplicationInfo().sourceDir;
                try (ZipFile zipFile = new ZipFile(path)) {
                ZipEntry versionEntry = zipFile.getEntry("META-INF/app.channel.version");
                if (null != versionEntry) {
                    InputStream inputStream = zipFile.getInputStream(versionEntry);
                    BufferedReader bfr = new BufferedReader(new InputStreamReader(inputStream));
                    String line = bfr.readLine();
                    if (!TextUtils.isEmpty(line)) {
                        // Trim leading and trailing whitespace and control characters
                        int startIndex = 0;
                        int endIndex = line.length() - 1;
                        boolean startFlag = false;

                        // Same effect as String.trim: the start index skips leading chars with
                        // code <= 32, then the end index backs over trailing ones. For "\t abc \n"
                        // the start stops at 2 and the end at 4.
                        while (startIndex <= endIndex) {
                            int index = !startFlag ? startIndex : endIndex;
                            boolean match = line.charAt(index) <= 32;
                            if (!startFlag) {
                                if (!match) {
                                    startFlag = true;
                                } else {
                                    ++startIndex;
                                }
                            } else {
                                if (!match) {
                                    break;
                                }

                                --endIndex;
                            }
                        }

                        // Continuing that example, subSequence(2, 5) gives "abc". An
                        // all-whitespace line ends with startIndex = length and endIndex = length
                        // - 1, giving "", so the finally block falls back to the existing channel.
                        line = line.subSequence(startIndex, endIndex + 1).toString();
                        channel = line;
                    }
                }
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            InitConfig.ChannelHolder channelHolder = InitConfig.CHANNEL_HOLDER;
            if (TextUtils.isEmpty(channel)) {
                channel = InitConfig.CHANNEL_HOLDER.getChannel();
            }

            channelHolder.setChannel(channel);
        }
    }

    /**
     * Privacy is flagged as agreed only when the config's permission state is GRANT;
     * grantPermission updates the same flag later.
     */
    private void initMatrix() {
        PrivacyManager.setPrivacyAgreed(this, initConfig.getPermissionState() == PermissionState.GRANT);
        MatrixInitializer.init(this, InitConfig.CHANNEL_HOLDER.getChannel());
    }

    /**
     * Registers the change listener on the policy preferences, then builds the fetch parameters
     * and starts the policy manager. The listener repeats, in order, the ads, pause-flag,
     * alive-report and work-scheduling steps from startup, so every policy update takes effect
     * without a restart.
     */
    private void initPolicy(final Application application, String processName) {
        mMpsp.addPolicyChangeListener(new PolicyPreferencesProvider.PolicyChangeListener() {
            @Override
            public final void onPolicyChanged() {
                PolicyManager policyManager = PolicyManager.get();
                long version = policyManager.getVersion();
                new StringBuilder().append("Received Policy Change: ").append(version);

                Set<String> blackList = PolicyPreferencesProvider.getInstance(ModuleBaseApp.this).getSharedPreferences().getStringSet("key_event_black_list", new HashSet<String>());
                if (blackList != null) {
                    EventTracking.getInstance(getApplicationContext()).setBlackList(blackList);
                }

                PolicyPreferencesProvider preferences = PolicyPreferencesProvider.getInstance(ModuleBaseApp.this);
                Set<String> blackList2 = preferences.getSharedPreferences().getStringSet("key_event_black_list", new HashSet<String>());
                if (blackList2 != null) {
                    EventTracking.getInstance(getApplicationContext()).setBlackList(blackList2);
                }
                // Reports the new policy, with its version and group each formatted from the
                // single version number.
                EventTracking.getInstance(getApplicationContext()).trackEvent("event_policy_changed", EventParams.of(new Param[]{Param.of("policy_version", PolicyFormatter.formatVersion(version)), Param.of("policy_group", PolicyFormatter.formatGroup(version))}));
                AppLogger.INSTANCE.log("mars", "receiver policy changed strict mode is " + StrictMode.INSTANCE.isStrictMode() + " disable androidid is " + StrictMode.INSTANCE.isDisableAndroidId());
                updateAdsConfig();
                lazarusConfig();
                initAliveReport();
                WorkScheduler.INSTANCE.schedule(ModuleBaseApp.this);
            }
        });

        InitParameter.Builder policyBuilder = new InitParameter.Builder();
        // The endpoint is chosen by the debug flag. Fetching starts with zero delay, and the
        // default update interval is 20 seconds, which is 20000 ms. Events raised by the policy
        // library are forwarded to event tracking as maps, and null payloads are dropped.
        InitParameter.Builder builder = policyBuilder.setPolicyUrl(AppLogger.INSTANCE.isDebug() ? "https://policy-test.example/cm/get-policy" : "https://policy.example/cm/get-policy").addRequestExtra("pkgName", application.getPackageName()).setInitDelay(0L).setForceUseDefault(initConfig.isForceUseDefault()).setDefaultUpdateIntervalMS(TimeUnit.SECONDS.toMillis(20L)).setEventReporter(new EventReporter() {
            @Override
            public final void onEvent(String s, JSONObject it) {
                if (it != null) {
                    EventTracking.getInstance(getApplicationContext()).trackEvent(s, JsonConverter.INSTANCE.toMap(it));
                }
            }
        });
        // Debug output for the policy library is turned on only in the ":app" process.
        if (Companion.isMainProcess(processName)) {
            builder.setDebug(AppLogger.INSTANCE.isDebug());
        }

        // Install attribution fields are sent as request extras only when attribution data could
        // be read.
        AttributionData attribution = AttributionReader.readAttribution(application);
        if (attribution != null) {
            builder.addRequestExtra("media_source", attribution.mediaSource);
            builder.addRequestExtra("install_time", attribution.installTime);
            builder.addRequestExtra("click_time", attribution.clickTime);
            builder.addRequestExtra("ad_site_id", attribution.adSiteId);
            builder.addRequestExtra("ad_plan_id", attribution.adPlanId);
            builder.addRequestExtra("ad_campaign_id", attribution.adCampaignId);
            builder.addRequestExtra("ad_creative_id", attribution.adCreativeId);
        }

        PolicyManager.init(application, builder.build());
    }

    /**
     * Sends events to the report endpoint with the channel-dependent distinct id and a 2-hour sync
     * interval. The stored event blacklist is applied before tracking is initialized, and
     * StrictMode is set up only afterwards.
     */
    private void initTrack() {
        TrackConfig tdConfig = TrackConfig.create(this.getApplicationContext(), initConfig.getAppId(), "https://report.example/", this.customDistinctIdType());
        tdConfig.setEnv("release");
        tdConfig.setChannel(InitConfig.CHANNEL_HOLDER.getChannel());
        tdConfig.setSyncInterval(2L, TimeUnit.HOURS);
        PolicyPreferencesProvider preferences = PolicyPreferencesProvider.getInstance(this);
        Set<String> blackList = preferences.getSharedPreferences().getStringSet("key_event_black_list", new HashSet<String>());
        if (blackList != null) {
            EventTracking.getInstance(getApplicationContext()).setBlackList(blackList);
        }
        EventTracking.getInstance(getApplicationContext()).init(tdConfig);
        StrictMode.INSTANCE.setup(getApplicationContext());
    }

    /**
     * Listens for the user-permission action; onCreateApplication registers it only in the main
     * process while permission is not yet granted.
     */
    private void initUserPermissionReceiver() {
        userPermissionReceiver = new UserPermissionReceiver();
        IntentFilter intentFilter = new IntentFilter(ActionNames.INSTANCE.getUserPermissionAction());
        registerReceiver(userPermissionReceiver, intentFilter);
    }

    /**
     * Both flags default to true when missing, so with no stored "key_pause_lazarus" the code
     * calls pauseLazarus.
     */
    private void lazarusConfig() {
        PolicyPreferencesProvider kv = PolicyPreferencesProvider.getInstance(this);
        IS_VERIFY = kv.getSharedPreferences().getBoolean("key_is_verify", true);
        kv = PolicyPreferencesProvider.getInstance(this);
        boolean b = kv.getSharedPreferences().getBoolean("key_pause_lazarus", true);
        if (b) {
            pauseLazarus();
        } else {
            resumeLazarus();
        }

    }

    /**
     * On API 28+ Android requires each process that uses WebView to have its own data directory.
     * This sets the suffix to the package name plus the process suffix, and skips it when the
     * suffix is empty. Throwable is caught because the call throws if a WebView was already
     * created in this process.
     */
    private void patchWebView(Context context) {
        try {
            if (Build.VERSION.SDK_INT >= 28) {
                String packageName = context.getPackageName();
                if (!TextUtils.isEmpty(mSuffixProcess)) {
                    WebView.setDataDirectorySuffix(packageName + mSuffixProcess);
                }
            }
        } catch (Throwable e) {
            e.printStackTrace();
        }
    }

    /**
     * Reads the ads configuration bytes from the "page_ads_configuration" page. Under strict mode
     * the strict key is used instead. When the page or the bytes are missing, this call loads
     * nothing into the ads SDK.
     */
    private void updateAdsConfig() {
        PolicyPreferencesProvider provider = PolicyPreferencesProvider.getInstance(this);
        PolicyPreferences adsPreferences = provider.getPolicyPreferences("page_ads_configuration");
        byte[] config = null;
        String key = "key_ads_configuration";
        if (adsPreferences != null) {
            if (StrictMode.INSTANCE.isStrictMode()) {
                key = "key_strict_ads_configuration";
            }

            config = adsPreferences.getByteArray(key, (byte[]) null);
        }

        if (config != null) {
            UniAdsSdk.get().loadConfig(config);
        }

        StringBuilder versionInfo = new StringBuilder().append("ad version : ");
        UniAds uniAds = UniAdsSdk.get();
        versionInfo.append(uniAds.getVersion()).append(" verify mode : ").append(StrictMode.INSTANCE.isStrictMode());
    }

    /**
     * Seed policy that onAttachBaseContext registers as the default and may write as the stored
     * policy.
     */
    public abstract PreferenceProto$PreferenceStorage getDefaultPolicy();

    /**
     * The channel is resolved first so later steps can read it. The default policy is written only
     * when the stored version is negative and differs from the default's version. For example,
     * stored -1 and default 3 leads to updatePolicy, while stored -1 and default -1 skips it.
     */
    @Override
    public void onAttachBaseContext(Context baseContext, String sProcessName) {
        super.onAttachBaseContext(baseContext, sProcessName);
        initChannel(this);

        mMpsp = PolicyPreferencesProvider.getInstance(this);
        PreferenceProto$PreferenceStorage defaultPolicy = this.getDefaultPolicy();
        mMpsp.setDefaultPolicy(defaultPolicy);
        if (mMpsp.getPolicyVersion() < 0L) {
            long version = defaultPolicy.version;
            if (version != mMpsp.getPolicyVersion()) {
                mMpsp.updatePolicy(defaultPolicy);
            }
        }
    }

    @Override
    public void onCreateApplication(String sSuffixProcess) {
        super.onCreateApplication(sSuffixProcess);
        // Statics are set before anything else so that Companion accessors work for every later
        // step.
        mSuffixProcess = sSuffixProcess;
        context = this;
        // Runs before any step that could create a WebView, because the suffix cannot be set once
        // WebView has started.
        patchWebView(this);
        ExecutorService service = Executors.newFixedThreadPool(8);
        CommonThreads = CommonThreadPoolFactory.create(service);
        initConfig(this, sSuffixProcess);
        initMatrix();
        initTrack();
        initAds(this, sSuffixProcess);
        // The ads SDK is initialized and given its configuration only when the config enables ads.
        if (initConfig.isAdsEnabled()){
            AdsInitializer.INSTANCE.init(sSuffixProcess);
            updateAdsConfig();
        }
        if (Companion.isMainProcess(sSuffixProcess)) {
            initHotStart(this);
            if (initConfig.getPermissionState() != PermissionState.GRANT) {
                initUserPermissionReceiver();
            }

            PermissionState permissionState = initConfig.getPermissionState();
            // INIT means the subclass never chose a state. sneakyThrow raises an undeclared
            // checked exception here, so startup of the main process fails.
            if (permissionState == PermissionState.INIT) {
                throw sneakyThrow(new Exception("user permission not set, you must set user permission state in the class which implements IAppInit"));
            }

            HotStartManager.INSTANCE.getHelper().attach(this);
            PermissionHelper.INSTANCE.start();
        }

        // These steps run in every process, not only the main one.
        initAliveReport();
        StrictMode.INSTANCE.load();
        initPolicy(this, sSuffixProcess);
        // Follows StrictMode.load so the strict-mode check reads the loaded state; crash reporting
        // is skipped entirely under strict mode.
        Companion.initCrashReportIfNotStrict();

        LifecycleHelper.INSTANCE.start();
        lazarusConfig();
        WorkScheduler.INSTANCE.schedule(this);
        // Runs last, once every built-in step has finished.
        onCreateApplicationFinish(this, sSuffixProcess);
    }

    /**
     * Empty by default; subclasses override it to run their own setup after startup.
     */
    public void onCreateApplicationFinish(Application application, String processName) {
    }

    public abstract void initHotStart(Application application);

    public abstract void initAds(Application application, String processName);

    public abstract void initConfig(Application application, String processName);

    @Override
    public final Configuration getWorkManagerConfiguration() {
        // Level 4 equals android.util.Log.INFO, so WorkManager logs info and above.
        Configuration configuration = (new Configuration.Builder()).setMinimumLoggingLevel(4).build();
        return configuration;
    }

    // Throws a checked exception without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

    /**
     * Holds the static accessors other code uses to reach the application, config, thread pool,
     * process suffix and listeners.
     */
    public static final class Companion {
        public final Application getContext() {
            return ModuleBaseApp.context;
        }

        public final InitConfig getInitConfig() {
            return ModuleBaseApp.initConfig;
        }

        public final void setInitConfig(InitConfig initConfig) {
            ModuleBaseApp.initConfig = initConfig;
        }

        public final CommonThreadPool getCommonThreads() {
            return ModuleBaseApp.CommonThreads;
        }

        public final String getSuffixProcess() {
            return ModuleBaseApp.mSuffixProcess;
        }

        public final GlobalAdActionListener getGlobalAdActionListener() {
            return ModuleBaseApp.globalAdActionListener;
        }

        public final void setGlobalAdActionListener(GlobalAdActionListener listener) {
            ModuleBaseApp.globalAdActionListener = listener;
        }

        public final LockScreenFragmentProvider getLockScreenFragmentProvider() {
            return ModuleBaseApp.lockScreenFragmentProvider;
        }

        public final void setLockScreenFragmentProvider(LockScreenFragmentProvider provider) {
            ModuleBaseApp.lockScreenFragmentProvider = provider;
        }

        /**
         * Sets GRANT, pushes the agreement to the privacy flag, and starts the ads SDK when ads
         * are enabled and an SDK instance exists.
         */
        public final void grantPermission() {
            getInitConfig().setPermissionState(PermissionState.GRANT);
            PrivacyManager.setPrivacyAgreed(getContext(), getInitConfig().getPermissionState() == PermissionState.GRANT);
            if (this.getInitConfig().isAdsEnabled()) {
                UniAds uniAds = UniAdsSdk.get();
                if (uniAds != null) {
                    uniAds.start();
                }
            }

        }

        /**
         * Only the process with an empty suffix uploads crashes. The user id and channel are
         * attached after initialization.
         */
        public final void initCrashReport() {
            CrashReport.UserStrategy strategy = new CrashReport.UserStrategy(getContext());
            strategy.setUploadProcess(isEmpty(getSuffixProcess()));
            CrashReport.initCrashReport(getContext(), getInitConfig().getCrashAppId(), false, strategy);
            CrashReport.setUserId(MatrixUtils.getUserId(getContext()));
            CrashReport.setAppChannel(getContext(), InitConfig.CHANNEL_HOLDER.getChannel());
        }

        public final void initCrashReportIfNotStrict() {
            if (StrictMode.INSTANCE.isStrictMode() == false) {
                initCrashReport();
            }
        }

        public final boolean isEmpty(String string) {
            return TextUtils.isEmpty(string);
        }

        /**
         * Exact match on ":app"; a null name returns false.
         */
        public final boolean isMainProcess(String processName) {
            return TextUtils.equals(processName, ":app");
        }
    }
}
