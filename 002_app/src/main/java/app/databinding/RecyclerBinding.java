/*
 * Abstract base exposing a single RecyclerView as recyclerView, set once from the concrete
 * binding, with no observable local fields tracked.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class RecyclerBinding extends ViewDataBinding {

    @androidx.annotation.NonNull
    public final RecyclerView recyclerView;

    public RecyclerBinding(Object _bindingComponent, View _root, RecyclerView recyclerView) {
        super(_bindingComponent, _root, 0);
        this.recyclerView = recyclerView;
    }
}
