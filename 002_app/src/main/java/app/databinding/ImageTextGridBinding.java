/*
 * Binds a ConstraintLayout grid cell, passing two ImageViews and three TextViews to
 * ImageTextBaseBinding. The public constructor maps seven slots, placing children through
 * sViewsWithIds, and the private constructor orders those slots for the parent. No expressions are
 * bound, so the dirty flag, set by invalidateAll and cleared by executeBindings, is the only
 * state.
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

public final class ImageTextGridBinding extends ImageTextBaseBinding {
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    /**
     * Replaced with 1 by the invalidateAll call in the constructor.
     */
    public long mDirtyFlags = -1;

    public ImageTextGridBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, null, sViewsWithIds));
    }

    private ImageTextGridBinding(DataBindingComponent bindingComponent, View root, Object[] objects) {
        // The parent receives slots 6, 1, 3, 4 and 5 in that order; slot 1 holds the iv_icon view
        // and slot 3 the tv_content view, according to the id table.
        super(bindingComponent, root,
                (ImageView) objects[6],
                (ImageView) objects[1],
                (TextView) objects[3],
                (TextView) objects[4],
                (TextView) objects[5]);
        TextView textView = (TextView) objects[2];
        ((ConstraintLayout) objects[0]).setTag(null);
        setRootTag(root);
        // Queues the first rebind; there is nothing to apply, so it only clears the flag.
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
        return false;
    }

    @Override
    public final boolean setVariable(int i, @Nullable Object obj) {
        // Accepts any variable id without storing its value.
        return true;
    }

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        // Id-to-slot entries for slots 1 to 6, with slot 0 left for the root.
        sparseIntArray.put(R.id.iv_icon, 1);
        sparseIntArray.put(2114519463, 2);
        sparseIntArray.put(R.id.tv_content, 3);
        sparseIntArray.put(2114519443, 4);
        sparseIntArray.put(2114519474, 5);
        sparseIntArray.put(2114519199, 6);
    }
}
