package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * Base of the binding for lbesec_dialog_policy_guide_agree.
 * It keeps no views: subclasses map them and drop them.
 */
public abstract class ButtonPanelBaseBinding extends ViewDataBinding {

    public ButtonPanelBaseBinding(Object _bindingComponent, View _root) {
        // Zero tracked observable fields.
        super(_bindingComponent, _root, 0);
    }
}
