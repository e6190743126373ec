/*
 * Exposes three TextViews of a layout as final fields, with no observable fields tracked by
 * ViewDataBinding.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class TripleTextBaseBinding extends ViewDataBinding {
  @NonNull
  public final TextView subtitleText;
  
  @NonNull
  public final TextView titleText;
  
  @NonNull
  public final TextView valueText;
  
  public TripleTextBaseBinding(Object paramObject, View paramView, TextView paramTextView1, TextView paramTextView2, TextView paramTextView3) {
    super(paramObject, paramView, 0);
    this.titleText = paramTextView1;
    this.subtitleText = paramTextView2;
    // Arguments map in order to titleText, subtitleText and valueText, so subclasses must pass
    // them in that order.
    this.valueText = paramTextView3;
  }
}
