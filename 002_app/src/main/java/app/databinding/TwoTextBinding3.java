/*
 * Declares a binding base holding a primary and a secondary TextView, which a subclass supplies
 * through the constructor.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class TwoTextBinding3 extends ViewDataBinding {
    @NonNull
    public final TextView primaryText;
    @NonNull
    public final TextView secondaryText;

    public TwoTextBinding3(Object _bindingComponent, View _root, TextView primaryText, TextView secondaryText) {
        // The count of 0 means the binding watches no observable local fields.
        super(_bindingComponent, _root, 0);
        this.primaryText = primaryText;
        this.secondaryText = secondaryText;
    }
}
