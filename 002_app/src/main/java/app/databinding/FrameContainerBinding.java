/*
 * Binds a layout of two FrameLayouts: the root and one child placed by id. The parent is built
 * first, and the view tree is then mapped into two slots. No expressions are bound, so
 * invalidateAll and executeBindings only set and clear the dirty flag.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public final class FrameContainerBinding extends LayoutFrameContainerBinding {
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    public long mDirtyFlags = -1;

    public FrameContainerBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root);
        // Two slots: the root at 0 and, through the single id entry, the inner FrameLayout at 1.
        Object[] objects = ViewDataBinding.mapBindings(bindingComponent, root, 2, null, sViewsWithIds);
        FrameLayout frameLayout = (FrameLayout) objects[1];
        ((FrameLayout) objects[0]).setTag(null);
        setRootTag(root);
        // Marks the binding dirty and schedules the first rebind, which only clears the flag.
        invalidateAll();
    }

    public final void executeBindings() {
        synchronized (this) {
            this.mDirtyFlags = 0L;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int i, Object obj, int i2) {
        return false;
    }

    @Override
    public final boolean setVariable(int i, @Nullable Object obj) {
        // Ignores the value and reports any variable id as handled.
        return true;
    }

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        // The only id mapping, placing the inner FrameLayout in slot 1.
        sparseIntArray.put(2114519349, 1);
    }
}
