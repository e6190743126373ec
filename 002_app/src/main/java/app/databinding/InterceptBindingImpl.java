/*
 * Binds a card layout whose root is a CardView and whose named children are an
 * InterceptTouchConstraintLayout, a RecyclerView and a TextView. This constructor calls the
 * two-argument superclass constructor first and only then runs mapBindings. As a result the
 * superclass gets no view references, and the found views live only as locals. After mapping, the
 * root's tag is cleared, the binding is attached to the root and it is marked dirty.
 */
package app.databinding;

import com.talvitor.server.ctsea.R;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.talvitor.server.ctsea.ui.widget.InterceptTouchConstraintLayout;

public final class InterceptBindingImpl extends CommonBinding {

    @Nullable
    public static final SparseIntArray viewIds;
    static {
        viewIds = new SparseIntArray();
        viewIds.put(2114519119, 1);
        viewIds.put(2114519332, 2);
        viewIds.put(R.id.tv_title, 3);
    }

    /**
     * Becomes 1 when the constructor calls invalidateAll.
     */
    public long dirtyFlags = -1;

    public InterceptBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The superclass is built from the root alone, before any views are mapped.
        super(bindingComponent, root);

        // Four slots: the root and the three ids in viewIds.
        Object[] bindings = ViewDataBinding.mapBindings(bindingComponent, root, 4, null, viewIds);
        InterceptTouchConstraintLayout background = (InterceptTouchConstraintLayout)bindings[1];
        RecyclerView image = (RecyclerView)bindings[2];
        TextView title = (TextView)bindings[3];
        // Index 0 holds the root, which here must be a CardView.
        CardView card = (CardView)bindings[0];

        // Clears the card's tag once mapBindings has read it.
        card.setTag(null);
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

            // Only marks the binding clean; nothing is written to the views.
            dirtyFlags = 0L;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {

            // Non-zero means an invalidation has not yet been followed by a pass.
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
     * No field is observed, so this always returns false.
     */
    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Returns true for any variable id and keeps nothing.
     */
    @Override
    public final boolean setVariable(int variableId,  @Nullable Object variable) {

        return true;
    }
}
