/*
 * Wires an inflated layout whose root is a ConstraintLayout to a binding object. The public
 * constructor has mapBindings fill a five-slot view array, and the private constructor passes the
 * root to the superclass, ties the binding to the root and marks it dirty. The only state is
 * mDirtyFlags, guarded by synchronized(this). invalidateAll sets it and requests a rebind,
 * executeBindings clears it, and hasPendingBindings reports whether it is nonzero.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public final class ButtonCardBinding extends EmptyBinding {

    /**
     * Maps each view id to its slot in the array from mapBindings; slot 0 is kept for the root, so
     * these four ids take slots 1 to 4.
     */
    @Nullable
    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(2114519170, 1);
        sViewsWithIds.put(2114519370, 2);
        sViewsWithIds.put(2114519371, 3);
        sViewsWithIds.put(2114519047, 4);
    }

    /**
     * Set to -1 (all bits) once super() returns, then to 1 by invalidateAll in the constructor;
     * both are nonzero, so bindings stay pending until executeBindings runs.
     */
    public long mDirtyFlags = -1L;

    public ButtonCardBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, null, sViewsWithIds));
    }

    // Receives the views found by mapBindings, indexed as in sViewsWithIds.
    private ButtonCardBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root, Object[] bindings) {
        super(bindingComponent, root);
        ((ConstraintLayout) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        return variableSet;
    }

    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    public void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }
}
