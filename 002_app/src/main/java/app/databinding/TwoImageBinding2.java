/*
 * Declares a binding base holding two ImageViews, left and right, which a subclass maps and passes
 * in once through the constructor.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class TwoImageBinding2 extends ViewDataBinding {
    @NonNull
    public final ImageView leftImage;
    @NonNull
    public final ImageView rightImage;

    public TwoImageBinding2(Object _bindingComponent, View _root, ImageView leftImage, ImageView rightImage) {
        // No observable local fields are tracked, so the count is 0.
        super(_bindingComponent, _root, 0);
        this.leftImage = leftImage;
        this.rightImage = rightImage;
    }
}
