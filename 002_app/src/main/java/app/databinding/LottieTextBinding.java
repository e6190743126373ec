/*
 * Base binding holding one Lottie animation view and one text label of a layout, set once in the
 * constructor, with no observable fields tracked.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;

public abstract class LottieTextBinding extends ViewDataBinding {
    @NonNull
    public final LottieAnimationView animation;
    @NonNull
    public final TextView label;

    public LottieTextBinding(Object obj, View root, TextView label, LottieAnimationView animation) {
        super(obj, root, 0);
        this.label = label;
        this.animation = animation;
    }
}
