/*
 * Holds one final TextView reference, text, supplied by a subclass through the constructor; no
 * observed fields are tracked.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class SingleTextBinding2 extends ViewDataBinding {

    @NonNull
    public final TextView text;

    public SingleTextBinding2(Object bindingComponent, View view, TextView text) {
        super(bindingComponent, view, 0);
        this.text = text;
    }
}
