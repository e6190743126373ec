/*
 * Binds a layout whose root is a FrameLayout. It maps five slots, but EmptyBinding takes only the
 * root, so none are stored, and no variables exist. The class just manages a pending flag:
 * invalidateAll sets it and requests a rebind, hasPendingBindings reports it, and executeBindings
 * clears it without touching any view.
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

public final class FrameBinding2 extends EmptyBinding  {

    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // Keys are view ids and values are slots 1 to 4 in the mapped array. Slot 0 is the root.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(2114519258, 1);
        sViewsWithIds.put(2114519251, 2);
        sViewsWithIds.put(2114519420, 3);
        sViewsWithIds.put(2114519495, 4);
    }

    public FrameBinding2(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Five slots match the indices 0 to 4 cast in the private constructor.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, null, sViewsWithIds));
    }

    private FrameBinding2(@Nullable DataBindingComponent bindingComponent, @NonNull View root, Object[] bindings) {
        super(bindingComponent, root
        );
        // mapped views that this binding does not keep
        LinearLayout layout1 = (LinearLayout) bindings[2];
        LinearLayout layout2 = (LinearLayout) bindings[1];
        TextView text1 = (TextView) bindings[3];
        TextView text2 = (TextView) bindings[4];
        ((FrameLayout) bindings[0]).setTag(null);
        // Attaches this binding to root. invalidateAll then marks the first pass as pending.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assignment replaces the all-ones start value with 0x1.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            // Every id is reported as set, though nothing is stored.
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
