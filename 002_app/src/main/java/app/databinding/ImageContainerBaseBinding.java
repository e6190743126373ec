/*
 * Exposes a ConstraintLayout and an ImageView from an inflated layout as final fields, with no
 * observable fields tracked.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public abstract class ImageContainerBaseBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imageView;
  
  @NonNull
  public final ConstraintLayout rootLayout;
  
  public ImageContainerBaseBinding(Object paramObject, View paramView, ConstraintLayout paramConstraintLayout, ImageView paramImageView) {
    super(paramObject, paramView, 0);
    // Subclasses pass the layout first and the image second.
    this.rootLayout = paramConstraintLayout;
    this.imageView = paramImageView;
  }
}
