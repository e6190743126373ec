/*
 * Abstract base exposing the root ConstraintLayout as rootLayout, set once by WeatherBinding from
 * slot 0, with no observable local fields tracked.
 */
package app.databinding;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public abstract class WeatherLayoutBinding extends ViewDataBinding {

    @androidx.annotation.NonNull
    public final ConstraintLayout rootLayout;

    public WeatherLayoutBinding(Object _bindingComponent, View _root, ConstraintLayout rootLayout) {
        super(_bindingComponent, _root, 0);
        this.rootLayout = rootLayout;
    }
}
