/*
 * Base binding for a refreshable list layout. It holds the root ConstraintLayout, a
 * SmartRefreshLayout, a RecyclerView, header and footer LinearLayouts and a text view, each
 * assigned once in the constructor. No observable fields are tracked.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public abstract class RefreshListBinding extends ViewDataBinding {
    @NonNull
    public final LinearLayout footerLayout;
    @NonNull
    public final LinearLayout headerLayout;
    @NonNull
    public final TextView emptyText;
    @NonNull
    public final RecyclerView recyclerView;
    @NonNull
    public final ConstraintLayout rootLayout;
    @NonNull
    public final SmartRefreshLayout refreshLayout;

    /**
     * The parameter order does not follow the field order: subclasses pass header, footer, list,
     * root, refresh layout and then text.
     */
    public RefreshListBinding(Object obj, View root, LinearLayout headerLayout, LinearLayout footerLayout, RecyclerView recyclerView, ConstraintLayout rootLayout, SmartRefreshLayout refreshLayout, TextView emptyText) {
        super(obj, root, 0);
        this.headerLayout = headerLayout;
        this.footerLayout = footerLayout;
        this.recyclerView = recyclerView;
        this.rootLayout = rootLayout;
        this.refreshLayout = refreshLayout;
        this.emptyText = emptyText;
    }
}
