/*
 * Holds one final ConstraintLayout reference, layout, set once by a subclass through the
 * constructor, with no observed fields.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public abstract class PagerLayoutBinding extends ViewDataBinding {

    @NonNull
    public final ConstraintLayout layout;

    public PagerLayoutBinding(Object bindingComponent, View view, ConstraintLayout layout) {
        super(bindingComponent, view, 0);
        this.layout = layout;
    }
}
