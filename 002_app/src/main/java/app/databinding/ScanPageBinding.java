/*
 * Base binding for a scan progress page, exposing its texts, app icon, LinearProgressIndicator,
 * two Lottie animation views, a CommonButton and two container layouts as final public fields. The
 * constructor only assigns what a subclass passes in, in parameter order, and the 0 handed to
 * ViewDataBinding declares no observable fields.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.talvitor.server.ctsea.ui.widget.CommonButton;
import com.google.android.material.progressindicator.LinearProgressIndicator;

public abstract class ScanPageBinding extends ViewDataBinding {
  @NonNull
  public final TextView appText;

  @NonNull
  public final ImageView appicon;

  @NonNull
  public final TextView cpuText;

  @NonNull
  public final TextView currentText;

  @NonNull
  public final LinearProgressIndicator linearProgressIndicator;

  @NonNull
  public final ConstraintLayout progressRoot;

  /**
   * In ScanPageBindingImpl this is bindings[1], a FrameLayout found inside the root FrameLayout at
   * index 0, so it is not the root view.
   */
  @NonNull
  public final FrameLayout progressRootFrame;

  /**
   * progressView and progressViewBg share a type; ScanPageBindingImpl fills them from bindings[13]
   * and bindings[12] respectively.
   */
  @NonNull
  public final LottieAnimationView progressView;

  @NonNull
  public final LottieAnimationView progressViewBg;

  @NonNull
  public final TextView ramText;

  @NonNull
  public final CommonButton stopScanButton;

  public ScanPageBinding(Object _bindingComponent, View _root,
      TextView appText, ImageView appicon, TextView cpuText, TextView currentText,
      LinearProgressIndicator linearProgressIndicator, ConstraintLayout progressRoot,
      FrameLayout progressRootFrame, LottieAnimationView progressView,
      LottieAnimationView progressViewBg, TextView ramText, CommonButton stopScanButton) {
    super(_bindingComponent, _root, 0);
    this.appText = appText;
    this.appicon = appicon;
    this.cpuText = cpuText;
    this.currentText = currentText;
    this.linearProgressIndicator = linearProgressIndicator;
    this.progressRoot = progressRoot;
    this.progressRootFrame = progressRootFrame;
    this.progressView = progressView;
    this.progressViewBg = progressViewBg;
    this.ramText = ramText;
    this.stopScanButton = stopScanButton;
  }
}
