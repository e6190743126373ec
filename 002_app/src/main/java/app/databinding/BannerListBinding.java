/*
 * Binds an inflated layout whose root is a FrameLayout and hands a banner and two RecyclerViews to
 * LayoutBannerListsBinding as public fields. The public constructor maps the view tree into a
 * seven-slot array, placing views by id through sViewsWithIds, and the private constructor casts
 * the slots. The layout binds no expressions, so the only state is the dirty flag: invalidateAll
 * sets it and schedules a rebind, and executeBindings clears it.
 */
package app.databinding;

import com.talvitor.server.ctsea.R;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.talvitor.server.ctsea.ui.widget.NoCacheConvenientBanner;

public final class BannerListBinding extends LayoutBannerListsBinding {
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    /**
     * Starts with every bit set, but the invalidateAll call in the constructor replaces it with 1
     * before the binding is used.
     */
    public long mDirtyFlags = -1;

    public BannerListBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Slot 0 of the mapped array is the root; slots 1 to 6 are filled from the id-to-slot
        // table in the static block.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, null, sViewsWithIds));
    }

    private BannerListBinding(DataBindingComponent bindingComponent, View root, Object[] objects) {
        // Slots 1, 3 and 6 become banner, firstList and secondList; a view of another type in
        // those slots fails the cast with ClassCastException.
        super(bindingComponent, root,
                (NoCacheConvenientBanner) objects[1],
                (RecyclerView) objects[3],
                (RecyclerView) objects[6]);
        TextView textView = (TextView) objects[4];
        TextView textView2 = (TextView) objects[2];
        View view = (View) objects[5];
        ((FrameLayout) objects[0]).setTag(null);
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
        return true;
    }

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        // Each entry maps a view id to its slot in the mapped array. Static initialisation runs
        // before any constructor, so the table is complete when mapBindings reads it.
        sparseIntArray.put(2114519132, 1);
        sparseIntArray.put(R.id.tv_title, 2);
        sparseIntArray.put(2114519334, 3);
        sparseIntArray.put(2114519468, 4);
        sparseIntArray.put(2114519528, 5);
        sparseIntArray.put(2114519337, 6);
    }
}
