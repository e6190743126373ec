/*
 * Binds a layout rooted at a CardView. mapBindings fills a 13-slot array from the root plus the
 * twelve ids in sViewsWithIds, and the private constructor casts chosen slots to three
 * ConstraintLayouts, five ImageViews and two TextViews for the superclass. It then ties the
 * binding to the root and calls invalidateAll, which sets mDirtyFlags and asks for a rebind.
 * executeBindings only clears the flags, because this class holds no variables.
 */
package app.databinding;

import com.talvitor.server.ctsea.R;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public final class GridCardsBinding extends GridCardsBaseBinding {

    @Nullable
    public static final SparseIntArray sViewsWithIds;

    static {
        // Two keys come from R.id and the rest are literal ids; keys must be distinct, because
        // SparseIntArray.put replaces the slot of a key already present.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(2114519272, 1);
        sViewsWithIds.put(R.id.iv_icon, 2);
        sViewsWithIds.put(R.id.tv_title, 3);
        sViewsWithIds.put(2114519483, 4);
        sViewsWithIds.put(2114519111, 5);
        sViewsWithIds.put(2114519210, 6);
        sViewsWithIds.put(2114519231, 7);
        sViewsWithIds.put(2114519112, 8);
        sViewsWithIds.put(2114519211, 9);
        sViewsWithIds.put(2114519232, 10);
        sViewsWithIds.put(2114519113, 11);
        sViewsWithIds.put(2114519233, 12);
    }

    public long mDirtyFlags = -1L;

    public GridCardsBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 13, null, sViewsWithIds));
    }

    // Receives the views found by mapBindings, indexed as in sViewsWithIds.
    private GridCardsBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root, Object[] bindings) {
        // Slot numbers follow sViewsWithIds: R.id.iv_icon maps to 2, so bindings[2] becomes the
        // first ImageView argument, and R.id.tv_title maps to 3, so bindings[3] is the last
        // TextView. Each cast checks only the view type, so swapping two same-typed slots would
        // compile and run but hand the superclass the wrong views.
        super(bindingComponent, root, (ConstraintLayout) bindings[5], (ConstraintLayout) bindings[8],
                (ConstraintLayout) bindings[11], (ImageView) bindings[2], (ImageView) bindings[6],
                (ImageView) bindings[9], (ImageView) bindings[7], (ImageView) bindings[10],
                (TextView) bindings[4], (TextView) bindings[3]);
        ((CardView) bindings[0]).setTag(null);
        // Associates this binding with the root view. The CardView cast just before it throws
        // ClassCastException if the layout's root element is a different type.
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

    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Only resets the dirty flags; no view is written, since there are no variables or observed
     * fields to apply.
     */
    public void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }
}
