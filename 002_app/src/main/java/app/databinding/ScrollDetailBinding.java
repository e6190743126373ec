/*
 * Binds a NestedScrollView-rooted detail screen whose twenty-two slots come from mapBindings, slot
 * 0 holding the root and slots 1 to 21 the keyed views. Fourteen views go to
 * BaseScrollDetailBinding in the parent's parameter order rather than slot order: an ImageView
 * from slot 19, a FrameLayout from slot 4, eleven TextViews and a View from slot 11. Seven slots
 * (2, 3, 5, 14, 17, 18 and 20) are only cast. The constructor ends with invalidateAll, and
 * executeBindings has only the dirty flags to clear.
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
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public final class ScrollDetailBinding extends BaseScrollDetailBinding {

    @Nullable
    public static final SparseIntArray sViewsWithIds;

    static {
        // mapBindings looks up each key as a view id and puts that view in the slot given by its
        // value; slot numbers run from 1 to 21 without gaps.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(2114519393, 1);
        sViewsWithIds.put(2114519138, 2);
        sViewsWithIds.put(2114519255, 3);
        sViewsWithIds.put(2114519305, 4);
        sViewsWithIds.put(2114519534, 5);
        sViewsWithIds.put(2114519430, 6);
        sViewsWithIds.put(2114519319, 7);
        sViewsWithIds.put(2114519357, 8);
        sViewsWithIds.put(2114519391, 9);
        sViewsWithIds.put(2114519467, 10);
        sViewsWithIds.put(2114519535, 11);
        sViewsWithIds.put(2114519494, 12);
        sViewsWithIds.put(2114519509, 13);
        sViewsWithIds.put(2114519536, 14);
        sViewsWithIds.put(2114519396, 15);
        sViewsWithIds.put(2114519476, 16);
        sViewsWithIds.put(2114519537, 17);
        sViewsWithIds.put(2114519533, 18);
        sViewsWithIds.put(R.id.iv_app_icon, 19);
        sViewsWithIds.put(R.id.tv_app_name, 20);
        sViewsWithIds.put(R.id.tv_app_version, 21);
    }

    // dirty flag
    public long mDirtyFlags = -1L;

    public ScrollDetailBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The size 22 is the twenty-one keyed slots plus the root.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 22, null, sViewsWithIds));
    }

    private ScrollDetailBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root,
                (ImageView) bindings[19],
                (FrameLayout) bindings[4],
                (TextView) bindings[7],
                (TextView) bindings[8],
                (TextView) bindings[9],
                (TextView) bindings[21],
                (TextView) bindings[1],
                (TextView) bindings[15],
                (TextView) bindings[6],
                (TextView) bindings[10],
                (TextView) bindings[16],
                (TextView) bindings[12],
                (TextView) bindings[13],
                (View) bindings[11]
        );
        // These views are only type-checked
        View viewAt2 = (View) bindings[2];
        LinearLayout layoutAt3 = (LinearLayout) bindings[3];
        // Slot 20 must hold a TextView; any other type throws ClassCastException while the binding
        // is built.
        TextView textAt20 = (TextView) bindings[20];
        View viewAt18 = (View) bindings[18];
        View viewAt5 = (View) bindings[5];
        View viewAt14 = (View) bindings[14];
        View viewAt17 = (View) bindings[17];
        ((NestedScrollView) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        // The rebind request leads to executeBindings, which clears the bit set just above.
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
        // Nothing is stored; true is returned for every id.
        return true;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With no observed fields, this reports that no rebind is needed.
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }
}
