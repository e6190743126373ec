/*
 * Abstract binding base that keeps the layout's ConstraintLayout in rootConstraint. The 0 passed
 * to ViewDataBinding registers no observable fields.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public abstract class ConstraintBaseBinding extends ViewDataBinding {

    @NonNull
    public final ConstraintLayout rootConstraint;

    public ConstraintBaseBinding(Object _bindingComponent, View _root, ConstraintLayout rootConstraint) {
        super(_bindingComponent, _root, 0);

        this.rootConstraint = rootConstraint;
    }
}
