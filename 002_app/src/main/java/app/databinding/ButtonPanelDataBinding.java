/*
 * Attaches an inflated button panel layout to this binding without keeping any child view. The
 * constructor maps the root and the six viewIds entries into a seven-slot array, uses only slot 0,
 * and then marks the binding dirty. dirtyFlags is the only state: invalidateAll sets it,
 * executeBindings clears it and hasPendingBindings reads it, each under this object's lock.
 */
package app.databinding;

import com.talvitor.server.ctsea.R;
import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

public final class ButtonPanelDataBinding extends ButtonPanelBaseBinding {
    @Nullable
    public static final SparseIntArray viewIds;
    public long dirtyFlags = -1;

    public final boolean setVariable(int variableId, @Nullable Object variable) {
        return true;
    }

    public ButtonPanelDataBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root);
        // The slot count must exceed the largest index in viewIds, which is 6, or mapping would
        // write past the end of the array.
        Object[] bindings = mapBindings(bindingComponent, root, 7, null, viewIds);
        ((ConstraintLayout) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    public final void executeBindings() {
        synchronized (this) {
            // No view is updated in this pass; clearing the flag is all it does, so
            // hasPendingBindings returns false until the next invalidateAll.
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
        sparseIntArray.put(R.id.app_icon, 1);
        viewIds.put(2114519066, 2);
        viewIds.put(2114519131, 3);
        viewIds.put(2114519300, 4);
        viewIds.put(2114519043, 5);
        viewIds.put(2114519046, 6);
    }
}
