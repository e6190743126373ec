/*
 * Holds no view fields; it forwards the component and root to ViewDataBinding with no observable
 * fields.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class PlainBinding2 extends ViewDataBinding {
    public PlainBinding2(Object _bindingComponent, View _root) {
        super(_bindingComponent, _root, 0);
    }

}
