/*
 * Binds an image layout with three named children, of which the superclass receives only the view
 * in slot 1 as its ImageView. The public constructor resolves every view in one mapBindings pass
 * and forwards the array to the private one. The private one prepares the root and schedules a
 * first pass. No variables are bound, so dirtyFlags is the binding's whole state.
 */
package app.databinding;

import com.talvitor.server.ctsea.R;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public final class ImageBindingImpl2 extends ImageBinding2 {

    @Nullable
    public static final SparseIntArray viewIds;
    static {
        viewIds = new SparseIntArray();
        viewIds.put(2114519209, 1);
        // Resource constants and literal ids are matched the same way: mapBindings looks each
        // view's id up in this table.
        viewIds.put(R.id.iv_icon, 2);
        viewIds.put(2114519419, 3);
    }

    /**
     * Reset to 1 in the constructor, then to 0 by each executeBindings.
     */
    public long dirtyFlags = -1;

    public ImageBindingImpl2(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Four slots: the root plus the three ids in viewIds.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, null, viewIds));
    }

    // Takes the views found by a single mapBindings pass.
    private ImageBindingImpl2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 1 is the view the superclass keeps; the other found views remain constructor
        // locals.
        super(bindingComponent, root, (ImageView) bindings[1]);

        ImageView background = (ImageView)bindings[2];
        ImageView image = (ImageView)bindings[1];
        TextView symbol = (TextView)bindings[3];
        // Index 0 is the root, which has no viewIds entry and must be a ConstraintLayout.
        ConstraintLayout constraintLayout2 = (ConstraintLayout)bindings[0];

        constraintLayout2.setTag(null);
        // Attaches this binding to the root view.
        setRootTag(root);

        invalidateAll();

    }

    /**
     * Executes pending data bindings.
     */
    @Override
    public final void executeBindings() {
        synchronized (this) {

            // Only clears the flag; there are no expressions to evaluate.
            dirtyFlags = 0L;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {

            // Any non-zero value, including the initial -1, counts as pending.
            if (dirtyFlags != 0) {
                return true;
            }
        }

        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // 1 is the only bit this binding uses.
            dirtyFlags = 1L;
        }
        requestRebind();
    }

    /**
     * No field is observed, so every change is declined.
     */
    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Accepts every variable id without storing the value.
     */
    @Override
    public final boolean setVariable(int variableId,  @Nullable Object variable) {

        return true;
    }
}
