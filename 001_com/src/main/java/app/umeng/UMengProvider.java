/*
 * Registers UMeng as an ad provider that serves only push-notification ads. If provider params
 * with UMeng settings exist, the constructor silences SDK logging, sets up push, disables
 * auto-loading and pre-initializes before calling initSdk; without those params the provider is
 * marked disabled. initSdk runs full initialization at most once. loadAd refuses every request
 * until initialization has started.
 */
package app.umeng;

import android.app.Activity;
import android.content.ComponentName;
import android.content.Intent;
import android.text.TextUtils;

import com.zenralix.uniads.UniAds;
import com.zenralix.uniads.loader.WaterfallAdsLoader;
import com.zenralix.uniads.proto.nano.UniAdsProto$AdsPage;
import com.zenralix.uniads.proto.nano.UniAdsProto$AdsPlacement;
import com.zenralix.uniads.proto.nano.UniAdsProto$AdsProviderParams;
import com.umeng.commonsdk.UMConfigure;
import com.umeng.message.PushAgent;
import com.umeng.message.common.impl.JUTrack;
import com.umeng.union.UMUnionSdk;

import java.util.UUID;

import com.zenralix.uniads.loader.AdsRequestParams;
import adscore.AdsContext;
import adscore.ProviderBase;

public final class UMengProvider extends ProviderBase {
  /**
   * Set only by the constructor when provider params or their UMeng part are missing; once set, it
   * blocks initSdk for good.
   */
  public boolean disabled = false;
  /**
   * Set before the init task runs, so a second initSdk call returns without starting another task,
   * even while the first is still running on its thread.
   */
  public boolean initStarted = false;

  @Override
  public final boolean isMbridgeIntent(Intent intent) {
    ComponentName component = intent.getComponent();
    // True only when the intent names a component class under the com.mbridge.msdk. package; an
    // intent with no component returns false.
    if (component == null || component.getClassName() == null || !component.getClassName().startsWith("com.mbridge.msdk.")) {
      return false;
    }
    return true;
  }

  @Override
  public final boolean loadAd(UniAds.AdsType adsType, AdsRequestParams<?> adsRequestParams, UniAdsProto$AdsPlacement placement, int i, WaterfallAdsLoader.LoadCallback callback) {
    if (!this.initStarted) {
      return false;
    }
    switch (adsType) {
      case PUSH_NOTIFICATION: {
        long validityMillis = this.adsContext.getValidityMillis(UniAds.AdsProvider.UMENG, adsType);
        UUID uuid = adsRequestParams.getUuid();
        UniAdsProto$AdsPage page = adsRequestParams.getPage();
        adsRequestParams.getLoadParams();
        // The new ad starts its own load in its constructor and reports through callback, so
        // returning true means a request was started, not that an ad arrived.
        new UMengPushAd(this.adsContext, uuid, page, placement, i, callback, validityMillis);
        return true;
      }
      default:
        return false;
    }
  }

  @Override
  public final void initSdk() {
    final UniAdsProto$AdsProviderParams providerParams = getProviderParams();
    if (!this.initStarted && !this.disabled && this.adsContext.initAllowed && providerParams != null && providerParams.getUmengParams() != null) {
      Runnable initTask = new Runnable() {
        @Override
        public final void run() {
          UMConfigure.init(UMengProvider.this.adsContext.application, providerParams.appKey, providerParams.getUmengParams().channel, 1, providerParams.getUmengParams().messageSecret);
          // Registers for push with a callback that ignores the result.
          PushAgent.getInstance(UMengProvider.this.adsContext.application).register(new UMengPushCallback());
        }
      };
      this.initStarted = true;
      // The ":channel" process initializes synchronously, all others on a background thread.
      if (TextUtils.equals(this.adsContext.processName, ":channel")) {
        initTask.run();
      } else {
        new Thread(initTask).start();
      }
    }
  }

  @Override
  public final String getSdkVersion() {
    return "UMeng SDK(common:9.4.4 push:6.4.7 asms:1.4.1)";
  }

  @Override
  public final UniAds.AdsProvider getProvider() {
    return UniAds.AdsProvider.UMENG;
  }

  @Override
  public final boolean isUMengActivity(Activity activity) {
    // Matches any activity whose class lives under a com.umeng. package.
    return activity.getClass().getName().startsWith("com.umeng.");
  }

  public UMengProvider(AdsContext adsContext) {
    super(adsContext);
    JUTrack.DEBUG = false;
    UMConfigure.setLogEnabled(false);
    UniAdsProto$AdsProviderParams providerParams = getProviderParams();
    if (providerParams == null || providerParams.getUmengParams() == null) {
      this.disabled = true;
      return;
    }
    PushAgent.setup(adsContext.application, providerParams.appKey, providerParams.getUmengParams().messageSecret);
    UMUnionSdk.setAdAutoLoadEnable(false);
    UMConfigure.preInit(adsContext.application, providerParams.appKey, providerParams.getUmengParams().channel);
    initSdk();
  }
}
