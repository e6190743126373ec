/*
 * Binds a layout rooted in a ConstraintLayout, passing a title, an action button, a subtitle and a
 * caption to LayoutTitleButtonBinding. The public constructor maps eight slots using the id table,
 * and the private constructor picks the slots for the parent. No expressions are bound, so
 * rebinding only clears the dirty flag that invalidateAll sets.
 */
package app.databinding;

import com.talvitor.server.ctsea.R;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.talvitor.server.ctsea.ui.widget.CommonButton;

public final class ButtonNestedScrollBinding extends LayoutTitleButtonBinding {
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    /**
     * The constructor's invalidateAll call replaces this all-bits value with 1.
     */
    public long mDirtyFlags = -1;

    public ButtonNestedScrollBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8, null, sViewsWithIds));
    }

    private ButtonNestedScrollBinding(DataBindingComponent bindingComponent, View root, Object[] objects) {
        // The parent takes title, button, subtitle and caption in that order, so slot 7 becomes
        // title, slot 6 the button, slot 3 (the tv_desc id) the subtitle and slot 5 the caption.
        super(bindingComponent, root, (TextView) objects[7],
                (CommonButton) objects[6],
                (TextView) objects[3],
                (TextView) objects[5]);
        NestedScrollView topScrollView = (NestedScrollView) objects[2];
        NestedScrollView bottomScrollView = (NestedScrollView) objects[4];
        TextView textView = (TextView) objects[1];
        ((ConstraintLayout) objects[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    /**
     * With nothing bound, a rebind only marks the binding clean, after which hasPendingBindings
     * returns false.
     */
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
        // Reports every variable id as handled and stores nothing.
        return true;
    }

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        // Keys are view ids and values are slot indices; slot 0 is left for the root.
        sparseIntArray.put(2114519442, 1);
        sparseIntArray.put(2114519127, 2);
        sparseIntArray.put(R.id.tv_desc, 3);
        sparseIntArray.put(2114519128, 4);
        sparseIntArray.put(2114519427, 5);
        sparseIntArray.put(2114519092, 6);
        sparseIntArray.put(2114519090, 7);
    }
}
