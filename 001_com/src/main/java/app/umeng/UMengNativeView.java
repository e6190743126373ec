/*
 * Renders a UMeng native ad as a notification-style view. getAdLayoutView inflates the small or
 * big layout inside a UMNativeLayout. bindAd then fills in the title, image, description and icon,
 * and registers the layout with the SDK so it can track exposure and clicks.
 */
package app.umeng;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import com.zenralix.uniads.R$layout;
import com.zenralix.uniads.view.NativeAdStyle;
import com.umeng.union.UMNativeAD;
import com.umeng.union.widget.UMNativeLayout;

import java.util.ArrayList;

import adscore.SplashCallbackHolder;
import adsview.BaseNativeAdView;

public final class UMengNativeView extends BaseNativeAdView<UMNativeAD> {
  public UMNativeAD umAd;
  public UMNativeLayout nativeLayout;
  public UMengPushAd pushAd;

  @Override
  public View getAdLayoutView() {
    int i;
    // Any style other than NOTIFICATION_SMALL uses the big layout.
    if (this.style == NativeAdStyle.NOTIFICATION_SMALL) {
      i = R$layout.uniads_notification_native_ad_view_small;
    } else {
      i = R$layout.uniads_notification_native_ad_view_big;
    }
    View inflate = LayoutInflater.from(this.context).inflate(i, null);
    this.nativeLayout = new UMNativeLayout(this.context);
    // -1 is MATCH_PARENT in both directions, so the inflated content fills the SDK container.
    this.nativeLayout.addView(inflate, new FrameLayout.LayoutParams(-1, -1));
    return this.nativeLayout;
  }

  public final void bindAd(UMNativeAD uMNativeAD) {
    super.bind(null, uMNativeAD);
    // Binding is skipped unless getAdLayoutView has already created nativeLayout; a null ad still
    // reaches super.bind.
    if (uMNativeAD != null && this.nativeLayout != null) {
      this.umAd = uMNativeAD;
      setAppName(this.umAd.getTitle());
      setImg(this.umAd.getImageUrl());
      setDesc(this.umAd.getContent());
      setIcon(this.umAd.getIconUrl());
      this.umAd.setAdEventListener(new UMengNativeListener(this));
      ArrayList arrayList = new ArrayList();
      arrayList.add(this);
      this.umAd.bindView(this.context, this.nativeLayout, arrayList);
    }
  }

  public UMengNativeView(Context context, UMengPushAd uMengPushAd, SplashCallbackHolder splashCallbackHolder, NativeAdStyle nativeAdStyle) {
    super(context, splashCallbackHolder, nativeAdStyle);
    this.pushAd = uMengPushAd;
  }
}
