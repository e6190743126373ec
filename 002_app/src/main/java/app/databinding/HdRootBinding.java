/*
 * Binds a layout that holds only its root, an HDConstraintLayout, which goes straight to the
 * HdLayoutBinding constructor. No id table is used because no child view is mapped. As in the
 * other plain bindings, the dirty flag is the only state, set by invalidateAll and cleared by
 * executeBindings.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.talvitor.server.ctsea.function.widget.HDConstraintLayout;

public final class HdRootBinding extends HdLayoutBinding {
    public long mDirtyFlags = -1;

    public HdRootBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // One slot and a null id table, so slot 0 is the root layout itself, cast before the
        // parent receives it.
        super(bindingComponent, root, (HDConstraintLayout) ViewDataBinding.mapBindings(bindingComponent, root, 1, null, null)[0]);
        ((View) super.rootLayout).setTag(null);
        setRootTag(root);
        // Schedules a rebind that only clears the flag, since nothing is bound.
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
        return true;
    }
}
