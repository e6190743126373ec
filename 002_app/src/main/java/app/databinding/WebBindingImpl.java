/*
 * Binds a layout holding a WebView and two plain views. The two-argument superclass constructor
 * runs first, then one mapBindings pass finds the views, which stay local to the constructor. The
 * root's tag is cleared, the binding is attached to the root and invalidateAll marks it dirty.
 * Afterwards dirtyFlags only toggles between 1 and 0.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.webkit.WebView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public final class WebBindingImpl extends EmptyBinding {

    @Nullable
    public static final SparseIntArray viewIds;
    static {
        viewIds = new SparseIntArray();
        viewIds.put(2114519287, 1);
        viewIds.put(2114519159, 2);
        viewIds.put(2114519553, 3);
    }

    /**
     * Becomes 1 in the constructor through invalidateAll.
     */
    public long dirtyFlags = -1;

    public WebBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The superclass gets only the root, before any view is mapped.
        super(bindingComponent, root);

        // Four slots: the root plus the three ids in viewIds.
        Object[] bindings = ViewDataBinding.mapBindings(bindingComponent, root, 4, null, viewIds);
        View status = (View)bindings[2];
        View titleBar = (View)bindings[1];
        WebView web = (WebView)bindings[3];
        // The root must be a ConstraintLayout, or this cast throws ClassCastException.
        ConstraintLayout constraintLayout2 = (ConstraintLayout)bindings[0];

        // Clears the root's tag after mapping.
        constraintLayout2.setTag(null);
        setRootTag(root);

        invalidateAll();

    }

    /**
     * Executes pending data bindings.
     */
    @Override
    public final void executeBindings() {
        synchronized (this) {

            // No view is updated; the flag is simply reset.
            dirtyFlags = 0L;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {

            // True between an invalidation and the next pass.
            if (dirtyFlags != 0) {
                return true;
            }
        }

        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 1L;
        }
        // Schedules executeBindings for later.
        requestRebind();
    }

    /**
     * Returns false, so no field change causes a rebind.
     */
    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Accepts every variable id without storing it.
     */
    @Override
    public final boolean setVariable(int variableId,  @Nullable Object variable) {

        return true;
    }
}
