/*
 * Binds a layout rooted at a ConstraintLayout. mapBindings collects the root and four id-tagged
 * views into five slots, and the root view is passed to the superclass. The constructor ties the
 * binding to the root and calls invalidateAll. From then on, mDirtyFlags, guarded by
 * synchronized(this), records whether a rebind is pending, and executeBindings clears it without
 * writing to any view.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public final class TextImageItemBinding extends PlainBinding2 {

    @Nullable
    public static final SparseIntArray sViewsWithIds;

    static {
        // Holds the same four keys and slots as the table in ButtonCardBinding; slot 0 stays free
        // for the root.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(2114519170, 1);
        sViewsWithIds.put(2114519370, 2);
        sViewsWithIds.put(2114519371, 3);
        sViewsWithIds.put(2114519047, 4);
    }

    public long mDirtyFlags = -1L;

    public TextImageItemBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Size 5: four ids from the table plus the root.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, null, sViewsWithIds));
    }

    // Receives the views found by mapBindings, indexed as in sViewsWithIds.
    private TextImageItemBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root, Object[] bindings) {
        // Only the root view reaches the superclass; the ConstraintLayout cast of slot 0 on the
        // next line throws if the layout's root has another type.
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
     * Reports success for any id and keeps no reference to the value.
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
