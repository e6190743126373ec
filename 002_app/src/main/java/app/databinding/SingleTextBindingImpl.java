/*
 * Binds a layout whose root is itself the single TextView: mapBindings runs with one slot and no
 * id table, and slot 0 becomes the text field. After clearing the root's tag and attaching to it,
 * the binding is marked dirty, and executeBindings only resets dirtyFlags.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public final class SingleTextBindingImpl extends SingleTextBinding2 {

    public long dirtyFlags = -1;

    public SingleTextBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // No viewIds table is needed because only the root is bound; a root that is not a TextView
        // throws ClassCastException.
        super(bindingComponent, root, (TextView) ViewDataBinding.mapBindings(bindingComponent, root, 1, null, null)[0]);

        // text is the root, so this clears the root's tag.
        this.text.setTag(null);
        setRootTag(root);

        // Leaves dirtyFlags at 1 and schedules the first pass.
        invalidateAll();

    }

    /**
     * Executes pending data bindings.
     */
    @Override
    public final void executeBindings() {
        synchronized (this) {

            // Clears the flag; no view content changes.
            dirtyFlags = 0L;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {

            // Example: 1 after construction gives true, and 0 after a pass gives false.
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
        // Schedules a later executeBindings call.
        requestRebind();
    }

    /**
     * Returns false, so no field change requests a rebind.
     */
    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Reports every variable id as accepted and stores nothing.
     */
    @Override
    public final boolean setVariable(int variableId,  @Nullable Object variable) {

        return true;
    }
}
