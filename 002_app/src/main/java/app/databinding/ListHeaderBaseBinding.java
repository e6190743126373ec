/*
 * Abstract binding base holding one TextView as header, set in the constructor, with no observable
 * fields registered.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class ListHeaderBaseBinding extends ViewDataBinding {

    @NonNull
    public final TextView header;

    public ListHeaderBaseBinding(Object _bindingComponent, View _root, TextView header) {
        super(_bindingComponent, _root, 0);

        this.header = header;
    }
}
