/*
 * Binds a button layout in two steps: the public constructor walks the root view once with
 * mapBindings, and the private one hands the found views to the superclass fields, tags the root
 * and calls invalidateAll. No variables are bound, so the only state is dirtyFlags. invalidateAll
 * sets it to 1 and requests a rebind, executeBindings clears it to 0 without touching any view,
 * and hasPendingBindings reports whether it is non-zero.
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

public final class CommonButtonBindingImpl extends CommonButtonBinding2 {

    @Nullable
    public static final SparseIntArray viewIds;
    static {
        viewIds = new SparseIntArray();
        // Each entry maps a view id to its slot in the bindings array; slots 1 to 5 come from
        // here, and slot 0 holds the root.
        viewIds.put(2114519161, 1);
        viewIds.put(2114519272, 2);
        viewIds.put(2114519370, 3);
        viewIds.put(2114519371, 4);
        viewIds.put(2114519052, 5);
    }

    /**
     * Starts with all bits set, but the constructor's invalidateAll replaces it with 1 before any
     * binding pass runs.
     */
    public long dirtyFlags = -1;

    public CommonButtonBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Six slots: the root at index 0 plus the five ids in viewIds.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, null, viewIds));
    }

    // Takes the views found by a single mapBindings pass.
    private CommonButtonBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The superclass fields take slot 5 as button, slot 1 as icon and slot 4 as label.
        super(bindingComponent, root, (CommonButton) bindings[5], (ImageView) bindings[1], (TextView) bindings[4]);

        CommonButton button = (CommonButton)bindings[5];
        ImageView icon = (ImageView)bindings[1];
        LinearLayout ripple = (LinearLayout)bindings[2];
        TextView label = (TextView)bindings[3];
        // Slot 0 is the root; a root of any other type than ConstraintLayout throws
        // ClassCastException here.
        ConstraintLayout constraintLayout = (ConstraintLayout)bindings[0];

        constraintLayout.setTag(null);
        // Stores this binding on the root view so it can later be looked up from that view.
        setRootTag(root);

        invalidateAll();

    }

    /**
     * Executes pending data bindings.
     */
    @Override
    public final void executeBindings() {
        synchronized (this) {

            // Nothing is written to views; the pass only marks the binding clean, so
            // hasPendingBindings then returns false.
            dirtyFlags = 0L;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {

            if (dirtyFlags != 0) {
                return true;
            }
        }

        // Reached only when dirtyFlags was 0 inside the lock.
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 1L;
        }
        // Schedules a later executeBindings call instead of running the pass now.
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final boolean setVariable(int variableId,  @Nullable Object variable) {

        return true;
    }
}
