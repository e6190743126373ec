/*
 * Binds a layout whose root is a ConstraintLayout, handing slot 5 to the parent as button and slot
 * 1 as imageView. The public constructor lets ViewDataBinding.mapBindings walk the view tree into
 * a six-slot array with the root at slot 0. The private constructor then casts the slots, tags the
 * root and marks the binding dirty. With no variables or observable fields, a rebind merely clears
 * mDirtyFlags.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.talvitor.server.ctsea.ui.widget.CommonButton;

public final class CommonButtonImageBinding extends CommonButtonBinding {

    @Nullable
    public static final SparseIntArray sViewsWithIds;

    static {
        // Each key is looked up as a view id by mapBindings, and its value is the array slot that
        // view fills.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(2114519161, 1);
        sViewsWithIds.put(2114519272, 2);
        sViewsWithIds.put(2114519370, 3);
        sViewsWithIds.put(2114519371, 4);
        sViewsWithIds.put(2114519044, 5);
    }

    // dirty flag
    public long mDirtyFlags = -1L;

    public CommonButtonImageBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, null, sViewsWithIds));
    }

    private CommonButtonImageBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root,
                (CommonButton) bindings[5],
                (ImageView) bindings[1]
        );
        // These views are only type-checked
        LinearLayout layoutAt2 = (LinearLayout) bindings[2];
        // A view of another type in slot 3 or 4 makes this cast throw ClassCastException during
        // construction.
        TextView textAt3 = (TextView) bindings[3];
        TextView textAt4 = (TextView) bindings[4];
        ((ConstraintLayout) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Bit 0 is the only flag, and every read and write of it takes this binding's own
            // lock.
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public final boolean setVariable(int variableId, @Nullable Object variable) {
        return true;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }
}
