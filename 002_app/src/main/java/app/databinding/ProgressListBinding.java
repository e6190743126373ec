/*
 * Holds non-null references to a progress row's views: three image views, a LinearLayout
 * container, a ProgressBar and three text views. Each field is assigned once in the constructor.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class ProgressListBinding extends ViewDataBinding {
    @NonNull
    public final LinearLayout container;
    @NonNull
    public final ImageView centerIcon;
    @NonNull
    public final TextView countText;
    @NonNull
    public final ImageView leftIcon;
    @NonNull
    public final ImageView rightIcon;
    @NonNull
    public final ProgressBar progress;
    @NonNull
    public final TextView statusText;
    @NonNull
    public final TextView titleText;

    /**
     * The argument order is left, center and right icon, then container and progress, then the
     * title, status and count texts.
     */
    public ProgressListBinding(Object obj, View view, ImageView imageView, ImageView imageView2, ImageView imageView3, LinearLayout linearLayout, ProgressBar progressBar, TextView textView, TextView textView2, TextView textView3) {
        super(obj, view, 0);
        this.leftIcon = imageView;
        this.centerIcon = imageView2;
        this.rightIcon = imageView3;
        this.container = linearLayout;
        this.progress = progressBar;
        this.titleText = textView;
        this.statusText = textView2;
        this.countText = textView3;
    }
}
