/*
 * Binds a ConstraintLayout-rooted layout and hands RecyclerListBinding2 the ImageView in slot 1,
 * the RecyclerView in slot 6 and the TextView in slot 4 as imageView, recyclerView and textView.
 * Slots 2, 3 and 5 are only cast. The seven-slot array comes from mapBindings with the root at 0,
 * and construction ends by tagging the root and calling invalidateAll. executeBindings then only
 * clears the dirty flags, as nothing is bound.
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
import androidx.recyclerview.widget.RecyclerView;

public final class RecyclerImageBinding extends RecyclerListBinding2 {

    @Nullable
    public static final SparseIntArray sViewsWithIds;

    static {
        // Keys are resolved as view ids by mapBindings; each value is the slot its view fills,
        // from 1 to 6.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(2114519220, 1);
        sViewsWithIds.put(R.id.iv_icon, 2);
        sViewsWithIds.put(2114519515, 3);
        sViewsWithIds.put(2114519514, 4);
        sViewsWithIds.put(2114519513, 5);
        sViewsWithIds.put(2114519339, 6);
    }

    // dirty flag
    public long mDirtyFlags = -1L;

    public RecyclerImageBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, null, sViewsWithIds));
    }

    private RecyclerImageBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root,
                (ImageView) bindings[1],
                (RecyclerView) bindings[6],
                (TextView) bindings[4]
        );
        // These views are only type-checked
        ImageView imageAt2 = (ImageView) bindings[2];
        TextView textAt5 = (TextView) bindings[5];
        TextView textAt3 = (TextView) bindings[3];
        ((ConstraintLayout) bindings[0]).setTag(null);
        setRootTag(root);
        // Marks bit 0 dirty and requests a rebind, so hasPendingBindings is true right after
        // construction.
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public final boolean setVariable(int variableId, @Nullable Object variable) {
        return true;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No field is observed, so a change report does not trigger a rebind.
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }
}
