/*
 * Base for UMeng-backed ads. It records creation, success and expiry times, keeps a string-keyed
 * extras map that is copied into analytics events under a "umeng_" prefix, and owns the one-shot
 * waterfall load callback. A subclass reports its outcome in one of two ways: through notifyError,
 * which sends failure details and recycles the ad, or by calling the callback itself. Either path
 * nulls the callback, so only the first outcome reaches the loader. The listener holder routes
 * display callbacks until resetListener clears them.
 */
package app.umeng;

import android.content.Context;
import android.text.TextUtils;

import com.zenralix.uniads.UniAds;
import com.zenralix.uniads.loader.WaterfallAdsLoader;
import com.zenralix.uniads.proto.nano.UniAdsProto$AdsPage;
import com.zenralix.uniads.proto.nano.UniAdsProto$AdsPlacement;
import com.zenralix.uniads.umeng.UMengErrorUtils$UMengError;

import java.util.HashMap;
import java.util.Map;
import java.util.Set;
import java.util.UUID;

import adsapi.SplashCallback;
import adscore.AdBase;
import adscore.AdsUtils;
import adscore.SplashCallbackHolder;

public abstract class UMengAd extends AdBase {
  public final long createTime;
  public final long validityMillis;
  public long expireTime;
  public long successTime;
  /**
   * Filled by subclasses after a successful load; entries with null values are skipped when
   * building analytics events.
   */
  public final HashMap extras = new HashMap();
  public final int waterfallIndex;
  /**
   * Cleared after the first success or failure report, so later SDK callbacks cannot report a
   * second outcome.
   */
  public WaterfallAdsLoader.LoadCallback loaderCallback;
  public final SplashCallbackHolder listenerHolder;

  public final void notifyError(UMengErrorUtils$UMengError uMengError, String str) {
    if (this.loaderCallback != null) {
      HashMap hashMap = new HashMap();
      hashMap.put("umeng_error_msg", uMengError.errorMsg);
      hashMap.put("umeng_error_code", uMengError.errorCode);
      // Raw SDK text is attached only when non-empty; for example, null or "" leaves just the
      // message and the code.
      if (!TextUtils.isEmpty(str)) {
        hashMap.put("umeng_original_info", str);
      }
      this.loaderCallback.onLoadFailure(this.waterfallIndex, uMengError.uniAdsErrorCode, hashMap);
      this.loaderCallback = null;
      recycle();
    }
  }

  @Override
  public final AdsUtils.AnalyticsEvent appendEventParams(AdsUtils.AnalyticsEvent analyticsEvent) {
    analyticsEvent.setPrefix("umeng_");
    for (Map.Entry entry : (Set<Map.Entry>) this.extras.entrySet()) {
      if (entry.getValue() != null) {
        analyticsEvent.put((String) entry.getKey(), entry.getValue());
      }
    }
    analyticsEvent.end();
    return analyticsEvent;
  }

  @Override
  public final long getCreateTime() {
    return this.createTime;
  }

  @Override
  public final long getExpireTime() {
    return this.expireTime;
  }

  @Override
  public final UniAds.AdsProvider getProvider() {
    return UniAds.AdsProvider.UMENG;
  }

  @Override
  public final long getSuccessTime() {
    return this.successTime;
  }

  @Override
  public void resetListener() {
    this.listenerHolder.callback = null;
  }

  @Override
  public final void setAdListener(SplashCallback splashCallback) {
    // While a guide is showing, a new listener is ignored and the current one stays in place.
    if (!this.guideShowing) {
      this.listenerHolder.callback = splashCallback;
    }
  }

  public UMengAd(Context context, UUID uuid, UniAdsProto$AdsPage page, UniAdsProto$AdsPlacement placement, int i, WaterfallAdsLoader.LoadCallback callback, long validityMillis) {
    super(context, uuid, page, placement);
    this.waterfallIndex = i;
    this.loaderCallback = callback;
    this.createTime = System.currentTimeMillis();
    this.listenerHolder = new SplashCallbackHolder(this);
    this.validityMillis = validityMillis;
  }
}
