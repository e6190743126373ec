/*
 * Keeps an install-attribution record current by gathering device identifiers, posting them to
 * serverUrl and storing the returned attribution in a preferences store. All state changes run on
 * a main-looper Handler. MSG_TRIGGER_UPDATE starts a cycle, and IdsFetchTask gathers ids on the
 * single-thread executor and posts MSG_FETCH_IDS. That step either ends the cycle, when the last
 * fetch is recent and nothing has changed, or moves on to the network request, which runs on the
 * executor under a file lock and answers with MSG_SERVER_RETURN_ATTRIBUTION or
 * MSG_RETRY_FETCH_ATTRIBUTION. requestType marks the running cycle; currentType holds a trigger
 * that arrived meanwhile, which startUpdate() replays.
 */
package com.zenralix.attribute;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.PackageInfo;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.text.TextUtils;

import androidx.annotation.NonNull;

import app.concurrent.ConcurrencyUtilsKt;
import com.zenralix.attribute.nano.AttributeProto.AttributeRequest;
import com.zenralix.attribute.nano.AttributeProto.AttributeResponse;
import com.zenralix.matrix.HttpClient;
import com.zenralix.matrix.NetworkUtils;
import com.zenralix.matrix.SystemInfo;
import telephony.TelephonyInfo;
import KvStoreEditor.FileLock;
import KvStoreProvider.AdConfigManager;
import KvStoreProvider.PrefsStore;

import java.io.File;
import java.util.Objects;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

@SuppressWarnings("SpellCheckingInspection")
public final class AttributionHelper {

    /**
     * Name of the preferences store; AttributionStore reads the same name and the attribution keys
     * below.
     */
    static final String NAME = "attribute_helper";
    static final String KEY_GAID = "gaid";
    static final String KEY_AID = "android_id";
    static final String KEY_IMEI = "imei";
    static final String KEY_OAID = "oaid";
    static final String KEY_UPDATE_TIME = "previous_update_time";
    static final String KEY_MEDIA_SOURCE = "media_source";
    static final String KEY_CLICK_TIME = "click_time";
    static final String KEY_INSTALL_TIME = "install_time";
    static final String KEY_SITE_ID = "ad_site_id";
    static final String KEY_PLAN_ID = "ad_plan_id";
    static final String KEY_CAMPAIGN_ID = "ad_campaign_id";
    static final String KEY_CREATIVE_ID = "ad_creative_id";
    static final String KEY_EXTRA = "extra_info";
    static final String KEY_MT_PARAMS = "mt_Params";

    /**
     * Values of Message.what that the handler switches on.
     */
    static final int MSG_FETCH_IDS = 1;
    static final int MSG_FETCH_ATTRIBUTION = 2;
    static final int MSG_NETWORK_CONNECTED = 3;
    static final int MSG_SERVER_RETURN_ATTRIBUTION = 4;
    static final int MSG_RETRY_FETCH_ATTRIBUTION = 5;
    static final int MSG_TRIGGER_UPDATE = 6;

    /**
     * Minimum spacing between server fetches while the identifiers and a non-organic attribution
     * stay unchanged.
     */
    public static final long UPDATE_INTERVAL_MS = TimeUnit.HOURS.toMillis(1L);

    /**
     * Target of triggerUpdate(), which does nothing while this is null.
     */
    public static AttributionHelper instance;
    public static String provider;

    public final IdsInfo ids;
    public AttributionStore.Attribute attribution;
    public final Context context;
    public final PrefsStore prefs;
    public final AttributionCallback callback;
    public final String serverUrl;
    public final ThreadPoolExecutor executor;
    public final FileLock fileLock;

    /**
     * Owns the update state machine; every case runs on the main thread, so requestType,
     * currentType, retryCount and receiverRegistered are read and changed there without locks.
     */
    public final Handler handler = new Handler(Looper.getMainLooper()) {
        @Override
        public final void handleMessage(@NonNull Message msg) {
            switch (msg.what) {
                case MSG_FETCH_IDS: {
                    // A trigger that arrived during this cycle restarts the cycle with freshly
                    // fetched ids instead of continuing.
                    if (currentType != AttributionRequestType.IDLE) {
                        startUpdate();
                        break;
                    }

                    ids.androidId = SystemInfo.e(context);
                    String imei;
                    // The IMEI is read only when the network is not restricted and either the app
                    // targets below API 23 or READ_PHONE_STATE is granted (0 is
                    // PackageManager.PERMISSION_GRANTED); any exception yields an empty string.
                    if (!NetworkUtils.isNetworkRestricted(context)) {
                        try {
                            if (context.getApplicationInfo().targetSdkVersion < 23
                                    || context.checkCallingOrSelfPermission("android.permission.READ_PHONE_STATE") == 0) {
                                imei = TelephonyInfo.getImei(context);
                            } else {
                                imei = "";
                            }
                        } catch (Exception e) {
                            imei = "";
                        }
                    } else {
                        imei = "";
                    }
                    ids.imei = imei;
                    ids.toString();

                    // Identifiers saved by the last server response, compared with the ones just
                    // fetched.
                    final IdsInfo previous = new IdsInfo(prefs);
                    long updateInterval = 0;
                    // The hourly skip applies only to a routine update whose stored attribution is
                    // valid and not organic, with unchanged identifiers and at least one
                    // identifier present in either set.
                    if (requestType != AttributionRequestType.FORCE_UPDATE
                            && attribution.isValid()
                            && !"organic".equalsIgnoreCase(attribution.mediaSource)
                            && ids.equals(previous)) {
                        if (!previous.isEmpty2() || !ids.isEmpty2()) {
                            updateInterval = UPDATE_INTERVAL_MS;
                        }
                    }

                    // The fetch is skipped when the next due time is still ahead but no more than
                    // one interval away; for example, a last update 20 minutes ago gives a due
                    // time 40 minutes ahead, so the cycle ends. With no stored update time (0),
                    // the due time lies far in the past, so a fetch is sent.
                    final long nowTime = System.currentTimeMillis();
                    final long oldUpdateTime = prefs.getLong(KEY_UPDATE_TIME, 0);
                    final long updateTime = oldUpdateTime + updateInterval;
                    if (updateInterval != 0
                            && updateTime >= nowTime
                            && updateTime - nowTime <= UPDATE_INTERVAL_MS) {
                        requestType = AttributionRequestType.IDLE;
                        retryCount = 0;
                    } else {
                        handler.sendEmptyMessage(MSG_FETCH_ATTRIBUTION);
                    }
                    break;
                }
                case MSG_FETCH_ATTRIBUTION: {
                    fetchAttribution();
                    break;
                }
                case MSG_RETRY_FETCH_ATTRIBUTION: {
                    if (currentType != AttributionRequestType.IDLE) {
                        startUpdate();
                        break;
                    }

                    // Five consecutive failures end the cycle and report failure to the callback;
                    // failures 1 to 4 wait 2, 4, 8 and 16 seconds before fetching again.
                    if (++retryCount >= 5) {
                        requestType = AttributionRequestType.IDLE;
                        retryCount = 0;
                        ids.toString();
                        callback.onAttributionFetchFailed();
                        break;
                    }

                    final long delayMs = (long) (1000 * Math.pow(2d, (double) retryCount));
                    handler.sendEmptyMessageDelayed(MSG_FETCH_ATTRIBUTION, delayMs);
                    break;
                }
                case MSG_SERVER_RETURN_ATTRIBUTION: {
                    // obj is null when the server answered with no content; the ids and the update
                    // time are saved even then.
                    final AttributionStore.Attribute newAttribute = (AttributionStore.Attribute) msg.obj;

                    boolean attrUpdated = false;
                    requestType = AttributionRequestType.IDLE;
                    retryCount = 0;

                    final PrefsStore.Editor editor = prefs.edit();
                    editor.putString(KEY_GAID, ids.gaid);
                    editor.putString(KEY_AID, ids.androidId);
                    editor.putString(KEY_IMEI, ids.imei);
                    editor.putString(KEY_OAID, ids.oaid);
                    editor.putLong(KEY_UPDATE_TIME, System.currentTimeMillis());
                    // The stored attribution fields are rewritten only for a valid result that
                    // differs from the current one, so the callback fires only when the
                    // attribution changes.
                    if (newAttribute != null
                            && newAttribute.isValid()
                            && !newAttribute.equals(attribution)) {
                        ids.toString();
                        newAttribute.toString();

                        attrUpdated = true;
                        editor.putString(KEY_MEDIA_SOURCE, newAttribute.mediaSource);
                        editor.putString(KEY_CLICK_TIME, newAttribute.clickTime);
                        editor.putString(KEY_INSTALL_TIME, newAttribute.installTime);
                        editor.putString(KEY_SITE_ID, newAttribute.adSiteId);
                        editor.putString(KEY_PLAN_ID, newAttribute.adPlanId);
                        editor.putString(KEY_CAMPAIGN_ID, newAttribute.adCampaignId);
                        editor.putString(KEY_CREATIVE_ID, newAttribute.adCreativeId);
                        editor.putString(KEY_EXTRA, newAttribute.extraInfo.toString());
                        editor.putString(KEY_MT_PARAMS, newAttribute.mtParams);

                        attribution = newAttribute;
                    }
                    editor.apply();

                    if (attrUpdated) {
                        callback.onAttribution(attribution);
                    }
                    // A trigger received while this cycle ran starts a new cycle now.
                    if (currentType != AttributionRequestType.IDLE) {
                        startUpdate();
                    }
                    break;
                }
                case MSG_TRIGGER_UPDATE: {
                    // arg1 is 1 from triggerUpdate() and 0 from the constructor's empty message,
                    // so only triggerUpdate() forces.
                    final boolean force = msg.arg1 != 0;

                    // While a cycle runs, the trigger is only recorded in currentType, and a
                    // pending force is never downgraded to routine; when idle, a new cycle starts
                    // by fetching ids off the main thread.
                    if (requestType != AttributionRequestType.IDLE) {
                        currentType = !force && currentType != AttributionRequestType.FORCE_UPDATE
                                ? AttributionRequestType.ROUTINE_UPDATE
                                : AttributionRequestType.FORCE_UPDATE;
                    } else {
                        requestType = force
                                ? AttributionRequestType.FORCE_UPDATE
                                : AttributionRequestType.ROUTINE_UPDATE;
                        executor.submit(new IdsFetchTask(AttributionHelper.this));
                    }
                    break;
                }
                // The receiver has already unregistered itself; clearing the flag lets
                // fetchAttribution proceed.
                case MSG_NETWORK_CONNECTED: {
                    receiverRegistered = false;
                    fetchAttribution();
                    break;
                }
            }
        }
    };

    /**
     * Consecutive failed fetches in the current cycle, reset whenever a cycle ends or restarts.
     */
    public int retryCount;
    public final ConnectivityReceiver connectivityReceiver = new ConnectivityReceiver();
    /**
     * Type of the cycle now running, or IDLE when none is running.
     */
    public AttributionRequestType requestType = AttributionRequestType.IDLE;
    /**
     * Trigger received while a cycle was running and not yet replayed, or IDLE when there is none.
     */
    public AttributionRequestType currentType = AttributionRequestType.IDLE;
    /**
     * True while the connectivity receiver is registered; fetch attempts return early during that
     * time.
     */
    public boolean receiverRegistered;

    public AttributionHelper(Context context,
                                     AttributionCallback callback,
                                     String serverUrl) {
        this.context = context;
        this.callback = callback;
        this.serverUrl = serverUrl;

        // Falls back to the platform preferences of the same name when the store from
        // AdConfigManager holds nothing.
        PrefsStore prefs = AdConfigManager.getInstance(context).getPreferences(NAME);
        if (prefs.getAll().isEmpty()) {
            prefs.setPreferences(context.getSharedPreferences(NAME, Context.MODE_MULTI_PROCESS));
        }

        this.prefs = prefs;
        retryCount = 0;
        ids = new IdsInfo();
        attribution = new AttributionStore.Attribute(prefs);
        // At most one worker thread with an unbounded queue, so id fetches and server requests run
        // one at a time in submission order; with a core size of 0 and no keep-alive, the thread
        // ends once it is idle.
        executor = new ThreadPoolExecutor(0, 1, 0L, TimeUnit.NANOSECONDS,
                new LinkedBlockingQueue<Runnable>());
        // The lock file is created if absent so that FileLock has a file to lock; a failure to
        // create it is ignored.
        File lockFile = context.getFileStreamPath("attribution.lock");
        if (!lockFile.exists()) {
            try {
                //noinspection ResultOfMethodCallIgnored
                lockFile.createNewFile();
            } catch (Throwable ignore) {
            }
        }
        this.fileLock = new FileLock(lockFile);

        // A valid stored attribution is delivered through the handler first, and a routine update
        // is then queued behind it.
        if (attribution.isValid()) {
            handler.post(new AttributeCallbackTask(this, callback));
        }
        handler.sendEmptyMessage(MSG_TRIGGER_UPDATE);
    }

    /**
     * Requests a forced update on the shared instance; the message is handled on the main looper.
     */
    public static void triggerUpdate() {
        final AttributionHelper instance = AttributionHelper.instance;
        if (instance != null) {
            instance.handler.obtainMessage(MSG_TRIGGER_UPDATE, 1, 0).sendToTarget();
        }
    }

    public static boolean isNetworkConnected(Context context) {
        final NetworkInfo network = ((ConnectivityManager)
                context.getSystemService(Context.CONNECTIVITY_SERVICE)).getActiveNetworkInfo();
        return network != null && network.isConnected();
    }

    /**
     * Starts a fresh cycle, forced if either the running or the pending type was forced, after
     * clearing the pending trigger and the retry count.
     */
    public final void startUpdate() {
        boolean force = currentType == AttributionRequestType.FORCE_UPDATE
                || requestType == AttributionRequestType.FORCE_UPDATE;
        currentType = AttributionRequestType.IDLE;
        retryCount = 0;
        requestType = !force
                ? AttributionRequestType.ROUTINE_UPDATE
                : AttributionRequestType.FORCE_UPDATE;
        executor.submit(new IdsFetchTask(this));
    }

    public final void fetchAttribution() {
        if (currentType != AttributionRequestType.IDLE) {
            startUpdate();
            return;
        }

        // While waiting for connectivity, further calls do nothing; the receiver resumes the fetch
        // through MSG_NETWORK_CONNECTED.
        if (receiverRegistered) {
            return;
        }
        if (!isNetworkConnected(context)) {
            receiverRegistered = true;
            context.registerReceiver(connectivityReceiver, new IntentFilter(ConnectivityManager.CONNECTIVITY_ACTION));
            return;
        }

        executor.submit(new Runnable() {
            @Override
            public final void run() {
                // The file lock is held for the whole request and released in the finally block.
                FileLock.LockResult result = fileLock.lock();

                ConcurrencyUtilsKt.assertNotOnMainThread();
                AttributeRequest request = new AttributeRequest();
                request.androidId = ids.androidId;
                request.gaid = ids.gaid;
                request.oaid = ids.oaid;
                request.imei = ids.imei;
                boolean newInstall;
                try {
                    PackageInfo packageInfo = context.getPackageManager()
                            .getPackageInfo(context.getPackageName(), 0);
                    // Equal install and last-update times mean the app has not been updated since
                    // it was installed.
                    newInstall = packageInfo.lastUpdateTime == packageInfo.firstInstallTime;
                } catch (Exception e) {
                    e.printStackTrace();
                    newInstall = false;
                }
                request.newInstall = newInstall;
                long installTime;
                try {
                    installTime = context.getPackageManager()
                            .getPackageInfo(context.getPackageName(), 0).firstInstallTime;
                } catch (Exception e) {
                    e.printStackTrace();
                    installTime = 0L;
                }
                request.installTime = String.valueOf(installTime);
                request.installSource = SystemInfo.getInstallSource(context);
                request.userAgent = System.getProperty("http.agent");

                try {
                    try {
                        final HttpClient.Response response =
                                HttpClient.post(context, serverUrl, request,
                                        AttributeResponse.class);
                        // A successful response is turned into an Attribute; no content is
                        // reported as null, so the ids and time are still saved; any other status
                        // or any exception schedules a retry.
                        if (response.isSuccessful()) {
                            AttributeResponse data = (AttributeResponse) response.body;
                            AttributionStore.Attribute attribute = new AttributionStore.Attribute();
                            attribute.mediaSource = data.mediaSource;
                            attribute.clickTime = data.clickTime;
                            attribute.installTime = data.installTime;
                            attribute.adSiteId = data.adSiteId;
                            attribute.adPlanId = data.adPlanId;
                            attribute.adCampaignId = data.adCampaignId;
                            attribute.adCreativeId = data.adCreativeId;
                            attribute.mtParams = data.mtParams;

                            if (data.extra != null) {
                                for (AttributeResponse.ExtraEntry entry : data.extra) {
                                    attribute.extraInfo.put(entry.key, entry.value);
                                }
                            }
                            handler.obtainMessage(MSG_SERVER_RETURN_ATTRIBUTION, attribute).sendToTarget();
                        } else if (response.isNoContent()) {
                            handler.obtainMessage(MSG_SERVER_RETURN_ATTRIBUTION, null).sendToTarget();
                        } else {
                            throw new Exception("Server Return Failure");
                        }
                    } catch (Throwable e) {
                        handler.sendEmptyMessage(MSG_RETRY_FETCH_ATTRIBUTION);
                    }
                } finally {
                    result.release();
                }
            }
        });
    }

    /**
     * Device identifiers sent with a request and stored for comparison with the next fetch;
     * equality covers all four fields, and a null matches only another null.
     */
    public static final class IdsInfo {
        public String gaid;
        public String androidId;
        public String imei;
        public String oaid;

        public IdsInfo() {
        }

        /**
         * Reads the identifiers saved by the last server response; missing keys become null.
         */
        public IdsInfo(PrefsStore prefs) {
            gaid = prefs.getString(KEY_GAID, (String) null);
            androidId = prefs.getString(KEY_AID, null);
            imei = prefs.getString(KEY_IMEI, null);
            oaid = prefs.getString(KEY_OAID, null);
        }

        /**
         * True only when all four identifiers are null or empty.
         */
        public final boolean isEmpty2() {
            return TextUtils.isEmpty(gaid)
                    && TextUtils.isEmpty(androidId)
                    && TextUtils.isEmpty(imei)
                    && TextUtils.isEmpty(oaid);
        }

        @Override
        public final boolean equals(Object o) {
            if (this == o) {
                return true;
            }

            if (o == null || getClass() != o.getClass()) {
                return false;
            }

            IdsInfo that = (IdsInfo) o;
            return (Objects.equals(gaid, that.gaid)
                    && Objects.equals(androidId, that.androidId)
                    && Objects.equals(imei, that.imei)
                    && Objects.equals(oaid, that.oaid));
        }

        @Override
        public final int hashCode() {
            return Objects.hash(gaid, androidId, imei, oaid);
        }

        @Override
        public final String toString() {
            return "IdsInfo{"
                    + "gaid='" + gaid + '\''
                    + ", androidId='" + androidId + '\''
                    + ", imei='" + imei + '\''
                    + ", oaid='" + oaid + '\''
                    + '}';
        }
    }

    /**
     * Unregisters itself at the first broadcast that finds a connected network, then hands control
     * back to the handler.
     */
    public final class ConnectivityReceiver extends BroadcastReceiver {
        @Override
        public final void onReceive(Context context, Intent intent) {
            if (AttributionHelper.isNetworkConnected(context)) {
                context.unregisterReceiver(this);
                handler.sendEmptyMessage(MSG_NETWORK_CONNECTED);
            }
        }
    }

    public enum AttributionRequestType {
        IDLE, ROUTINE_UPDATE, FORCE_UPDATE
    }
}
