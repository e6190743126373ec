/*
 * Holds a CommonButton and a TextView taken from an inflated layout, so that concrete subclasses
 * and callers can reach them as final fields.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.talvitor.server.ctsea.ui.widget.CommonButton;

public abstract class ButtonTextBaseBinding extends ViewDataBinding {
  @NonNull
  public final CommonButton actionButton;
  
  @NonNull
  public final TextView messageText;
  
  public ButtonTextBaseBinding(Object paramObject, View paramView, CommonButton paramCommonButton, TextView paramTextView) {
    // Zero observable fields are tracked, so no change listeners are set up.
    super(paramObject, paramView, 0);
    this.actionButton = paramCommonButton;
    this.messageText = paramTextView;
  }
}
