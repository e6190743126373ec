/*
 * Binds a ConstraintLayout card with a rounded image, a plain ImageView and a TextView, mapped
 * into four slots through sViewsWithIds. The views are cast but not kept as fields. The dirty flag
 * is the only state: invalidateAll sets it and requests a rebind, and executeBindings clears it
 * because nothing is bound.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.bytedance.sdk.openadsdk.core.widget.TTRoundRectImageView;

public final class RoundImageCardBinding extends PlainBinding {
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    /**
     * Overwritten with 1 when the constructor calls invalidateAll.
     */
    public long mDirtyFlags = -1;

    static {
        // Runs during class initialisation, before any constructor, so mapBindings always sees the
        // full table; ids map to slots 1 to 3.
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        sparseIntArray.put(2114519209, 1);
        sparseIntArray.put(2114519230, 2);
        sparseIntArray.put(2114519458, 3);
    }

    public RoundImageCardBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root);
        // Four slots: the root at 0 and the three id-mapped children at 1 to 3.
        Object[] objects = ViewDataBinding.mapBindings(bindingComponent, root, 4, null, sViewsWithIds);
        // A child view of an unexpected type makes these casts throw ClassCastException during
        // construction.
        TTRoundRectImageView roundRectImageView = (TTRoundRectImageView) objects[1];
        ImageView imageView = (ImageView) objects[2];
        TextView textView = (TextView) objects[3];
        ((ConstraintLayout) objects[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    public final void executeBindings() {
        synchronized (this) {
            this.mDirtyFlags = 0L;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            // Nonzero from construction until the scheduled rebind has run.
            return this.mDirtyFlags != 0;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int i, Object obj, int i2) {
        // Returns false because no observable fields are registered.
        return false;
    }

    @Override
    public final boolean setVariable(int i, @Nullable Object obj) {
        return true;
    }
}
