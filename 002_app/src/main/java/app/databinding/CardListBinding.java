/*
 * Binds a layout rooted at a ConstraintLayout by collecting the root and seven id-tagged views
 * through mapBindings, then handing the root view to the superclass. The constructor clears the
 * root's tag, associates this binding with the root and calls invalidateAll. After that, the
 * lock-guarded mDirtyFlags is the only thing that changes: invalidateAll and requestRebind set it,
 * and executeBindings resets it without touching any view.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public final class CardListBinding extends SimpleContentBinding {

    @Nullable
    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(2114519362, 1);
        sViewsWithIds.put(2114519336, 2);
        sViewsWithIds.put(2114519500, 3);
        sViewsWithIds.put(2114519338, 4);
        sViewsWithIds.put(2114519501, 5);
        sViewsWithIds.put(2114519455, 6);
        sViewsWithIds.put(2114519135, 7);
    }

    public long mDirtyFlags = -1L;

    public CardListBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The size 8 is the seven ids in sViewsWithIds plus slot 0 for the root; it must exceed
        // the highest slot number in the table, here 7.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8, null, sViewsWithIds));
    }

    // Receives the views found by mapBindings, indexed as in sViewsWithIds.
    private CardListBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root, Object[] bindings) {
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

    /**
     * Returns true for any id and value without storing anything, so a caller checking the result
     * sees success even for ids this layout does not use.
     */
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

    /**
     * No observable fields are registered (the bases pass a field count of 0), so a field change
     * is reported as needing no rebind.
     */
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    public void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }
}
