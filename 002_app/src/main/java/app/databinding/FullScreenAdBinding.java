package app.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Base of the full-screen finish ad page (lbesec_activity_clean_finish_ad): the ad container.
 */
public abstract class FullScreenAdBinding extends ViewDataBinding {

    @NonNull
    public final FrameLayout container;

    public FullScreenAdBinding(Object _bindingComponent, View _root, FrameLayout container) {
        // Zero tracked observable fields.
        super(_bindingComponent, _root, 0);
        this.container = container;
    }
}
