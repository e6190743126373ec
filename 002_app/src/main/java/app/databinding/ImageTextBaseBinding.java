package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Base of a duplicate-file row (lbesec_item_duplicate_content): check mark, icon, path, time and tip.
 */
public abstract class ImageTextBaseBinding extends ViewDataBinding {

    @NonNull
    public final ImageView ivCheck;

    @NonNull
    public final ImageView ivIcon;

    @NonNull
    public final TextView tvPath;

    @NonNull
    public final TextView tvTime;

    @NonNull
    public final TextView tvTip;

    public ImageTextBaseBinding(Object _bindingComponent, View _root, ImageView ivCheck, ImageView ivIcon, TextView tvPath, TextView tvTime, TextView tvTip) {
        // Zero tracked observable fields.
        super(_bindingComponent, _root, 0);
        this.ivCheck = ivCheck;
        this.ivIcon = ivIcon;
        this.tvPath = tvPath;
        this.tvTime = tvTime;
        this.tvTip = tvTip;
    }
}
