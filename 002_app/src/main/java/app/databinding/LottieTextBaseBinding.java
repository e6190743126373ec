/*
 * Keeps an ImageView, a TextView and a LottieAnimationView of a layout as final fields for
 * subclasses and callers, with no observable fields registered.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;

public abstract class LottieTextBaseBinding extends ViewDataBinding {
  @NonNull
  public final LottieAnimationView animationView;
  
  @NonNull
  public final ImageView iconImage;
  
  @NonNull
  public final TextView labelText;
  
  public LottieTextBaseBinding(Object paramObject, View paramView, ImageView paramImageView, TextView paramTextView, LottieAnimationView paramLottieAnimationView) {
    super(paramObject, paramView, 0);
    this.iconImage = paramImageView;
    // Constructor order is image, text, animation; subclasses must pass arguments to match.
    this.labelText = paramTextView;
    this.animationView = paramLottieAnimationView;
  }
}
