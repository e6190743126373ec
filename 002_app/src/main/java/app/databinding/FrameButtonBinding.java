/*
 * Binds a FrameLayout-rooted layout to BaseFrameButtonBinding, whose constructor receives no
 * views, so the five mapped views are only cast. mapBindings fills a six-slot array, slot 0 being
 * the root. The root's tag is then cleared, the binding is stored on the root, and invalidateAll
 * schedules a rebind. executeBindings has nothing to write and only resets mDirtyFlags.
 */
package app.databinding;

import com.talvitor.server.ctsea.R;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.talvitor.server.ctsea.ui.widget.CommonButton;

public final class FrameButtonBinding extends BaseFrameButtonBinding {

    @Nullable
    public static final SparseIntArray sViewsWithIds;

    static {
        // Keys are resolved as view ids during mapBindings; values 1 to 5 name the slots, with 0
        // reserved for the root.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.iv_close, 1);
        sViewsWithIds.put(R.id.iv_icon, 2);
        sViewsWithIds.put(R.id.tv_content, 3);
        sViewsWithIds.put(2114519052, 4);
        sViewsWithIds.put(2114519251, 5);
    }

    // dirty flag
    public long mDirtyFlags = -1L;

    public FrameButtonBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, null, sViewsWithIds));
    }

    private FrameButtonBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
        );
        // These views are only type-checked
        CommonButton buttonAt4 = (CommonButton) bindings[4];
        ImageView imageAt1 = (ImageView) bindings[1];
        ImageView imageAt2 = (ImageView) bindings[2];
        // A LinearLayout is expected at slot 5; any other type throws ClassCastException while the
        // binding is built.
        LinearLayout layoutAt5 = (LinearLayout) bindings[5];
        TextView textAt3 = (TextView) bindings[3];
        ((FrameLayout) bindings[0]).setTag(null);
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
        // No variable is stored; true comes back for every id.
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
