/*
 * Base binding for a layout with a RelativeLayout row, start and end icons, title and subtitle
 * texts and a frame container, each assigned once in the constructor; no observable fields are
 * tracked.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class RelativeLayoutBinding extends ViewDataBinding {
    @NonNull
    public final FrameLayout container;
    @NonNull
    public final ImageView iconEnd;
    @NonNull
    public final ImageView iconStart;
    @NonNull
    public final RelativeLayout row;
    @NonNull
    public final TextView subtitleText;
    @NonNull
    public final TextView titleText;

    /**
     * Subclasses must pass the arguments in this order, which differs from the order in which the
     * fields are declared.
     */
    public RelativeLayoutBinding(Object obj, View root, FrameLayout container, ImageView iconStart, ImageView iconEnd, RelativeLayout row, TextView titleText, TextView subtitleText) {
        super(obj, root, 0);
        this.container = container;
        this.iconStart = iconStart;
        this.iconEnd = iconEnd;
        this.row = row;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
    }
}
