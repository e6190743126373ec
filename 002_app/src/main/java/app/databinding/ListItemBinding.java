/*
 * Binds a layout whose root is a ConstraintLayout. It maps twelve slots but stores none of them in
 * fields, because EmptyBinding takes only the root, and it binds no variables. Control is limited
 * to flag bookkeeping: the constructor calls invalidateAll, which sets a pending bit and requests
 * a rebind, and executeBindings later clears that bit without writing to any view.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public final class ListItemBinding extends EmptyBinding  {

    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // Eleven id keys map to slots 1 to 11. If a key were repeated, SparseIntArray.put would
        // replace the earlier slot for that id.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(2114519251, 1);
        sViewsWithIds.put(2114519420, 2);
        sViewsWithIds.put(2114519179, 3);
        sViewsWithIds.put(2114519488, 4);
        sViewsWithIds.put(2114519183, 5);
        sViewsWithIds.put(2114519399, 6);
        sViewsWithIds.put(2114519176, 7);
        sViewsWithIds.put(2114519510, 8);
        sViewsWithIds.put(2114519184, 9);
        sViewsWithIds.put(2114519400, 10);
        sViewsWithIds.put(2114519145, 11);
    }

    public ListItemBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Size 12 must exceed the largest slot, 11, or the casts below would throw
        // ArrayIndexOutOfBoundsException.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 12, null, sViewsWithIds));
    }

    private ListItemBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root, Object[] bindings) {
        super(bindingComponent, root
        );
        // mapped views that this binding does not keep
        FrameLayout frame = (FrameLayout) bindings[11];
        ImageView image1 = (ImageView) bindings[7];
        ImageView image2 = (ImageView) bindings[3];
        ImageView image3 = (ImageView) bindings[5];
        ImageView image4 = (ImageView) bindings[9];
        LinearLayout layout = (LinearLayout) bindings[1];
        TextView text1 = (TextView) bindings[6];
        TextView text2 = (TextView) bindings[10];
        TextView text3 = (TextView) bindings[2];
        TextView text4 = (TextView) bindings[4];
        TextView text5 = (TextView) bindings[8];
        ((ConstraintLayout) bindings[0]).setTag(null);
        // Attaches this binding to root. invalidateAll then schedules the first pass.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only bit 0x1 is ever set, and any non-zero value reads as pending.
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
        // Returns true for any variableId, with nothing stored.
        boolean variableSet = true;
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
