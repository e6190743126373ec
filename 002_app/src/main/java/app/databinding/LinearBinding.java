/*
 * Exposes one LinearLayout, supplied by a subclass, as a final field; the 0 given to
 * ViewDataBinding means no observable fields.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class LinearBinding extends ViewDataBinding {
    @NonNull
    public final LinearLayout linearLayout;

    public LinearBinding(Object _bindingComponent, View _root, LinearLayout linearLayout) {
        super(_bindingComponent, _root, 0);
        this.linearLayout = linearLayout;
    }

}
