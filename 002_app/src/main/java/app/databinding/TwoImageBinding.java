/*
 * Abstract base holding two ImageViews as firstImage and secondImage, set once from a concrete
 * binding in argument order, with no observable local fields tracked.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.databinding.ViewDataBinding;

public abstract class TwoImageBinding extends ViewDataBinding {

    @androidx.annotation.NonNull
    public final ImageView firstImage;
    @androidx.annotation.NonNull
    public final ImageView secondImage;

    public TwoImageBinding(Object _bindingComponent, View _root, ImageView firstImage, ImageView secondImage) {
        super(_bindingComponent, _root, 0);
        this.firstImage = firstImage;
        this.secondImage = secondImage;
    }
}
