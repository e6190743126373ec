/*
 * Holds final references to a CommonButton, an icon ImageView and a label TextView, which a
 * subclass fills once through the constructor.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.talvitor.server.ctsea.ui.widget.CommonButton;

public abstract class CommonButtonBinding2 extends ViewDataBinding {

    @NonNull
    public final CommonButton button;

    @NonNull
    public final ImageView icon;

    @NonNull
    public final TextView label;

    public CommonButtonBinding2(Object bindingComponent, View view, CommonButton button, ImageView icon, TextView label) {
        // Zero local fields sizes the observed-field slots to none, so this binding watches no
        // observable data.
        super(bindingComponent, view, 0);
        this.button = button;
        this.icon = icon;
        this.label = label;
    }
}
