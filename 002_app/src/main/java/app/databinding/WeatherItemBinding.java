/*
 * Holds final references to an RImageView icon and three TextViews for a title, a subtitle and a
 * value, set once by a subclass through the constructor.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.talvitor.server.ctsea.function.weather.RImageView;

public abstract class WeatherItemBinding extends ViewDataBinding {

    @NonNull
    public final RImageView iconView;

    @NonNull
    public final TextView subtitleText;

    @NonNull
    public final TextView titleText;

    @NonNull
    public final TextView valueText;

    /**
     * Parameter order is icon, title, subtitle, value; subclasses must pass views in that order.
     */
    public WeatherItemBinding(Object bindingComponent, View view, RImageView iconView, TextView titleText, TextView subtitleText, TextView valueText) {
        // Zero observed fields, so no data listeners are created.
        super(bindingComponent, view, 0);
        this.iconView = iconView;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.valueText = valueText;
    }
}
