/*
 * Abstract base holding an icon and three text views supplied by a concrete binding, stored once
 * as final fields with no observable local fields. The three TextView parameters share a type, so
 * a subclass that passes them out of order compiles and simply fills the wrong fields.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class ImageTextBinding2 extends ViewDataBinding {

    @androidx.annotation.NonNull
    public final ImageView icon;
    @androidx.annotation.NonNull
    public final TextView titleText;
    @androidx.annotation.NonNull
    public final TextView subtitleText;
    @androidx.annotation.NonNull
    public final TextView detailText;

    public ImageTextBinding2(Object _bindingComponent, View _root, ImageView icon, TextView titleText, TextView subtitleText, TextView detailText) {
        super(_bindingComponent, _root, 0);
        this.icon = icon;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.detailText = detailText;
    }
}
