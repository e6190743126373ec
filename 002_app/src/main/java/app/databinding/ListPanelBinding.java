/*
 * Base binding for a list panel layout. It holds the title, icon, three linear panels, three
 * labels and a RecyclerView, plus an expanded flag declared bindable for subclasses to set.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class ListPanelBinding extends ViewDataBinding {
    /**
     * Defaults to false; nothing in this class writes it, so only a subclass's setExpanded can
     * change it.
     */
    @Bindable
    public boolean mExpanded;
    @NonNull
    public final TextView firstLabel;
    @NonNull
    public final ImageView icon;
    @NonNull
    public final RecyclerView list;
    @NonNull
    public final LinearLayout leftPanel;
    @NonNull
    public final LinearLayout middlePanel;
    @NonNull
    public final LinearLayout rightPanel;
    @NonNull
    public final TextView secondLabel;
    @NonNull
    public final TextView thirdLabel;
    @NonNull
    public final TextView title;

    /**
     * Abstract, so every concrete subclass must supply how the expanded state is applied.
     */
    public abstract void setExpanded(boolean expanded);

    public ListPanelBinding(Object obj, View root, TextView title, ImageView icon, LinearLayout leftPanel, LinearLayout middlePanel, LinearLayout rightPanel, RecyclerView list, TextView firstLabel, TextView secondLabel, TextView thirdLabel) {
        // Zero local field slots are reserved, because the flag is a plain field and not an
        // observable object.
        super(obj, root, 0);
        this.title = title;
        this.icon = icon;
        this.leftPanel = leftPanel;
        this.middlePanel = middlePanel;
        this.rightPanel = rightPanel;
        this.list = list;
        this.firstLabel = firstLabel;
        this.secondLabel = secondLabel;
        this.thirdLabel = thirdLabel;
    }
}
