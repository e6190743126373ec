/*
 * Holds final references to eleven views of one screen layout so callers can reach them as fields
 * instead of looking them up: three Lottie animations, a linear progress indicator, an image view,
 * a close icon and five text views. Concrete subclasses locate the views and pass them in through
 * the single constructor, and no binding logic lives here.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.material.progressindicator.LinearProgressIndicator;

public abstract class AnimatedStatusBinding extends ViewDataBinding {
  
  @NonNull
  public final LottieAnimationView headerAnimation;

  
  @NonNull
  public final ImageView iconView;

  
  @NonNull
  public final AppCompatImageView closeIcon;

  
  @NonNull
  public final TextView titleText;

  
  @NonNull
  public final LinearProgressIndicator progressBar;

  
  @NonNull
  public final TextView subtitleText;

  
  @NonNull
  public final TextView valueText;

  
  @NonNull
  public final TextView statusText;

  
  @NonNull
  public final LottieAnimationView loadingAnimation;

  
  @NonNull
  public final LottieAnimationView successAnimation;

  
  @NonNull
  public final TextView footerText;

  
  public AnimatedStatusBinding(Object _bindingComponent, View _root,
      LottieAnimationView headerAnimation, ImageView iconView, AppCompatImageView closeIcon,
      TextView titleText, LinearProgressIndicator progressBar, TextView subtitleText,
      TextView valueText, TextView statusText, LottieAnimationView loadingAnimation,
      LottieAnimationView successAnimation, TextView footerText) {
    // Passing 0 as the last argument registers no observable local fields, so no data change can
    // trigger a rebind through this class. The @NonNull marks are annotations only, and null
    // arguments are stored without a check.
    super(_bindingComponent, _root, 0);
    this.headerAnimation = headerAnimation;
    this.iconView = iconView;
    this.closeIcon = closeIcon;
    this.titleText = titleText;
    this.progressBar = progressBar;
    this.subtitleText = subtitleText;
    this.valueText = valueText;
    this.statusText = statusText;
    this.loadingAnimation = loadingAnimation;
    this.successAnimation = successAnimation;
    this.footerText = footerText;
  }
	}
