/*
 * Binds a layout whose LinearLayout root is also handed to LinearTextBinding, together with the
 * TextView in slot 1; the FrameLayout in slot 2 is only cast. mapBindings fills three slots: the
 * root at 0 plus the two keyed views. Construction ends with invalidateAll, and since no variables
 * exist, executeBindings merely clears the dirty flags.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public final class FrameLinearBinding extends LinearTextBinding {

    @Nullable
    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(2114519393, 1);
        sViewsWithIds.put(2114519147, 2);
    }

    // dirty flag
    public long mDirtyFlags = -1L;

    public FrameLinearBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The size 3 is the two keyed views plus the root.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, null, sViewsWithIds));
    }

    private FrameLinearBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root,
                (LinearLayout) bindings[0],
                (TextView) bindings[1]
        );
        // This view is only type-checked
        FrameLayout layoutAt2 = (FrameLayout) bindings[2];
        ((LinearLayout) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        // Schedules executeBindings; until it runs, hasPendingBindings sees the bit set here.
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
        return true;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable field is registered, so no field change requests a rebind.
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }
}
