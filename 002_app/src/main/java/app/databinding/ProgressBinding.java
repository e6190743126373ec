/*
 * Abstract base holding seven views of one layout as final fields: a thumbnail and badge image,
 * title, subtitle and status texts, a divider view and a ProgressBar. A subclass must pass views
 * in the constructor's parameter order, because the three TextView parameters share a type and
 * would silently swap if reordered; the 0 means no observable fields are tracked.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class ProgressBinding extends ViewDataBinding {

    @androidx.annotation.NonNull
    public final ImageView thumbnail;
    @androidx.annotation.NonNull
    public final ImageView badge;
    @androidx.annotation.NonNull
    public final TextView title;
    @androidx.annotation.NonNull
    public final TextView subtitle;
    @androidx.annotation.NonNull
    public final View divider;
    @androidx.annotation.NonNull
    public final TextView status;
    @androidx.annotation.NonNull
    public final ProgressBar progress;

    public ProgressBinding(Object _bindingComponent, View _root, ImageView thumbnail, ImageView badge, TextView title, TextView subtitle, View divider, TextView status, ProgressBar progress) {
        super(_bindingComponent, _root, 0);
        this.thumbnail = thumbnail;
        this.badge = badge;
        this.title = title;
        this.subtitle = subtitle;
        this.divider = divider;
        this.status = status;
        this.progress = progress;
    }
}
