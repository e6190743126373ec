/*
 * Binds a layout with two Lottie animations and a caption. The public constructor maps the root
 * and four viewIds entries into a five-slot array. The private one passes slots 1 and 2 as the
 * left and right animations and slot 3 as the caption. The binding starts dirty, and
 * invalidateAll, executeBindings and hasPendingBindings share dirtyFlags under this object's lock.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import com.airbnb.lottie.LottieAnimationView;

public final class LottieDualDataBinding extends LottieDualBinding {
    @Nullable
    public static final SparseIntArray viewIds;
    public long dirtyFlags = -1;

    public final boolean setVariable(int variableId, @Nullable Object variable) {
        // Every variable id is accepted and nothing is stored, so setting any variable reports
        // success and changes no view.
        return true;
    }

    public LottieDualDataBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, null, viewIds));
    }

    private LottieDualDataBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, (LottieAnimationView) bindings[1], (LottieAnimationView) bindings[2], (TextView) bindings[3]);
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
        // Always returns false, which matches the zero field slots given to the base, so no field
        // change requests a rebind.
        return false;
    }

    // View ids mapped to their index in the bindings array
    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        viewIds = sparseIntArray;
        sparseIntArray.put(2114519238, 1);
        viewIds.put(2114519239, 2);
        viewIds.put(2114519432, 3);
        viewIds.put(2114519433, 4);
    }
}
