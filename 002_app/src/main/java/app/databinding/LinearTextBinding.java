/*
 * Base binding exposing a LinearLayout and a TextView as final public fields, both set once by the
 * constructor from what a subclass found in the layout; it declares no observable fields.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class LinearTextBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout listLayout;

  @NonNull
  public final TextView textView;

  public LinearTextBinding(Object _bindingComponent, View _root,
      LinearLayout listLayout, TextView textView) {
    super(_bindingComponent, _root, 0);
    this.listLayout = listLayout;
    this.textView = textView;
  }
}
