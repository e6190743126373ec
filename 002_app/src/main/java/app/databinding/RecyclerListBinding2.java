/*
 * Gives callers non-null final fields for an ImageView, a RecyclerView and a TextView. A subclass
 * finds the views and passes them in that order, and the 0 sent to ViewDataBinding registers no
 * observable fields.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class RecyclerListBinding2 extends ViewDataBinding {
    @NonNull
    public final ImageView imageView;

    @NonNull
    public final RecyclerView recyclerView;

    @NonNull
    public final TextView textView;

    public RecyclerListBinding2(Object _bindingComponent, View _root, ImageView imageView, RecyclerView recyclerView, TextView textView) {
        super(_bindingComponent, _root, 0);
        this.imageView = imageView;
        this.recyclerView = recyclerView;
        this.textView = textView;
    }

}
