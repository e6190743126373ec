/*
 * Binds a layout rooted at a ConstraintLayout. mapBindings scans for fifteen ids and fills a
 * sixteen-slot array, of which the constructor reads the root in slot 0 and gives the root view to
 * the superclass. The constructor then clears the root's tag, ties this binding to the root and
 * calls invalidateAll. Afterwards the binding's only state is mDirtyFlags: requestRebind schedules
 * executeBindings, which sets the flags back to zero.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public final class ProgressCardBinding extends PlainBinding {

    @Nullable
    public static final SparseIntArray sViewsWithIds;

    static {
        // Slot numbers run 1 to 15 in table order; mapBindings needs an array one longer than the
        // largest, hence 16 below.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(2114519122, 1);
        sViewsWithIds.put(2114519194, 2);
        sViewsWithIds.put(2114519388, 3);
        sViewsWithIds.put(2114519317, 4);
        sViewsWithIds.put(2114519472, 5);
        sViewsWithIds.put(2114519062, 6);
        sViewsWithIds.put(2114519226, 7);
        sViewsWithIds.put(2114519490, 8);
        sViewsWithIds.put(2114519318, 9);
        sViewsWithIds.put(2114519491, 10);
        sViewsWithIds.put(2114519068, 11);
        sViewsWithIds.put(2114519483, 12);
        sViewsWithIds.put(2114519437, 13);
        sViewsWithIds.put(2114519497, 14);
        sViewsWithIds.put(2114519135, 15);
    }

    /**
     * Initialised to -1 once the superclass constructor returns, then overwritten with 1 by
     * invalidateAll before the constructor ends.
     */
    public long mDirtyFlags = -1L;

    public ProgressCardBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 16, null, sViewsWithIds));
    }

    // Receives the views found by mapBindings, indexed as in sViewsWithIds.
    private ProgressCardBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root, Object[] bindings) {
        super(bindingComponent, root);
        ((ConstraintLayout) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    /**
     * The check is under the same lock as the writes in invalidateAll and executeBindings, so a
     * caller on another thread sees the latest flag value.
     */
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

    /**
     * Setting 1 instead of -1 is enough, since only zero versus nonzero is ever tested.
     */
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Clears the flags and changes no view, so a rebind leaves the layout as inflated.
     */
    public void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }
}
