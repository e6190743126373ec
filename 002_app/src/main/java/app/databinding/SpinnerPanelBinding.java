/*
 * Binds a panel rooted at a ConstraintLayout. mapBindings gathers the root and five id-tagged
 * views into six slots, and the constructor passes a FrameLayout, two spinner widgets, a Button
 * and a LinearLayout to the superclass. The constructor then associates the binding with the root
 * and marks it dirty. The other methods only manage mDirtyFlags under synchronized(this) and store
 * no variables.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.jaredrummler.materialspinner.MaterialSpinner;

public final class SpinnerPanelBinding extends SpinnerBinding {

    @Nullable
    public static final SparseIntArray sViewsWithIds;

    static {
        // Slots 1 to 5 follow table order; the constructor reads them as LinearLayout (1),
        // spinners (2, 3), Button (4) and FrameLayout (5).
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(2114519379, 1);
        sViewsWithIds.put(2114519058, 2);
        sViewsWithIds.put(2114519059, 3);
        sViewsWithIds.put(2114519274, 4);
        sViewsWithIds.put(2114519057, 5);
    }

    public long mDirtyFlags = -1L;

    public SpinnerPanelBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, null, sViewsWithIds));
    }

    // Receives the views found by mapBindings, indexed as in sViewsWithIds.
    private SpinnerPanelBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root, Object[] bindings) {
        // Argument order is slots 5, 2, 3, 4, 1 to match the superclass parameters; swapping slots
        // 2 and 3 would still compile and run but exchange the two spinners.
        super(bindingComponent, root, (FrameLayout) bindings[5], (MaterialSpinner) bindings[2],
                (MaterialSpinner) bindings[3], (Button) bindings[4], (LinearLayout) bindings[1]);
        ((ConstraintLayout) bindings[0]).setTag(null);
        // Associates this binding with the root view so it can be found from that view later.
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

    /**
     * Returns false because no observable fields are registered, so no change notification causes
     * a rebind.
     */
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    public void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }
}
