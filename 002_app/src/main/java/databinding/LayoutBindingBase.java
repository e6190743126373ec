package databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Base of the dialog frame (c_dialog_base): a full-screen shadow behind the container that each
 * BaseDialog fills with its content view.
 */
public abstract class LayoutBindingBase extends ViewDataBinding {

    @NonNull
    public final FrameLayout container;

    @NonNull
    public final View shadowView;

    public LayoutBindingBase(Object _bindingComponent, View _root, FrameLayout container, View shadowView) {
        // Zero tracked observable fields.
        super(_bindingComponent, _root, 0);
        this.container = container;
        this.shadowView = shadowView;
    }
}
