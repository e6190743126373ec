/*
 * Maps six view ids to slots 1 to 6 of a seven-entry array, with a ConstraintLayout root in slot
 * 0, and passes two of them to TwoTextBinding2 as text views. Construction marks the binding dirty
 * and requests a rebind. executeBindings only resets the flag, as there are no variables.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

public final class TwoTextBindingImpl extends TwoTextBinding2 {
    public long mDirtyFlags;
    @Nullable
    public static final SparseIntArray viewIds = new SparseIntArray();

    // Maps view ids to their slots in the bindings array
    static {
        viewIds.put(2114519456, 1);
        viewIds.put(2114519289, 2);
        viewIds.put(2114519178, 3);
        viewIds.put(2114519457, 4);
        viewIds.put(2114519115, 5);
        viewIds.put(2114519462, 6);
    }

    public TwoTextBindingImpl(@Nullable DataBindingComponent dataBindingComponent, @NonNull View view) {
        this(dataBindingComponent, view, mapBindings(dataBindingComponent, view, 7, null, viewIds));
    }

    private TwoTextBindingImpl(DataBindingComponent dataBindingComponent, View view, Object[] objArr) {
        // Slot 4 becomes primaryText and slot 6 becomes secondaryText; the cast fails if either
        // view is not a TextView.
        super(dataBindingComponent, view, (TextView) objArr[4], (TextView) objArr[6]);
        this.mDirtyFlags = -1L;
        ((ConstraintLayout) objArr[0]).setTag(null);
        setRootTag(view);
        invalidateAll();
    }

    @Override // androidx.databinding.ViewDataBinding
    public final void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 1L;
        }
        requestRebind();
    }

    /**
     * Reads the flag under the same lock as invalidateAll and executeBindings, so the answer
     * reflects the last completed write.
     */
    @Override // androidx.databinding.ViewDataBinding
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    public final boolean setVariable(int i, @Nullable Object obj) {
        return true;
    }

    @Override // androidx.databinding.ViewDataBinding
    public final boolean onFieldChange(int i, Object obj, int i2) {
        return false;
    }

    @Override // androidx.databinding.ViewDataBinding
    public final void executeBindings() {
        synchronized (this) {
            this.mDirtyFlags = 0L;
        }
    }
}
