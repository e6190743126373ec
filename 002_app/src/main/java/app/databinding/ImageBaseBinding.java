package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Base of a duplicate-file group header (lbesec_item_duplicate_top_layout): icon, select action,
 * count text, size and name.
 */
public abstract class ImageBaseBinding extends ViewDataBinding {

    @NonNull
    public final ImageView ivIcon;

    @NonNull
    public final TextView tvSelect;

    @NonNull
    public final TextView tvCountDesc;

    @NonNull
    public final TextView tvSize;

    @NonNull
    public final TextView tvName;

    public ImageBaseBinding(Object _bindingComponent, View _root, ImageView ivIcon, TextView tvSelect, TextView tvCountDesc, TextView tvSize, TextView tvName) {
        // Zero tracked observable fields.
        super(_bindingComponent, _root, 0);
        this.ivIcon = ivIcon;
        this.tvSelect = tvSelect;
        this.tvCountDesc = tvCountDesc;
        this.tvSize = tvSize;
        this.tvName = tvName;
    }
}
