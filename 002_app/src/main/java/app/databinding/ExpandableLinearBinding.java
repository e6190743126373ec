/*
 * Binds a LinearLayout-rooted layout holding an ExpandableListView and three TextViews. They go to
 * ExpandableListBinding as expandableList (slot 3), textFirst (slot 4), textSecond (slot 1) and
 * textThird (slot 2). The five-slot array comes from mapBindings, with the root at slot 0. After
 * construction the binding is marked dirty and a rebind is requested; since nothing is bound,
 * executeBindings only zeroes mDirtyFlags.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ExpandableListView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public final class ExpandableLinearBinding extends ExpandableListBinding {

    @Nullable
    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(2114519432, 1);
        sViewsWithIds.put(2114519435, 2);
        sViewsWithIds.put(2114519143, 3);
        sViewsWithIds.put(2114519382, 4);
    }

    // dirty flag
    public long mDirtyFlags = -1L;

    public ExpandableLinearBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, null, sViewsWithIds));
    }

    private ExpandableLinearBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root,
                (ExpandableListView) bindings[3],
                (TextView) bindings[4],
                (TextView) bindings[1],
                (TextView) bindings[2]
        );
        ((LinearLayout) bindings[0]).setTag(null);
        // Stores this binding on the root view, whose layout tag was cleared just before, so the
        // binding can be fetched from that view.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public final boolean setVariable(int variableId, @Nullable Object variable) {
        // Stores nothing and answers true for every id.
        return true;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }
}
