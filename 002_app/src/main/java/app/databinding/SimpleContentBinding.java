/*
 * Minimal base binding with no view fields and no observable fields; it only passes the root on.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class SimpleContentBinding extends ViewDataBinding {
  public SimpleContentBinding(Object _bindingComponent, View _root) {
    super(_bindingComponent, _root, 0);
  }
}
