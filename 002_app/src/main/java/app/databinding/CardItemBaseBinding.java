/*
 * Base binding that exposes a CardView, an ImageView and two TextViews of a card layout as final
 * fields; a subclass finds the views and passes them in.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;

public abstract class CardItemBaseBinding extends ViewDataBinding {
  @NonNull
  public final CardView cardView;
  
  @NonNull
  public final ImageView imageView;
  
  @NonNull
  public final TextView subtitleText;
  
  @NonNull
  public final TextView titleText;
  
  public CardItemBaseBinding(Object paramObject, View paramView, CardView paramCardView, ImageView paramImageView, TextView paramTextView1, TextView paramTextView2) {
    super(paramObject, paramView, 0);
    this.cardView = paramCardView;
    this.imageView = paramImageView;
    // The fifth argument becomes titleText and the sixth subtitleText, so a subclass must pass
    // them in that order.
    this.titleText = paramTextView1;
    this.subtitleText = paramTextView2;
  }
}
