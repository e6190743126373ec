/*
 * Resolves four view ids into slots 1 to 4 of a five-entry array and passes an image view, a
 * CommonButton and a text view up to ImageButtonBinding. Slot 0 is the ConstraintLayout root; its
 * tag is cleared before setRootTag marks the view with this binding. Dirty-flag handling follows
 * the same minimal cycle: set on construction, reported by hasPendingBindings and cleared by
 * executeBindings.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import com.talvitor.server.ctsea.ui.widget.CommonButton;

public final class ImagePanelBindingImpl extends ImageButtonBinding {
    public long mDirtyFlags;
    @Nullable
    public static final SparseIntArray viewIds = new SparseIntArray();

    // Maps view ids to their slots in the bindings array
    static {
        viewIds.put(2114519161, 1);
        viewIds.put(2114519523, 2);
        viewIds.put(2114519522, 3);
        viewIds.put(2114519521, 4);
    }

    public ImagePanelBindingImpl(@Nullable DataBindingComponent dataBindingComponent, @NonNull View view) {
        this(dataBindingComponent, view, mapBindings(dataBindingComponent, view, 5, null, viewIds));
    }

    private ImagePanelBindingImpl(DataBindingComponent dataBindingComponent, View view, Object[] objArr) {
        // Slots 1, 4 and 3 are passed, in that order, as the image, button and text view. Each
        // cast must match the view found at that id.
        super(dataBindingComponent, view, (ImageView) objArr[1], (CommonButton) objArr[4], (TextView) objArr[3]);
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

    /**
     * Returns false for every field id, so no observed-field change schedules a rebind from here.
     */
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
