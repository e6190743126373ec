/*
 * Binds a layout whose only named child is a FrameLayout, handed to the superclass as its frame
 * view. Construction maps the root once, clears the root's tag, registers this binding on the root
 * and marks it dirty. executeBindings then only resets dirtyFlags to 0, because no variables or
 * observable fields exist.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public final class FrameBindingImpl extends FrameBaseBinding {

    @Nullable
    public static final SparseIntArray viewIds;
    static {
        viewIds = new SparseIntArray();
        viewIds.put(2114519278, 1);
    }

    /**
     * Overwritten with 1 by the constructor's invalidateAll.
     */
    public long dirtyFlags = -1;

    public FrameBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Two slots: index 0 is the root and index 1 the single id listed in viewIds.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, null, viewIds));
    }

    private FrameBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, (FrameLayout) bindings[1]);

        FrameLayout frame = (FrameLayout)bindings[1];
        // The root must be a ConstraintLayout, or this cast throws ClassCastException.
        ConstraintLayout constraintLayout2 = (ConstraintLayout)bindings[0];

        // Clears the root's tag once mapBindings has read it.
        constraintLayout2.setTag(null);
        setRootTag(root);

        invalidateAll();

    }

    /**
     * Executes pending data bindings.
     */
    @Override
    public final void executeBindings() {
        // Takes the same lock that invalidateAll and hasPendingBindings use for dirtyFlags.
        synchronized (this) {

            dirtyFlags = 0L;
        }
    }

    /**
     * Example: right after construction dirtyFlags is 1, so this returns true; after
     * executeBindings it is 0 and this returns false.
     */
    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {

            if (dirtyFlags != 0) {
                return true;
            }
        }

        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 1L;
        }
        // Called after the lock is released, so the scheduled pass can take it.
        requestRebind();
    }

    /**
     * Returns false for every field, so no field change leads to a rebind.
     */
    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Returns true for any variable id and keeps nothing.
     */
    @Override
    public final boolean setVariable(int variableId,  @Nullable Object variable) {

        return true;
    }
}
