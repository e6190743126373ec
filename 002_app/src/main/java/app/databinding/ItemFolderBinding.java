package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Base of a duplicate-file folder row (lbesec_item_dupliate_file_layout): check mark, icon, count,
 * count text, name and size.
 */
public abstract class ItemFolderBinding extends ViewDataBinding {

    @NonNull
    public final ImageView ivCheck;

    @NonNull
    public final ImageView ivIcon;

    @NonNull
    public final TextView tvCount;

    @NonNull
    public final TextView tvCountDesc;

    @NonNull
    public final TextView tvName;

    @NonNull
    public final TextView tvSize;

    public ItemFolderBinding(Object _bindingComponent, View _root, ImageView ivCheck, ImageView ivIcon, TextView tvCount, TextView tvCountDesc, TextView tvName, TextView tvSize) {
        // Zero tracked observable fields.
        super(_bindingComponent, _root, 0);
        this.ivCheck = ivCheck;
        this.ivIcon = ivIcon;
        this.tvCount = tvCount;
        this.tvCountDesc = tvCountDesc;
        this.tvName = tvName;
        this.tvSize = tvSize;
    }
}
