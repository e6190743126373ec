package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;

/**
 * Base of the Wi-Fi accelerate screen (lbesec_activity_wifi_accelerate): one animation.
 */
public abstract class LottieOverlayBaseBinding extends ViewDataBinding {

    @NonNull
    public final LottieAnimationView animationView;

    public LottieOverlayBaseBinding(Object _bindingComponent, View _root, LottieAnimationView animationView) {
        // Zero tracked observable fields.
        super(_bindingComponent, _root, 0);
        this.animationView = animationView;
    }
}
