/*
 * Holds typed references to a CommonButton and an ImageView from an inflated layout. A subclass
 * finds both views and passes them in, and the 0 given to ViewDataBinding means no observable
 * fields are tracked.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.talvitor.server.ctsea.ui.widget.CommonButton;

public abstract class CommonButtonBinding extends ViewDataBinding {
    @NonNull
    public final CommonButton button;

    @NonNull
    public final ImageView imageView;

    public CommonButtonBinding(Object _bindingComponent, View _root, CommonButton button, ImageView imageView) {
        super(_bindingComponent, _root, 0);
        this.button = button;
        this.imageView = imageView;
    }

}
