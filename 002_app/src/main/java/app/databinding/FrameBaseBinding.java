/*
 * Abstract binding base holding a FrameLayout in frameContainer, assigned once in the constructor,
 * with zero observable fields registered with ViewDataBinding.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class FrameBaseBinding extends ViewDataBinding {

    @NonNull
    public final FrameLayout frameContainer;

    public FrameBaseBinding(Object _bindingComponent, View _root, FrameLayout frameContainer) {
        super(_bindingComponent, _root, 0);

        this.frameContainer = frameContainer;
    }
}
