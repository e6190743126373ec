/*
 * Abstract binding base exposing an image view as imageThumb and a text view as top. Both are
 * final and set once in the constructor, and the 0 given to ViewDataBinding means no observable
 * fields are tracked.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class ImageTextBaseBinding2 extends ViewDataBinding {

    @NonNull
    public final ImageView imageThumb;
    @NonNull
    public final TextView top;

    public ImageTextBaseBinding2(Object _bindingComponent, View _root, ImageView imageThumb, TextView top) {
        super(_bindingComponent, _root, 0);

        this.imageThumb = imageThumb;
        this.top = top;
    }
}
