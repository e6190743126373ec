package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * Base of the binding for lbesec_fm_news.
 * It keeps no views: subclasses map them and drop them.
 */
public abstract class LayoutFrameContainerBinding extends ViewDataBinding {

    public LayoutFrameContainerBinding(Object _bindingComponent, View _root) {
        // Zero tracked observable fields.
        super(_bindingComponent, _root, 0);
    }
}
