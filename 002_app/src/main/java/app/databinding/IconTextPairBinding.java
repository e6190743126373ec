/*
 * Stores two image views and two text views for an icon-and-text layout.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class IconTextPairBinding extends ViewDataBinding {
    @NonNull
    public final TextView bottomText;
    @NonNull
    public final ImageView endIcon;
    @NonNull
    public final ImageView startIcon;
    @NonNull
    public final TextView topText;

    /**
     * The first image argument becomes startIcon and the second endIcon; the first text becomes
     * topText and the second bottomText.
     */
    public IconTextPairBinding(Object obj, View view, ImageView imageView, ImageView imageView2, TextView textView, TextView textView2) {
        super(obj, view, 0);
        this.startIcon = imageView;
        this.endIcon = imageView2;
        this.topText = textView;
        this.bottomText = textView2;
    }
}
