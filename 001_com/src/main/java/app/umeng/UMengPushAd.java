/*
 * Loads one UMeng native banner and exposes it as a push-notification ad. The constructor reads
 * the placement's push params, fails with INVALID_ARGUMENTS if they are absent, picks the style,
 * and starts the SDK load with itself as listener. The SDK then calls either onSuccess, which
 * records ad fields in extras, builds the view and reports success, or onFailure, which maps the
 * SDK message to an error. onAdLoaded later binds the ad to the view and decides whether it is
 * shown as a view or wrapped in a fragment. resetListener tears everything down.
 */
package app.umeng;

import android.os.SystemClock;
import android.text.TextUtils;
import android.view.View;

import androidx.fragment.app.Fragment;

import com.zenralix.uniads.UniAds;
import com.zenralix.uniads.internal.UniAdsErrorCode;
import com.zenralix.uniads.loader.WaterfallAdsLoader;
import com.zenralix.uniads.proto.nano.UniAdsProto$AdsPage;
import com.zenralix.uniads.proto.nano.UniAdsProto$AdsPlacement;
import com.zenralix.uniads.proto.nano.UniAdsProto$PushNotificationParams;
import com.zenralix.uniads.umeng.UMengErrorUtils$UMengError;
import com.zenralix.uniads.view.NativeAdStyle;
import com.umeng.message.api.UPushAdApi;
import com.umeng.union.UMNativeAD;
import com.umeng.union.UMUnionSdk;

import java.util.HashMap;
import java.util.UUID;

import com.zenralix.uniads.loader.AdsRequestParams;
import adsapi.AdHolder;
import adsapi.AdTrackable;
import adscore.AdFragment;
import adscore.AdsContext;

public final class UMengPushAd extends UMengAd implements AdHolder, AdTrackable, UPushAdApi.AdLoadListener {
  public int notificationStyle;
  public UMengNativeView adView;
  public AdFragment fragment;
  /**
   * True when the request asked for a fragment; getView and getFragment each return null for the
   * mode that was not chosen.
   */
  public boolean ready;
  public UMNativeAD umAd;

  @Override
  public final View getView() {
    if (this.ready) {
      return null;
    }
    return this.adView;
  }

  @Override
  public final Fragment getFragment() {
    if (!this.ready) {
      return null;
    }
    if (this.fragment == null) {
      // Created once and reused, wrapping the same adView.
      this.fragment = AdFragment.newInstance(this.adView);
    }
    return this.fragment;
  }

  @Override
  public final void onFailure(UPushAdApi.AdType adType, String str) {
    UMengErrorUtils$UMengError uMengError;
    if (!TextUtils.isEmpty(str)) {
      // The error code follows the colon in the second comma-separated part.
      String[] parts = str.split(",");
      int errorCode = -1;
      if (parts.length >= 2) {
        String[] keyValue = parts[1].split(":");
        if (keyValue.length >= 2) {
          try {
            errorCode = Integer.parseInt(keyValue[1]);
          } catch (NumberFormatException e) {
            e.printStackTrace();
          }
        }
      }
      UMengErrorUtils$UMengError[] values = UMengErrorUtils$UMengError.values();
      int length = values.length;
      int index = 0;
      // Linear search for the enum entry with that code; if nothing matches, the result falls back
      // to INTERNAL_ERROR.
      while (true) {
        if (index >= length) {
          uMengError = UMengErrorUtils$UMengError.INTERNAL_ERROR;
          break;
        }
        uMengError = values[index];
        if (uMengError.errorCode == errorCode) {
          break;
        }
        index++;
      }
    } else {
      uMengError = UMengErrorUtils$UMengError.INTERNAL_ERROR;
    }
    notifyError(uMengError, str);
  }

  @Override
  public final void onSuccess(UPushAdApi.AdType adType, UPushAdApi.AdDisplay adDisplay) {
    UMNativeAD uMNativeAD = (UMNativeAD) adDisplay;
    if (uMNativeAD == null) {
      notifyError(UMengErrorUtils$UMengError.NO_RIGHT_AD_FOUND, null);
      return;
    }
    this.umAd = uMNativeAD;
    // Any getter exception is only printed, so a partial extras map does not stop the load from
    // succeeding.
    try {
      this.extras.put("title", uMNativeAD.getTitle());
      this.extras.put("imageUrl", uMNativeAD.getImageUrl());
      this.extras.put("iconUrl", uMNativeAD.getIconUrl());
      this.extras.put("content", uMNativeAD.getContent());
      this.extras.put("price", uMNativeAD.getPrice());
    } catch (Exception e) {
      e.printStackTrace();
    }
    // Style 0 gives the big notification layout and any other value the small one; the view is
    // built here but bound only in onAdLoaded.
    this.adView = new UMengNativeView(getContext(), this, this.listenerHolder, this.notificationStyle == 0 ? NativeAdStyle.NOTIFICATION_BIG : NativeAdStyle.NOTIFICATION_SMALL);
    if (this.loaderCallback != null) {
      this.successTime = System.currentTimeMillis();
      // Expiry is measured on the elapsed-realtime clock; for example, a validity of 60000 ms
      // expires one minute after this call.
      this.expireTime = SystemClock.elapsedRealtime() + this.validityMillis;
      this.loaderCallback.onLoadSuccess(this.waterfallIndex, this);
      this.loaderCallback = null;
    }
  }

  @Override
  public final void onAdLoaded(AdsRequestParams<? extends UniAds> adsRequestParams) {
    this.ready = adsRequestParams.isFragment();
    // Relies on onSuccess having created adView, and bindAd does nothing unless the view's layout
    // has already been created.
    this.adView.bindAd(this.umAd);
  }

  @Override
  public final void resetListener() {
    if (this.adView != null) {
      UMengNativeView uMengNativeView = this.adView;
      uMengNativeView.listener = null;
      // Destroys the SDK ad through the view before dropping references, clearing the links
      // between view, ad and push ad.
      if (uMengNativeView.umAd != null) {
        uMengNativeView.umAd.destroy();
        uMengNativeView.umAd = null;
      }
      uMengNativeView.pushAd = null;
      this.adView = null;
    }
    this.umAd = null;
  }

  @Override
  public final UniAds.AdsType getAdsType() {
    return UniAds.AdsType.PUSH_NOTIFICATION;
  }

  public UMengPushAd(AdsContext adsContext, UUID uuid, UniAdsProto$AdsPage page, UniAdsProto$AdsPlacement placement, int i, WaterfallAdsLoader.LoadCallback callback, long validityMillis) {
    super(adsContext.application, uuid, page, placement, i, callback, validityMillis);
    UniAdsProto$PushNotificationParams params = placement.getPushNotificationParams();
    if (params == null) {
      UniAdsErrorCode uniAdsErrorCode = UniAdsErrorCode.INVALID_ARGUMENTS;
      if (this.loaderCallback != null) {
        this.loaderCallback.onLoadFailure(i, uniAdsErrorCode, new HashMap());
        this.loaderCallback = null;
        recycle();
        return;
      }
      return;
    }
    if (params.umengParams != null) {
      this.notificationStyle = params.umengParams.style;
    }
    UMUnionSdk.loadNativeBannerAd(this);
  }
}
