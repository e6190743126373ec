/*
 * Binds a layout whose root is a LinearLayout. It maps three slots, passes the TextView in slot 1
 * to SingleTextBinding, and also casts a FrameLayout in slot 2. No variables are bound, so the
 * class only manages a pending-rebind flag, which executeBindings clears.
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

public final class SingleTextFrameBinding extends SingleTextBinding  {

    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // Two view ids map to slots 1 and 2. Slot 0 is the root.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(2114519393, 1);
        sViewsWithIds.put(2114519147, 2);
    }

    public SingleTextFrameBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Three slots, indices 0 to 2.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, null, sViewsWithIds));
    }

    private SingleTextFrameBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root, Object[] bindings) {
        super(bindingComponent, root
        , (TextView) bindings[1]
        );
        // mapped view that this binding does not keep
        FrameLayout frame = (FrameLayout) bindings[2];
        ((LinearLayout) bindings[0]).setTag(null);
        // Links root to this binding. invalidateAll then sets bit 0x1 and requests the first
        // rebind.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Only the flag is reset and no view is written, so repeated rebinds have no visible
            // effect.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
