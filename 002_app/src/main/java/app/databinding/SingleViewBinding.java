package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * Exposes no view fields. Subclasses keep every located view as a constructor local only.
 */
public abstract class SingleViewBinding extends ViewDataBinding {

    public SingleViewBinding(Object _bindingComponent, View _root) {
        super(_bindingComponent, _root, 0);
    }
}
