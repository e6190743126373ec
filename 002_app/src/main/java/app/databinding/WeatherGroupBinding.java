/*
 * Exposes a constraint-layout Group, three RImageViews and three TextViews as non-null final
 * fields. A subclass finds the views and passes them in the order group, imageFirst, imageSecond,
 * imageThird, textFirst, textSecond, textThird, and the constructor assigns each field once. The 0
 * given to ViewDataBinding registers no observable fields.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.ViewDataBinding;

import com.talvitor.server.ctsea.function.weather.RImageView;

public abstract class WeatherGroupBinding extends ViewDataBinding {
    @NonNull
    public final Group group;

    @NonNull
    public final RImageView imageFirst;

    @NonNull
    public final RImageView imageSecond;

    @NonNull
    public final RImageView imageThird;

    @NonNull
    public final TextView textFirst;

    @NonNull
    public final TextView textSecond;

    @NonNull
    public final TextView textThird;

    public WeatherGroupBinding(Object _bindingComponent, View _root, Group group, RImageView imageFirst, RImageView imageSecond, RImageView imageThird, TextView textFirst, TextView textSecond, TextView textThird) {
        super(_bindingComponent, _root, 0);
        this.group = group;
        this.imageFirst = imageFirst;
        this.imageSecond = imageSecond;
        this.imageThird = imageThird;
        this.textFirst = textFirst;
        this.textSecond = textSecond;
        this.textThird = textThird;
    }

}
