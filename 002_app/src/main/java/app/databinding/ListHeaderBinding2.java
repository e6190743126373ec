/*
 * Binds a header layout rooted at a ConstraintLayout by mapping the root plus six id-tagged views
 * into a seven-slot array. The view in slot 6 becomes the superclass's header TextView. After
 * tagging the root, the constructor calls invalidateAll. From then on, hasPendingBindings,
 * invalidateAll and executeBindings only read, set and clear mDirtyFlags under synchronized(this).
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public final class ListHeaderBinding2 extends ListHeaderBaseBinding {

    @Nullable
    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(2114519544, 1);
        sViewsWithIds.put(2114519545, 2);
        sViewsWithIds.put(2114519511, 3);
        sViewsWithIds.put(2114519512, 4);
        sViewsWithIds.put(2114519333, 5);
        // Slot 6 is the one the constructor casts to TextView and passes on as header.
        sViewsWithIds.put(2114519381, 6);
    }

    public long mDirtyFlags = -1L;

    public ListHeaderBinding2(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Seven slots: six from sViewsWithIds plus the root in slot 0.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, null, sViewsWithIds));
    }

    // Receives the views found by mapBindings, indexed as in sViewsWithIds.
    private ListHeaderBinding2(@Nullable DataBindingComponent bindingComponent, @NonNull View root, Object[] bindings) {
        super(bindingComponent, root, (TextView) bindings[6]);
        ((ConstraintLayout) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Returns true from construction until the first executeBindings, because both -1 and 1 are
     * nonzero.
     */
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Every call returns true and nothing is kept, whatever variableId is given.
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

    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    public void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }
}
