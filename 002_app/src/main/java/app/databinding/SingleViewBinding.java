/*
 * Abstract binding base that stores no views and offers a static inflate that builds the binding
 * for one fixed layout resource. inflateInternal inflates the layout with the given parent and
 * attach flag and returns the binding data binding produces for it, typed as this base.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.talvitor.server.ctsea.R;

public abstract class SingleViewBinding extends ViewDataBinding {

    public SingleViewBinding(Object _bindingComponent, View _root) {
        super(_bindingComponent, _root, 0);
    }

    /**
     * Inflates lbesec_dialog_progress, the one layout bound through this base.
     */
    @NonNull
    public static SingleViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // With attachToRoot false the parent only supplies layout params; getDefaultComponent
        // passes whatever default component was set, which may be null.
        return ViewDataBinding.<SingleViewBinding>inflateInternal(inflater, R.layout.lbesec_dialog_progress, root, attachToRoot,
                DataBindingUtil.getDefaultComponent());
    }
}
