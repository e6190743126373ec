/*
 * Abstract base holding an icon image, a LinearLayout container, a RecyclerView and a count text
 * view, each set once as a final field by a concrete binding. The 0 passed upward means no
 * observable fields are tracked.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class RecyclerHeaderBinding extends ViewDataBinding {

    @androidx.annotation.NonNull
    public final ImageView iconImage;
    @androidx.annotation.NonNull
    public final LinearLayout container;
    @androidx.annotation.NonNull
    public final RecyclerView itemList;
    @androidx.annotation.NonNull
    public final TextView countText;

    public RecyclerHeaderBinding(Object _bindingComponent, View _root, ImageView iconImage, LinearLayout container, RecyclerView itemList, TextView countText) {
        super(_bindingComponent, _root, 0);
        this.iconImage = iconImage;
        this.container = container;
        this.itemList = itemList;
        this.countText = countText;
    }
}
