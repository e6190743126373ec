/*
 * Binds a layout whose root ConstraintLayout also serves as the superclass's layout field; a
 * ViewPager, a TextView and a CardView are located too, but kept only as locals. One mapBindings
 * pass feeds the private constructor, which clears the root's tag through layout, attaches the
 * binding and calls invalidateAll. dirtyFlags then goes 1 after invalidation and 0 after a pass.
 */
package app.databinding;

import com.talvitor.server.ctsea.R;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

public final class PagerCardBindingImpl extends PagerLayoutBinding {

    @Nullable
    public static final SparseIntArray viewIds;
    static {
        viewIds = new SparseIntArray();
        viewIds.put(2114519543, 1);
        viewIds.put(R.id.tv_content, 2);
        viewIds.put(2114519135, 3);
    }

    /**
     * Set to 1 by the constructor's invalidateAll.
     */
    public long dirtyFlags = -1;

    public PagerCardBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Four slots: the root plus the three ids in viewIds.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, null, viewIds));
    }

    // Takes the views found by a single mapBindings pass.
    private PagerCardBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // layout holds slot 0, which is the root view itself.
        super(bindingComponent, root, (ConstraintLayout) bindings[0]);

        CardView card = (CardView)bindings[3];
        TextView title = (TextView)bindings[2];
        ViewPager background = (ViewPager)bindings[1];

        // Because layout is the root, this clears the root's tag after mapping has read it.
        this.layout.setTag(null);
        setRootTag(root);

        invalidateAll();

    }

    /**
     * Executes pending data bindings.
     */
    @Override
    public final void executeBindings() {
        synchronized (this) {

            // Only marks the binding clean; views are left as they are.
            dirtyFlags = 0L;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {

            // True from construction until the first executeBindings.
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
        // Schedules the pass instead of running it inline.
        requestRebind();
    }

    /**
     * Declines every field change, so none triggers a rebind.
     */
    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Returns true for every variable id and stores nothing.
     */
    @Override
    public final boolean setVariable(int variableId,  @Nullable Object variable) {

        return true;
    }
}
