/*
 * Binds a layout with a Lottie animation, a RoundProgressBar and two text views. The constructor
 * calls the two-argument superclass constructor before mapping. It then runs one mapBindings pass
 * whose views stay local to the constructor, clears the root's tag, attaches the binding to the
 * root and calls invalidateAll. The remaining methods only move dirtyFlags between 1 and 0.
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

import com.airbnb.lottie.LottieAnimationView;
import com.talvitor.server.ctsea.ui.widget.RoundProgressBar;

public final class RoundProgressBindingImpl extends CommonBinding {

    @Nullable
    public static final SparseIntArray viewIds;
    static {
        viewIds = new SparseIntArray();
        viewIds.put(2114519240, 1);
        viewIds.put(2114519387, 2);
        // The progress bar's resource id sits in slot 3 with the literal ids around it; all are
        // matched by view id.
        viewIds.put(R.id.progress, 3);
        viewIds.put(2114519473, 4);
    }

    /**
     * Becomes 1 once the constructor calls invalidateAll.
     */
    public long dirtyFlags = -1;

    public RoundProgressBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The superclass receives only the root, before mapBindings has run.
        super(bindingComponent, root);

        // Five slots: index 0 for the root and 1 to 4 from viewIds.
        Object[] bindings = ViewDataBinding.mapBindings(bindingComponent, root, 5, null, viewIds);
        LottieAnimationView image = (LottieAnimationView)bindings[1];
        RoundProgressBar progress = (RoundProgressBar)bindings[3];
        TextView temperature = (TextView)bindings[2];
        TextView unit = (TextView)bindings[4];
        // The root must be a ConstraintLayout, or this cast throws ClassCastException.
        ConstraintLayout constraintLayout2 = (ConstraintLayout)bindings[0];

        // Clears the root's tag once mapping is done.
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

            // Nothing is written to the views; the binding is just marked clean.
            dirtyFlags = 0L;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {

            // Returns true while an invalidation is still waiting for a pass.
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
        // Schedules executeBindings for a later pass.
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
     * Accepts every variable id without keeping its value.
     */
    @Override
    public final boolean setVariable(int variableId,  @Nullable Object variable) {

        return true;
    }
}
