/*
 * Exposes a ConstraintLayout root and a MarqueeView as final fields of a binding that tracks no
 * observable fields.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.talvitor.server.ctsea.function.outside.marqueeview.MarqueeView;

public abstract class MarqueeBaseBinding extends ViewDataBinding {
  @NonNull
  public final MarqueeView marqueeView;
  
  @NonNull
  public final ConstraintLayout rootLayout;
  
  public MarqueeBaseBinding(Object paramObject, View paramView, ConstraintLayout paramConstraintLayout, MarqueeView paramMarqueeView) {
    super(paramObject, paramView, 0);
    // The layout comes first and the MarqueeView second in the constructor, so subclasses must
    // match that order.
    this.rootLayout = paramConstraintLayout;
    this.marqueeView = paramMarqueeView;
  }
}
