/*
 * Binds a row layout to its views. The public constructor maps the root and six viewIds entries
 * into a seven-slot array. The private one passes them to the base by slot index, clears the root
 * tag, links the root to this binding and marks it dirty. dirtyFlags is the only state:
 * invalidateAll sets it, executeBindings clears it and hasPendingBindings reads it, each under
 * this object's lock.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

public final class RelativeLayoutDataBinding extends RelativeLayoutBinding {
    @Nullable
    public static final SparseIntArray viewIds;
    /**
     * Begins at -1 so a pass is pending from the start.
     */
    public long dirtyFlags = -1;

    public final boolean setVariable(int variableId, @Nullable Object variable) {
        return true;
    }

    public RelativeLayoutDataBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, null, viewIds));
    }

    private RelativeLayoutDataBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots map to fields as follows: 6 container, 2 iconStart, 4 iconEnd, 1 row, 5 titleText
        // and 3 subtitleText. Each cast throws ClassCastException if the view found under that id
        // has another type.
        super(bindingComponent, root, (FrameLayout) bindings[6], (ImageView) bindings[2], (ImageView) bindings[4], (RelativeLayout) bindings[1], (TextView) bindings[5], (TextView) bindings[3]);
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
        sparseIntArray.put(2114519344, 1);
        viewIds.put(2114519193, 2);
        viewIds.put(2114519483, 3);
        viewIds.put(2114519201, 4);
        viewIds.put(2114519405, 5);
        viewIds.put(2114519145, 6);
    }
}
