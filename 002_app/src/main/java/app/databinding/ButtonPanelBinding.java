/*
 * Connects an inflated button panel layout to its views and tracks whether a binding pass is due.
 * The public constructor maps the root and the viewIds entries into a six-slot array. The private
 * one takes the button from slot 5 and the text from slot 4, then marks the binding dirty.
 * invalidateAll sets dirtyFlags, executeBindings clears it and hasPendingBindings reads it, each
 * under this object's lock.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import com.talvitor.server.ctsea.ui.widget.CommonButton;

public final class ButtonPanelBinding extends ButtonTextBaseBinding {
    @Nullable
    public static final SparseIntArray viewIds;
    /**
     * Starts at -1 so a pass is pending even before the constructor's invalidateAll runs; after
     * that, only 0 and 1 are written.
     */
    public long dirtyFlags = -1;

    public final boolean setVariable(int variableId, @Nullable Object variable) {
        return true;
    }

    public ButtonPanelBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, null, viewIds));
    }

    private ButtonPanelBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The indices must match viewIds, and a view of another type in slot 4 or 5 throws
        // ClassCastException here.
        super(bindingComponent, root, (CommonButton) bindings[5], (TextView) bindings[4]);
        ((ConstraintLayout) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    public final void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    // View ids mapped to their index in the bindings array
    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        viewIds = sparseIntArray;
        sparseIntArray.put(2114519166, 1);
        viewIds.put(2114519340, 2);
        viewIds.put(2114519301, 3);
        viewIds.put(2114519053, 4);
        viewIds.put(2114519045, 5);
    }
}
