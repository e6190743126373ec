/*
 * Binds a refreshable list layout to its views. The public constructor maps the root and seven
 * viewIds entries into an eight-slot array. The private one passes six of those views to the base,
 * using the root in slot 0 as rootLayout. dirtyFlags then starts dirty; invalidateAll sets it,
 * executeBindings clears it and hasPendingBindings reads it, each under this object's lock.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class RefreshListDataBinding extends RefreshListBinding {
    @Nullable
    public static final SparseIntArray viewIds;
    public long dirtyFlags = -1;

    public final boolean setVariable(int variableId, @Nullable Object variable) {
        return true;
    }

    public RefreshListDataBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, null, viewIds));
    }

    private RefreshListDataBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 6 becomes headerLayout, slot 7 footerLayout, slot 5 recyclerView, slot 4
        // refreshLayout and slot 3 emptyText.
        super(bindingComponent, root, (LinearLayout) bindings[6], (LinearLayout) bindings[7], (RecyclerView) bindings[5], (ConstraintLayout) bindings[0], (SmartRefreshLayout) bindings[4], (TextView) bindings[3]);
        ((View) this.rootLayout).setTag(null);
        // rootLayout is slot 0, the root itself, so the tag cleared just above is the root's own
        // plain tag; setRootTag then links the root to this binding.
        setRootTag(root);
        invalidateAll();
    }

    public final void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    // View ids mapped to their index in the bindings array
    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        viewIds = sparseIntArray;
        sparseIntArray.put(2114519212, 1);
        viewIds.put(2114519162, 2);
        viewIds.put(2114519389, 3);
        viewIds.put(2114519361, 4);
        viewIds.put(2114519333, 5);
        viewIds.put(2114519139, 6);
        viewIds.put(2114519276, 7);
    }
}
