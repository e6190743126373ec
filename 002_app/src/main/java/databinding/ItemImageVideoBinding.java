package databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Base of an image or video cell (lbesec_item_fm_image_video): select icon, thumbnail, selection
 * mask, video badge and name.
 */
public abstract class ItemImageVideoBinding extends ViewDataBinding {

    @NonNull
    public final ImageView selectIcon;

    @NonNull
    public final ImageView thumbnail;

    @NonNull
    public final View selectedMask;

    @NonNull
    public final ImageView videoBadge;

    @NonNull
    public final TextView nameText;

    public ItemImageVideoBinding(Object _bindingComponent, View _root, ImageView selectIcon, ImageView thumbnail, View selectedMask, ImageView videoBadge, TextView nameText) {
        // Zero tracked observable fields.
        super(_bindingComponent, _root, 0);
        this.selectIcon = selectIcon;
        this.thumbnail = thumbnail;
        this.selectedMask = selectedMask;
        this.videoBadge = videoBadge;
        this.nameText = nameText;
    }
}
