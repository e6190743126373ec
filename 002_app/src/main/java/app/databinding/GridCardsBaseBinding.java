package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

/**
 * Base of a file-type card (lbesec_item_fm_clean_layout): type icon and text, total size, and two
 * thumbnails with their badges, each in its own container.
 */
public abstract class GridCardsBaseBinding extends ViewDataBinding {

    @NonNull
    public final ConstraintLayout containerPrimary;

    @NonNull
    public final ConstraintLayout containerSecondary;

    @NonNull
    public final ConstraintLayout clickArea;

    @NonNull
    public final ImageView typeIcon;

    @NonNull
    public final ImageView primaryThumb;

    @NonNull
    public final ImageView secondaryThumb;

    @NonNull
    public final ImageView primaryBadge;

    @NonNull
    public final ImageView secondaryBadge;

    @NonNull
    public final TextView sizeText;

    @NonNull
    public final TextView typeText;

    public GridCardsBaseBinding(Object _bindingComponent, View _root, ConstraintLayout containerPrimary, ConstraintLayout containerSecondary, ConstraintLayout clickArea, ImageView typeIcon, ImageView primaryThumb, ImageView secondaryThumb, ImageView primaryBadge, ImageView secondaryBadge, TextView sizeText, TextView typeText) {
        // Zero tracked observable fields.
        super(_bindingComponent, _root, 0);
        this.containerPrimary = containerPrimary;
        this.containerSecondary = containerSecondary;
        this.clickArea = clickArea;
        this.typeIcon = typeIcon;
        this.primaryThumb = primaryThumb;
        this.secondaryThumb = secondaryThumb;
        this.primaryBadge = primaryBadge;
        this.secondaryBadge = secondaryBadge;
        this.sizeText = sizeText;
        this.typeText = typeText;
    }
}
