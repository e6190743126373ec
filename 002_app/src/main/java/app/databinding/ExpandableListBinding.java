/*
 * Gives callers typed, non-null fields for an ExpandableListView and three TextViews. A concrete
 * subclass locates the views and supplies them through the constructor, which assigns each field
 * once. The 0 passed to ViewDataBinding registers no observable fields.
 */
package app.databinding;

import android.view.View;
import android.widget.ExpandableListView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class ExpandableListBinding extends ViewDataBinding {
    @NonNull
    public final ExpandableListView expandableList;
    @NonNull
    public final TextView textFirst;

    @NonNull
    public final TextView textSecond;

    @NonNull
    public final TextView textThird;

    public ExpandableListBinding(Object _bindingComponent, View _root, ExpandableListView expandableList, TextView textFirst, TextView textSecond, TextView textThird) {
        super(_bindingComponent, _root, 0);
        this.expandableList = expandableList;
        this.textFirst = textFirst;
        this.textSecond = textSecond;
        this.textThird = textThird;
    }

}
