/*
 * Base binding that exposes a layout's root ConstraintLayout as rootLayout; the 0 passed to
 * ViewDataBinding declares no observable fields for subclasses to track.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public abstract class ConstraintRootBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout rootLayout;

  public ConstraintRootBinding(Object _bindingComponent, View _root,
      ConstraintLayout rootLayout) {
    super(_bindingComponent, _root, 0);
    this.rootLayout = rootLayout;
  }
}
