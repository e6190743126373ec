/*
 * Base binding that exposes one ConstraintLayout as rootLayout. The subclass passes in the
 * layout's root view, and the 0 argument registers no observable fields.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public abstract class ContainerBinding extends ViewDataBinding {
  
  @NonNull
  public final ConstraintLayout rootLayout;

  
  public ContainerBinding(Object _bindingComponent, View _root, ConstraintLayout rootLayout) {
    super(_bindingComponent, _root, 0);
    this.rootLayout = rootLayout;
  }
	}
