/*
 * Binds a layout rooted in a LinearLayout, passing an icon, an inner LinearLayout and two
 * TextViews to LayoutImageLinearTextBinding. The public constructor maps eight slots through the
 * id table, and the private constructor hands four of them to the parent. The dirty flag is the
 * only state: invalidateAll sets it and schedules a rebind, and executeBindings clears it because
 * no expressions are bound.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public final class ExpandedPanelBinding extends LayoutImageLinearTextBinding {
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    /**
     * Replaced with 1 by invalidateAll during construction.
     */
    public long mDirtyFlags = -1;

    public ExpandedPanelBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8, null, sViewsWithIds));
    }

    private ExpandedPanelBinding(DataBindingComponent bindingComponent, View root, Object[] objects) {
        // Slot 7 becomes icon, slot 5 container, slot 1 title and slot 6 subtitle; the parent's
        // parameter order sets this mapping.
        super(bindingComponent, root,
                (ImageView) objects[7],
                (LinearLayout) objects[5],
                (TextView) objects[1],
                (TextView) objects[6]);
        LinearLayout linearLayout = (LinearLayout) objects[2];
        TextView textView = (TextView) objects[3];
        TextView textView2 = (TextView) objects[4];
        ((LinearLayout) objects[0]).setTag(null);
        // Registers this binding on the root view so it can be looked up from that view later.
        setRootTag(root);
        invalidateAll();
    }

    public final void executeBindings() {
        synchronized (this) {
            this.mDirtyFlags = 0L;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        // True until executeBindings has run after the last invalidateAll.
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

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        // Maps each view id to its slot; the root takes slot 0, so the indices start at 1.
        sparseIntArray.put(2114519393, 1);
        sparseIntArray.put(2114519250, 2);
        sparseIntArray.put(2114519383, 3);
        sparseIntArray.put(2114519384, 4);
        sparseIntArray.put(2114519252, 5);
        sparseIntArray.put(2114519482, 6);
        sparseIntArray.put(2114519192, 7);
    }
}
