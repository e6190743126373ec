package app.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Base of a short-video row (lbesec_video_clean_item_layout): check mark and cover.
 */
public abstract class ItemVideoBinding extends ViewDataBinding {

    @NonNull
    public final ImageView ivChoose;

    @NonNull
    public final ImageView ivCover;

    public ItemVideoBinding(Object _bindingComponent, View _root, ImageView ivChoose, ImageView ivCover) {
        // Zero tracked observable fields.
        super(_bindingComponent, _root, 0);
        this.ivChoose = ivChoose;
        this.ivCover = ivCover;
    }
}
