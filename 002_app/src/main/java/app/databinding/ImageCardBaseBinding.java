/*
 * Holds two ImageViews and two TextViews of a layout as final fields for subclasses and callers,
 * and registers no observable fields with ViewDataBinding.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class ImageCardBaseBinding extends ViewDataBinding {
  @NonNull
  public final ImageView leftImage;
  
  @NonNull
  public final TextView pairButton;
  
  @NonNull
  public final ImageView rightImage;
  
  @NonNull
  public final TextView tipText;
  
  public ImageCardBaseBinding(Object paramObject, View paramView, ImageView paramImageView1, ImageView paramImageView2, TextView paramTextView1, TextView paramTextView2) {
    super(paramObject, paramView, 0);
    this.leftImage = paramImageView1;
    this.rightImage = paramImageView2;
    // The third argument is pairButton and the fourth tipText, so subclasses must keep that order.
    this.pairButton = paramTextView1;
    this.tipText = paramTextView2;
  }
}
