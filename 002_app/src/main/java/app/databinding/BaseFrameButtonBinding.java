package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * Base of the binding for lbesec_outside_install_app_layout.
 * It keeps no views: subclasses map them and drop them.
 */
public abstract class BaseFrameButtonBinding extends ViewDataBinding {

    public BaseFrameButtonBinding(Object _bindingComponent, View _root) {
        // Zero tracked observable fields.
        super(_bindingComponent, _root, 0);
    }
}
