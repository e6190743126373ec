/*
 * Attaches a layout to this binding through PlainBinding without keeping any child view. The
 * constructor maps the root and four viewIds entries into a five-slot array but uses only the root
 * in slot 0. The binding starts dirty: invalidateAll sets dirtyFlags, executeBindings clears it
 * and hasPendingBindings reads it, each under this object's lock.
 */
package app.databinding;

import com.talvitor.server.ctsea.R;
import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

public final class MediumBoldBinding extends PlainBinding {
    @Nullable
    public static final SparseIntArray viewIds;
    public long dirtyFlags = -1;

    public final boolean setVariable(int variableId, @Nullable Object variable) {
        return true;
    }

    public MediumBoldBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root);
        // There are five slots: slot 0 for the root plus slots 1 to 4 from viewIds, so the count
        // exceeds the largest mapped index.
        Object[] bindings = mapBindings(bindingComponent, root, 5, null, viewIds);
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
        // requestRebind from ViewDataBinding asks for a later binding pass; that pass ends in
        // executeBindings, which sets the flag back to 0.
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
        sparseIntArray.put(R.id.title, 1);
        viewIds.put(2114519374, 2);
        viewIds.put(R.id.tv_cancel, 3);
        viewIds.put(R.id.tv_confirm, 4);
    }
}
