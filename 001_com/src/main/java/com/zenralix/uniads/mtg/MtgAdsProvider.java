/*
 * Registers the MTG SDK as an ads provider. Construction first checks that the bundled SDK version
 * matches the expected string, then reads the provider params. When the app id or key changes and
 * the SDK is not yet initialized, initSdk starts the SDK on the application context.
 * enqueueRequest accepts requests only after initialization has begun, parking them in a
 * synchronized pending list. retryPendingRequests drains that list and feeds each entry back
 * through enqueueRequest. Activities and intents whose class names start with the SDK package
 * count as SDK-owned.
 */
package com.zenralix.uniads.mtg;

import android.app.Activity;
import android.content.ComponentName;
import android.content.Intent;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.text.TextUtils;

import androidx.annotation.NonNull;

import com.zenralix.uniads.MtgAdapter;
import com.zenralix.uniads.UniAds;
import com.zenralix.uniads.loader.AdsRequestParams;
import com.zenralix.uniads.loader.WaterfallAdsLoader;
import com.zenralix.uniads.proto.nano.UniAdsProto$AdsPlacement;
import com.zenralix.uniads.proto.nano.UniAdsProto$AdsProviderParams;
import com.mbridge.msdk.MBridgeConstans;
import com.mbridge.msdk.MBridgeSDK;
import com.mbridge.msdk.out.MBridgeSDKFactory;

import java.util.ArrayList;

import s5.AdsContext;
import s5.ProviderBase;

public final class MtgAdsProvider extends ProviderBase {
    public boolean initialized;
    public String appId;
    public String appKey;
    public final ArrayList pendingRequests = new ArrayList<>();

    public MtgAdsProvider(AdsContext adsContext) {
        super(adsContext);
        checkSdkVersion();
        // Message 1 starts SDK init, message 2 retries pending requests
        new Handler(Looper.getMainLooper()) {
            @Override
            public final void handleMessage(@NonNull Message message) {
                int what = message.what;
                if (what != 1) {
                    if (what == 2) {
                        MtgAdsProvider.this.retryPendingRequests();
                    }
                } else {
                    MtgAdsProvider.this.initSdk();
                }
            }
        };
        updateConfig();
    }

    public static void checkSdkVersion() {
        if (TextUtils.isEmpty("MAL_15.8.02")) {
            return;
        }
        // Any SDK version other than the expected one fails construction with an AssertionError
        // naming the version found.
        if (!"MAL_15.8.02".equals(MtgAdapter.getVersion())) {
            throw new AssertionError(talvenix.chrome.base.f_2.e(talvenix.chrome.base.a.c("UniAds not support MTG SDK("), MtgAdapter.getVersion(), ")"));
        }
    }

    @Override
    public final UniAds.AdsProvider getProvider() {
        return UniAds.AdsProvider.MTG;
    }

    @Override
    public final String getSdkInfo() {
        return "MTG SDK(MAL_15.8.02)";
    }

    @Override
    public final boolean isSdkActivity(Activity activity) {
        return activity.getClass().getName().startsWith("com.mbridge.msdk.");
    }

    @Override
    public final boolean isSdkIntent(Intent intent) {
        ComponentName component = intent.getComponent();
        // A null component or a null class name gives false, so an intent with no explicit
        // component never counts as an SDK intent.
        return (component == null || component.getClassName() == null || !component.getClassName().startsWith("com.mbridge.msdk.")) ? false : true;
    }

    @Override
    public final boolean enqueueRequest(UniAds.AdsType adsType, AdsRequestParams<?> adsRequestParams, UniAdsProto$AdsPlacement uniAdsProto$AdsPlacement, int i, WaterfallAdsLoader.Owner owner) {
        // Returns false until initSdk has set initialized. After that, the request is only parked
        // in pendingRequests and true is returned.
        if (!this.initialized) {
            return false;
        }
        // Locked because retryPendingRequests copies and clears the list under the same lock.
        synchronized (this.pendingRequests) {
            this.pendingRequests.add(new PendingRequest(adsType, adsRequestParams, uniAdsProto$AdsPlacement, i, owner));
        }
        return true;
    }

    @Override
    public final void updateConfig() {
        UniAdsProto$AdsProviderParams params = getProviderParams();
        if (params != null && params.getMtgParams() != null) {
            // Only a change in app id or key triggers work; TextUtils.equals treats two nulls as
            // equal, so unchanged params leave state untouched.
            if (!TextUtils.equals(params.appId, this.appId) || !TextUtils.equals(params.getMtgParams().appKey, this.appKey)) {
                this.appId = params.appId;
                this.appKey = params.getMtgParams().appKey;
                float ratio = params.getMtgParams().ratio;
                // From this path the SDK is initialized at most once. Later key changes update the
                // fields but do not run init again.
                if (!this.initialized) {
                    initSdk();
                }
            }
        } else {
            // Missing params clear the credentials but leave initialized as it was.
            this.appId = null;
            this.appKey = null;
        }
    }

    public final void initSdk() {
        // Set before the init call so that the exception path can reset it to false.
        this.initialized = true;
        try {
            MBridgeConstans.DEBUG = false;
            MBridgeSDK mBridgeSDK = MBridgeSDKFactory.getMBridgeSDK();
            mBridgeSDK.init(mBridgeSDK.getMBConfigurationMap(this.appId, this.appKey), ContextHolder.appContext, new SdkInitStatusListener());
        } catch (Exception e) {
            this.initialized = false;
            // With initialized back to false, enqueueRequest refuses each pending request passed
            // back to it, so the list ends empty.
            retryPendingRequests();
        }
    }

    public final void retryPendingRequests() {
        ArrayList list;
        synchronized (this.pendingRequests) {
            // Copying and clearing under the lock lets enqueueRequest add entries again while the
            // loop walks a separate copy.
            list = new ArrayList<>(this.pendingRequests);
            this.pendingRequests.clear();
        }
        for (PendingRequest request : (ArrayList<PendingRequest>) list) {
            enqueueRequest(request.adsType, request.loader, request.placement, request.index, request.owner);
        }
    }

    /**
     * A snapshot of the arguments of one enqueueRequest call, replayed by retryPendingRequests.
     */
    public static final class PendingRequest {
        public UniAds.AdsType adsType;
        public AdsRequestParams loader;
        public UniAdsProto$AdsPlacement placement;
        public int index;
        public WaterfallAdsLoader.Owner owner;

        public PendingRequest(UniAds.AdsType adsType2, AdsRequestParams adsRequestParams, UniAdsProto$AdsPlacement uniAdsProto$AdsPlacement, int i, WaterfallAdsLoader.Owner owner2) {
            this.adsType = adsType2;
            this.loader = adsRequestParams;
            this.placement = uniAdsProto$AdsPlacement;
            this.index = i;
            this.owner = owner2;
        }
    }
}
