/*
 * Binds a panel rooted at a FrameLayout. mapBindings resolves nineteen ids plus the root into a
 * twenty-slot array, and the private constructor passes fourteen of those views to the superclass:
 * an animation view, a CommonButton, six PowerItem rows, a ConstraintLayout, three TextViews, a
 * FrameLayout and an ImageView. It then ties the binding to the root and calls invalidateAll. The
 * rest of the class only manages mDirtyFlags under synchronized(this), with no variables or
 * observed fields.
 */
package app.databinding;

import com.talvitor.server.ctsea.R;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.talvitor.server.ctsea.ui.widget.CommonButton;
import com.talvitor.server.ctsea.ui.widget.PowerItem;

public final class ToolboxPanelBinding extends BatteryCheckBinding {

    @Nullable
    public static final SparseIntArray sViewsWithIds;

    static {
        // Slot numbers are assigned 1 to 19 in table order, and R.id.divider_line takes the last
        // slot, 19.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(2114519097, 1);
        sViewsWithIds.put(2114519096, 2);
        sViewsWithIds.put(2114519082, 3);
        sViewsWithIds.put(2114519078, 4);
        sViewsWithIds.put(2114519080, 5);
        sViewsWithIds.put(2114519075, 6);
        sViewsWithIds.put(2114519077, 7);
        sViewsWithIds.put(2114519076, 8);
        sViewsWithIds.put(2114519079, 9);
        sViewsWithIds.put(2114519088, 10);
        sViewsWithIds.put(2114519074, 11);
        sViewsWithIds.put(2114519095, 12);
        sViewsWithIds.put(2114519070, 13);
        sViewsWithIds.put(2114519290, 14);
        sViewsWithIds.put(2114519291, 15);
        sViewsWithIds.put(2114519294, 16);
        sViewsWithIds.put(2114519160, 17);
        sViewsWithIds.put(2114519154, 18);
        sViewsWithIds.put(R.id.divider_line, 19);
    }

    public long mDirtyFlags = -1L;

    public ToolboxPanelBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Twenty slots: nineteen table entries plus slot 0 for the FrameLayout root.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 20, null, sViewsWithIds));
    }

    // Receives the views found by mapBindings, indexed as in sViewsWithIds.
    private ToolboxPanelBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root, Object[] bindings) {
        // Arguments follow the superclass parameter order, not slot order. The first is slot 13
        // (the animation view) and the second is slot 11 (the button). The six PowerItem arguments
        // come from slots 6, 8, 7, 4, 9 and 5 in that order, so renumbering table entries changes
        // which view each PowerItem parameter receives without any compile error.
        super(bindingComponent, root, (LottieAnimationView) bindings[13], (CommonButton) bindings[11],
                (PowerItem) bindings[6], (PowerItem) bindings[8], (PowerItem) bindings[7], (PowerItem) bindings[4],
                (PowerItem) bindings[9], (PowerItem) bindings[5], (ConstraintLayout) bindings[12],
                (TextView) bindings[2], (FrameLayout) bindings[1], (TextView) bindings[18],
                (ImageView) bindings[17], (TextView) bindings[14]);
        ((FrameLayout) bindings[0]).setTag(null);
        // Associates this binding with the root FrameLayout once that view's own tag has been
        // cleared.
        setRootTag(root);
        invalidateAll();
    }

    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        return variableSet;
    }

    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Only zeroes the flags; with no variables there is nothing to write to the fourteen views.
     */
    public void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }

}
