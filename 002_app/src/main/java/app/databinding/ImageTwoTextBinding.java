/*
 * Base binding holding one image and two text labels of a layout, each assigned once in the
 * constructor; the zero passed to ViewDataBinding means no observable fields are tracked.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class ImageTwoTextBinding extends ViewDataBinding {
    @NonNull
    public final TextView firstLabel;
    @NonNull
    public final ImageView image;
    @NonNull
    public final TextView secondLabel;

    public ImageTwoTextBinding(Object obj, View root, ImageView image, TextView firstLabel, TextView secondLabel) {
        super(obj, root, 0);
        this.image = image;
        this.firstLabel = firstLabel;
        this.secondLabel = secondLabel;
    }
}
