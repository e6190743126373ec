package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * Base of the binding for lbesec_thor_file_item_layout and lbesec_fragment_virus_clean_layout.
 * It keeps no views: subclasses map them and drop them.
 */
public abstract class CommonBinding extends ViewDataBinding {

    public CommonBinding(Object _bindingComponent, View _root) {
        // Zero tracked observable fields.
        super(_bindingComponent, _root, 0);
    }
}
