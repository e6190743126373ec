/*
 * Binds a layout whose root is a ConstraintLayout. It maps five slots, passes two ImageViews to
 * TwoImageBinding2, and also casts a LottieAnimationView and a plain View. No variables are bound,
 * so the class only tracks whether a rebind is pending and clears that flag when executeBindings
 * runs.
 */
package app.databinding;

import com.talvitor.server.ctsea.R;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;

public final class LottieImageBinding extends TwoImageBinding2  {

    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // R.id.iv_close takes slot 2. The other keys are raw view ids for slots 1, 3 and 4, and
        // slot 0 is the root.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(2114519209, 1);
        sViewsWithIds.put(R.id.iv_close, 2);
        sViewsWithIds.put(2114519541, 3);
        sViewsWithIds.put(2114519280, 4);
    }

    public LottieImageBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Five slots, indices 0 to 4.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, null, sViewsWithIds));
    }

    private LottieImageBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root, Object[] bindings) {
        // Slot 2, the R.id.iv_close view, is passed before slot 1, following the order of
        // TwoImageBinding2's parameters.
        super(bindingComponent, root
        , (ImageView) bindings[2]
        , (ImageView) bindings[1]
        );
        // mapped views that this binding does not keep
        LottieAnimationView animation = (LottieAnimationView) bindings[4];
        View view = (View) bindings[3];
        ((ConstraintLayout) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets the single pending bit, replacing whatever value was there.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            // Any variableId yields true, with no state kept.
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
