/*
 * Wires a form layout's views into EditFormBinding. Four mapped ids fill slots 1 to 4 of a
 * five-entry array, with slot 0 as the ConstraintLayout root. The constructor passes slots 4, 3, 2
 * and 1 in that order: two text views around two edit texts. It then marks everything dirty and
 * requests a rebind. With no variables or observed fields, a rebind only resets the dirty flag.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

public final class FeedbackFormBindingImpl extends EditFormBinding {
    public long mDirtyFlags;
    @Nullable
    public static final SparseIntArray viewIds = new SparseIntArray();

    // Maps view ids to their slots in the bindings array
    static {
        viewIds.put(2114519393, 1);
        viewIds.put(2114519141, 2);
        viewIds.put(2114519140, 3);
        viewIds.put(2114519093, 4);
    }

    public FeedbackFormBindingImpl(@Nullable DataBindingComponent dataBindingComponent, @NonNull View view) {
        this(dataBindingComponent, view, mapBindings(dataBindingComponent, view, 5, null, viewIds));
    }

    private FeedbackFormBindingImpl(DataBindingComponent dataBindingComponent, View view, Object[] objArr) {
        super(dataBindingComponent, view, (TextView) objArr[4], (EditText) objArr[3], (EditText) objArr[2], (TextView) objArr[1]);
        // Starting at -1 sets every bit until invalidateAll narrows the flag to 1, so
        // hasPendingBindings is true from the start.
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
        // The flag is set before requestRebind, so any rebind that follows sees pending work.
        requestRebind();
    }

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
