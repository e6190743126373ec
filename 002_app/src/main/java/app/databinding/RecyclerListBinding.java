/*
 * Abstract base holding header and content LinearLayouts, a RecyclerView, and empty and footer
 * text views as final fields set once by a concrete binding; no observable fields are tracked.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class RecyclerListBinding extends ViewDataBinding {

    @androidx.annotation.NonNull
    public final LinearLayout headerLayout;
    @androidx.annotation.NonNull
    public final LinearLayout contentLayout;
    @androidx.annotation.NonNull
    public final RecyclerView recyclerView;
    @androidx.annotation.NonNull
    public final TextView emptyText;
    @androidx.annotation.NonNull
    public final TextView footerText;

    /**
     * The two LinearLayouts and the two TextViews share types, so a subclass must keep this
     * parameter order or the fields swap without any compile error.
     */
    public RecyclerListBinding(Object _bindingComponent, View _root, LinearLayout headerLayout, LinearLayout contentLayout, RecyclerView recyclerView, TextView emptyText, TextView footerText) {
        super(_bindingComponent, _root, 0);
        this.headerLayout = headerLayout;
        this.contentLayout = contentLayout;
        this.recyclerView = recyclerView;
        this.emptyText = emptyText;
        this.footerText = footerText;
    }
}
