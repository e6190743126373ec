/*
 * Binds a status item layout for ItemFolderBinding. Seven ids fill slots 1 to 7 of an eight-entry
 * array, with the ConstraintLayout root in slot 0. Six of those slots are cast to two image views
 * and four text views and passed to the superclass. A long dirty flag, guarded by the instance
 * lock, tracks whether a rebind is pending; nothing else is bound.
 */
package app.databinding;

import com.talvitor.server.ctsea.R;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

public final class ItemStatusBindingImpl extends ItemFolderBinding {
    public long mDirtyFlags;
    @Nullable
    public static final SparseIntArray viewIds = new SparseIntArray();

    // Maps view ids to their slots in the bindings array
    static {
        // R.id.iv_bg and R.id.tv_count come from the resource class; the other five keys are raw
        // id values.
        viewIds.put(R.id.iv_bg, 1);
        viewIds.put(R.id.tv_count, 2);
        viewIds.put(2114519199, 3);
        viewIds.put(2114519204, 4);
        viewIds.put(2114519483, 5);
        viewIds.put(2114519434, 6);
        viewIds.put(2114519428, 7);
    }

    public ItemStatusBindingImpl(@Nullable DataBindingComponent dataBindingComponent, @NonNull View view) {
        this(dataBindingComponent, view, mapBindings(dataBindingComponent, view, 8, null, viewIds));
    }

    private ItemStatusBindingImpl(DataBindingComponent dataBindingComponent, View view, Object[] objArr) {
        // Trace: slots 3 and 4 are the two images, and slot 2, from R.id.tv_count, is the first
        // text. Slots 7, 6 and 5 follow, in reverse slot order.
        super(dataBindingComponent, view, (ImageView) objArr[3], (ImageView) objArr[4], (TextView) objArr[2], (TextView) objArr[7], (TextView) objArr[6], (TextView) objArr[5]);
        this.mDirtyFlags = -1L;
        ((ConstraintLayout) objArr[0]).setTag(null);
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
