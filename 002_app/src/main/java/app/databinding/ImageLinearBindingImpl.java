/*
 * Binds a row layout holding an image, two text views and a LinearLayout; of these only the
 * LinearLayout in slot 4 is kept, as the superclass's field. Construction runs one mapBindings
 * pass, clears the root's tag, attaches the binding to the root with setRootTag and calls
 * invalidateAll. After that, dirtyFlags only moves between 1 after an invalidation and 0 after a
 * pass.
 */
package app.databinding;

import com.talvitor.server.ctsea.R;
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

public final class ImageLinearBindingImpl extends LinearBinding {

    @Nullable
    public static final SparseIntArray viewIds;
    static {
        viewIds = new SparseIntArray();
        viewIds.put(R.id.iv_icon, 1);
        viewIds.put(R.id.tv_title, 2);
        viewIds.put(R.id.tv_content, 3);
        // Slots 1 to 3 come from resource ids and slot 4 from a literal id.
        viewIds.put(2114519363, 4);
    }

    /**
     * Starts at -1, then becomes 1 in the constructor.
     */
    public long dirtyFlags = -1;

    public ImageLinearBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Five slots: index 0 for the root and 1 to 4 from viewIds; a view whose id is absent from
        // the tree leaves its slot null.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, null, viewIds));
    }

    // Takes the views found by a single mapBindings pass.
    private ImageLinearBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 4 is passed on as the superclass's LinearLayout.
        super(bindingComponent, root, (LinearLayout) bindings[4]);

        ImageView image = (ImageView)bindings[1];
        LinearLayout button = (LinearLayout)bindings[4];
        TextView surplus = (TextView)bindings[3];
        TextView title = (TextView)bindings[2];
        // The root in slot 0 must be a ConstraintLayout, or this cast throws ClassCastException.
        ConstraintLayout constraintLayout2 = (ConstraintLayout)bindings[0];

        // Clears the root's tag after mapping has consumed it.
        constraintLayout2.setTag(null);
        setRootTag(root);

        // Sets dirtyFlags to 1 and schedules the first pass.
        invalidateAll();

    }

    /**
     * Executes pending data bindings.
     */
    @Override
    public final void executeBindings() {
        synchronized (this) {

            // No view is updated; the binding is just marked clean.
            dirtyFlags = 0L;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {

            // Read under the lock so a concurrent invalidateAll is not missed.
            if (dirtyFlags != 0) {
                return true;
            }
        }

        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Marks the binding dirty before the rebind request, so the scheduled pass sees a
            // pending state.
            dirtyFlags = 1L;
        }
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
