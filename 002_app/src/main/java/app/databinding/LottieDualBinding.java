/*
 * Base binding holding two Lottie animation views and a caption of one layout, each assigned once
 * in the constructor; no observable fields are tracked.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;

public abstract class LottieDualBinding extends ViewDataBinding {
    @NonNull
    public final TextView caption;
    @NonNull
    public final LottieAnimationView leftAnimation;
    @NonNull
    public final LottieAnimationView rightAnimation;

    /**
     * Subclasses must pass the left animation, then the right animation, then the caption.
     */
    public LottieDualBinding(Object obj, View root, LottieAnimationView leftAnimation, LottieAnimationView rightAnimation, TextView caption) {
        super(obj, root, 0);
        this.leftAnimation = leftAnimation;
        this.rightAnimation = rightAnimation;
        this.caption = caption;
    }
}
