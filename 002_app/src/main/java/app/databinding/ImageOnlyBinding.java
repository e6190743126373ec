/*
 * Binds a layout that is a single ImageView. The binding maps that one view, clears its binding
 * tag and registers itself on the root. With no bound expressions, the dirty flag only tracks
 * whether a rebind is pending.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public final class ImageOnlyBinding extends PlainBinding {
    public long mDirtyFlags = -1;

    public ImageOnlyBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root);
        // One slot and no id table, so the array holds only the root ImageView.
        Object[] objects = ViewDataBinding.mapBindings(bindingComponent, root, 1, null, null);
        ((ImageView) objects[0]).setTag(null);
        setRootTag(root);
        // Sets the flag to 1; the scheduled rebind sets it back to 0.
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
