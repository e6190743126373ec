/*
 * Forwards UMeng native-ad clicks and exposures to the owning view's listener, and turns SDK
 * errors into an "umeng_ad_error" analytics event on the owning push ad that carries the message
 * and code.
 */
package app.umeng;

import android.view.View;

import com.umeng.union.UMNativeAD;

import adscore.AdsUtils;

public final class UMengNativeListener extends UMNativeAD.ADEventListener {
  public final UMengNativeView owner;

  @Override
  public final void onClicked(View view) {
    this.owner.listener.onAdClicked(null);
  }

  @Override
  public final void onError(int i, String str) {
    AdsUtils.AnalyticsEvent newEvent = this.owner.pushAd.newEvent("umeng_ad_error");
    newEvent.put("umeng_error_msg", str);
    newEvent.put("umeng_error_code", i);
    newEvent.send();
  }

  @Override
  public final void onExposed() {
    this.owner.listener.onAdExposed();
  }

  public UMengNativeListener(UMengNativeView uMengNativeView) {
    this.owner = uMengNativeView;
  }
}
