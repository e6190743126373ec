/*
 * Binds a tabbed layout rooted at a FrameLayout. mapBindings collects the root and three id-tagged
 * views into a four-slot array, and the private constructor passes a container FrameLayout, a
 * ViewPager and a bottom menu view to the superclass. It then ties the binding to the root and
 * marks it dirty. Dirty state lives in mDirtyFlags, read and written only inside
 * synchronized(this).
 */
package app.databinding;

import com.talvitor.server.ctsea.R;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.talvitor.server.ctsea.ui.widget.BottomMenuView;

public final class HomeTabsBinding extends MainBinding {

    @Nullable
    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(2114519281, 1);
        sViewsWithIds.put(2114519283, 2);
        // R.id.container takes slot 3, which the constructor passes as the FrameLayout argument;
        // the two literal ids take slots 1 and 2.
        sViewsWithIds.put(R.id.container, 3);
    }

    public long mDirtyFlags = -1L;

    public HomeTabsBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, null, sViewsWithIds));
    }

    // Receives the views found by mapBindings, indexed as in sViewsWithIds.
    private HomeTabsBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root, Object[] bindings) {
        // The argument order is slot 3, then 1, then 2, matching the superclass parameters
        // (container, pager, menu) rather than slot order.
        super(bindingComponent, root, (FrameLayout) bindings[3], (ViewPager) bindings[1],
                (BottomMenuView) bindings[2]);
        ((FrameLayout) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        return variableSet;
    }

    /**
     * Setting the flag before requestRebind means that hasPendingBindings already returns true
     * when the scheduled executeBindings has not yet run.
     */
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    public void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }

}
