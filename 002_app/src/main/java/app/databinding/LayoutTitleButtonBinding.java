/*
 * Declares a binding base holding an action button and three TextViews: title, subtitle and
 * caption. Subclasses pass the views in a fixed order that differs from the field order.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.talvitor.server.ctsea.ui.widget.CommonButton;

public abstract class LayoutTitleButtonBinding extends ViewDataBinding {
    @NonNull
    public final CommonButton actionButton;
    @NonNull
    public final TextView caption;
    @NonNull
    public final TextView title;
    @NonNull
    public final TextView subtitle;

    /**
     * The parameter order is title, actionButton, subtitle, caption, so subclasses must pass the
     * slots in that order and not in field order.
     */
    public LayoutTitleButtonBinding(Object _bindingComponent, View _root, TextView title, CommonButton actionButton, TextView subtitle, TextView caption) {
        super(_bindingComponent, _root, 0);
        this.title = title;
        this.actionButton = actionButton;
        this.subtitle = subtitle;
        this.caption = caption;
    }
}
