/*
 * Binds a layout whose root is a ConstraintLayout. It maps eight view slots from the inflated
 * tree, passes four of them to LayoutTextPanelsBinding, and declares no variables. The remaining
 * methods only track whether a rebind is pending. executeBindings clears that flag and writes
 * nothing to any view.
 */
package app.databinding;

import com.talvitor.server.ctsea.R;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.talvitor.server.ctsea.ui.widget.CommonTextView;

public final class CommonTextBinding extends LayoutTextPanelsBinding  {

    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // Keys are view ids and values are slots in the array that mapBindings returns. Slot 0 is
        // the root, cast below to ConstraintLayout, so the values start at 1.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(2114519175, 1);
        sViewsWithIds.put(R.id.tv_app_name, 2);
        sViewsWithIds.put(2114519481, 3);
        sViewsWithIds.put(2114519265, 4);
        sViewsWithIds.put(2114519270, 5);
        sViewsWithIds.put(2114519267, 6);
        sViewsWithIds.put(2114519092, 7);
    }

    public CommonTextBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Asks mapBindings for 8 slots, indices 0 to 7, one for each cast in the private
        // constructor.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8, null, sViewsWithIds));
    }

    private CommonTextBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root, Object[] bindings) {
        super(bindingComponent, root
        , (CommonTextView) bindings[7]
        , (LinearLayout) bindings[4]
        , (LinearLayout) bindings[6]
        , (TextView) bindings[2]
        );
        // mapped views that this binding does not keep
        ImageView image = (ImageView) bindings[1];
        LinearLayout layout = (LinearLayout) bindings[5];
        TextView text = (TextView) bindings[3];
        ((ConstraintLayout) bindings[0]).setTag(null);
        // Attaches this binding to root. invalidateAll then marks the first pass as pending.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment replaces the all-ones start value with the single bit 0x1.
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

    /**
     * Accepts any variableId, stores nothing and returns true.
     */
    public boolean setVariable(int variableId, @Nullable Object variable)  {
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
