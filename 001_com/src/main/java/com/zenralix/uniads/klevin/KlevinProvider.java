/*
 * Connects the Klevin ad network to the UniAds layer. Construction first checks the bundled SDK
 * version, then registers the skip_video and reward_verify extensions, then initializes the SDK
 * from provider params. It recognizes Klevin's own activities and intents by a class-name prefix,
 * and it declines every placement load request.
 */
package com.zenralix.uniads.klevin;

import android.app.Activity;
import android.content.ComponentName;
import android.content.Intent;
import android.text.TextUtils;

import com.zenralix.uniads.UniAds;
import com.zenralix.uniads.UniAdsExtensions;
import com.zenralix.uniads.loader.AdsRequestParams;
import com.zenralix.uniads.loader.WaterfallAdsLoader;
import com.zenralix.uniads.proto.nano.UniAdsProto$AdsPlacement;
import com.zenralix.uniads.proto.nano.UniAdsProto$AdsProviderParams;
import com.zenralix.uniads.proto.nano.UniAdsProto$KlevinProviderParams;
import com.tencent.klevin.KlevinConfig;
import com.tencent.klevin.KlevinManager;

import java.util.HashMap;
import java.util.Objects;

import adsbase.AdsContext;
import adsbase.ProviderBase;

import uniads.KlevinAdapter;

public final class KlevinProvider extends ProviderBase {

    public KlevinProvider(AdsContext context) {
        super(context);
        // Runs before any registration, so a version mismatch aborts construction with an
        // AssertionError and leaves the SDK uninitialized.
        checkSdkVersion();
        HashMap extensionMap = UniAdsExtensions.registry;
        UniAdsExtensions.register("skip_video", UniAdsExtensions.ActionListener.class);
        UniAdsExtensions.register("reward_verify", UniAdsExtensions.RewardVerifyExtension.class);
        initSdk();
    }

    public static void checkSdkVersion() {
        if (!TextUtils.equals("1.5.0.28", KlevinAdapter.getVersion())) {
            throw new AssertionError("UniAds not support Klevin SDK(" + KlevinAdapter.getVersion() + ")");
        }
    }

    @Override
    public final boolean isKlevinAdIntent(Intent intent) {
        ComponentName component = intent.getComponent();
        // Implicit intents with no component return false. The trailing dot in the prefix limits
        // the match to classes inside that package and its subpackages.
        return component != null && component.getClassName() != null && component.getClassName().startsWith("com.tencent.klevin.ads.view.");
    }

    @Override
    public final boolean isKlevinActivity(Activity activity) {
        return activity.getClass().getName().startsWith("com.tencent.klevin.ads.view.");
    }

    @Override
    public final boolean canLoadPlacement(UniAds.AdsType adsType, AdsRequestParams<?> requestParams, UniAdsProto$AdsPlacement placement, int materialWidth, WaterfallAdsLoader.Callback callback) {
        // Returns false for every ads type and placement, so this provider declines each request
        // it is asked about.
        return false;
    }

    @Override
    public final void initSdk() {
        final UniAdsProto$AdsProviderParams params = getProviderParams();
        // Without provider params, the SDK is left uninitialized; the toString result is
        // discarded.
        if (params == null) {
            Objects.toString(UniAds.AdsProvider.KLEVIN);
            return;
        }
        initWithParams(params);
    }

    public final void initWithParams(UniAdsProto$AdsProviderParams providerParams) {
        // case 11 holds the Klevin specific params
        UniAdsProto$KlevinProviderParams klevinParams = providerParams.providerCase == 11 ? (UniAdsProto$KlevinProviderParams) providerParams.provider : null;
        // If the params hold another provider case, a fresh KlevinProviderParams supplies the
        // default network type.
        UniAdsProto$KlevinProviderParams klevinProviderParams = klevinParams == null ? new UniAdsProto$KlevinProviderParams() : klevinParams;
        KlevinConfig.Builder builder = new KlevinConfig.Builder()
                .appId(providerParams.appId)
                .networkType(klevinProviderParams.networkType)
                .setFileProvider("com.zenralix.external.klevin.KlevinFileProvider");
        // The result listener ignores both success and failure, so an init error is not reported
        // from here.
        KlevinManager.init(context, builder.build(), new KlevinInitListener());
    }

    @Override
    public final UniAds.AdsProvider getAdsProvider() {
        return UniAds.AdsProvider.KLEVIN;
    }

    @Override
    public final String getSdkName() {
        // This name must stay in step with the exact version string that checkSdkVersion checks.
        return "Klevin SDK(1.5.0.28)";
    }
}
