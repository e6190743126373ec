/*
 * Base binding holding two image views and two text views of one layout, each assigned once in the
 * constructor and final afterwards.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class ImageTextBinding extends ViewDataBinding {
    @NonNull
    public final TextView firstText;
    @NonNull
    public final ImageView firstImage;
    @NonNull
    public final TextView secondText;
    @NonNull
    public final ImageView secondImage;

    public ImageTextBinding(Object obj, View root, ImageView firstImage, ImageView secondImage, TextView firstText, TextView secondText) {
        // Zero local field slots are reserved, so no observable field is tracked for this layout.
        super(obj, root, 0);
        this.firstImage = firstImage;
        this.secondImage = secondImage;
        this.firstText = firstText;
        this.secondText = secondText;
    }
}
