/*
 * Declares a binding base with an icon, a LinearLayout container and two TextViews as public final
 * fields. A subclass maps the views and supplies them once through the constructor.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class LayoutImageLinearTextBinding extends ViewDataBinding {
    @NonNull
    public final ImageView icon;
    @NonNull
    public final LinearLayout container;
    @NonNull
    public final TextView title;
    @NonNull
    public final TextView subtitle;

    public LayoutImageLinearTextBinding(Object _bindingComponent, View _root, ImageView icon, LinearLayout container, TextView title, TextView subtitle) {
        // No observable local fields are tracked, so the count passed here is 0.
        super(_bindingComponent, _root, 0);
        this.icon = icon;
        this.container = container;
        this.title = title;
        this.subtitle = subtitle;
    }
}
