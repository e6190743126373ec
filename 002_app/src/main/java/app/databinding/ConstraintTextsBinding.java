/*
 * Binds a ConstraintLayout-rooted layout of four TextViews and passes them to the
 * DialogDelayDeleteBinding constructor in the order of slots 3, 4, 2 and 1, which is not slot
 * order. mapBindings fills a five-slot array from sViewsWithIds, with slot 0 holding the root. The
 * constructor then clears the root's tag, registers the binding on the root and calls
 * invalidateAll. No variables or observable fields exist, so executeBindings has only the dirty
 * flags to reset.
 */
package app.databinding;

import com.talvitor.server.ctsea.R;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import databinding.DialogDelayDeleteBinding;

public final class ConstraintTextsBinding extends DialogDelayDeleteBinding {

    @Nullable
    public static final SparseIntArray sViewsWithIds;

    static {
        // Resource ids and raw int keys are mixed here; either way the value is the slot the
        // matching view fills, 1 through 4.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tv_title, 1);
        sViewsWithIds.put(2114519423, 2);
        sViewsWithIds.put(R.id.tv_cancel, 3);
        sViewsWithIds.put(R.id.tv_confirm, 4);
    }

    // dirty flag
    public long mDirtyFlags = -1L;

    public ConstraintTextsBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, null, sViewsWithIds));
    }

    private ConstraintTextsBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root,
                (TextView) bindings[3],
                (TextView) bindings[4],
                (TextView) bindings[2],
                (TextView) bindings[1]
        );
        ((ConstraintLayout) bindings[0]).setTag(null);
        setRootTag(root);
        // Sets bit 0 and requests a rebind, so hasPendingBindings is true until executeBindings
        // clears the flags.
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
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
