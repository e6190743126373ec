/*
 * Abstract data binding base that stores a CommonButton and a TextView as public final fields,
 * handed in once by a subclass constructor, with zero observed local fields.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.talvitor.server.ctsea.ui.widget.CommonButton;

public abstract class ButtonTextBinding extends ViewDataBinding {
    @NonNull
    public final CommonButton button;
    @NonNull
    public final TextView label;
    public ButtonTextBinding(Object _bindingComponent, View _root, CommonButton button,
            TextView label) {
        super(_bindingComponent, _root, 0);
        this.button = button;
        this.label = label;
    }
}
