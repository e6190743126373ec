/*
 * Binds a weather item layout: one mapBindings pass finds an RImageView and three TextViews, which
 * the private constructor hands to the superclass fields. The root's tag is then cleared, the
 * binding is attached to the root and invalidateAll marks it dirty. With no variables bound,
 * dirtyFlags is the only state, set to 1 on invalidation and 0 after each pass.
 */
package app.databinding;

import com.talvitor.server.ctsea.R;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.talvitor.server.ctsea.function.weather.RImageView;

public final class WeatherItemBindingImpl extends WeatherItemBinding {

    @Nullable
    public static final SparseIntArray viewIds;
    static {
        viewIds = new SparseIntArray();
        viewIds.put(R.id.tv_title, 1);
        viewIds.put(2114519213, 2);
        viewIds.put(2114519475, 3);
        // Slots 1 to 4 come from these ids, and slot 0 is the root.
        viewIds.put(2114519451, 4);
    }

    /**
     * Set to 1 by the constructor's invalidateAll.
     */
    public long dirtyFlags = -1;

    public WeatherItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Five slots: the root and the four ids in viewIds.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, null, viewIds));
    }

    // Takes the views found by a single mapBindings pass.
    private WeatherItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 2 becomes iconView, slot 4 titleText, slot 3 subtitleText and slot 1 valueText.
        super(bindingComponent, root, (RImageView) bindings[2], (TextView) bindings[4], (TextView) bindings[3], (TextView) bindings[1]);

        // The root in slot 0 must be a ConstraintLayout.
        ConstraintLayout constraintLayout = (ConstraintLayout)bindings[0];

        // Clears the root's tag once mapBindings has read it.
        constraintLayout.setTag(null);
        setRootTag(root);

        invalidateAll();

    }

    /**
     * Executes pending data bindings.
     */
    @Override
    public final void executeBindings() {
        synchronized (this) {

            // Only marks the binding clean; the views keep their current content.
            dirtyFlags = 0L;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {

            // Reads under the lock shared with executeBindings and invalidateAll.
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
        // Schedules the pass rather than running it now.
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
     * Returns true for every variable id and keeps nothing.
     */
    @Override
    public final boolean setVariable(int variableId,  @Nullable Object variable) {

        return true;
    }
}
