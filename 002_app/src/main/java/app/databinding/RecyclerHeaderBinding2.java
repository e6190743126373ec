/*
 * Binds a ConstraintLayout-rooted header to BaseRecyclerHeaderBinding, whose constructor takes
 * only the component and root. The two ImageViews, the RecyclerView and the TextView are therefore
 * cast but not passed on. mapBindings supplies five slots with the root at 0; the constructor then
 * clears the root tag, stores the binding on the root and requests a rebind. Without variables or
 * observed fields, a rebind only zeroes mDirtyFlags.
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

public final class RecyclerHeaderBinding2 extends BaseRecyclerHeaderBinding {

    @Nullable
    public static final SparseIntArray sViewsWithIds;

    static {
        // Values 1 to 4 are the slots the keyed views fill; mapBindings matches the keys against
        // view ids.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.iv_icon, 1);
        sViewsWithIds.put(R.id.tv_title, 2);
        sViewsWithIds.put(2114519225, 3);
        sViewsWithIds.put(2114519332, 4);
    }

    // dirty flag
    public long mDirtyFlags = -1L;

    public RecyclerHeaderBinding2(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, null, sViewsWithIds));
    }

    private RecyclerHeaderBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root);
        // These views are only type-checked
        ImageView imageAt1 = (ImageView) bindings[1];
        ImageView imageAt3 = (ImageView) bindings[3];
        // Any view other than a RecyclerView at slot 4 makes construction fail with
        // ClassCastException.
        RecyclerView recyclerAt4 = (RecyclerView) bindings[4];
        TextView textAt2 = (TextView) bindings[2];
        ((ConstraintLayout) bindings[0]).setTag(null);
        setRootTag(root);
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
        // Accepts any id without storing the value and reports true.
        return true;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }
}
