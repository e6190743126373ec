/*
 * Builds a binding for a page layout whose root is a FrameLayout, and hands only the component and
 * root view to SimpleContentBinding. Seventeen ids are mapped to slots 1 to 17, giving an 18-entry
 * array, but the constructor reads only slot 0, the root. The rest of the class is the dirty-flag
 * cycle shared by these bindings: -1 while constructing, 1 after invalidateAll and 0 after
 * executeBindings.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

public final class PageContentBindingImpl extends SimpleContentBinding {
    public long mDirtyFlags;
    @Nullable
    public static final SparseIntArray viewIds = new SparseIntArray();

    // Maps view ids to their slots in the bindings array
    static {
        viewIds.put(2114519378, 1);
        viewIds.put(2114519161, 2);
        viewIds.put(2114519556, 3);
        viewIds.put(2114519558, 4);
        viewIds.put(2114519251, 5);
        viewIds.put(2114519167, 6);
        viewIds.put(2114519554, 7);
        viewIds.put(2114519555, 8);
        viewIds.put(2114519164, 9);
        viewIds.put(2114519360, 10);
        viewIds.put(2114519359, 11);
        viewIds.put(2114519165, 12);
        viewIds.put(2114519069, 13);
        viewIds.put(2114519286, 14);
        viewIds.put(2114519056, 15);
        viewIds.put(2114519084, 16);
        viewIds.put(2114519041, 17);
    }

    public PageContentBindingImpl(@Nullable DataBindingComponent dataBindingComponent, @NonNull View view) {
        // The count of 18 must be at least one more than the highest slot, 17, or filling the
        // array would go out of bounds.
        this(dataBindingComponent, view, mapBindings(dataBindingComponent, view, 18, null, viewIds));
    }

    private PageContentBindingImpl(DataBindingComponent dataBindingComponent, View view, Object[] objArr) {
        super(dataBindingComponent, view);
        // The FrameLayout cast must match the layout's root type. Its tag is cleared before
        // setRootTag stores this binding on the view.
        this.mDirtyFlags = -1L;
        ((FrameLayout) objArr[0]).setTag(null);
        setRootTag(view);
        invalidateAll();
    }

    @Override // androidx.databinding.ViewDataBinding
    public final void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 1L;
        }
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
